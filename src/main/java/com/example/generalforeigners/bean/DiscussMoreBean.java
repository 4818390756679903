/*
 * Holds one follow-up comment from JSON: the replied-to user, the father_id link, praise data and
 * a homeId that has no JSON annotation.
 */
package com.example.generalforeigners.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 课程：讨论区   更多评论列表
 */
public class DiscussMoreBean {
    @SerializedName("id")
    public Integer id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("type")
    public Integer type;
    @SerializedName("type_id")
    public Integer typeId;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("comment_detail")
    public String commentDetail;
    @SerializedName("created")
    public String created;
    @SerializedName("praise_num")
    public Integer praiseNum;
    @SerializedName("father_id")
    public Integer fatherId;
    @SerializedName("to_user_id")
    public Integer toUserId;
    @SerializedName("reply_comment")
    public String replyComment;
    @SerializedName("praise_id")
    public Integer praise_id;
    @SerializedName("user_is_praise")
    public Integer isPraise;
    /**
     * total_num is a boxed count read as given; nothing here checks it against a list size.
     */
    @SerializedName("total_num")
    public Integer totalNum;

    public void setHomeId(Integer homeId) {
        this.homeId = homeId;
    }

    public Integer homeId;

}
