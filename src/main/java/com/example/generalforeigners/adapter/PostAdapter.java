/*
 * Binds comment rows for a video post and sends praise taps back to the PostVideoActivity that
 * owns the list. Each row shows avatar, name, time, praise count and text, and picks its praise
 * icon from isPraise. A tap on the fabulous view calls updateComment when the comment is not yet
 * praised, or deletePraiseCheck when it is.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.MyApplication;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.DiscussBean;
import com.example.generalforeigners.mActivity.PostVideoActivity;
import com.example.generalforeigners.utile.DateUtils;

import java.util.List;

public class PostAdapter extends BaseQuickAdapter<DiscussBean, BaseViewHolder> {
    /**
     * Held so the click handler can call back into the activity with the tapped comment's data.
     */
    private PostVideoActivity activity;
    public PostAdapter(List<DiscussBean> list, PostVideoActivity activity) {

        super(R.layout.postitem,list);

        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiscussBean item) {


        Glide.with(mContext).load(item.avatar).into((ImageView) baseViewHolder.getView(R.id.portrait));
        baseViewHolder.setText(R.id.name,item.name);
        baseViewHolder.setText(R.id.time,DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
        baseViewHolder.setText(R.id.praiseSi,item.praiseNum.toString());
        baseViewHolder.setText(R.id.connect,item.commentDetail);
        ImageView isPraise=(ImageView) baseViewHolder.getView(R.id.isPraise);
        // isPraise 0 picks ic_fabulous; any other value, such as 1, picks ic_fabulousyes.
        if(item.isPraise==0) {

            isPraise.setImageDrawable(mContext.getDrawable(R.drawable.ic_fabulous));
        }else {
            isPraise.setImageDrawable(mContext.getDrawable(R.drawable.ic_fabulousyes));
        }
        // The listener is replaced on each bind and the lambda captures this item, so a tap acts
        // on the item last bound to the holder.
        baseViewHolder.getView(R.id.fabulous).setOnClickListener(v -> {

            if(item.isPraise==0){

                // Passes the current count, the user id from MyApplication as a string, the
                // comment id and the fixed flag "1"; praiseNum and id must be non-null.
                activity.updateComment(item.praiseNum.toString(),""+MyApplication.Companion.getUsetId(),item.id.toString(),"1");

            }else{
                //说明当前已点赞

                activity.deletePraiseCheck(item.praiseNum.toString(),item.praise_id.toString(),item.id.toString());

            }
        });

    }
}
