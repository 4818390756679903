/*
 * Holds one saved video as Gson reads it: the uploader's name and avatar, and the video's cover,
 * title and watch time as text.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏视频列表
 */
public class CollectionVideoBean {

    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("type_id")
    public Integer typeId;
    @SerializedName("type")
    public Integer type;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("video_cover")
    public String videoCover;
    @SerializedName("video_title")
    public String videoTitle;
    /**
     * Kept as a String, so no time parsing happens here.
     */
    @SerializedName("watch_time")
    public String watchTime;
}
