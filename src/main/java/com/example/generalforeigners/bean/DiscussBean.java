/*
 * Holds one top-level discussion comment from JSON and can carry its list of follow-up comments.
 * The reply list has no @SerializedName, so Gson fills it only from a key named moreBean.
 * Otherwise callers attach the replies through setMoreBean.
 */
package com.example.generalforeigners.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程：讨论区   评论列表
 */
public class DiscussBean implements MultiItemEntity {
    public void setMoreBean(List<DiscussMoreBean> moreBean) {
        this.moreBean = moreBean;
    }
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
    @SerializedName("reply_comment")
    public String replyComment;
    @SerializedName("praise_id")
    public Integer praise_id;
    @SerializedName("user_is_praise")
    public Integer isPraise;
    @SerializedName("total_num")
    public Integer totalNum;

    /**
     * Null until setMoreBean is called or the JSON has a moreBean key; getMoreBean returns it as
     * it is.
     */
    public List<DiscussMoreBean> moreBean;

    public List<DiscussMoreBean> getMoreBean() {
        return moreBean;
    }

    /**
     * Returns 0 for every comment, so a multi-item adapter shows them all with one layout
     * regardless of type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
