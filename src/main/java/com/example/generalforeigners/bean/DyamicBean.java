/*
 * Holds one feed entry from JSON. Its fields cover a course, an activity, a Q&A or a free item,
 * and it reports the server's type code as its list view type.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * 动态
 */
public class DyamicBean implements MultiItemEntity {

    @SerializedName("id")
    public Integer id;
    @SerializedName("free_id")
    public Integer freeId;
    @SerializedName("type")
    public Integer type;
    @SerializedName("chapter_class")
    public Integer chapterClass;
    @SerializedName("course_id")
    public Integer courseId;
    @SerializedName("course_title")
    public String courserTitle;
    @SerializedName("course_cover")
    public String courseCover;
    @SerializedName("course_or_file")
    public Integer courseOrFile;
    @SerializedName("activity_id")
    public Integer activityId;
    @SerializedName("activity_title")
    public String activityTitle;
    @SerializedName("activity_cover")
    public String activityCover;
    @SerializedName("qa_id")
    public Integer qaId;
    @SerializedName("qa_title")
    public String qaTitle;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("hospital")
    public String hospital;
    @SerializedName("free_title")
    public String freeTitle;
    @SerializedName("free_cover")
    public String freeCover;
    @SerializedName("free_watch_time")
    public String freeWatchTime;
    @SerializedName("count_Answer")
    public Integer countAnswer;
    @SerializedName("created")
    public String created;

    /**
     * Holds the last value getItemType returned; it is 0 until that method first runs.
     */
    public int mTtpe;

    /**
     * Copies type into mTtpe on every call and returns it. type must be non-null, because unboxing
     * a null Integer throws NullPointerException. For example, a type of 2 makes the adapter use
     * the layout registered for 2.
     */
    @Override
    public int getItemType() {
        mTtpe = type;
        return mTtpe;
    }
}
