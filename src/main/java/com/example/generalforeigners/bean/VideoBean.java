/*
 * Single video entry that Gson maps from JSON keys, with praise state, counts, and the poster's
 * name and avatar kept in the same flat object.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

public class VideoBean {
    @SerializedName("user_is_praise")
    public Integer userIsPraise;//是否点赞 （1是，0否）
    @SerializedName("user_id")
    public Integer userId;//	用户id
    @SerializedName("video_cover")
    public String videoCover;//	视频封面
    @SerializedName("video_path")
    public String videoPath;//	视频路径
    @SerializedName("is_suggest")
    public Integer isSuggest;//	是否推荐
    @SerializedName("video_title")
    public String videoTitle;//	视频标题
    @SerializedName("avatar")
    public String avatar;// 头像
    /**
     * Held as a String, so no numeric duration is parsed here, and comparing two values compares
     * text.
     */
    @SerializedName("watch_time")
    public String watchTime;//时长
    @SerializedName("created")
    public String created;//	发布时间
    @SerializedName("name")
    public String name;//	姓名
    @SerializedName("id")
    public Integer id;//	视频id
    @SerializedName("praise_num")
    public Integer praiseNum;//	点赞数
    @SerializedName("praise_id")
    public Integer praiseId;//	点赞id
    /**
     * Integer, so it is null when absent, and a value above 2147483647 makes Gson's parse fail.
     */
    @SerializedName("watch_num")
    public Integer watchNum;//	观看数
}
