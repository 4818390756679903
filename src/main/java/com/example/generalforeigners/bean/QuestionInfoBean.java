/*
 * Holds one response that pairs a question with an answer, each in its own nested object that Gson
 * fills by matching the JSON keys named in @SerializedName. The two nested classes read the same
 * keys, except that only QuestionDTO reads is_collection. Each DTO is Serializable on its own, but
 * the wrapper is not, so a single DTO can go through Java serialization and the pair as a whole
 * cannot.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionInfoBean {

    /**
     * Null when the response has no "answer" key, because Gson does not create an empty object for
     * a missing key.
     */
    @SerializedName("answer")
    public AnswerDTO answer;
    @SerializedName("question")
    public QuestionDTO question;

    public static class AnswerDTO implements Serializable{
        @SerializedName("question_title")
        public String questionTitle;
        @SerializedName("question_detail")
        public String questionDetail;
        @SerializedName("id")
        public Integer id;
        @SerializedName("question_id")
        public Integer questionId;
        @SerializedName("countAnswerNum")
        public Integer countAnswerNum;
        @SerializedName("created")
        public String created;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("user_id")
        public Integer userId;
        /**
         * Integer, so it is null when the key is missing, and a check such as userIsPraise == 1
         * unboxes it and throws NullPointerException in that case.
         */
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
        @SerializedName("praise_num")
        public Integer praiseNum;
        @SerializedName("praise_id")
        public Integer praiseId;
        @SerializedName("picture_path")
        public String picturePath;
        @SerializedName("pList")
        public List<String> pList;
    }

    public static class QuestionDTO implements Serializable{
        @SerializedName("question_title")
        public String questionTitle;
        @SerializedName("question_detail")
        public String questionDetail;
        @SerializedName("id")
        public Integer id;
        /**
         * The field name differs from the key, so JSON "is_collection": 1 lands here as collection
         * = 1.
         */
        @SerializedName("is_collection")
        public Integer collection;
        @SerializedName("question_id")
        public Integer questionId;
        @SerializedName("countAnswerNum")
        public Integer countAnswerNum;
        @SerializedName("created")
        public String created;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
        @SerializedName("praise_num")
        public Integer praiseNum;
        @SerializedName("praise_id")
        public Integer praiseId;
        @SerializedName("picture_path")
        public String picturePath;
        @SerializedName("pList")
        public List<String> pList;
    }
}
