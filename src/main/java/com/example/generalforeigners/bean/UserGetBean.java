/*
 * Flat user record that Gson fills from one JSON object by key. It has the same key set as
 * SuggestBean.UserInfoDTO minus instruction_price, updated, course_name and free_video_name, so
 * those values are dropped if the response sends them.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

public class UserGetBean {

    @SerializedName("session_id")
    public String sessionId;
    @SerializedName("course_chapter")
    public Integer courseChapter;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("email")
    public String email;
    @SerializedName("created")
    public String created;
    @SerializedName("hospital")
    public String hospital;
    @SerializedName("city")
    public String city;
    @SerializedName("name")
    public String name;
    @SerializedName("course_id")
    public Integer courseId;
    @SerializedName("address")
    public String address;
    @SerializedName("department")
    public String department;
    @SerializedName("free_video_id")
    public Integer freeVideoId;
    @SerializedName("identity")
    public String identity;
    @SerializedName("vip_level")
    public Integer vipLevel;
    @SerializedName("post_code")
    public String postCode;
    /**
     * Integer, so a missing id is null, and passing it where an int is expected unboxes it and
     * throws NullPointerException.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("title")
    public String title;
    @SerializedName("telephone")
    public String telephone;
    @SerializedName("gender")
    public String gender;
    @SerializedName("is_follow")
    public Integer isFollow;
    @SerializedName("district")
    public String district;
    /**
     * Integer, not boolean, so Gson rejects a JSON true or false under this key and fails the
     * parse.
     */
    @SerializedName("is_star_doctor")
    public Integer isStarDoctor;
    @SerializedName("wechat_name")
    public String wechatName;
    @SerializedName("province")
    public String province;
    @SerializedName("nickname")
    public String nickname;
}
