/*
 * Binds doctor entries with these fields: name, a creation time formatted by
 * DateUtils.stampToDate, a play count with a fixed suffix, the photoTime text, the question
 * detail, a cover with rounded corners, and a circular avatar. Each row is bound on its own; there
 * are no click handlers and no shared state.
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
import com.example.generalforeigners.bean.IdentityBean;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.GlideRoundTransform;

import java.util.List;

public class DoctorAdapter extends BaseQuickAdapter<IdentityBean.DoctorDTO, BaseViewHolder> {
    public DoctorAdapter( @Nullable List<IdentityBean.DoctorDTO> data) {
        super(R.layout.noadvice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentityBean.DoctorDTO item) {
        helper.setText(R.id.nameText,item.name);
        // This row uses stampToDate, while the other adapters here use stampToDates, so its time
        // format can differ from theirs.
        helper.setText(R.id.timeText,DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
        // toString is called on playbackTime, so it must be non-null; a value of 120 shows as 120
        // followed by the suffix.
        helper.setText(R.id.payCode,item.playbackTime.toString()+"播放");
        helper.setText(R.id.payTime,item.photoTime);
        helper.setText(R.id.contentText,item.instructionQuestionDetail);
        // GlideRoundTransform is built with 6, and a new set of options is created on every bind.
        RequestOptions requestOptions=new RequestOptions().transform(new GlideRoundTransform(6));
        Glide.with(mContext).load(item.photoCover).apply(requestOptions).into((ImageView) helper.getView(R.id.cover));
        // The avatar is cropped to a circle first, then passed through GlideCircleWithBorder, the
        // same chain the comment adapters use.
        Glide.with(mContext)
                .load(item.avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).transform(
                        new GlideCircleWithBorder(mContext, 0, Color.parseColor("#F6F8FD"))))
                .into((ImageView) helper.getView(R.id.headPortrait));

    }
}
