/*
 * Fills hall-of-fame doctor rows in four layouts, keyed by item types 1 to 4, and sends follow
 * taps back to the HallFameActivity passed in. convert first sets the follow button shared by
 * every layout from isFollow: 1 means followed, 0 means not followed, 2 hides the button. It then
 * switches on the view type. Every branch calls extracted for the portrait, name and hospital
 * line, and types 2 to 4 also wire course or video entries that open KnowledgeDetailsActivity or
 * PostVideoActivity with an "id" extra. The adapter only reads isFollow and never changes it.
 */
package com.example.generalforeigners.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.StarDoctorBean;
import com.example.generalforeigners.mActivity.HallFameActivity;
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity;
import com.example.generalforeigners.mActivity.PostVideoActivity;

import java.util.List;

public class FameAdapter extends BaseMultiItemQuickAdapter<StarDoctorBean , BaseViewHolder> {


    /**
     * Receives the follow and unfollow calls, so it should be the activity that shows this
     * adapter's list.
     */
    private HallFameActivity activity;

    public FameAdapter(List<StarDoctorBean> data , HallFameActivity activity) {
        super(data);
        this.activity = activity;
        addItemType(1 , R.layout.dameritem1);
        addItemType(2 ,R.layout.dameritem2);
        addItemType(3 ,R.layout.dameritem3);
        addItemType(4 ,R.layout.dameritem4);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarDoctorBean item) {
        // Every registered layout needs a view with id follow, because it is looked up before the
        // type switch for all rows.
        TextView follow = helper.getView(R.id.follow);
        // Visibility is reset first because rows are recycled: a holder last bound to an isFollow
        // 2 item would otherwise stay hidden. Values other than 0, 1 and 2 keep the text and color
        // the recycled view already had.
        follow.setVisibility(View.VISIBLE);
        if (item.isFollow == 1) {
            follow.setText("已关注");
            follow.setBackgroundColor(Color.parseColor("#DDDDDD"));
        } else if (item.isFollow == 0) {
            follow.setText("关注");
            follow.setBackgroundColor(Color.parseColor("#D2A77A"));
        } else if (item.isFollow == 2) {
            follow.setVisibility(View.GONE);
        }
        // isFollow is read when the tap happens, not when the row is bound. With 2 or any other
        // value a tap does nothing, and a null id throws on toString.
        follow.setOnClickListener(view -> {
            if (item.isFollow == 1) {
                activity.deleteFollow(item.id.toString() ,item.avatar , item.name);
            } else if (item.isFollow == 0) {
                activity.addFollow(item.id.toString() , item.avatar , item.name);
            }
        });
        // Types 1 to 4 all call extracted. There is no default, so any other type gets only the
        // follow button set.
        switch (helper.getItemViewType()) {
//            只有下面部分
            case 1:
                extracted(helper, item);
                break;
//            课程接口
            case 2:
                extracted(helper, item);
                helper.setText(R.id.course , item.courseName);

                // The chapter count gets a lesson suffix, so 8 is shown as "8课时".
                helper.setText(R.id.courseTime , item.courseChapter  + "课时");
                helper.getView(R.id.gotoCourse).setOnClickListener(view -> {
                    Intent intent = new Intent(mContext , KnowledgeDetailsActivity.class);
                    // The course id is put as a String, while the video branches put freeVideoId
                    // with its own field type, so the "id" extra's type differs between the two
                    // targets.
                    intent.putExtra("id" , item.courseId.toString());
                    mContext.startActivity(intent);
                });
                break;
//            作品
            case 3:
                extracted(helper, item);
                helper.setText(R.id.course , item.freeVideoName);
                helper.getView(R.id.gotoVideo).setOnClickListener(view -> {
                    Intent intent = new Intent(mContext , PostVideoActivity.class);
                    intent.putExtra("id" , item.freeVideoId);
                    mContext.startActivity(intent);
                });
                break;
//            课程和视频
            case 4:
                // Type 4 combines the bindings of types 2 and 3: both names are shown and both
                // entries are wired.
                extracted(helper, item);
                helper.setText(R.id.course , item.courseName);
                helper.setText(R.id.videoName , item.freeVideoName);
                helper.setText(R.id.courseTime , item.courseChapter  + "课时");
                helper.getView(R.id.gotoCourse).setOnClickListener(view -> {
                    Intent intent = new Intent(mContext , KnowledgeDetailsActivity.class);
                    intent.putExtra("id" , item.courseId.toString());
                    mContext.startActivity(intent);
                });
                helper.getView(R.id.gotoVideo).setOnClickListener(view -> {
                    Intent intent = new Intent(mContext , PostVideoActivity.class);
                    intent.putExtra("id" , item.freeVideoId);
                    mContext.startActivity(intent);
                });
                break;
        }
    }

    /**
     * Header shared by all four layouts. The city line joins hospital and title with two spaces,
     * for example "City Hospital  Chief Physician".
     */
    private void extracted(BaseViewHolder helper, StarDoctorBean item) {
        Glide.with(mContext)
                .load(item.avatar)
                .into((ImageView) helper.getView(R.id.portrait));
        helper.setText(R.id.name , item.name);
        helper.setText(R.id.city , item.hospital + "  " + item.title);
    }


}
