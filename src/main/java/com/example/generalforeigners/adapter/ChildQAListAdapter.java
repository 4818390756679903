/*
 * Shows search results for questions and answers in two layouts. Type 1 is text-only: title,
 * author, avatar, answer count and praise count. Type 2 shows the same fields plus a nested
 * three-column grid of images, and a tap on any image there opens the question's detail screen for
 * the outer row.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.SearchBean;
import com.example.generalforeigners.utile.CustomGridLayoutManager;
import com.example.generalforeigners.utile.NavigationController;

import java.util.List;

/**
 * 问答
 */
public class ChildQAListAdapter extends BaseMultiItemQuickAdapter<SearchBean.QuestionAnswerListDTO, BaseViewHolder> {
    public ChildQAListAdapter(List<SearchBean.QuestionAnswerListDTO> data) {
        super(data);
        addItemType(1, R.layout.list_adapter_item);
        addItemType(2, R.layout.list_adapter_items);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchBean.QuestionAnswerListDTO item) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                baseViewHolder.setText(R.id.title_item, item.questionTitle);
                ImageView head1 = baseViewHolder.getView(R.id.head);
                Glide.with(mContext).load(item.avatar).into(head1);
                baseViewHolder.setText(R.id.name, item.name);
                // countAnswerNum and praiseNum are converted with toString, so neither may be
                // null.
                baseViewHolder.setText(R.id.Answernum, item.countAnswerNum.toString());
                baseViewHolder.setText(R.id.praiseSi, item.praiseNum.toString());
                break;
            case 2:
                baseViewHolder.setText(R.id.title_item, item.questionTitle);
                baseViewHolder.setText(R.id.name, item.name);
                ImageView head2 = baseViewHolder.getView(R.id.head);
                Glide.with(mContext).load(item.avatar).into(head2);
                baseViewHolder.setText(R.id.Answernum, item.countAnswerNum.toString());
                baseViewHolder.setText(R.id.praiseSi, item.praiseNum.toString());

                // A new layout manager and ImagerAdapter are made on each bind, so the grid always
                // shows this item's pList.
                RecyclerView recycler = baseViewHolder.getView(R.id.itemRecycler);
                recycler.setLayoutManager(new CustomGridLayoutManager(mContext, 3));
                // Registers itemRecycler as a child click target, so the outer adapter's child
                // click listener also fires for it.
                baseViewHolder.addOnClickListener(R.id.itemRecycler);
                ImagerAdapter adapter1 = new ImagerAdapter(item.pList);
                recycler.setAdapter(adapter1);
                // The tapped image's position is ignored. The question is looked up by the outer
                // holder's layout position at tap time, and its id is passed as an int to open the
                // detail screen.
                adapter1.setOnItemClickListener((adapter, view, position) -> {
                    NavigationController.INSTANCE.gotoQADetailsActivity(mContext, getData().get(baseViewHolder.getLayoutPosition()).id.intValue());
                });
                break;
        }
    }
}
