/*
 * Holds one of the user's own answers as parsed by Gson: the answer text, the question it belongs
 * to and that question's title, praise data and timestamps.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的回答
 */
public class AnswerMyBean {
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
    @SerializedName("question_title")
    public String questionTitle;
    @SerializedName("created")
    public String created;
    @SerializedName("updated")
    public String updated;
    @SerializedName("countAnswerNum")
    public Integer countAnswerNum;
    /**
     * List of strings from a JSON array; it is null when the key is missing.
     */
    @SerializedName("pList")
    public List<String> pList;
    @SerializedName("praise_num")
    public Integer praiseNum;
    /**
     * praise_id and user_is_praise are separate boxed fields, and either may be null independently
     * of praise_num.
     */
    @SerializedName("praise_id")
    public Integer praiseId;
    @SerializedName("user_is_praise")
    public Integer userIsPraise;
}
