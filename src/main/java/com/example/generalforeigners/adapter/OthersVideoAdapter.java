/*
 * Binds a user's free video entries into homevideitem rows, filling watch time, title and name and
 * loading a rounded cover and a bordered circular avatar with Glide.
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
import com.example.generalforeigners.bean.PersonaVideoBean;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.RoundedCornersTransform;

import java.util.List;

public class OthersVideoAdapter extends  BaseQuickAdapter<PersonaVideoBean.MyFreeVideoListDTO, BaseViewHolder> {

    public OthersVideoAdapter(List<PersonaVideoBean.MyFreeVideoListDTO> list) {
         super(R.layout.homevideitem,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PersonaVideoBean.MyFreeVideoListDTO item) {

        // Radius 12 with all four corners enabled; a fresh transform is built on each bind.
        RoundedCornersTransform transform=new RoundedCornersTransform(mContext,12);

        transform.setNeedCorner(true, true, true, true);
        // The sdefault placeholder fills the cover until the load finishes, so a recycled row
        // never briefly shows an old cover.
        Glide.with(mContext).load(item.videoCover).placeholder(R.mipmap.sdefault).transform(transform).into((ImageView) baseViewHolder.getView(R.id.cover));
        baseViewHolder.setText(R.id.videoTime,item.watchTime);
        baseViewHolder.setText(R.id.title,item.videoTitle);
        baseViewHolder.setText(R.id.name,item.name);
        // If the avatar fails to load, sdefault is shown instead; the circle crop and the border
        // with width 0 apply to a loaded image.
        Glide.with(mContext).load(item.avatar).error(R.mipmap.sdefault).apply(RequestOptions.bitmapTransform(new CircleCrop())
                .transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).
                into((ImageView) baseViewHolder.getView(R.id.headPortrait));




    }
}
