/*
 * Renders home-screen video cards with a rounded cover, watch time, title, author name and
 * circular avatar. Both images fall back to R.mipmap.sdefault: the cover shows it as a placeholder
 * while loading, and the avatar shows it as the error image when loading fails.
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
import com.example.generalforeigners.utile.RoundedCornersTransform;

import java.util.List;

public class HomeVideoAdapter extends BaseQuickAdapter<VideoBean , BaseViewHolder> {
    public HomeVideoAdapter( List<VideoBean> data) {
        super(R.layout.homevideitem , data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        // A new transform is built for each bind, with all four corners enabled before it is
        // handed to Glide.
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext , 12f);
        transformation.setNeedCorner(true , true , true , true);
        Glide.with(mContext)
                .load(item.videoCover)
                .placeholder(R.mipmap.sdefault)
                .transform(transformation)
                .into((ImageView) helper.getView(R.id.cover));
        // watchTime is set as given, with no conversion or formatting.
        helper.setText(R.id.videoTime , item.watchTime);
        helper.setText(R.id.title , item.videoTitle);
        helper.setText(R.id.name , item.name);
        // error only applies when the avatar load fails; there is no placeholder, so the view
        // stays as it is while loading.
        Glide.with(mContext)
                .load(item.avatar)
                .error(R.mipmap.sdefault)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                .transform(new GlideCircleWithBorder(mContext ,0, Color.parseColor("#F6F8FD"))))
                .into((ImageView) helper.getView(R.id.headPortrait));
    }
}
