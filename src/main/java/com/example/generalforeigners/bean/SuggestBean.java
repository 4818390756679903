/*
 * Holds one suggestion response with a user, a course, a question-answer and a video object, each
 * parsed by Gson from its own key into a nested class. The nested classes reuse key names from
 * SearchBean's element classes, but they are separate types with no item type. Values therefore
 * have to be copied field by field to move between the two beans.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

public class SuggestBean {
    /**
     * Each of the four objects is null when its key is absent, and the four are null independently
     * of one another.
     */
    @SerializedName("userInfo")
    public UserInfoDTO userInfo;
    @SerializedName("courseInfo")
    public CourseInfoDTO courseInfo;
    @SerializedName("questionAnswer")
    public QuestionAnswerDTO questionAnswer;
    @SerializedName("fvInfo")
    public FvInfoDTO fvInfo;

    /**
     * Reads the same keys as SearchBean.UserListDTO but has no type field and no MultiItemEntity,
     * so it cannot serve directly as a multi-type row.
     */
    public static class UserInfoDTO {
        @SerializedName("vip_level")
        public Integer vipLevel;
        @SerializedName("hospital")
        public String hospital;
        @SerializedName("identity")
        public String identity;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("department")
        public String department;
        @SerializedName("title")
        public String title;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("course_chapter")
        public Integer courseChapter;
        @SerializedName("post_code")
        public String postCode;
        @SerializedName("telephone")
        public String telephone;
        @SerializedName("wechat_name")
        public String wechatName;
        @SerializedName("address")
        public String address;
        @SerializedName("city")
        public String city;
        /**
         * Integer, so a fractional value such as 12.5 makes Gson reject the whole response, while
         * coursePrice in CourseInfoDTO is a Double and accepts it.
         */
        @SerializedName("instruction_price")
        public Integer instructionPrice;
        @SerializedName("gender")
        public String gender;
        @SerializedName("is_star_doctor")
        public Integer isStarDoctor;
        @SerializedName("id")
        public Integer id;
        @SerializedName("created")
        public String created;
        @SerializedName("district")
        public String district;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("session_id")
        public String sessionId;
        @SerializedName("name")
        public String name;
        @SerializedName("course_id")
        public Integer courseId;
        @SerializedName("email")
        public String email;
        @SerializedName("updated")
        public String updated;
        @SerializedName("course_name")
        public String courseName;
        @SerializedName("free_video_id")
        public Integer freeVideoId;
        @SerializedName("province")
        public String province;
        @SerializedName("free_video_name")
        public String freeVideoName;
    }

    /**
     * Mixes course keys with person keys such as hospital, title, province and city, all read from
     * the same JSON object.
     */
    public static class CourseInfoDTO {
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("city")
        public String city;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("course_introduce")
        public String courseIntroduce;
        @SerializedName("paid_status")
        public Integer paidStatus;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("name")
        public String name;
        @SerializedName("course_or_file")
        public Integer courseOrFile;
        @SerializedName("created")
        public String created;
        @SerializedName("course_cover_path")
        public String courseCoverPath;
        /**
         * Double, so fractional prices parse.
         */
        @SerializedName("course_price")
        public Double coursePrice;
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("hospital")
        public String hospital;
        @SerializedName("title")
        public String title;
        @SerializedName("id")
        public Integer id;
        @SerializedName("course_chapter")
        public Integer courseChapter;
        @SerializedName("province")
        public String province;
        @SerializedName("course_name")
        public String courseName;
    }

    /**
     * Unlike SearchBean.QuestionAnswerListDTO, it has no picture_path or pList field, so Gson
     * ignores those keys if the object carries them.
     */
    public static class QuestionAnswerDTO {
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
        @SerializedName("question_title")
        public String questionTitle;
        @SerializedName("question_detail")
        public String questionDetail;
        /**
         * Integer, like the other flags here, so an absent key gives null, and unboxing it for an
         * int comparison throws NullPointerException.
         */
        @SerializedName("is_collection")
        public Integer isCollection;
        @SerializedName("id")
        public Integer id;
        @SerializedName("question_id")
        public Integer questionId;
        @SerializedName("countAnswerNum")
        public Integer countAnswerNum;
        @SerializedName("created")
        public String created;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("name")
        public String name;
        @SerializedName("praise_id")
        public Integer praiseId;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("praise_num")
        public Integer praiseNum;
    }

    /**
     * Video fields sit beside person fields such as hospital and province in this one object, and
     * Gson ignores any key in it that has no matching field.
     */
    public static class FvInfoDTO {
        @SerializedName("hospital")
        public String hospital;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("is_collection")
        public Integer isCollection;
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("id")
        public Integer id;
        @SerializedName("created")
        public String created;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("name")
        public String name;
        /**
         * Both created and updated are kept as raw strings, so ordering by them compares text, not
         * time.
         */
        @SerializedName("updated")
        public String updated;
        @SerializedName("province")
        public String province;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
        @SerializedName("praise_id")
        public Integer praiseId;
        /**
         * Stored as the raw String from the JSON; no parsing into a number happens here.
         */
        @SerializedName("watch_time")
        public String watchTime;
        @SerializedName("praise_num")
        public Integer praiseNum;
        @SerializedName("video_cover")
        public String videoCover;
        @SerializedName("video_path")
        public String videoPath;
        @SerializedName("video_title")
        public String videoTitle;
        /**
         * Integer, so a count above 2147483647 does not fit and Gson's parse fails.
         */
        @SerializedName("watch_num")
        public Integer watchNum;
    }
}
