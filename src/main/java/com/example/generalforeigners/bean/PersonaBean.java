/*
 * Gson maps one user profile object from JSON onto flat public fields, with no nested types and no
 * logic. Ids, counts and flags are boxed Integers that are null when their key is missing. Names,
 * contact details and address parts are kept as strings.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

public class PersonaBean {

    @SerializedName("id")
    public Integer id;
    @SerializedName("free_video_id")
    public Integer freeVideoId;
    @SerializedName("hospital")
    public String hospital;
    @SerializedName("course_id")
    public Integer courseId;
    @SerializedName("wechat_name")
    public String wechatName;
    @SerializedName("course_chapter")
    public Integer courseChapter;
    /**
     * Read as an Integer, so the JSON value must be a whole number for Gson to parse the record.
     */
    @SerializedName("instruction_price")
    public Integer instructionPrice;
    @SerializedName("is_star_doctor")
    public Integer isStarDoctor;
    @SerializedName("session_id")
    public String sessionId;
    @SerializedName("updated")
    public String updated;
    @SerializedName("created")
    public String created;
    /**
     * gender is held as a string, not a numeric code.
     */
    @SerializedName("gender")
    public String gender;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String name;
    @SerializedName("identity")
    public String identity;
    @SerializedName("email")
    public String email;
    @SerializedName("telephone")
    public String telephone;
    @SerializedName("address")
    public String address;
    @SerializedName("city")
    public String city;
    @SerializedName("department")
    public String department;
    @SerializedName("is_follow")
    public Integer isFollow;
    /**
     * Boxed like the other numeric fields, so a profile without vip_level yields null, not 0.
     */
    @SerializedName("vip_level")
    public Integer vipLevel;
    @SerializedName("province")
    public String province;
    @SerializedName("district")
    public String district;
    @SerializedName("post_code")
    public String postCode;
}
