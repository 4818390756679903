/*
 * Gson parses an introList array of text entries, each with an id, an owner id, the introduction
 * text and a creation string.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonaDataBean {

    @SerializedName("introList")
    public List<IntroListDTO> introList;

    public static class IntroListDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("introduce_detail")
        public String introduceDetail;
        @SerializedName("created")
        public String created;
    }
}
