/*
 * Shows search results for courses in two layouts chosen by item type. Type 0 is a file row with
 * avatar, time, author name and course name. Type 1 is a course row that adds a cover with rounded
 * corners, the course name as content, and the chapter count. Both share the same avatar and time
 * binding.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.SearchBean;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.RoundedCornersTransform;

import java.util.List;

public class ChikdCurrculumAdapter extends BaseMultiItemQuickAdapter<SearchBean.CourseListDTO, BaseViewHolder> {
    /**
     * The raw list is passed to the multi-item base class; each element's item type must be 0 or 1
     * to match a registered layout.
     */
    public ChikdCurrculumAdapter(List data) {
        super(data);
        addItemType(0, R.layout.fileitem);
        addItemType(1, R.layout.curriculumitem);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchBean.CourseListDTO item) {
        // Built on every bind, before the switch, but only type 1 uses it; the radius is 18 on all
        // four corners.
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, 18.0F);
        transformation.setNeedCorner(true,true,true,true);
        switch (baseViewHolder.getItemViewType()){
            case 0:
                ImageView head=baseViewHolder.getView(R.id.head);
                // The avatar is cropped to a circle, then given a border of width 0 in the given
                // color.
                Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop()).transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).into(head);
                // created is turned into a timestamp and formatted back by DateUtils for display.
                baseViewHolder.setText(R.id.time, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                baseViewHolder.setText(R.id.name,item.name);
                baseViewHolder.setText(R.id.fileName,item.courseName);
                break;
            case 1:
                ImageView head1=baseViewHolder.getView(R.id.head);
                Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop()).transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).into(head1);
                baseViewHolder.setText(R.id.time, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                baseViewHolder.setText(R.id.name,item.name);

                ImageView cover=baseViewHolder.getView(R.id.cover);
                // The sdefault image shows while the cover loads.
                Glide.with(mContext).load(item.courseCoverPath).placeholder(R.mipmap.sdefault).transform(transformation).into(cover);
                baseViewHolder.setText(R.id.content,item.courseName);

                // courseChapter is converted with toString, so it must not be null; 8 shows "8课时".
                baseViewHolder.setText(R.id.classHour,item.courseChapter.toString()+"课时");

                break;
        }
    }
}
