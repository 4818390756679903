/*
 * Gson maps one follow record from a JSON response onto these public fields, with each named key
 * filling the field under it. A record carries its own ids and follow status, plus three nested
 * objects: courseInfo, freeInfo and qaInfo. Each nested object is parsed into its own static
 * nested class. A key missing from the JSON leaves its field null, so a nested object or boxed
 * Integer must be null-checked before use or unboxing. The types hold data only; nothing here
 * reads, checks or derives values.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

public class FollowBean {

    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("to_user_id")
    public Integer toUserId;
    /**
     * Boxed Integer rather than int, so an absent or JSON-null follow_status stays null instead of
     * 0, and unboxing it without a check throws NullPointerException.
     */
    @SerializedName("follow_status")
    public Integer followStatus;
    /**
     * Filled only when the response has a courseInfo object; freeInfo and qaInfo below follow the
     * same rule, so any of the three may be null on a given record.
     */
    @SerializedName("courseInfo")
    public CourseInfoDTO courseInfo;
    @SerializedName("freeInfo")
    public FreeInfoDTO freeInfo;
    @SerializedName("qaInfo")
    public QaInfoDTO qaInfo;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created")
    public String created;

    public static class CourseInfoDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("course_cover_path")
        public String courseCoverPath;
        @SerializedName("course_introduce")
        public String courseIntroduce;
        @SerializedName("course_chapter")
        public Integer courseChapter;
        @SerializedName("created")
        public String created;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("paid_status")
        public Integer paidStatus;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("is_suggest")
        public Integer isSuggest;
        /**
         * Raw integer from course_or_file; this class does not interpret its codes.
         */
        @SerializedName("course_or_file")
        public Integer courseOrFile;
    }

    public static class FreeInfoDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("video_title")
        public String videoTitle;
        @SerializedName("watch_time")
        public String watchTime;
        @SerializedName("created")
        public String created;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("is_collection")
        public Integer isCollection;
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("watch_num")
        public Integer watchNum;
        @SerializedName("video_cover")
        public String videoCover;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
        @SerializedName("praise_id")
        public Integer praiseId;
        @SerializedName("praise_num")
        public Integer praiseNum;
    }

    public static class QaInfoDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("question_id")
        public Integer questionId;
        @SerializedName("praise_num")
        public Integer praiseNum;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("question_title")
        public String questionTitle;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("countAnswerNum")
        public Integer countAnswerNum;
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
        @SerializedName("is_collection")
        public Integer isCollection;
        @SerializedName("praise_id")
        public Integer praiseId;
    }
}
