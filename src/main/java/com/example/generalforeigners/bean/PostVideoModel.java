/*
 * Gson maps one posted video record from JSON, including its path, cover, uploader details,
 * location strings and praise state.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

public class PostVideoModel {

    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("video_title")
    public String videoTitle;
    @SerializedName("watch_time")
    public String watchTime;
    @SerializedName("created")
    public String created;
    @SerializedName("city")
    public String city;
    @SerializedName("video_path")
    public String videoPath;
    @SerializedName("video_cover")
    public String videoCover;
    /**
     * The field name drops the is prefix used by the other flags, but the key is_collection still
     * binds it.
     */
    @SerializedName("is_collection")
    public Integer collection;
    @SerializedName("is_suggest")
    public Integer isSuggest;
    @SerializedName("is_follow")
    public Integer isFollow;
    @SerializedName("watch_num")
    public Integer watchNum;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("hospital")
    public String hospital;
    @SerializedName("province")
    public String province;

    /**
     * Boxed like praise_id and praise_num below, so all three are null when the record carries
     * none of these keys.
     */
    @SerializedName("user_is_praise")
    public Integer userIsPraise;
    @SerializedName("praise_id")
    public Integer praiseId;
    @SerializedName("praise_num")
    public Integer praiseNum;
}
