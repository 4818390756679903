/*
 * Gson parses a qaList array into QaListDTO entries, each one question with its author, answer
 * count and praise and collection state.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherQaBean {

    @SerializedName("qaList")
    public List<QaListDTO> qaList;

    public static class QaListDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("question_id")
        public Integer questionId;
        @SerializedName("question_title")
        public String questionTitle;
        @SerializedName("question_detail")
        public String questionDetail;
        @SerializedName("created")
        public String created;
        @SerializedName("praise_num") //点赞数
        public Integer praiseNum;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        /**
         * Boxed like praise_id below, so an entry without these keys gives null rather than 0.
         */
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
        @SerializedName("praise_id")  //点赞id
        public Integer praiseId;
        /**
         * This key is camel case, countAnswerNum, unlike the snake-case keys around it, and the
         * string must match the JSON exactly.
         */
        @SerializedName("countAnswerNum")
        public Integer countAnswerNum;
        @SerializedName("is_collection")
        public Integer isCollection;
    }
}
