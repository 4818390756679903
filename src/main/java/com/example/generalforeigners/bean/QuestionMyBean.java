/*
 * Flat record of one question as Gson reads it, with the same keys as QuestionInfoBean's AnswerDTO
 * but without Serializable, so it cannot go through Java serialization as it is.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionMyBean {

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
    @SerializedName("user_is_praise")
    public Integer userIsPraise;
    @SerializedName("praise_num")
    public Integer praiseNum;
    @SerializedName("praise_id")
    public Integer praiseId;
    @SerializedName("picture_path")
    public String picturePath;
    /**
     * Gson builds this list from a JSON array, and it stays null, not empty, when pList is absent.
     */
    @SerializedName("pList")
    public List<String> pList;
}
