/*
 * Lists users in finsitem rows, filling name, city, hospital and a bordered circular portrait, and
 * hides the follow view on each bind so the row offers no follow action.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.FansBean;
import com.example.generalforeigners.utile.GlideCircleWithBorder;

import java.util.List;

public class OthersFansAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {


    public OthersFansAdapter( List<FansBean> data) {
        super(R.layout.finsitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {

        // The portrait is circle-cropped first and then given the GlideCircleWithBorder pass with
        // width 0 and colour #F6F8FD.
        Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())
                .transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).into((ImageView) helper.getView(R.id.portrait));
        helper.setText(R.id.name,item.name);
        helper.setText(R.id.city,item.city);
        helper.setText(R.id.hospital,item.hospital);

        ((TextView)( helper.getView(R.id.follow))).setVisibility(View.GONE);
    }
}
