/*
 * Binds answered questions in two forms chosen by item type. Both forms first run bindCommonFields
 * for the asker and answerer avatars, names, time, play count, photoTime and cover, then fill
 * answerContent in different ways. Type 0 shows the answer as plain text and masks everything
 * after a cut-off index. Type 1 renders the answer as HTML, fetching inline images through
 * MImageGetter on newer platforms. answerContent is cast to VagueFineTextView or FineTextView, so
 * each type's layout must hold the matching class under that id.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.PhotoBean;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.VagueFineTextView;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.MImageGetter;
import com.example.generalforeigners.utile.PixelUtils;

import java.util.List;

public class PointedOutAdapter extends BaseMultiItemQuickAdapter<PhotoBean, BaseViewHolder> {


    /**
     * Type 1 maps to pointed_item and type 0 to pay_pointed_item, and the cast in each case
     * depends on this pairing.
     */
    public PointedOutAdapter( List data) {
        super( data);
        addItemType(1, R.layout.pointed_item);
        addItemType(0, R.layout.pay_pointed_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoBean item) {

        switch (helper.getItemViewType()) {

            case 0:
                bindCommonFields(helper, item);
                VagueFineTextView vagueFineTextView = (VagueFineTextView) helper.getView(R.id.answerContent);
                // The text is set first so that getText, the paint and the cut-off measurement
                // below all work on this answer rather than a recycled one.
                vagueFineTextView.setText(item.answerDetial);
                // blur the answer text after the first half-screen-width line
                SpannableString spannableString = new SpannableString(vagueFineTextView.getText().toString());
                // The start index comes from getLineMaxNumber measured with the view's paint
                // against half the screen width, and the end is the full text length, so the start
                // must fall between 0 and that length.
                spannableString.setSpan(vagueFineTextView.getMaskFilterSpan(), vagueFineTextView.getLineMaxNumber(vagueFineTextView.getText().toString(), vagueFineTextView.getPaint(), PixelUtils.getScreenWidth() / 2), vagueFineTextView.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The SpannableString replaces the plain text set above, so the mask appears only
                // once this line runs.
                vagueFineTextView.setText(spannableString);


                break;
            case 1:
                bindCommonFields(helper, item);
                FineTextView fineTextView = (FineTextView) helper.getView(R.id.answerContent);

                // From API 24 the compact HTML mode is used, with MImageGetter resolving img tags
                // against this view; older versions use the one-argument fromHtml, which gets no
                // image getter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fineTextView.setText(Html.fromHtml(item.answerDetial, Html.FROM_HTML_MODE_COMPACT, new MImageGetter(fineTextView, mContext), null));//解决富文本
                } else {
                        fineTextView.setText(Html.fromHtml(item.answerDetial));//解决富文本

                    }

                break;

        }
    }

    /**
     * Both types call this before filling answerContent; playbackTime must be non-null for its
     * toString call.
     */
    private void bindCommonFields(BaseViewHolder baseViewHolder, PhotoBean item) {
        Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())
                .transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).
                into((ImageView) baseViewHolder.getView(R.id.headPortrait));
        Glide.with(mContext).load(item.answerAvatar).apply(RequestOptions.bitmapTransform(new CircleCrop())
                .transform(new GlideCircleWithBorder(mContext,0, Color.parseColor("#F6F8FD")))).
                into((ImageView) baseViewHolder.getView(R.id.answerImager));
        baseViewHolder.setText(R.id.answer_name,item.answerName);
        baseViewHolder.setText(R.id.nameText,item.nickname);
        baseViewHolder.setText(R.id.timeText, DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
        baseViewHolder.setText(R.id.payCode,item.playbackTime.toString()+"播放");
        baseViewHolder.setText(R.id.payTime,item.photoTime);
        baseViewHolder.setText(R.id.contentText,item.instructionQuestionDetail);
        // dontAnimate skips Glide's transition, so the cover appears without a fade when a
        // recycled row is rebound.
        Glide.with(mContext).load(item.photoCover).dontAnimate().into((ImageView) baseViewHolder.getView(R.id.cover));

    }
}
