/*
 * Shows purchased items (MyBuyListDTO) in six layouts grouped into two binding shapes. Types 1, 4
 * and 5 are file-style rows: avatar, name, course name and time. Types 2, 3 and 6 are course-style
 * rows that also show chapter count, introduction and cover image.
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

public class BuyKnowleAdapter extends BaseMultiItemQuickAdapter<MyUserBean.MyBuyListDTO, BaseViewHolder> {

    /**
     * The raw List is handed straight to the multi-item base class, which reads each element's
     * item type to choose one of the six layouts below.
     */
    public BuyKnowleAdapter(List data) {
        super(data);
        addItemType(1, R.layout.newacquaintance_file_item);
        addItemType(2, R.layout.newacquaintance_item);
        addItemType(3, R.layout.pay_newacquaintance_item);
        addItemType(4, R.layout.newacquaintance_pay_item);
        addItemType(5, R.layout.pay_newacquaintance_file_item);
        addItemType(6, R.layout.pay_my_newacquaintance_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyUserBean.MyBuyListDTO item) {
        switch (baseViewHolder.getItemViewType()) {
            // All three layouts must contain userHead, userNikeName, fileName and userUpdataTime.
            case 1:
            case 4:
            case 5:
                ImageView userHead = baseViewHolder.getView(R.id.userHead);
                Glide.with(mContext).load(item.avatar).into(userHead);
                baseViewHolder.setText(R.id.userNikeName, item.name);
                baseViewHolder.setText(R.id.fileName, item.courseName);
                // created is turned into a timestamp by dateToStamp and formatted again by
                // stampToDates; DateUtils decides the display format.
                baseViewHolder.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                break;
            // These layouts must also provide classHour, content and CurriculumImage.
            case 2:
            case 3:
            case 6:
                ImageView userHeads = baseViewHolder.getView(R.id.userHead);
                Glide.with(mContext).load(item.avatar).into(userHeads);
                baseViewHolder.setText(R.id.userNikeName, item.name);
                baseViewHolder.setText(R.id.userUpdataTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
                // courseChapter is joined with the "课时" suffix, so a chapter count of 12 shows
                // "12课时".
                baseViewHolder.setText(R.id.classHour, item.courseChapter + "课时");
                baseViewHolder.setText(R.id.content, item.courseIntroduce);
                ImageView CurriculumImage = baseViewHolder.getView(R.id.CurriculumImage);
                Glide.with(mContext).load(item.courseCoverPath).into(CurriculumImage);
                break;
        }
    }
}
