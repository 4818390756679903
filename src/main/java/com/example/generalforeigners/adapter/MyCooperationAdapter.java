/*
 * Shows cooperation listings with title, detail and company city. Taps on the call button go to
 * MyCooperationActivity.showIphone, together with the company phone and the row's position.
 */
package com.example.generalforeigners.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.CooperationBean;
import com.example.generalforeigners.mActivity.MyCooperationActivity;

import java.util.List;

public class MyCooperationAdapter extends BaseQuickAdapter<CooperationBean , BaseViewHolder> {


    /**
     * Receives showIphone for call taps in this list.
     */
    private MyCooperationActivity activity;

    public MyCooperationAdapter(List<CooperationBean> data , MyCooperationActivity activity) {
        super(R.layout.cooperation_item, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationBean item) {
        helper.setText(R.id.title , item.cooperationTitle);
        helper.setText(R.id.connect , item.cooperationDetail);
        helper.setText(R.id.company_city , item.companyCity);
        helper.getView(R.id.callIphone).setOnClickListener(view -> {
            // getLayoutPosition is read when the tap happens, so it gives the row's current
            // position even after the list has shifted since binding.
            activity.showIphone(item.companyPhone ,  helper.getLayoutPosition());

        });

    }


}
