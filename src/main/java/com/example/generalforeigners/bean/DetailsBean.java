/*
 * Holds the detail view of one course or article from JSON: course text and price, author name,
 * title, hospital and location, and follow and payment flags.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 课程/文章详情
 */
public class DetailsBean {
    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("sort")
    public Integer sort;
    /**
     * Boxed code whose values are not interpreted in this class.
     */
    @SerializedName("course_or_file")
    public Integer courseOrFile;
    @SerializedName("course_name")
    public String courseName;
    @SerializedName("course_introduce")
    public String courseIntroduce;
    /**
     * Double, so fractional prices parse; it is null when the key is missing.
     */
    @SerializedName("course_price")
    public Double coursePrice;
    @SerializedName("course_cover_path")
    public String courseCoverPath;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("title")
    public String title;
    @SerializedName("hospital")
    public String hospital;
    @SerializedName("course_chapter")
    public Integer courseChapter;
    @SerializedName("is_suggest")
    public Integer isSuggest;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("created")
    public String created;
    @SerializedName("is_follow")
    public Integer isFollow;
    /**
     * Boxed and null when absent, so any check on it must handle null before unboxing.
     */
    @SerializedName("paid_status")
    public Integer paidStatus;
}
