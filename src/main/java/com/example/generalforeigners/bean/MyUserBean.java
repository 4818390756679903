/*
 * Gson parses two lists from one response, myBuyList and myReleaseList, into MyBuyListDTO and
 * MyReleaseListDTO. Both element types implement MultiItemEntity and default their item type to
 * FILE. Callers can change the type with setItemType, so one adapter can show several row layouts.
 * The two classes declare the same six constants with the same values, 1 through 6, so a given
 * item type number means the same constant in either list.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyUserBean {

    @SerializedName("myBuyList")
    public List<MyBuyListDTO> myBuyList;
    @SerializedName("myReleaseList")
    public List<MyReleaseListDTO> myReleaseList;

    public static class MyBuyListDTO implements MultiItemEntity {

        /**
         * Values run 1 to 6, so CURRICULUMNOTILE is 3 and FILENOTITLE is 4. MyReleaseListDTO
         * repeats them, so a change here has to be mirrored there.
         */
        public final static int FILE = 1,CURRICULUM = 2,CURRICULUMNOTILE = 3,FILENOTITLE = 4,FILEMY = 5,ACQUAINTANCE=6;

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("paid_status")
        public Integer paidStatus;
        @SerializedName("course_name")
        public String courseName;
        @SerializedName("course_introduce")
        public String courseIntroduce;
        @SerializedName("course_cover_path")
        public String courseCoverPath;
        @SerializedName("created")
        public String created;
        @SerializedName("course_chapter")
        public Integer courseChapter;
        @SerializedName("course_or_file")
        public Integer courseOrFile;
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("name")
        public String name;
        @SerializedName("sort")
        public Integer sort;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
        /**
         * Declared after the methods, but the initializer still runs during construction. A new
         * instance therefore reports FILE, which is 1, until setItemType is called or Gson reads
         * an itemType key.
         */
        public int itemType = FILE;
    }

    public static class MyReleaseListDTO implements MultiItemEntity {

        public final static int FILE = 1,CURRICULUM = 2,CURRICULUMNOTILE = 3,FILENOTITLE = 4,FILEMY = 5,ACQUAINTANCE=6;

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("paid_status")
        public Integer paidStatus;
        @SerializedName("course_name")
        public String courseName;
        @SerializedName("course_introduce")
        public String courseIntroduce;
        @SerializedName("course_cover_path")
        public String courseCoverPath;
        @SerializedName("created")
        public String created;
        @SerializedName("course_chapter")
        public Integer courseChapter;
        @SerializedName("course_or_file")
        public Integer courseOrFile;
        @SerializedName("is_suggest")
        public Integer isSuggest;
        @SerializedName("sort")
        public Integer sort;
        /**
         * Present only on release entries; MyBuyListDTO has no updated or is_follow field.
         */
        @SerializedName("updated")
        public String updated;
        @SerializedName("is_follow")
        public Integer isFollow;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("name")
        public String name;

        /**
         * Same contract as in MyBuyListDTO: the value set here is exactly what getItemType
         * returns.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
        public int itemType = FILE;
    }
}
