/*
 * Binds another user's question list into qa_list_adapter_item, the same layout as type 1 of
 * QAListAdapter. It fills the title, avatar, name, answer count and praise count. As a
 * single-layout adapter it binds every item the same way and attaches no click handling.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.OtherQaBean;

import java.util.List;

public class QAOtherAdapter extends BaseQuickAdapter<OtherQaBean.QaListDTO, BaseViewHolder> {
    public QAOtherAdapter(List<OtherQaBean.QaListDTO> data) {
        super(R.layout.qa_list_adapter_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherQaBean.QaListDTO item) {
        // countAnswerNum and praiseNum must be non-null.
        helper.setText(R.id.title_item,item.questionTitle);
        Glide.with(mContext).load(item.avatar).into((ImageView)helper.getView(R.id.head));
        helper.setText(R.id.name,item.name);
        helper.setText(R.id.Answernum,item.countAnswerNum.toString());
        helper.setText(R.id.praiseSi,item.praiseNum.toString());

    }
}
