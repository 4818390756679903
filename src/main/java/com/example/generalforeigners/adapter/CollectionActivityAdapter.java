/*
 * Binds collected activity rows: a cover image loaded through Glide, then title, province, sponsor
 * and time as text. A status label's text and colour both follow activityStatus.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.CollectionActivityBean;
import com.example.generalforeigners.mView.MTextView;

import java.util.List;

public class CollectionActivityAdapter extends BaseQuickAdapter<CollectionActivityBean, BaseViewHolder> {
    public CollectionActivityAdapter(@Nullable List<CollectionActivityBean> data) {
        super(R.layout.activity_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionActivityBean item) {
        // Glide ties the load to mContext, so the request follows that context's lifecycle.
        Glide.with(mContext).load(item.activityCover).into((ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.title, item.activityTitle);
        helper.setText(R.id.address, item.province);
        helper.setText(R.id.sponsor, item.activitySponsor);
        helper.setText(R.id.time, item.activityTime);
        MTextView textView =helper.getView(R.id.start);
        // Status 1 and 2 each have their own label and colour; every other value, such as 0 or 3,
        // falls to the final branch and shows the third label.
        if (item.activityStatus==1){
            textView.setText("报名中");
            textView.setTextColor(Color.parseColor("#042CBC"));
        }else if(item.activityStatus==2){
            textView.setText("报名完成");
            textView.setTextColor(Color.parseColor("#D2A77A"));
        }else {
            textView.setText("活动已结束");
            textView.setTextColor(Color.parseColor("#AAB2C2"));
        }
    }
}
