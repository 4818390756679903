/*
 * Holds one purchased course as Gson reads it: author name and avatar, course text, cover, price,
 * chapter count and several status flags.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 已购买的课程
 */
public class CouremBean {
    @SerializedName("id")
    public Integer id;
    @SerializedName("created")
    public String created;

    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("course_name")
    public String courseName;
    @SerializedName("course_introduce")
    public String courseIntroduce;
    @SerializedName("course_cover_path")
    public String courseCoverPath;
    /**
     * Double, so fractional prices parse.
     */
    @SerializedName("course_price")
    public Double coursePrice;
    @SerializedName("course_chapter")
    public Integer courseChapter;
    /**
     * course_or_file, is_suggest, is_follow and paid_status arrive as boxed integers and are null
     * when absent. Their coded values are not interpreted here.
     */
    @SerializedName("course_or_file")
    public Integer courseOrFile;
    @SerializedName("is_suggest")
    public Integer isSuggest;
    @SerializedName("is_follow")
    public Integer isFollow;
    @SerializedName("paid_status")
    public Integer paidStatus;
    /**
     * Boxed sort key; nothing in this class orders beans by it.
     */
    @SerializedName("sort")
    public Integer sort;

    @SerializedName("updated")
    public String updated;
}
