/*
 * Binds question entries into noadvice_item rows: name, created time, play count, photoTime and
 * question detail as text, plus a rounded cover and a circular avatar loaded by Glide.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.PhotoBean;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.GlideRoundTransform;

import java.util.List;

public class NoAdviceAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    public NoAdviceAdapter(List<PhotoBean> list) {
        super(R.layout.noadvice_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PhotoBean item) {

        baseViewHolder.setText(R.id.nameText,item.name);
        baseViewHolder.setText(R.id.timeText, DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
        // toString is called on playbackTime before the fixed suffix is appended, so playbackTime
        // must be non-null for the row to bind.
        baseViewHolder.setText(R.id.payCode,item.playbackTime.toString()+"播放");
        baseViewHolder.setText(R.id.payTime,item.photoTime);
        baseViewHolder.setText(R.id.contentText,item.instructionQuestionDetail);
        // The cover gets GlideRoundTransform with radius argument 6.
        Glide.with(mContext).load(item.photoCover).apply(new RequestOptions().transform(new GlideRoundTransform(6))).into((ImageView) baseViewHolder.getView(R.id.cover));
        // The avatar is circle-cropped first and then passed through GlideCircleWithBorder with
        // width 0 and colour #F6F8FD.
        Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())
                .transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).into((ImageView) baseViewHolder.getView(R.id.headPortrait));

    }
}
