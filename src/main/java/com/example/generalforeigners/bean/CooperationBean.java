/*
 * Holds the short form of a partner listing, with title, phone, city and detail text. The full
 * record with address and cover is CoopertionDetalisBean.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 合作伙伴
 */
public class CooperationBean {
    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("cooperation_title")
    public String cooperationTitle;
    @SerializedName("company_phone")
    public String companyPhone;
    @SerializedName("company_city")
    public String companyCity;
    @SerializedName("cooperation_detail")
    public String cooperationDetail;
}
