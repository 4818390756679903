/*
 * Gson parses a paid status and a list of class-hour entries from JSON, with each entry read into
 * a ClassHourListDTO.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HourByBran {

    @SerializedName("paid_status")
    public Integer paidStatus;
    @SerializedName("classHourList")
    public List<ClassHourListDTO> classHourList;

    public static class ClassHourListDTO {

        @SerializedName("id")
        public Integer id;
        @SerializedName("course_id")
        public Integer courseId;
        @SerializedName("class_photo_path")
        public String classPhotoPath;
        @SerializedName("class_name")
        public String className;
        @SerializedName("class_video_time")
        public String classVideoTime;
        @SerializedName("created")
        public String created;
        @SerializedName("user_id")
        public Integer userId;
        /**
         * Has no SerializedName, so Gson binds it only to a key literally named isPlay; otherwise
         * it keeps the default false until other code sets it.
         */
        public boolean isPlay;
    }
}
