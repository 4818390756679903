/*
 * Binds each ExerciseBean to an activity_item row through BaseQuickAdapter. The library inflates
 * the layout and calls convert once for each row it shows. convert loads the cover with Glide,
 * fills the text fields, and picks a status label and text color from activityStatus.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.ExerciseBean;
import com.example.generalforeigners.mView.MTextView;

import java.util.List;

public class ActivityAdapter extends BaseQuickAdapter<ExerciseBean, BaseViewHolder> {

    public ActivityAdapter(List<ExerciseBean> ApplicationDTOList) {
        super(R.layout.activity_item, ApplicationDTOList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExerciseBean applicationDTO) {
        Glide.with(mContext).load(applicationDTO.activityCover).into((ImageView) baseViewHolder.getView(R.id.cover));
        baseViewHolder.setText(R.id.title, applicationDTO.activityTitle);
        baseViewHolder.setText(R.id.address, applicationDTO.province);
        baseViewHolder.setText(R.id.sponsor, applicationDTO.activitySponsor);
        // Only the part of activityTime's string form before the first space is shown, so "A B"
        // displays "A". The text must contain a space: without one, indexOf returns -1 and
        // substring(0, -1) throws.
        String string = applicationDTO.activityTime.toString();
        baseViewHolder.setText(R.id.time, string.substring(0, string.indexOf(" ")));
        baseViewHolder.setText(R.id.mode, applicationDTO.activityMode);
        MTextView start = baseViewHolder.getView(R.id.start);
        // Status 1 and 2 each get their own label and color. Every other value, such as 0 or 3,
        // falls through to the ended label.
        if (applicationDTO.activityStatus == 1) {
            start.setText("报名中");
            start.setTextColor(Color.parseColor("#042CBC"));
        } else if (applicationDTO.activityStatus == 2) {
            start.setText("报名完成");
            start.setTextColor(Color.parseColor("#D2A77A"));
        } else {
            start.setText("活动已结束");
            start.setTextColor(Color.parseColor("#AAB2C2"));
        }
    }
}
