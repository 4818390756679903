/*
 * Gson maps one message record from JSON onto these fields. The two photo instruction ids are
 * boxed and stay null when their keys are absent.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

public class NewsBean {

    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    /**
     * Raw numeric type code; nothing here maps it to a meaning.
     */
    @SerializedName("message_type")
    public Integer messageType;
    @SerializedName("message_title")
    public String messageTitle;
    @SerializedName("message_detail")
    public String messageDetail;
    @SerializedName("current_time")
    public String currentTime;
    @SerializedName("created")
    public String created;
    @SerializedName("photo_instruction_req_id")
    public Integer photoInstructionReqId;
    @SerializedName("photo_instruction_resp_id")
    public Integer photoInstructionRespId;
}
