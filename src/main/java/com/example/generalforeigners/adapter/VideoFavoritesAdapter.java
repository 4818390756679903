/*
 * Binds favourited videos (CollectionVideoBean) into the same videitem layout as VideoAdapter. It
 * fills the cover, watch time, title and author name, then loads the avatar circle-cropped with a
 * GlideCircleWithBorder. Unlike VideoAdapter, the cover is loaded without any rounding transform.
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
import com.example.generalforeigners.bean.CollectionVideoBean;
import com.example.generalforeigners.utile.GlideCircleWithBorder;

import java.util.List;

public class VideoFavoritesAdapter extends BaseQuickAdapter<CollectionVideoBean,BaseViewHolder> {
    public VideoFavoritesAdapter(List<CollectionVideoBean> data) {
        super(R.layout.videitem,data);

    }

    @Override
    protected void convert(BaseViewHolder helper,CollectionVideoBean item) {
        Glide.with(mContext).load(item.videoCover).into((ImageView)helper.getView(R.id.cover));
        helper.setText(R.id.videoTime,item.watchTime);
        helper.setText(R.id.title,item.videoTitle);
        helper.setText(R.id.name,item.name);
        // No error() fallback is set here, unlike the sdefault mipmap that VideoAdapter uses for a
        // failed avatar load.
        Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop()).transform(new GlideCircleWithBorder(mContext,
                0, Color.parseColor("#F6F8FD")))).into((ImageView) helper.getView(R.id.headPortrait));
    }
}
