/*
 * Gson maps one question record from JSON, including a pList array of strings. getItemType exposes
 * itemType so a multi-type adapter can pick a row layout.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QABean implements MultiItemEntity {
    public static final int FILE = 1,CURRICULUM = 2;
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Has no initializer, so it reads 0 until other code or a JSON itemType key sets it;
     * getItemType returns it unchanged.
     */
    public int itemType;

    @SerializedName("id")
    public Integer id;
    @SerializedName("question_id")
    public Integer questionId;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("question_title")
    public String questionTitle;
    @SerializedName("question_detail")
    public String questionDetail;
    @SerializedName("created")
    public String created;
    @SerializedName("praise_num")
    public Integer praiseNum;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("countAnswerNum")
    public Integer countAnswerNum;
    @SerializedName("picture_path")
    public String picturePath;
    /**
     * Null when the key is absent; picture_path above is a separate single string.
     */
    @SerializedName("pList")
    public List<String> pList;
}
