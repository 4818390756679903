package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * The item type is kept apart from the parsed data. type is filled only from a JSON "type" key or
 * by the caller, and stays 0 otherwise.
 */
public class StarDoctorBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return type;
    }

    public int type;

    @SerializedName("vip_level")
    public Integer vipLevel;//	是否为vip
    @SerializedName("hospital")
    public String hospital;//	医院
    @SerializedName("title")
    public String title;//职业
    @SerializedName("course_chapter")
    public Integer courseChapter;//课程 节数
    @SerializedName("course_id")
    public Integer courseId;// 课程id
    @SerializedName("course_name")
    public String courseName;// 课程名称
    @SerializedName("is_star_doctor")
    public Integer isStarDoctor;// 是否是明星医生  (0否,1是)
    @SerializedName("id")
    public Integer id;// 用户id
    @SerializedName("free_video_id")
    public Integer freeVideoId;//微课视频id
    @SerializedName("avatar")
    public String avatar;// 头像
    @SerializedName("free_video_name")
    public String freeVideoName;// 微课标题
    /**
     * Flags like this are Integer, so a missing key gives null. Comparing it with an int unboxes
     * it and throws NullPointerException.
     */
    @SerializedName("is_follow")
    public Integer isFollow;//	是否关注 (0 : 否, 1 : 是)
    @SerializedName("name")
    public String name;//	姓名
}
