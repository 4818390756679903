/*
 * Binds video cards into videitem. The cover gets GlideRoundTransform(6), followed by the watch
 * time, title and author name. The author avatar is circle-cropped, then given a
 * GlideCircleWithBorder with width 0 and a fixed colour, and falls back to the sdefault mipmap if
 * loading fails. VideoFavoritesAdapter uses the same layout but applies fewer transforms.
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
import com.example.generalforeigners.bean.VideoBean;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.GlideRoundTransform;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public VideoAdapter(List<VideoBean> data) {
        super(R.layout.videitem,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        // The rounding transform is applied only to the cover. The avatar is treated separately
        // below.
        Glide.with(mContext).load(item.videoCover).apply(new RequestOptions().transform(new GlideRoundTransform(6))).into((ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.videoTime,item.watchTime);
        helper.setText(R.id.title,item.videoTitle);
        helper.setText(R.id.name,item.name);

      (Glide.with(mContext).load(item.avatar).error(R.mipmap.sdefault).apply(RequestOptions.bitmapTransform(new CircleCrop()).transform(new GlideCircleWithBorder(mContext,
                0, Color.parseColor("#F6F8FD"))))).into((ImageView)helper.getView(R.id.headPortrait));

    }
}
