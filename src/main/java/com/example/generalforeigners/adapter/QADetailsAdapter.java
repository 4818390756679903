/*
 * Binds the answer rows of a question-detail list. Each AnswerDTO of item type 1 shows an avatar,
 * name, praise count, answer time and an HTML body, and its praise button hands off to the owning
 * QADetailsActivity. The adapter never changes userIsPraise or praiseNum itself. It only reads
 * them to pick the icon and passes them, with the ids, to the activity.
 */
package com.example.generalforeigners.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.MyApplication;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.AnswerBean;
import com.example.generalforeigners.mActivity.QADetailsActivity;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.MImageGetter;

import java.util.List;

public class QADetailsAdapter extends BaseMultiItemQuickAdapter<AnswerBean.AnswerDTO,BaseViewHolder> {
    private QADetailsActivity activity;
    public QADetailsAdapter(List<AnswerBean.AnswerDTO> data,QADetailsActivity a) {
        super(data);
        activity=a;
        // Only type 1 is registered, and convert binds nothing for any other item type.
        addItemType(1, R.layout.qadetails_list_adapter_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean.AnswerDTO item) {
       switch (helper.getItemViewType()){
           case 1:
               Glide.with(mContext).load(item.avatar).into((ImageView)helper.getView(R.id.head));
               helper.setText(R.id.name,item.name);
               helper.setText(R.id.praiseSi,item.praiseNum.toString());
               // created is parsed to a timestamp by dateToStamp, reformatted by stampToDate, and
               // then shown after a fixed label.
               helper.setText(R.id.time,"回答于 "+DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
               TextView textView = (TextView)helper.getView(R.id.content);
               if (item.questionDetail!=null) {
                   // From API 24 the compact mode is used together with MImageGetter, so embedded
                   // images get drawables. Below that, the one-argument fromHtml is called with no
                   // image getter.
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                       textView.setText(Html.fromHtml(item.questionDetail, Html.FROM_HTML_MODE_COMPACT, new MImageGetter(textView, mContext), null));
                   } else {
                       textView.setText(Html.fromHtml(item.questionDetail));
                   }
               } else {
                   // Holders are recycled, so clearing the text keeps an earlier answer's body
                   // from staying visible.
                   textView.setText(null);
               }
               ImageView v=helper.getView(R.id.isPraise);
               // A userIsPraise of 0 selects both the unpraised icon and, on click, the add-praise
               // branch. Any other value selects the praised icon and the delete branch.
               if (item.userIsPraise==0){
                   v.setImageDrawable(mContext.getDrawable(R.drawable.ic_fabulous));
               }else {
                   v.setImageDrawable(mContext.getDrawable(R.drawable.ic_fabulousyes));
               }
               // The lambda captures this item, so a click uses its values from bind time.
               // praiseNum must be non-null in both branches, and praiseId is needed only for the
               // delete branch.
               helper.getView(R.id.fabulous).setOnClickListener(v1 -> {
                   if (item.userIsPraise==0){
                       activity.updateComment(item.praiseNum.toString(),MyApplication.Companion.getUsetId()+"",item.id.toString(),"2");

                   }else {
                       activity.deletePraiseCheck(item.praiseNum.toString(),item.praiseId.toString(),item.id.toString());
                   }

               });

               break;

       }
    }
}
