/*
 * Models a course-list response in which Gson fills two lists, newest courses and suggested
 * courses, each of a nested type that carries the same course keys. Both nested types implement
 * MultiItemEntity with a mutable itemType that starts at FILE. One adapter can therefore show
 * either list and switch a row's layout through setItemType. The six type codes are declared
 * identically in both nested classes, so a change to one set must be repeated in the other.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @describe：课程列表
 */
public class CourseListBean {


    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("courseNewList")
    public List<CourseNewListDTO> courseNewList;
    @SerializedName("suggestList")
    public List<SuggestListDTO> suggestList;


    public static class SuggestListDTO implements MultiItemEntity {
        /**
         * 文档
         */
        public static final int FILE = 1;
        /**
         * 课程
         */
        public static final int CURRICULUM = 2;
        /*
         * 不带标题的学习
         * */
        public static final int CURRICULUMNOTILE = 3;
        /*
         * 学习档案
         * */
        public static final int FILENOTITLE = 4;
        /*
         * 我的学习档案
         * */
        public static final int FILEMY = 5;
        /*
         * 懂大夫
         * */
        public static final int ACQUAINTANCE = 6;

        /**
         * The field initializer runs in the implicit no-arg constructor, which Gson uses, so
         * parsed rows start as FILE unless the JSON has an itemType key.
         */
        public int itemType = FILE;

        /**
         * Accepts any int; this method does not check whether the adapter has a layout for the
         * value.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("course_name")
        public String courseName;
        @SerializedName("course_introduce")
        public String courseIntroduce;
        @SerializedName("course_cover_path")
        public String courseCoverPath;
        /**
         * Double, as in CourseNewListDTO and CouremBean, so fractional prices such as 9.9 parse.
         */
        @SerializedName("course_price")
        public Double coursePrice;
        @SerializedName("course_chapter")
        public Integer courseChapter;
        @SerializedName("course_or_file")
        public Integer courseOrFile;
        /**
         * A boxed flag read as given; whether an item sits in suggestList does not depend on it in
         * this class.
         */
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("created")
        public String created;
        @SerializedName("updated")
        public String updated;
        @SerializedName("paid_status")
        public Integer paidStatus;
        @SerializedName("sort")
        public Integer sort;
    }

    /**
     * Same keys as SuggestListDTO.
     */
    public static class CourseNewListDTO implements MultiItemEntity {
        /**
         * 文档
         */
        public static final int FILE = 1;
        /**
         * 课程
         */
        public static final int CURRICULUM = 2;
        /*
         * 不带标题的学习
         * */
        public static final int CURRICULUMNOTILE = 3;
        /*
         * 学习档案
         * */
        public static final int FILENOTITLE = 4;
        /*
         * 我的学习档案
         * */
        public static final int FILEMY = 5;
        /*
         * 懂大夫
         * */
        public static final int ACQUAINTANCE = 6;
        /**
         * Same start value and Gson behaviour as SuggestListDTO.itemType; the two fields are
         * independent of each other.
         */
        public int itemType = FILE;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * The only accessor for a JSON field in either nested class. It returns the boxed id,
         * which is null when the key was absent.
         */
        public Integer getId() {
            return id;
        }

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("course_name")
        public String courseName;
        @SerializedName("course_introduce")
        public String courseIntroduce;
        @SerializedName("course_cover_path")
        public String courseCoverPath;
        /**
         * Double, matching SuggestListDTO, so the same JSON price parses in either list.
         */
        @SerializedName("course_price")
        public Double coursePrice;
        @SerializedName("course_chapter")
        public Integer courseChapter;
        @SerializedName("course_or_file")
        public Integer courseOrFile;
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("created")
        public String created;
        @SerializedName("updated")
        public String updated;
        @SerializedName("paid_status")
        public Integer paidStatus;
        @SerializedName("sort")
        public Integer sort;
    }
}
