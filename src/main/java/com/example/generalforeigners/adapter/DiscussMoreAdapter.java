/*
 * Binds reply rows inside a comment's nested list: avatar, reply text, author, time, like count
 * and like icon. Like taps go to DiscussFragment together with this adapter instance and the
 * parent comment id (fatherId). The fragment can then redraw this nested list directly, as
 * DiscussAdapter's moreAdapter callback does.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.DiscussMoreBean;
import com.example.generalforeigners.knowledgeFragment.DiscussFragment;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;

import java.util.List;

public class DiscussMoreAdapter extends BaseQuickAdapter<DiscussMoreBean, BaseViewHolder> {
    /**
     * The same fragment the outer DiscussAdapter uses; every like request here goes through it.
     */
    private DiscussFragment fragment;

    public DiscussMoreAdapter(@Nullable List<DiscussMoreBean> data, DiscussFragment fragment) {
        super(R.layout.discuss_more_item, data);
        this.fragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscussMoreBean item) {
        ImageView praiseSi=helper.getView(R.id.isPraise);
        // Same rule as the outer rows: 0 selects the outline icon, and anything else the filled
        // icon.
        if (item.isPraise==0){
            praiseSi.setImageDrawable(mContext.getDrawable(R.drawable.ic_fabulous));
        }else {
            praiseSi.setImageDrawable(mContext.getDrawable(R.drawable.ic_fabulousyes));
        }

        Glide.with(mContext)
                .load(item.avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).transform(
                        new GlideCircleWithBorder(mContext, 0, Color.parseColor("#F6F8FD"))))
                .into((ImageView) helper.getView(R.id.headPortrait));
        helper.setText(R.id.discussContent,item.replyComment);
        helper.setText(R.id.discussName,item.name);
        helper.setText(R.id.praiseSi,item.praiseNum.toString());
        // The time passes through dateToStamp and stampToDates, so it matches the format of the
        // outer comment rows.
        helper.setText(R.id.discussTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
        helper.getView(R.id.replyRemo).setOnClickListener(v -> {

        });
        helper.getView(R.id.fabulous).setOnClickListener(v -> {

            // isPraise decides the request: 0 sends a like with the current count; any other value
            // sends a removal that also needs praise_id, which must then be non-null.
            if (item.isPraise==0){
                fragment.updateCommentLv2(item.praiseNum.toString(),item.id.toString(),DiscussMoreAdapter.this,item.fatherId.toString());
            }else {
                fragment.deletePraiseCheckLv2(item.praiseNum.toString(),item.praise_id.toString(),item.id.toString(),DiscussMoreAdapter.this,item.fatherId.toString());
            }
        });
    }
}
