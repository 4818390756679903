/*
 * Binds free-video search results to videitem. It loads a cover with corners rounded at radius 6,
 * sets watch time, title and author name, and loads the author's avatar cropped to a circle with a
 * border transform.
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
import com.example.generalforeigners.bean.SearchBean;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.GlideRoundTransform;

import java.util.List;

public class ChildVideoAdapter extends BaseQuickAdapter<SearchBean.FreeVideoListDTO, BaseViewHolder> {
    public ChildVideoAdapter(List<SearchBean.FreeVideoListDTO> data) {
        super(R.layout.videitem,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchBean.FreeVideoListDTO freeVideoListDTO) {
        ImageView cover=baseViewHolder.getView(R.id.cover);
        // The cover corners are rounded with radius 6.
        Glide.with(mContext).load(freeVideoListDTO.videoCover).apply(new RequestOptions().transform(new GlideRoundTransform(6))).into(cover);
        baseViewHolder.setText(R.id.videoTime,freeVideoListDTO.watchTime);
        baseViewHolder.setText(R.id.title,freeVideoListDTO.videoTitle);
        baseViewHolder.setText(R.id.name,freeVideoListDTO.name);
        ImageView headPortrait=baseViewHolder.getView(R.id.headPortrait);
        // If the avatar fails to load, sdefault is shown. A loaded avatar is cropped to a circle
        // and given a border of width 0 in the given color.
        Glide.with(mContext).load(freeVideoListDTO.avatar).error(R.mipmap.sdefault).apply(RequestOptions.bitmapTransform(new CircleCrop()).transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).into(headPortrait);
    }
}
