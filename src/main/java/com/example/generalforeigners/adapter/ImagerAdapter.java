/*
 * Glide loads each URL string of the list into the imager view of its row, using the adapter's
 * context.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;

import java.util.List;

/**
 * Picture grid of a question: one imageritem per picture URL.
 */
public class ImagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImagerAdapter(List<String> data) {
        super(R.layout.imageritem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide clears any earlier load on a recycled view, so a reused cell shows only its own
        // picture.
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.imager));
    }
}
