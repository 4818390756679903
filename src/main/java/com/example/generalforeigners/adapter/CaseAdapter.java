/*
 * Binds case entries (CaseListDTO) to noadvice_item. It fills name, created time, play count,
 * photo time and question text, loads a cover with rounded corners, and loads the avatar cropped
 * to a circle with a border transform.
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
import com.example.generalforeigners.bean.IdentityBean;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.GlideRoundTransform;

import java.util.List;

public class CaseAdapter extends BaseQuickAdapter<IdentityBean.CaseListDTO, BaseViewHolder> {

    public CaseAdapter(List<IdentityBean.CaseListDTO> data) {
        super(R.layout.noadvice_item,data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, IdentityBean.CaseListDTO item) {
        baseViewHolder.setText(R.id.nameText,item.name);
        // Uses stampToDate, not stampToDates, so the format may differ from the other lists that
        // format created.
        baseViewHolder.setText(R.id.timeText, DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
        // playbackTime is converted with toString and suffixed with "播放", so a value of 30 shows
        // "30播放". A null playbackTime would throw here.
        baseViewHolder.setText(R.id.payCode,item.playbackTime.toString()+"播放");
        baseViewHolder.setText(R.id.payTime,item.photoTime);
        baseViewHolder.setText(R.id.contentText,item.instructionQuestionDetail);
        ImageView cover=baseViewHolder.getView(R.id.cover);
        // The cover corners are rounded with radius 6.
        Glide.with(mContext).load(item.photoCover).apply(new RequestOptions().transform(new GlideRoundTransform(6))).into(cover);
        ImageView head=baseViewHolder.getView(R.id.headPortrait);
        // The avatar is cropped to a circle first, then passed through GlideCircleWithBorder with
        // a border width of 0 and the given color.
        Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop()).transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).into(head);

    }
}
