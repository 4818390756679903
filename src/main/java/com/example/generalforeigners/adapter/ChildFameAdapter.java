/*
 * Shows user search results in four layouts. Every row shares a follow button, with its state
 * taken from isFollow, and a header with portrait, name, hospital and title filled by extracted.
 * Type 2 adds a course link, type 3 a free-video link, and type 4 both. Each link starts the
 * matching activity with the item's id in the "id" extra.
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
import com.example.generalforeigners.bean.SearchBean;
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity;
import com.example.generalforeigners.mActivity.PostVideoActivity;

import java.util.List;

public class ChildFameAdapter extends BaseMultiItemQuickAdapter<SearchBean.UserListDTO, BaseViewHolder> {
    public ChildFameAdapter(List<SearchBean.UserListDTO> data) {
        super(data);
        addItemType(1, R.layout.dameritem1);
        addItemType(2, R.layout.dameritem2);
        addItemType(3, R.layout.dameritem3);
        addItemType(4, R.layout.dameritem4);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchBean.UserListDTO item) {
        // The follow view is bound before the switch, so all four layouts must contain
        // R.id.follow.
        TextView follow = baseViewHolder.getView(R.id.follow);
        // Value 1 shows the followed label, 0 shows the follow label, and 2 hides the button.
        // Branches 1 and 0 set VISIBLE again because a recycled holder may still be GONE from a
        // row with value 2. Any other value leaves the view as a previous binding left it.
        if (item.isFollow == 1) {
            follow.setVisibility(View.VISIBLE);
            follow.setText("已关注");
            follow.setBackgroundColor(Color.parseColor("#DDDDDD"));
        } else if (item.isFollow == 0) {
            follow.setVisibility(View.VISIBLE);
            follow.setText("关注");
            follow.setBackgroundColor(Color.parseColor("#D2A77A"));
        } else if (item.isFollow == 2) {
            follow.setVisibility(View.GONE);
        }
        // Types 2 to 4 run the shared header binding first and then add their own views and click
        // handlers.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                extracted(baseViewHolder, item);
                break;
            case 2:
                extracted(baseViewHolder, item);
                baseViewHolder.setText(R.id.course, item.courseName);
                baseViewHolder.setText(R.id.courseTime, item.courseChapter + "课时");
                // The handler captures this row's item, so a tap opens KnowledgeDetailsActivity
                // for that item's courseId, passed as a string under "id".
                baseViewHolder.getView(R.id.gotoCourse).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, KnowledgeDetailsActivity.class);
                    intent.putExtra("id", item.courseId.toString());
                    mContext.startActivity(intent);
                });
                break;
            case 3:
                extracted(baseViewHolder, item);
                baseViewHolder.setText(R.id.course, item.freeVideoName);
                baseViewHolder.getView(R.id.gotoVideo).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, PostVideoActivity.class);
                    // freeVideoId is put in as it stands, so the type of the extra follows the
                    // field's declared type.
                    intent.putExtra("id", item.freeVideoId);
                    mContext.startActivity(intent);
                });
                break;
            case 4:
                extracted(baseViewHolder, item);
                baseViewHolder.setText(R.id.course, item.courseName);
                baseViewHolder.setText(R.id.videoName, item.freeVideoName);
                baseViewHolder.setText(R.id.courseTime, item.courseChapter + "课时");
                baseViewHolder.getView(R.id.gotoCourse).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, KnowledgeDetailsActivity.class);
                    intent.putExtra("id", item.courseId.toString());
                    mContext.startActivity(intent);
                });
                // Type 4 wires both links: gotoCourse opens the course and gotoVideo opens the
                // video.
                baseViewHolder.getView(R.id.gotoVideo).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, PostVideoActivity.class);
                    intent.putExtra("id", item.freeVideoId);
                    mContext.startActivity(intent);
                });
                break;
        }
    }

    /**
     * Header binding shared by all four types. It loads the portrait and joins hospital and title
     * with two spaces, so "H" and "T" show "H  T".
     */
    private void extracted(BaseViewHolder baseViewHolder, SearchBean.UserListDTO item) {
        ImageView portrait = baseViewHolder.getView(R.id.portrait);
        Glide.with(mContext).load(item.avatar).into(portrait);
        baseViewHolder.setText(R.id.name, item.name);
        baseViewHolder.setText(R.id.city, item.hospital + "  " + item.title);
    }
}
