/*
 * Binds StarDoctorBean entries into setteditem rows. Each row shows the avatar with a
 * GlideRoundTransform applied, followed by the name, hospital and title text. There is one layout
 * and no click handling.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.StarDoctorBean;
import com.example.generalforeigners.utile.GlideRoundTransform;

import java.util.List;

public class SettedAdapter extends BaseQuickAdapter<StarDoctorBean,BaseViewHolder> {
    public SettedAdapter(List<StarDoctorBean> data) {
        super(R.layout.setteditem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarDoctorBean itemData) {
        // A new RequestOptions and transform are built for each row rather than shared across
        // binds. The value 45 is passed straight to GlideRoundTransform.
        Glide.with(mContext).load(itemData.avatar).apply(new RequestOptions().transform(new GlideRoundTransform(45))) .into((ImageView) helper.getView(R.id.portrait));
        helper.setText(R.id.name,itemData.name);
        helper.setText(R.id.hospital,itemData.hospital);
        helper.setText(R.id.nameTile,itemData.title);
    }


}
