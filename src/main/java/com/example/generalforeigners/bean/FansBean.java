/*
 * Holds one follower record from JSON: the ids of both users in the follow link, its status and
 * creation time, and the follower's name, avatar, hospital and city.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 我的粉丝
 */
public class FansBean {
    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("to_user_id")
    public Integer toUserId;
    /**
     * Boxed and null when absent.
     */
    @SerializedName("follow_status")
    public Integer followStatus;
    @SerializedName("created")
    public String created;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("hospital")
    public String hospital;
    @SerializedName("city")
    public String city;
}
