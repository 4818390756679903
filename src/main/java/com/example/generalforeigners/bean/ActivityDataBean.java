/*
 * Holds one activity record as Gson reads it from JSON, with each field bound to the snake_case
 * key in its @SerializedName.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 活动列表
 */
public class ActivityDataBean {
    /**
     * Boxed Integer fields stay null when their key is absent from the JSON, so callers must check
     * before unboxing.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("activity_title")
    public String activityTitle;
    @SerializedName("activity_cover")
    public String activityCover;
    @SerializedName("activity_sponsor")
    public String activitySponsor;
    @SerializedName("activity_status")
    public Integer activityStatus;
    /**
     * Read as a whole number: Gson rejects a fractional value such as 9.9 for an Integer field.
     */
    @SerializedName("activity_price")
    public Integer activityPrice;
    @SerializedName("activity_mode")
    public String activityMode;
    @SerializedName("activity_address")
    public String activityAddress;
    @SerializedName("activity_time")
    public String activityTime;
    @SerializedName("activity_detail")
    public String activityDetail;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("district")
    public String district;
    @SerializedName("created")
    public String created;
    @SerializedName("is_collection")
    public Integer collection;
}
