/*
 * Gson parses a courseList array into CourseListDTO entries, each a course with its author, paid
 * status and follow state. Entries implement MultiItemEntity and report their type field, so a
 * multi-type adapter can choose between the FILE and CURRICULUM layouts.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonaCurriculumBean {

    @SerializedName("courseList")
    public List<CourseListDTO> courseList;

    public static class CourseListDTO implements MultiItemEntity{

        /**
         * Numbered 0 and 1 here, unlike the constants with the same names in MyUserBean and
         * QABean, which start at 1. The values are not interchangeable across those classes.
         */
        public final static int FILE = 0,CURRICULUM = 1;

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("name")
        public String name;
        @SerializedName("course_name")
        public String courseName;
        @SerializedName("course_cover_path")
        public String courseCoverPath;
        @SerializedName("course_introduce")
        public String courseIntroduce;
        @SerializedName("course_chapter")
        public Integer courseChapter;
        @SerializedName("created")
        public String created;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("updated")
        public String updated;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("paid_status")
        public Integer paidStatus;
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("course_or_file")
        public Integer courseOrFile;


        @Override
        public int getItemType() {
            return type;
        }

        /**
         * FILE is 0, the same as an int's default, so an entry reports FILE even if this
         * initializer never ran.
         */
        public int type  = FILE;

    }
}
