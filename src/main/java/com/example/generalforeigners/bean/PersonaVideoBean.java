/*
 * Gson parses a myFreeVideoList array into MyFreeVideoListDTO entries. Each entry is a free video
 * with its uploader, watch count, and praise, collection, suggest and follow state.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonaVideoBean {

    @SerializedName("myFreeVideoList")
    public List<MyFreeVideoListDTO> myFreeVideoList;

    public static class MyFreeVideoListDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("video_title")
        public String videoTitle;
        @SerializedName("video_cover")
        public String videoCover;
        /**
         * watch_time is kept as a string, while watch_num below is a boxed count that stays null
         * when absent.
         */
        @SerializedName("watch_time")
        public String watchTime;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("watch_num")
        public Integer watchNum;
        @SerializedName("is_collection")
        public Integer isCollection;
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("praise_num")
        public Integer praiseNum;
        /**
         * Boxed like praise_num and user_is_praise around it, so entries lacking praise keys leave
         * all three null.
         */
        @SerializedName("praise_id")
        public Integer praiseId;
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
    }
}
