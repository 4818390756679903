/*
 * Binds a list of messages, each with a title and a time label, and shows a date header above a
 * row only where the date changes. The first row always shows its header, labelled by the day
 * count between the message's created time and the currentTime it carries. Later rows compare
 * their formatted date with the previous item's and hide the header when the two match. Titles of
 * messageType 0 have part of their text coloured by getSpannble.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.NewsBean;
import com.example.generalforeigners.utile.DateUtils;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsAdapter(List<NewsBean> mSelectedData) {

        super(R.layout.nes_item, mSelectedData);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {

        if(helper.getLayoutPosition()==0){
            //当前位置为第一个数据显示时间 ，并且显示当天日期为**,包括比当前日期推后几天

            int day = DateUtils.calDaysByCalendar(DateUtils.stringChangeTimeStamp(item.created),DateUtils.stringChangeTimeStamp(item.currentTime));
            // Recycled holders may arrive with the header hidden by an earlier bind, so the first
            // row makes it visible explicitly.
            helper.getView(R.id.timeNews).setVisibility(View.VISIBLE);
            // A day count of 0 shows the today label and 1 the yesterday label; any other count,
            // such as 3, shows created formatted by stampToDate.
            if(day==0){
                helper.setText(R.id.timeNews, "今天");
            }else if(day==1){
                helper.setText(R.id.timeNews, "昨天");
            }else {
                helper.setText(R.id.timeNews, DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
            }
        }
        else
        {
            //和上个item的timeTemp比较是否相同 ，不同就显示不同的日期 相同就隐藏日期
            int day = DateUtils.calDaysByCalendar(DateUtils.stringChangeTimeStamp(item.created),DateUtils.stringChangeTimeStamp(item.currentTime));
            // Rows after the first whose day count is 0 or 1 never show a header, whatever the
            // previous row holds.
            if(day==0){
                //为今天几天
                helper.getView(R.id.timeNews).setVisibility(View.GONE);
            }else if(day==1){

                helper.getView(R.id.timeNews).setVisibility(View.GONE);
            }else {
                //不是今天和昨天
                String itemStamp = DateUtils.stampToDate(DateUtils.dateToStamp(item.created));
                // This branch runs only at position 1 or later, so position - 1 always indexes an
                // existing item; the header hides when both items format to the same date string.
                String beforType = DateUtils.stampToDate(DateUtils.dateToStamp(getData().get(helper.getLayoutPosition() - 1).created));
                if (itemStamp.equals(beforType)) {
                    helper.getView(R.id.timeNews).setVisibility(View.GONE);

                } else {
                    // Set visible again because the recycled holder may have had the header hidden
                    // by an earlier bind.
                    helper.getView(R.id.timeNews).setVisibility(View.VISIBLE);
                    helper.setText(R.id.timeNews, DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
                }
            }
            }
        if(item.messageType==0){

            // Only messageType 0 goes through getSpannble; every other type shows the title
            // unstyled.
            helper.setText(R.id.view1,getSpannble(item.messageTitle));
        }else {
            helper.setText(R.id.view1,item.messageTitle);
        }

        helper.setText(R.id.timeTitle,item.created);
    }

    /**
     * Colours characters at indices 2 through 5, with the end index 6 exclusive, so "ab1234cd"
     * gets "1234" in blue. A shorter string is coloured up to its end.
     */
    public SpannableStringBuilder getSpannble(String string){
        SpannableStringBuilder styled = new SpannableStringBuilder(string);

        // For a string of two characters or fewer, both bounds clamp to its length, so the span is
        // empty and nothing is coloured.
        styled.setSpan(new ForegroundColorSpan(Color.parseColor("#0096FA")),  Math.min(2, string.length()), Math.min(6, string.length()),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return styled;
    }
}
