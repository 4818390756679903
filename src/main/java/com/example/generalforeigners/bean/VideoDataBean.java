/*
 * Flat record that Gson fills from one JSON object. It holds question title and detail, answer
 * fields, and two user identifiers (user_id and resp_user_id) side by side on one level, with no
 * nested objects.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

public class VideoDataBean {
    @SerializedName("identity")
    public String identity;
    @SerializedName("photo_path")
    public String photoPath;
    @SerializedName("paid_status")
    public Integer paidStatus;
    /**
     * An Integer, unlike photo_time, which is a String, so Gson fails the parse if playback_time
     * arrives as a fractional number such as 12.5.
     */
    @SerializedName("playback_time")
    public Integer playbackTime;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("instruction_question_detail")
    public String instructionQuestionDetail;
    @SerializedName("resp_id")
    public Integer respId;
    @SerializedName("created")
    public String created;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("instruction_status")
    public Integer instructionStatus;
    @SerializedName("answer_name")
    public String answerName;
    @SerializedName("instruction_question_title")
    public String instructionQuestionTitle;
    @SerializedName("user_identity")
    public String userIdentity;
    @SerializedName("instruction_level")
    public Integer instructionLevel;
    @SerializedName("answer_avatar")
    public String answerAvatar;
    /**
     * Gson matches this key exactly as written, so only a JSON key spelled answer_detial fills the
     * field, and any other spelling leaves it null.
     */
    @SerializedName("answer_detial")
    public String answerDetial;
    @SerializedName("photo_time")
    public String photoTime;
    @SerializedName("id")
    public Integer id;
    @SerializedName("resp_user_id")
    public Integer respUserId;
}
