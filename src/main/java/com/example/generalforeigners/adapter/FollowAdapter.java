/*
 * Shows the users the current user follows, reusing the fans row layout finsitem and FansBean.
 * Each row has a circle-cropped avatar, name, city and hospital. Every tap on the button calls
 * FollowActivity.deleteFollow keyed by toUserId, where FansAdapter uses userId for the same
 * layout.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.FansBean;
import com.example.generalforeigners.mActivity.FollowActivity;
import com.example.generalforeigners.utile.GlideCircleWithBorder;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FansBean , BaseViewHolder> {


    /**
     * Receives deleteFollow for taps in this list.
     */
    private FollowActivity activity;

    public FollowAdapter(List<FansBean> data , FollowActivity activity) {
        super(R.layout.finsitem, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {
        Glide.with(mContext)
                .load(item.avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                .transform(new GlideCircleWithBorder(mContext ,0, Color.parseColor("#F6F8FD"))))
                .into((ImageView) helper.getView(R.id.portrait));
        helper.setText(R.id.name , item.name);
        helper.setText(R.id.city , item.city);
        helper.setText(R.id.hospital , item.hospital);
        TextView follow = helper.getView(R.id.follow);
        // Only status 0 sets the followed text and colors; other statuses leave whatever the
        // layout or the recycled view already shows.
        if (item.followStatus == 0) {
            follow.setText("已关注");
            follow.setTextColor(Color.parseColor("#295694"));
            follow.setBackgroundColor(Color.parseColor("#E7EEFE"));
        }
        // The tap does not check followStatus: every tap calls deleteFollow, and a null toUserId
        // throws on toString.
        helper.getView(R.id.follow).setOnClickListener(view -> {
            activity.deleteFollow(item.toUserId.toString() , item.avatar , item.name);
        });
    }


}
