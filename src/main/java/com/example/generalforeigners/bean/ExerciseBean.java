/*
 * Holds one activity the user took part in, as Gson reads it: title, cover, sponsor, status, mode,
 * time and province.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 参与的活动
 */
public class ExerciseBean {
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
    /**
     * Boxed status code read as given; it is null when absent.
     */
    @SerializedName("activity_status")
    public Integer activityStatus;
    @SerializedName("activity_mode")
    public String activityMode;
    @SerializedName("activity_time")
    public String activityTime;
    @SerializedName("province")
    public String province;
}
