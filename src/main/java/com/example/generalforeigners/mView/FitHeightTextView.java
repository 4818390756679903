/*
 * A single-line TextView that shrinks its text until the font's ascent-to-descent height fits the
 * view height minus vertical padding. Every refit starts from the text size captured at
 * construction and steps down 1px at a time, stopping at an 8px floor, so text can also grow back
 * when space returns. Refits run on each text change and on each height change.
 */
package com.example.generalforeigners.mView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class FitHeightTextView extends AppCompatTextView {

    // 最大和最小的文字大小，更倾向于min_size作为TextView最低大小
    private float mMinTextSize = 8.0f;
    /**
     * Starting size in pixels for every refit, read once from the initial paint.
     */
    private float mMaxTextSize;

    /**
     * A copy of the view's paint used only for measuring, so trial sizes never change the drawn
     * text.
     */
    private Paint mTextPaint;

    public FitHeightTextView(Context context) {
        super(context);
        initialise();
    }

    /**
     * Only this constructor forces vertical centring and a single line; the one-argument one keeps
     * the defaults.
     */
    public FitHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 确定一个物体在容器中的具体位置：水平方向和竖直方向。
        setGravity(getGravity() | Gravity.CENTER_VERTICAL);
        // 单行显示，没有回车与换行
        setLines(1);

        // 初始化内容
        initialise();
    }

    private void initialise() {
        mTextPaint = new TextPaint();
        mTextPaint.set(this.getPaint());
        // 获取原始的像素为单位的文本大小
        mMaxTextSize = this.getTextSize();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Before layout getHeight is 0 and refitText does nothing; onSizeChanged refits once a
        // height exists.
        refitText(text.toString(), this.getHeight());
        super.onTextChanged(text, start, before, after);
    }

    private void refitText(String text, int height) {
        if (height > 0) {
            // 剩余高度需要减去paddingTop＋paddingBottom的高度
            int availableHeight = height - this.getPaddingTop()
                    - this.getPaddingBottom();
            float tempTextSize = mMaxTextSize;
            mTextPaint.setTextSize(tempTextSize);
            // 根据字体高度计算需要的大小
            float textHeight = mTextPaint.descent() - mTextPaint.ascent();

            // For example, a size of 40px measuring 50px tall against 30px available tries 39, 38
            // and so on until it fits; if it reaches 8 it stops there even when still too tall.
            while (textHeight > availableHeight) {
                tempTextSize -= 1;
                if (tempTextSize <= mMinTextSize) {
                    tempTextSize = mMinTextSize;
                    break;
                }
                mTextPaint.setTextSize(tempTextSize);
                // 再次根据字体高度计算需要的大小
                textHeight = mTextPaint.descent() - mTextPaint.ascent();
            }
            // 最终获取tempTextSize后属于px的单位，需要转换为sp
            this.setTextSize(px2sp(this.getContext(), tempTextSize));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width-only changes do not affect line height, so they skip the refit.
        if (h != oldh) {
            refitText(this.getText().toString(), h);
        }
    }

    /**
     * Converts pixels to sp using the display's scaledDensity, which includes the user's font
     * scale.
     */
    public static float px2sp(Context context, float pxValue) {
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }

    private void init(Context context) {
        Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/Regular.otf");
        setTypeface(fromAsset,Typeface.NORMAL);
    }
}
