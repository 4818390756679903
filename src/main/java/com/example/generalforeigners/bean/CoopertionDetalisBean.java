/*
 * Holds the full partner record from JSON. It adds address, province, district, cover and creation
 * time to the fields of the short listing.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 合作详情
 */
public class CoopertionDetalisBean implements Serializable {

    /**
     * Every field is a String or an Integer, and both are Serializable, so Java serialization of
     * the record needs no custom handling.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("cooperation_title")
    public String cooperationTitle;
    @SerializedName("company_phone")
    public String companyPhone;
    @SerializedName("company_address")
    public String companyAddress;
    @SerializedName("company_province")
    public String companyProvince;
    @SerializedName("company_city")
    public String companyCity;
    @SerializedName("company_district")
    public String companyDistrict;
    @SerializedName("cooperation_cover")
    public String cooperationCover;
    @SerializedName("cooperation_detail")
    public String cooperationDetail;
    @SerializedName("created")
    public String created;
}
