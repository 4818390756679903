/*
 * Lists the user's answers in answer_fragment_my. Each row shows the question title, the question
 * detail parsed from HTML, and the created time, converted with dateToStamp and formatted with
 * DateUtils.stampToDated.
 */
package com.example.generalforeigners.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.AnswerMyBean;
import com.example.generalforeigners.utile.DateUtils;

import java.util.List;

public class MyAnswerFragmentAdapter extends BaseQuickAdapter<AnswerMyBean, BaseViewHolder> {

    public MyAnswerFragmentAdapter(List<AnswerMyBean> mData) {
        super(R.layout.answer_fragment_my, mData);

    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AnswerMyBean data) {
        baseViewHolder.setText(R.id.answerTitle,data.questionTitle);
        // questionDetail is parsed as HTML, so its tags are displayed as styling rather than as
        // literal text.
        baseViewHolder.setText(R.id.answerConnect, Html.fromHtml(data.questionDetail));
        baseViewHolder.setText(R.id.time, DateUtils.stampToDated(DateUtils.dateToStamp(data.created)));
    }
}
