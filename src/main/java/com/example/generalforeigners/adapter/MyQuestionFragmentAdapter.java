/*
 * Lists the user's questions in question_my_fragment. Each row shows the title, the answer count
 * with a suffix, and the created time formatted by DateUtils.stampToDated after dateToStamp.
 */
package com.example.generalforeigners.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.QuestionMyBean;
import com.example.generalforeigners.utile.DateUtils;

import java.util.List;

public class MyQuestionFragmentAdapter extends BaseQuickAdapter<QuestionMyBean , BaseViewHolder> {
    public MyQuestionFragmentAdapter(List<QuestionMyBean> mData) {
        super(R.layout.question_my_fragment, mData);

    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuestionMyBean data) {
        baseViewHolder.setText(R.id.answerTitle,data.questionTitle);
        // The answer count gets a suffix, so 3 is shown as "3回答"; a null countAnswerNum throws on
        // toString.
        baseViewHolder.setText(R.id.qasizi,data.countAnswerNum.toString() + "回答");
        baseViewHolder.setText(R.id.time, DateUtils.stampToDated(DateUtils.dateToStamp(data.created)));
    }
}
