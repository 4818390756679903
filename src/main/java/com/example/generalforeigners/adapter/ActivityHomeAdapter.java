/*
 * Binds ExerciseBean items to the activity_item_home layout, a shorter home-page card. It shows a
 * cover with rounded corners, the title, province, sponsor and the date part of activityTime, but
 * no mode and no status.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.ExerciseBean;
import com.example.generalforeigners.utile.RoundedCornersTransform;

import java.util.List;

public class ActivityHomeAdapter extends BaseQuickAdapter<ExerciseBean, BaseViewHolder> {

    public ActivityHomeAdapter(List<ExerciseBean> ApplicationDTOList) {
        super(R.layout.activity_item_home, ApplicationDTOList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExerciseBean applicationDTO) {
        // A new transform with radius 12 is built on every bind and set to round all four corners.
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, 12.0F);
        transformation.setNeedCorner(true, true, true, true);
        // The sdefault image shows while the cover loads.
        Glide.with(mContext).load(applicationDTO.activityCover).placeholder(R.mipmap.sdefault).transform(transformation).into((ImageView) baseViewHolder.getView(R.id.cover));
        baseViewHolder.setText(R.id.title, applicationDTO.activityTitle);
        baseViewHolder.setText(R.id.address, applicationDTO.province);
        baseViewHolder.setText(R.id.sponsor, applicationDTO.activitySponsor);
        // The date is cut at the first space in the same way, so activityTime's text must contain
        // a space.
        String string = applicationDTO.activityTime.toString();
        baseViewHolder.setText(R.id.time, string.substring(0, string.indexOf(" ")));
    }
}
