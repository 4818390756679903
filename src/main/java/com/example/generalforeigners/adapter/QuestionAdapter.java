/*
 * Shows the pictures chosen for a new question plus an add tile. Type 1 rows display one picture
 * with a delete button. Type 2, the footer, calls QuestionsActivity.openAlbum when its button is
 * pressed. Deleting edits the adapter's own data list directly.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.QuestionBean;
import com.example.generalforeigners.mActivity.QuestionsActivity;

import java.util.List;

public class QuestionAdapter extends BaseMultiItemQuickAdapter<QuestionBean, BaseViewHolder> {
    private QuestionsActivity activity;
    public QuestionAdapter(List<QuestionBean> data, QuestionsActivity a) {
        super(data);
        activity=a;
        addItemType(1, R.layout.question_item);
        addItemType(2, R.layout.foot_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        switch (helper.getItemViewType()) {
            case 1:


                // file takes precedence over path, so path is loaded only when file is null.
                if (item.file != null) {
                    Glide.with(mContext).load(item.file).into((ImageView) helper.getView(R.id.Physique));
                } else {
                    Glide.with(mContext).load(item.path).into((ImageView) helper.getView(R.id.Physique));

                }
                helper.getView(R.id.deleteQuestion).setOnClickListener(v -> {
                        // The position is read at click time rather than at bind time.
                        // notifyDataSetChanged then redraws every row instead of animating a
                        // single removal.
                        QuestionAdapter.this.getData().remove(helper.getLayoutPosition());
                        notifyDataSetChanged();
                });

                break;


            case 2:
                helper.getView(R.id.pictureAdd).setOnClickListener(v ->activity.openAlbum());
                break;
        }
    }
}
