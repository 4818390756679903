/*
 * Binds the current user's released items (MyReleaseListDTO) into the same six layouts that
 * RecommendAdapter uses, chosen by each item's type. Types 1, 4 and 5 show a file card with the
 * avatar, name, course name and time. Types 2, 3 and 6 show a course card with the avatar, name,
 * time, chapter count, introduction and cover. The switch mirrors RecommendAdapter field for
 * field, so a layout change must be made in both adapters.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.MyUserBean;
import com.example.generalforeigners.utile.DateUtils;

import java.util.List;

public class ReleaseKnowleAdapter extends BaseMultiItemQuickAdapter<MyUserBean.MyReleaseListDTO, BaseViewHolder> {
    /**
     * The list is raw, and every element reaching convert is treated as a MyReleaseListDTO.
     */
    public ReleaseKnowleAdapter(List data) {
        super(data);
        // Each item's type must use these same numbers; one missing from this table has no layout.
        addItemType(1, R.layout.newacquaintance_file_item);
        addItemType(2, R.layout.newacquaintance_item);
        addItemType(3, R.layout.pay_newacquaintance_item);
        addItemType(4, R.layout.newacquaintance_pay_item);
        addItemType(5, R.layout.pay_newacquaintance_file_item);
        addItemType(6, R.layout.pay_my_newacquaintance_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyUserBean.MyReleaseListDTO item) {
        switch (helper.getItemViewType()) {
            case 1:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.fileName, item.courseName);
                // The created string is parsed to a timestamp and formatted back by stampToDates,
                // the formatter this adapter shares with RecommendAdapter.
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                break;
            case 2:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                // Because of string concatenation, a null courseChapter shows as null followed by
                // the suffix.
                helper.setText(R.id.classHour, item.courseChapter + "课时");
                helper.setText(R.id.content, item.courseIntroduce);
                // Only the course-card branches (2, 3 and 6) touch CurriculumImage, since the
                // file-card layouts are bound without it.
                Glide.with(mContext).load(item.courseCoverPath).into((ImageView) helper.getView(R.id.CurriculumImage));
                break;

            // Identical binding to type 2, applied to the third layout.
            case 3:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                helper.setText(R.id.classHour, item.courseChapter + "课时");
                helper.setText(R.id.content, item.courseIntroduce);
                Glide.with(mContext).load(item.courseCoverPath).into((ImageView) helper.getView(R.id.CurriculumImage));
                break;

            // File-card fields again: avatar, name, course name and time.
            case 4:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.fileName, item.courseName);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));

                break;

            // Type 5 binds the same fields as types 1 and 4.
            case 5:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.fileName, item.courseName);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));

                break;

            // Same fields as types 2 and 3, applied to the sixth layout.
            case 6:
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName, item.name);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                helper.setText(R.id.classHour, item.courseChapter + "课时");
                helper.setText(R.id.content, item.courseIntroduce);
                Glide.with(mContext).load(item.courseCoverPath).into((ImageView) helper.getView(R.id.CurriculumImage));
                break;

        }
    }
}
