/*
 * Binds the user's instruction questions in two layouts: type 1 uses pointed_item for answered
 * questions and type 2 uses noadvice_item for unanswered ones. Both types bind the asker header,
 * cover, play count, duration and question text. Type 1 also shows the answerer from item.piresp
 * and renders the answer HTML into a FineTextView. On API 24 and later that HTML is parsed with an
 * MImageGetter, so image tags are resolved through it. Older versions use the one-argument
 * fromHtml, which takes no image getter.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.MyInstructionBean;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.MImageGetter;

import java.util.List;

public class InstructionAdapter extends BaseMultiItemQuickAdapter<MyInstructionBean , BaseViewHolder> {



    public InstructionAdapter(List<MyInstructionBean> data ) {
        super(data);
//        被回答的item   1
//        没有被回答的iem 2
        addItemType(1 , R.layout.pointed_item);
        addItemType(2 , R.layout.noadvice_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInstructionBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                Glide.with(mContext)
                        .load(item.avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .transform(new GlideCircleWithBorder(mContext ,0, Color.parseColor("#F6F8FD"))))
                        .into((ImageView) helper.getView(R.id.headPortrait));
                helper.setText(R.id.nameText , item.nickname);
                // created is parsed to a timestamp and formatted with stampToDate, the same path
                // the feed adapter uses.
                helper.setText(R.id.timeText , DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
                // dontAnimate shows the cover without Glide's transition.
                Glide.with(mContext)
                        .load(item.photoCover)
                        .dontAnimate()
                        .into((ImageView) helper.getView(R.id.cover));
                // The play count gets a suffix, so 30 is shown as "30播放"; a null playbackTime
                // throws.
                helper.setText(R.id.payCode , item.playbackTime.toString() + "播放");
                helper.setText(R.id.payTime , item.photoTime);
                helper.setText(R.id.contentText , item.instructionQuestionDetail);
                // Type 1 rows need a non-null piresp, because its avatar, name and answer are read
                // here without a check.
                Glide.with(mContext)
                        .load(item.piresp.avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .transform(new GlideCircleWithBorder(mContext ,0, Color.parseColor("#F6F8FD"))))
                        .into((ImageView) helper.getView(R.id.answerImager));
                helper.setText(R.id.answer_name , item.piresp.name);

                FineTextView textView = ((FineTextView) helper.getView(R.id.answerContent));
                // The four-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24
                // (N). The null tag handler means unknown tags get the default handling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    textView.setText(Html.fromHtml(item.piresp.instructionAnswer

                            , Html.FROM_HTML_MODE_COMPACT , new MImageGetter(textView , mContext )
                            , null
                    ));
                }else {
                    textView.setText(Html.fromHtml(item.piresp.instructionAnswer));
                }
                break;

            // The unanswered branch reads no piresp field, so piresp may be null for type 2 rows.
            case 2:
                Glide.with(mContext)
                        .load(item.avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .transform(new GlideCircleWithBorder(mContext ,0, Color.parseColor("#F6F8FD"))))
                        .into((ImageView) helper.getView(R.id.headPortrait));
                helper.setText(R.id.nameText , item.nickname);
                helper.setText(R.id.timeText , DateUtils.stampToDate(DateUtils.dateToStamp(item.created)));
                Glide.with(mContext)
                        .load(item.photoCover)
                        .dontAnimate()
                        .into((ImageView) helper.getView(R.id.cover));
                helper.setText(R.id.payCode , item.playbackTime.toString() + "播放");
                helper.setText(R.id.payTime , item.photoTime);
                helper.setText(R.id.contentText , item.instructionQuestionDetail);
                break;
            // Any other type leaves the row unbound.
            default:
                break;
        }
    }
}
