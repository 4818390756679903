/*
 * Binds course entries into a list whose rows use one of six layouts, chosen per item. The
 * constructor maps each type number to a layout. The library then calls convert for each visible
 * row, with a holder built from that type's layout, so convert may only touch view ids found in
 * the layout registered for the type it handles. Types 1, 4 and 5 fill avatar, name, course name
 * and time, while types 2, 3 and 6 fill avatar, name, time, chapter count, introduction and cover
 * image.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.CourseListBean;
import com.example.generalforeigners.utile.DateUtils;

import java.util.List;

public class NewAcquaintanceAdapter extends BaseMultiItemQuickAdapter<CourseListBean.CourseNewListDTO, BaseViewHolder> {

    /**
     * The library reads each row's type from the item itself, so each element of the raw list
     * should be a CourseNewListDTO whose type is one of the six registered below.
     */
    public NewAcquaintanceAdapter(List data) {

        super(data);
        // convert writes fileName for types 1, 4 and 5, and classHour, content and CurriculumImage
        // for types 2, 3 and 6, so these layouts need those ids.
        addItemType(1, R.layout.newacquaintance_file_item);
        addItemType(2, R.layout.newacquaintance_item);
        addItemType(3, R.layout.pay_newacquaintance_item);
        addItemType(4, R.layout.newacquaintance_pay_item);
        addItemType(5, R.layout.pay_newacquaintance_file_item);
        addItemType(6, R.layout.pay_my_newacquaintance_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean.CourseNewListDTO item) {

        // The switch key is the holder's view type, not the row position; a type with no case
        // leaves the row's views as they were inflated or last bound.
        switch (helper.getItemViewType()) {

            case 1:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.fileName, item.courseName);
                // created is turned into a stamp by dateToStamp and that stamp is formatted by
                // stampToDates; every case uses this same two-step conversion.
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                break;
            case 2:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                // A fixed suffix is appended to the chapter count, so 12 shows as 12 followed by
                // the suffix; a null count would show the text null before it.
                helper.setText(R.id.classHour, item.courseChapter + "课时");
                helper.setText(R.id.content,item.courseIntroduce);
                Glide.with(mContext).load(item.courseCoverPath).into((ImageView) helper.getView(R.id.CurriculumImage));
                break;

            case 3:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                helper.setText(R.id.classHour, item.courseChapter + "课时");
                helper.setText(R.id.content,item.courseIntroduce);
                Glide.with(mContext).load(item.courseCoverPath).into((ImageView) helper.getView(R.id.CurriculumImage));
                break;
            case 4:

                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.fileName, item.courseName);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));

                break;
            case 5:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.fileName, item.courseName);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                break;

            case 6:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                helper.setText(R.id.classHour, item.courseChapter + "课时");
                helper.setText(R.id.content,item.courseIntroduce);
                Glide.with(mContext).load(item.courseCoverPath).into((ImageView) helper.getView(R.id.CurriculumImage));
                break;

        }
    }

}
