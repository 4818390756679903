/*
 * Gson maps one photo record from JSON, and the class implements MultiItemEntity so a multi-type
 * adapter can pick a row layout from itemType. Instances made in code choose that type through the
 * constructor, NOPAY or PAY, and setItemType can change it later.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class PhotoBean implements MultiItemEntity {

    /**
     * Item type values passed to the constructor or setItemType: NOPAY is 1 and PAY is 0.
     */
    public static final  int NOPAY = 1,PAY = 0;

    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("photo_path")
    public String photoPath;
    @SerializedName("photo_time")
    public String photoTime;
    @SerializedName("photo_cover")
    public String photoCover;
    @SerializedName("instruction_question_detail")
    public String instructionQuestionDetail;
    @SerializedName("playback_time")
    public Integer playbackTime;
    @SerializedName("created")
    public String created;
    @SerializedName("instruction_status")
    public Integer instructionStatus;
    @SerializedName("instruction_level")
    public Integer instructionLevel;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("identity")
    public String identity;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("answer_name")
    public String answerName;
    @SerializedName("answer_avatar")
    public String answerAvatar;
    @SerializedName("answer_detial")
    public String answerDetial;
    @SerializedName("paid_status")
    public Integer paidStatus;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int itemType;

    /**
     * This is the only constructor, and it takes a type. With no no-argument constructor, Gson
     * creates instances without running it. A parsed record therefore has itemType 0, equal to
     * PAY, unless the JSON has an itemType key or setItemType is called.
     */
    public PhotoBean(int type) {
        this.itemType = type;
    }
}
