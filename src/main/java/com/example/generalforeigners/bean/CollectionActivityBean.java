/*
 * Holds one saved activity as Gson reads it, pairing the saved record's own id and type fields
 * with the activity's title, cover, sponsor, status, time and province.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏活动
 */
public class CollectionActivityBean {

    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    /**
     * type_id and type are boxed and null when the JSON omits them.
     */
    @SerializedName("type_id")
    public Integer typeId;
    @SerializedName("type")
    public Integer type;
    @SerializedName("activity_title")
    public String activityTitle;
    @SerializedName("activity_cover")
    public String activityCover;
    @SerializedName("activity_sponsor")
    public String activitySponsor;
    @SerializedName("activity_status")
    public Integer activityStatus;
    @SerializedName("activity_time")
    public String activityTime;
    @SerializedName("province")
    public String province;
}
