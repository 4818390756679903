/*
 * Receives a search response split into four lists (users, courses, question-answers and free
 * videos), each parsed by Gson into its own nested element class. Three of the element classes
 * implement MultiItemEntity, so a multi-type adapter from the same library can pick a row layout
 * through getItemType. The free-video class does not implement it. The item type is not one of the
 * annotated keys, so its value comes from a matching JSON key if one exists, or else from the
 * default or whatever code assigns. Each class keeps its own type constants.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchBean {
    /**
     * Any of the four lists is null rather than empty when its key is missing from the response,
     * so a loop over it needs a null check first.
     */
    @SerializedName("userList")
    public List<UserListDTO> userList;
    @SerializedName("courseList")
    public List<CourseListDTO> courseList;
    @SerializedName("questionAnswerList")
    public List<QuestionAnswerListDTO> questionAnswerList;
    @SerializedName("freeVideoList")
    public List<FreeVideoListDTO> freeVideoList;

    public static class UserListDTO implements MultiItemEntity {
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
         * Integer, so a fractional value such as 12.5 under this key makes Gson's parse fail,
         * unlike the Double course prices.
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

        /**
         * Carries no annotation, yet Gson still fills it from a JSON "type" key if one is present.
         * Otherwise it keeps 0 until code assigns it, and getItemType returns it unchanged.
         */
        public int type;

        @Override
        public int getItemType() {
            return type;
        }
    }

    public static class CourseListDTO implements MultiItemEntity{
        @SerializedName("course_or_file")
        public Integer courseOrFile;
        @SerializedName("course_chapter")
        public Integer courseChapter;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("course_introduce")
        public String courseIntroduce;
        @SerializedName("user_id")
        public Integer userId;
        /**
         * Double, so fractional prices parse.
         */
        @SerializedName("course_price")
        public Double coursePrice;
        @SerializedName("paid_status")
        public Integer paidStatus;
        @SerializedName("name")
        public String name;
        @SerializedName("id")
        public Integer id;
        @SerializedName("created")
        public String created;
        @SerializedName("course_cover_path")
        public String courseCoverPath;
        @SerializedName("course_name")
        public String courseName;



        /**
         * CourseListDTO.CURRICULUM and QuestionAnswerListDTO.FILE are both 1, so an adapter that
         * holds both kinds of item maps them to the same layout.
         */
        public static final int FILE = 0;
        public static final int CURRICULUM = 1;
        /**
         * A parsed instance reports FILE (0): Gson runs the implicit no-arg constructor, which
         * applies this initializer, and only a JSON "type" key replaces it.
         */
        public int type = FILE;

        @Override
        public int getItemType() {
            return type;
        }
    }

    public static class QuestionAnswerListDTO  implements MultiItemEntity {
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("question_title")
        public String questionTitle;
        @SerializedName("question_detail")
        public String questionDetail;
        @SerializedName("is_collection")
        public Integer isCollection;
        @SerializedName("id")
        public Integer id;
        @SerializedName("question_id")
        public Integer questionId;
        @SerializedName("countAnswerNum")
        public Integer countAnswerNum;
        @SerializedName("praise_num")
        public Integer praiseNum;
        @SerializedName("praise_id")
        public Integer praiseId;
        @SerializedName("created")
        public String created;
        @SerializedName("picture_path")
        public String picturePath;
        @SerializedName("name")
        public String name;
        @SerializedName("user_id")
        public Integer userId;
        public List<String> pList;

        public static final int FILE = 1;
        public static final int CURRICULUM = 2;
        /**
         * Starts at 0, which is neither FILE (1) nor CURRICULUM (2), so getItemType returns 0
         * until code assigns one of them or the JSON carries an "itemType" key.
         */
        public int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    /**
     * Does not implement MultiItemEntity, unlike the other three element classes, so it has no
     * item type to report.
     */
    public static class FreeVideoListDTO {
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("watch_num")
        public Integer watchNum;
        @SerializedName("video_path")
        public String videoPath;
        @SerializedName("updated")
        public String updated;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("video_title")
        public String videoTitle;
        @SerializedName("is_collection")
        public Integer isCollection;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
        @SerializedName("praise_id")
        public Integer praiseId;
        @SerializedName("watch_time")
        public String watchTime;
        @SerializedName("id")
        public Integer id;
        @SerializedName("praise_num")
        public Integer praiseNum;
        @SerializedName("created")
        public String created;
        @SerializedName("video_cover")
        public String videoCover;
        @SerializedName("name")
        public String name;
        @SerializedName("is_follow")
        public Integer isFollow;
    }
}
