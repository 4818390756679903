/*
 * Gson parses one response holding four lists: doctor, expert, advertisement and caseList. The
 * doctor and expert lists share the DoctorDTO shape, so both JSON arrays are read with the same
 * key set. AdvertisementDTO and CaseListDTO are separate classes that repeat many of the same
 * keys, such as instruction_status, resp_id and paid_status. A key change must therefore be made
 * in every class that carries it. A list whose key is missing stays null rather than empty.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdentityBean {

    @SerializedName("doctor")
    public List<DoctorDTO> doctor;
    /**
     * Reuses DoctorDTO, so expert entries get every DoctorDTO field, and those absent from their
     * JSON stay null.
     */
    @SerializedName("expert")
    public List<DoctorDTO> expert;
    @SerializedName("advertisement")
    public List<AdvertisementDTO> advertisement;
    @SerializedName("caseList")
    public List<CaseListDTO> caseList;

    public static class DoctorDTO {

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
        /**
         * playback_time arrives as a number, while photo_time above is kept as a string.
         */
        @SerializedName("playback_time")
        public Integer playbackTime;
        @SerializedName("created")
        public String created;
        @SerializedName("instruction_status")
        public Integer instructionStatus;
        @SerializedName("instruction_level")
        public Integer instructionLevel;
        @SerializedName("instruction_question_title")
        public String instructionQuestionTitle;
        @SerializedName("instruction_question_detail")
        public String instructionQuestionDetail;
        @SerializedName("resp_id")
        public Integer respId;
        @SerializedName("resp_user_id")
        public Integer respUserId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("answer_name")
        public String answerName;
        @SerializedName("answer_avatar")
        public String answerAvatar;
        /**
         * Field and key keep the spelling answer_detial; changing only the key string would stop
         * Gson filling this field.
         */
        @SerializedName("answer_detial")
        public String answerDetial;
        @SerializedName("paid_status")
        public Integer paidStatus;
    }

    public static class AdvertisementDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        /**
         * Holds the advertisement key's string value as-is.
         */
        @SerializedName("advertisement")
        public String advertisement;
        @SerializedName("playback_time")
        public Integer playbackTime;
        @SerializedName("instruction_status")
        public Integer instructionStatus;
        @SerializedName("instruction_level")
        public Integer instructionLevel;
        @SerializedName("resp_id")
        public Integer respId;
        @SerializedName("resp_user_id")
        public Integer respUserId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("paid_status")
        public Integer paidStatus;
    }

    public static class CaseListDTO {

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
        @SerializedName("resp_id")
        public Integer respId;
        @SerializedName("resp_user_id")
        public Integer respUserId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("paid_status")
        public Integer paidStatus;
    }
}
