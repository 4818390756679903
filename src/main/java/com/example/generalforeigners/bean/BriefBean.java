/*
 * Holds a user's introduction text from JSON and also serves as a multi-item row whose layout
 * comes from type.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * 个人简介
 */
public class BriefBean implements MultiItemEntity {
    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("introduce_detail")
    public String introduceDetail;
    @SerializedName("created")
    public String created;
    /**
     * Not annotated, so Gson fills it only from a key named type; otherwise it stays 0.
     */
    public int type;

    @Override
    public int getItemType() {
        return type;
    }
}
