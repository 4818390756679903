/*
 * Backs an editable course list on PublishCoursesActivity. Rows show a 1-based number and the
 * class name. The delete button removes the row from the adapter's own data list, and the edit
 * button asks the activity to edit the row at its current position.
 */
package com.example.generalforeigners.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.CoursesBean;
import com.example.generalforeigners.mActivity.PublishCoursesActivity;

import java.util.List;

public class CoursesAdapter extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {
   private PublishCoursesActivity activity;
    public CoursesAdapter( @Nullable List<CoursesBean> data, PublishCoursesActivity activity) {
        super(R.layout.add_courseitem, data);
  this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {
        helper.setText(R.id.number,""+(helper.getLayoutPosition()+1));
        helper.setText(R.id.title,item.class_name);
        helper.getView(R.id.dellBu).setOnClickListener(v -> {
            mData.remove(helper.getLayoutPosition());
            // The full refresh renumbers every row; for example, deleting the second of four rows
            // relabels the remaining three as 1, 2, 3. refreshNumber then lets the activity update
            // its own count.
            notifyDataSetChanged();
            activity.refreshNumber();

        });
        // The position is read at tap time, so it reflects any earlier deletions.
        helper.getView(R.id.editItem).setOnClickListener(v -> activity.editData(helper.getLayoutPosition()));
    }
}
