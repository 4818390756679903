/*
 * Binds course cards: a circular avatar, the author name, a creation time reformatted through
 * DateUtils, a rounded cover image with a placeholder, the course name, and the chapter count
 * followed by a fixed suffix.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.CouremBean;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.RoundedCornersTransform;

import java.util.List;

public class CurriculunmAdapter extends BaseQuickAdapter<CouremBean, BaseViewHolder> {

    public CurriculunmAdapter(@Nullable List<CouremBean> data) {
        super(R.layout.curriculumitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouremBean item) {

      Glide.with(mContext)
              .load(item.avatar)
              .apply(RequestOptions.bitmapTransform(new CircleCrop()).transform(
                      new GlideCircleWithBorder(mContext, 0, Color.parseColor("#F6F8FD"))))
              .into((ImageView) helper.getView(R.id.head));

        // created is parsed to a timestamp by dateToStamp and then formatted again by
        // stampToDates, so the display format comes from DateUtils rather than from the raw
        // string.
        helper.setText(R.id.time, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
        helper.setText(R.id.name, item.name);
        // Radius 18 is used, and the four true flags turn rounding on for every corner.
        RoundedCornersTransform transform=new RoundedCornersTransform(mContext,18.0F);
        transform.setNeedCorner(true,true,true,true);
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(item.courseCoverPath).placeholder(R.mipmap.sdefault)).transform(transform)).into((ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.content, item.courseName);
        // toString is called on courseChapter, so it must be non-null; a value of 12 shows as 12
        // followed by the suffix.
        helper.setText(R.id.classHour, item.courseChapter.toString()+"课时");
    }
}
