/*
 * Binds a mixed feed of DyamicBean entries into a RecyclerView through the BaseQuickAdapter
 * multi-item base class. The constructor maps item types 0 to 4 each to its own row layout, and
 * the base class picks the layout from the type each bean reports. convert then switches on the
 * holder's view type and fills only the views that layout contains. Images load through Glide, and
 * the created time is shown by converting it with DateUtils.dateToStamp and formatting it back
 * with stampToDate.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.DyamicBean;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideRoundTransform;

import java.util.List;

public class DyanAdapter extends BaseMultiItemQuickAdapter<DyamicBean , BaseViewHolder> {

    /**
     * The list becomes the base class's backing data, and each bean's item type must be one of the
     * five numbers registered below so the base class can find a layout for it.
     */
    public DyanAdapter(List<DyamicBean> data) {
        super(data);
        addItemType(0 , R.layout.dyanlist_adapter_item);
        addItemType(1 ,R.layout.dyan_video_item);
        addItemType(2 ,R.layout.dyanquaintance_item);
        addItemType(3 ,R.layout.dyanquaintance_file_item);
        addItemType(4 ,R.layout.dyanactivity);
    }

    @Override
    protected void convert(BaseViewHolder helper, DyamicBean item) {
        // The view type was set by the base class from the bean's type, so each branch can look up
        // ids that only its own layout has; a type with no case is left unbound.
        switch (helper.getItemViewType()) {
//            问答
            case 0:
                Glide.with(mContext)
                        .load(item.avatar)
                        .into((ImageView) helper.getView(R.id.head));
                helper.setText(R.id.title_item , item.qaTitle);
                helper.setText(R.id.name , item.name);
                // countAnswer is turned into text with toString, so a null count throws
                // NullPointerException instead of showing an empty field.
                helper.setText(R.id.Answernum , item.countAnswer.toString());
                break;
//                视频
            case 1:
                Glide.with(mContext)
                        .load(item.avatar)
                        .into((ImageView) helper.getView(R.id.headPortrait));
                // Covers go through GlideRoundTransform before display, while the avatar above is
                // loaded without any transform.
                Glide.with(mContext)
                        .load(item.freeCover)
                        .apply(new RequestOptions().transform(new GlideRoundTransform(5)))
                        .into((ImageView) helper.getView(R.id.cover));
                helper.setText(R.id.nameText , item.name);
                helper.setText(R.id.payTime , item.freeWatchTime.toString());
                helper.setText(R.id.title , item.freeTitle);
                // The raw created value is parsed to a timestamp and formatted again, so the row
                // shows stampToDate's format, not the string as received.
                helper.setText(R.id.timeText , DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
                break;
//                课程
            case 2:
                Glide.with(mContext)
                        .load(item.avatar)
                        .into((ImageView) helper.getView(R.id.userHead));
                Glide.with(mContext)
                        .load(item.courseCover)
                        .apply(new RequestOptions().transform(new GlideRoundTransform(5)))
                        .into((ImageView) helper.getView(R.id.CurriculumImage));
                helper.setText(R.id.userNikeName , item.name);
                // The lesson count gets a fixed suffix, so a chapterClass of 12 is shown as
                // "12课时"; a null chapterClass throws.
                helper.setText(R.id.classHour , item.chapterClass.toString() + "课时");
                helper.setText(R.id.content , item.courserTitle);
                helper.setText(R.id.userUpdataTime , DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
                break;
//                文档
            case 3:
                Glide.with(mContext)
                        .load(item.avatar)
                        .into((ImageView) helper.getView(R.id.userHead));
                helper.setText(R.id.userNikeName , item.name);
                // The document row shows courserTitle as the file name, the same field the course
                // branch shows as its content text.
                helper.setText(R.id.fileName , item.courserTitle);
                helper.setText(R.id.userUpdataTime , DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
                break;
//                活动
            case 4:
                Glide.with(mContext)
                        .load(item.activityCover)
                        .apply(new RequestOptions().transform(new GlideRoundTransform(5)))
                        .into((ImageView) helper.getView(R.id.cover));
                helper.setText(R.id.title , item.activityTitle);
                helper.setText(R.id.sponsor , item.hospital);
                // The address view gets a constant string; no field of the bean feeds it.
                helper.setText(R.id.address , "待补齐城市");
                helper.setText(R.id.time , DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
                break;

        }
    }

}
