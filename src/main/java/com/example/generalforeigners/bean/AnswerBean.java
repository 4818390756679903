/*
 * Models a question-detail response: Gson fills one QuestionDTO from the question key and a list
 * of AnswerDTO from the answer key. The question type is Serializable, so it can be written whole
 * by Java serialization. The answers implement MultiItemEntity, so a multi-item adapter can lay
 * them out by itemType. The two nested types share most keys, but only the question carries a
 * title and a collection flag.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 提问详情
 */
public class AnswerBean {
    @SerializedName("question")
    public QuestionDTO question;
    /**
     * Null, not empty, when the JSON has no answer key; elements keep the order of the JSON array.
     */
    @SerializedName("answer")
    public List<AnswerDTO> answer;

    public static class QuestionDTO implements Serializable {
        @SerializedName("question_id")
        public Integer questionId;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("question_title")
        public String questionTitle;
        @SerializedName("question_detail")
        public String questionDetail;
        @SerializedName("picture_path")
        public String picturePath;
        @SerializedName("id")
        public Integer id;
        @SerializedName("created")
        public String created;
        @SerializedName("countAnswerNum")
        public Integer countAnswerNum;
        @SerializedName("pList")
        public List<String> pList;
        @SerializedName("praise_num")
        public Integer praiseNum;
        @SerializedName("praise_id")
        public Integer praiseId;
        @SerializedName("user_is_praise")
        public Integer userIsPraise;

        /**
         * Boxed field named without the is_ prefix of its key; it is null when the key is absent.
         */
        @SerializedName("is_collection")
        public Integer collection;

    }

    public static class AnswerDTO implements MultiItemEntity {
        /**
         * 文档
         */
        public static final int FILE = 1;
        /**
         * 课程
         */
        public static final int CURRICULUM = 2;
        /**
         * Not annotated, so Gson binds it only to a JSON key named itemType. Otherwise it stays 0,
         * which matches neither FILE nor CURRICULUM until code sets it.
         */
        public int itemType;

        @Override
        public int getItemType() {

            return itemType;
        }

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("question_detail")
        public String questionDetail;
        @SerializedName("picture_path")
        public String picturePath;
        @SerializedName("question_id")
        public Integer questionId;
        @SerializedName("created")
        public String created;
        @SerializedName("countAnswerNum")
        public Integer countAnswerNum;
        @SerializedName("pList")
        public List<String> pList;
        @SerializedName("praise_num")
        public Integer praiseNum;
        @SerializedName("praise_id")
        public Integer praiseId;
        @SerializedName("user_is_praise")
        public Integer userIsPraise;
    }
}
