/*
 * Binds cooperation postings (title, detail, company city). Each row's call button hands the
 * company phone and the row's position to the owning CooperationActivity's showIphone method.
 */
package com.example.generalforeigners.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.CooperationBean;
import com.example.generalforeigners.cooperation.CooperationActivity;

import java.util.List;

public class CooperationAdapter extends BaseQuickAdapter<CooperationBean, BaseViewHolder> {
    /**
     * Needed by the call button; if it is null, the tap throws.
     */
    private CooperationActivity activity;
    public CooperationAdapter(@Nullable List<CooperationBean> data, CooperationActivity activity) {
        super(R.layout.cooperation_item, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationBean item) {
        helper.setText(R.id.title,item.cooperationTitle);
        helper.setText(R.id.connect,item.cooperationDetail);
        helper.setText(R.id.company_city,item.companyCity);
        // The position is read when the button is tapped, not when the row is bound.
        helper.getView(R.id.callIphone).setOnClickListener(v -> activity.showIphone(item.companyPhone,helper.getLayoutPosition()));
    }
}
