/*
 * Holds one saved question from JSON and serves as a row in a multi-item list, giving the title,
 * the asker and the answer count.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * 收藏问答列表
 */
public class CollectionQABean implements MultiItemEntity {
    /**
     * 文档
     */
    public static final int FILE = 1;
    /**
     * 课程
     */
    public static final int CURRICULUM = 2;
    /**
     * Starts at FILE. Gson changes it only from a key named itemType, and the separate type field
     * never feeds it.
     */
    public int itemType = FILE;

    @Override
    public int getItemType() {

        return itemType;
    }

    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("type_id")
    public Integer typeId;
    @SerializedName("type")
    public Integer type;
    @SerializedName("question_title")
    public String questionTitle;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("countAnswerNum")
    public Integer countAnswerNum;
}
