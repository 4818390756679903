/*
 * Shows intro entries in two layouts chosen by each BriefBean's item type. Type 1 is an editable
 * row whose text changes are written back into the adapter's own data list. Type 2 is a read-only
 * row whose delete button hands the entry's id to the owning BriefActivity.
 */
package com.example.generalforeigners.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.BriefBean;
import com.example.generalforeigners.mActivity.BriefActivity;
import com.example.generalforeigners.mView.FineEditText;

import java.util.List;

/**
 * 简介
 */
public class BriefAdapter extends BaseMultiItemQuickAdapter<BriefBean, BaseViewHolder> {

    /**
     * Receives delete requests from type 2 rows.
     */
    private BriefActivity activity;

    public BriefAdapter(List<BriefBean> data, BriefActivity activity) {
        super(data);
        this.activity = activity;
        // The numbers 1 and 2 must match the item types that BriefBean reports; a type without a
        // registered layout has no layout here.
        addItemType(1, R.layout.briefitem);
        addItemType(2, R.layout.briefitems);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BriefBean item) {
        switch (baseViewHolder.getItemViewType()){
            case 1:
                FineEditText editText=baseViewHolder.getView(R.id.titleEdit);
                editText.setText(item.introduceDetail);
                editText.setTextChanged(data->{
                    // The target item is looked up by the holder's layout position when the text
                    // changes, not when it was bound. The edited text is trimmed before it is
                    // stored.
                    getData().get(baseViewHolder.getLayoutPosition()).introduceDetail = data.trim();
                });
                 break;
            case 2:
                baseViewHolder.setText(R.id.titleEdit,item.introduceDetail);
                baseViewHolder.getView(R.id.delete).setOnClickListener(v -> {
                    // The id is passed as a string, so item.id must not be null.
                    activity.deleteIntroduce(item.id.toString());
                });
                break;
        }
    }
}
