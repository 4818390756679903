/*
 * Gson fills one instruction record from JSON, including a nested piresp object parsed into
 * PirespDTO. The class also implements MultiItemEntity, so a multi-type list adapter from the same
 * library can ask each row for its layout type. getItemType answers by returning the plain type
 * field.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class MyInstructionBean implements MultiItemEntity{

    /**
     * Starts at 1 for every instance built through the no-argument constructor; it has no
     * SerializedName, so a JSON key named type would overwrite it.
     */
    public int type = 1;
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
    @SerializedName("instruction_question_title")
    public String instructionQuestionTitle;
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
    @SerializedName("resp_id")
    public Integer respId;
    @SerializedName("resp_user_id")
    public Integer respUserId;
    @SerializedName("paid_status")
    public Integer paidStatus;
    @SerializedName("identity")
    public String identity;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    /**
     * Left null when the JSON has no piresp object, so code reading PirespDTO fields must check it
     * first.
     */
    @SerializedName("piresp")
    public PirespDTO piresp;

    @Override
    public int getItemType() {
        return type;
    }


    public static class PirespDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("instruction_req_id")
        public Integer instructionReqId;
        @SerializedName("instruction_photo_path")
        public String instructionPhotoPath;
        @SerializedName("instruction_answer")
        public String instructionAnswer;
        @SerializedName("created")
        public String created;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("user_id")
        public Integer userId;
    }
}
