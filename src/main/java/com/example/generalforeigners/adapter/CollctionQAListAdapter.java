/*
 * Binds collected question rows in two layouts, picked by the item type each bean reports. Types 1
 * and 2 both show title, author name, avatar and answer count, and type 2 also carries a nested
 * grid. Beans that report any other type match no case and get no fields bound.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.CollectionQABean;
import com.example.generalforeigners.utile.CustomGridLayoutManager;

import java.util.List;

public class CollctionQAListAdapter extends BaseMultiItemQuickAdapter<CollectionQABean,BaseViewHolder> {
    public CollctionQAListAdapter( @Nullable List<CollectionQABean> data) {
        super(data);
        // These type values must match what CollectionQABean returns as its item type, or rows
        // fall through the switch unbound.
        addItemType(1, R.layout.qa_list_adapter_item);
        addItemType(2, R.layout.qa_list_adapter_items);

    }
    @Override
    protected void convert(BaseViewHolder helper, CollectionQABean item) {
        switch (helper.getItemViewType())
        {
            case 1:
                helper.setText(R.id.title_item, item.questionTitle);
                helper.setText(R.id.name, item.name);
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.head));
                // toString is called on countAnswerNum, so it must be non-null for every bound
                // row.
                helper.setText(R.id.Answernum, item.countAnswerNum.toString());
                break;
            case 2:
                helper.setText(R.id.title_item, item.questionTitle);
                helper.setText(R.id.name, item.name);
                Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.head));
                helper.setText(R.id.Answernum, item.countAnswerNum.toString());
                RecyclerView recyclerView=helper.getView(R.id.itemRecycler);
                // The nested grid is three columns wide; a new layout manager is set on every bind
                // and no adapter is attached here.
                recyclerView.setLayoutManager(new CustomGridLayoutManager(mContext,3));
                // Clicks on the nested list reach the outer adapter's item-child click listener,
                // not its item click listener.
                helper.addOnClickListener(R.id.itemRecycler);
        }

    }
}
