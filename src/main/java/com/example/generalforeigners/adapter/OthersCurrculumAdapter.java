/*
 * Binds a user's course list in two row forms picked per item. Type 0 uses the file layout with
 * avatar, time, name and course name. Type 1 uses the course layout, which adds a rounded cover,
 * the course name as content and a chapter count. Both forms load the avatar through Glide as a
 * bordered circle.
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
import com.example.generalforeigners.bean.PersonaCurriculumBean;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.RoundedCornersTransform;

import java.util.List;

public class OthersCurrculumAdapter extends BaseMultiItemQuickAdapter<PersonaCurriculumBean.CourseListDTO, BaseViewHolder> {


    /**
     * Items are read as CourseListDTO, and each should report type 0 or 1 to get one of these two
     * layouts.
     */
    public OthersCurrculumAdapter( List data) {
        super( data);
        addItemType(0, R.layout.fileitem);
        addItemType(1, R.layout.curriculumitem);

    }

    @Override
    protected void convert(BaseViewHolder helper, PersonaCurriculumBean.CourseListDTO item) {

        // A new transform with radius 18 and all four corners enabled is built on every bind,
        // though only the type 1 cover uses it.
        RoundedCornersTransform transform=new RoundedCornersTransform(mContext,18);

        transform.setNeedCorner(true, true, true, true);
        switch (helper.getItemViewType()){

            case 0:
                Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())
                .transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).
                    into((ImageView) helper.getView(R.id.head));

                helper.setText(R.id.time, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                helper.setText(R.id.name,item.name);
                helper.setText(R.id.fileName,item.courseName);

                break;

            case 1:

                Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).
                        into((ImageView) helper.getView(R.id.head));

                helper.setText(R.id.time,DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                helper.setText(R.id.name,item.name);
                // sdefault fills the cover view while the image loads, so a recycled row does not
                // show its previous cover during that time.
                Glide.with(mContext).load(item.courseCoverPath).placeholder(R.mipmap.sdefault).transform(transform).into((ImageView)helper.getView(R.id.cover));

                helper.setText(R.id.content,item.courseName);
                // courseChapter must be non-null for toString; a count of 8 shows as 8 with the
                // fixed suffix.
                helper.setText(R.id.classHour, item.courseChapter.toString()+"课时");

                break;
        }
    }
}
