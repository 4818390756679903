package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Logged-in user returned by login; stored as JSON under USERDATA and edited in place by the
 * profile and phone screens before being saved again.
 */
public class UserBean {

    @SerializedName("id")
    public int id;
    @SerializedName("telephone")
    public String telephone;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    /**
     * "医生" or "专家".
     */
    @SerializedName("identity")
    public String identity;
    @SerializedName("province")
    public String province;
    @SerializedName("hospital")
    public String hospital;
    @SerializedName("department")
    public String department;
    @SerializedName("title")
    public String title;
    @SerializedName("vip_level")
    public Integer vipLevel;
}
