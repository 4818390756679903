/*
 * Binds question rows for QAActivity in two layouts. Type 1 shows the title, avatar, name, answer
 * count and praise count. Type 2 shows the same fields plus a nested three-column grid of the
 * question's pictures (pList). Tapping a picture in that grid opens the detail screen for the
 * question that owns the row.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.QABean;
import com.example.generalforeigners.mActivity.QAActivity;
import com.example.generalforeigners.utile.CustomGridLayoutManager;
import com.example.generalforeigners.utile.NavigationController;

import java.util.List;

public class QAListAdapter extends BaseMultiItemQuickAdapter<QABean,BaseViewHolder> {
    private QAActivity activity;
    public QAListAdapter(List<QABean> data,QAActivity a) {
        super(data);
        activity=a;
        addItemType(1, R.layout.qa_list_adapter_item);
        // The layout is chosen by each QABean's item type, so every bean must report 1 or 2.
        addItemType(2, R.layout.qa_list_adapter_items);
    }

    @Override
    protected void convert(BaseViewHolder helper, QABean item) {
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.title_item,item.questionTitle);
                Glide.with(mContext).load(item.avatar).into((ImageView)helper.getView(R.id.head));
                helper.setText(R.id.name,item.name);
                helper.setText(R.id.Answernum,item.countAnswerNum.toString());
                helper.setText(R.id.praiseSi,item.praiseNum.toString());
                break;

            case 2:
                helper.setText(R.id.title_item,item.questionTitle);
                helper.setText(R.id.name,item.name);
                Glide.with(mContext).load(item.avatar).into((ImageView)helper.getView(R.id.head));
                helper.setText(R.id.Answernum,item.countAnswerNum.toString());
                helper.setText(R.id.praiseSi,item.praiseNum.toString());
                // A new layout manager and ImagerAdapter are created on every bind, so a recycled
                // holder never keeps the previous question's pictures or listener.
                RecyclerView recyclerView = helper.getView(R.id.itemRecycler);
                recyclerView.setLayoutManager(new CustomGridLayoutManager(mContext,3));
                // This registers the grid as a child-click view, so an item-child-click listener
                // set on this adapter receives taps on the grid area itself.
                helper.addOnClickListener(R.id.itemRecycler);
                ImagerAdapter imagerAdapter=new ImagerAdapter(item.pList);
                recyclerView.setAdapter(imagerAdapter);

                imagerAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (activity!=null){
                        // The id is read from getData() at getLayoutPosition() when the tap
                        // happens, not from the captured item, so it follows the row's current
                        // position. With a null activity the tap does nothing.
                        NavigationController.INSTANCE. gotoQADetailsActivity(activity,QAListAdapter.this.getData().get(helper.getLayoutPosition()).id);
                    }
                });


                break;
        }
    }
}
