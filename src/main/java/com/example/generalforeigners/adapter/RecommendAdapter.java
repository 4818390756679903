/*
 * Binds recommended courses into six layouts chosen by each SuggestListDTO's item type. The types
 * fall into two shapes. Types 1, 4 and 5 are file cards showing the avatar, name, course name and
 * time. Types 2, 3 and 6 are course cards showing the avatar, name, time, chapter count,
 * introduction and cover image. Branches of the same shape bind identical fields and differ only
 * in the layout they inflate.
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

public class RecommendAdapter extends BaseMultiItemQuickAdapter<CourseListBean.SuggestListDTO, BaseViewHolder> {
    /**
     * The raw List parameter accepts any list, but convert treats every element as a
     * SuggestListDTO.
     */
    public RecommendAdapter( List data) {
        super(data);
        // These numbers must match the values the beans return as their item type, because a type
        // with no entry here has no layout to inflate.
        addItemType(1, R.layout.newacquaintance_file_item);
        addItemType(2, R.layout.newacquaintance_item);
        addItemType(3, R.layout.pay_newacquaintance_item);
        addItemType(4, R.layout.newacquaintance_pay_item);
        addItemType(5, R.layout.pay_newacquaintance_file_item);
        addItemType(6, R.layout.pay_my_newacquaintance_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean.SuggestListDTO item) {
        switch (helper.getItemViewType()) {
            case 1:
                Glide.with(mContext).load(item.avatar).into((ImageView)helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName,item.name);
                helper.setText(R.id.fileName,item.courseName);
                // created goes through dateToStamp and then stampToDates, a different formatter
                // from the stampToDate that QADetailsAdapter uses for answer times.
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                break;
            case 2:
                Glide.with(mContext).load(item.avatar).into((ImageView)helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName,item.name);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                // courseChapter is joined to a fixed suffix by string concatenation, so a null
                // value is shown as the text null.
                helper.setText(R.id.classHour,item.courseChapter+"课时");
                helper.setText(R.id.content,item.courseIntroduce);
                // The cover goes into CurriculumImage, which only the course-card layouts (2, 3
                // and 6) bind.
                Glide.with(mContext).load(item.courseCoverPath).into((ImageView) helper.getView(R.id.CurriculumImage));
                break;

            // Same fields as type 2, bound into a different layout.
            case 3:
                Glide.with(mContext).load(item.avatar).into((ImageView)helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName,item.name);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                helper.setText(R.id.classHour,item.courseChapter+"课时");
                helper.setText(R.id.content,item.courseIntroduce);
                Glide.with(mContext).load(item.courseCoverPath).into((ImageView) helper.getView(R.id.CurriculumImage));
                break;

            // File-card shape, like type 1, bound into a different layout.
            case 4:
                Glide.with(mContext).load(item.avatar).into((ImageView)helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName,item.name);
                helper.setText(R.id.fileName,item.courseName);
                helper.setText(R.id.userUpdataTime,DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));

                break;

            // Same fields as types 1 and 4, only set in a different order.
            case 5:
                Glide.with(mContext).load(item.avatar).into((ImageView)helper.getView(R.id.userHead));
                helper.setText(R.id.fileName,item.courseName);
                helper.setText(R.id.userNikeName,item.name);
                helper.setText(R.id.userUpdataTime,DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));

                break;

            // Course-card shape again, matching types 2 and 3.
            case 6:
                Glide.with(mContext).load(item.avatar).into((ImageView)helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName,item.name);
                helper.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                helper.setText(R.id.classHour,item.courseChapter+"课时");
                helper.setText(R.id.content,item.courseIntroduce);
                Glide.with(mContext).load(item.courseCoverPath).into((ImageView) helper.getView(R.id.CurriculumImage));
                break;

        }
    }
}
