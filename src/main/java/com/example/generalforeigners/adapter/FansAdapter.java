/*
 * Shows the user's fans in one row layout, each with a follow-back button whose label and colors
 * depend on followStatus, and hands taps to FansActivity. Status 0 gets the follow-back style and
 * a tap calls addFollow. Any other status gets the followed style and a tap calls deleteFollow.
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
import com.example.generalforeigners.mActivity.FansActivity;
import com.example.generalforeigners.utile.GlideCircleWithBorder;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FansBean , BaseViewHolder> {

    /**
     * Receives addFollow and deleteFollow for this list's rows.
     */
    private FansActivity activity;

    public FansAdapter(List<FansBean> data , FansActivity activity) {
        super(R.layout.finsitem , data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {
        Glide.with(mContext)
                .load(item.avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .transform(new GlideCircleWithBorder(mContext ,0, Color.parseColor("#F6F8FD")))
                )
                .into((ImageView) helper.getView(R.id.portrait));
        helper.setText(R.id.name , item.name);
        helper.setText(R.id.city , item.city);
        helper.setText(R.id.hospital , item.hospital);
        TextView follow = helper.getView(R.id.follow);
        // Both branches set the text, the text color and the background, so a recycled row never
        // keeps the previous item's button style.
        if (item.followStatus == 0) {
            follow.setText("回关");
            follow.setTextColor(Color.parseColor("#ffffff"));
            follow.setBackgroundColor(Color.parseColor("#042CBC"));
        } else {
            follow.setText("已关注");
            follow.setTextColor(Color.parseColor("#295694"));
            follow.setBackgroundColor(Color.parseColor("#E7EEFE"));
        }
        // Both act on the fan, userId; a null userId throws.
        helper.getView(R.id.follow).setOnClickListener(view -> {
            // followStatus is read from the bean at tap time, so it matches whatever value the
            // bean holds when the user taps.
            if (item.followStatus == 0) {
                activity.addFollow(item.userId.toString() , item.avatar , item.name);
            }
            else {
                activity.deleteFollow(item.userId.toString() , item.avatar , item.name);
            }
        });
    }


}
