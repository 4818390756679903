/*
 * A View that keeps a dot count and the index of the highlighted dot. setUpWidthViewPager sets
 * both from the data size and the pager's position, and registers a page-change listener that
 * updates the index and redraws. onMeasure sizes the view to fit exactly that many dots plus
 * padding. onDraw centres the row inside the padding.
 */
package com.example.generalforeigners.mView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Row of dots, one per banner picture, centred in the view; the dot of the picture on screen is
 * drawn in the highlight colour.
 */
public class BannerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int current;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp. Example: at density 2 the radius is 6 px and the gap 12 px.
        radius = 3 * density;
        gap = 6 * density;
    }

    /**
     * Shows one dot per entry of data and follows the pager, whose page p shows entry
     * p % data.size(). Calling it again replaces the earlier set-up.
     */
    public void setUpWidthViewPager(AutoScrollViewPager viewPager, List<String> data) {
        // Removing the old listener stops an earlier pager from moving these dots.
        if (pager != null && listener != null) {
            pager.removeOnPageChangeListener(listener);
        }
        pager = viewPager;
        count = data.size();
        // The modulo maps the pager's possibly huge page index back to a picture. With no data the
        // index stays 0 and onDraw draws nothing.
        current = count > 0 ? viewPager.getCurrentItem() % count : 0;
        listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (count > 0) {
                    current = position % count;
                    invalidate();
                }
            }
        };
        viewPager.addOnPageChangeListener(listener);
        // The dot count may have changed, so the size is measured again.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 4 dots at density 2 give 4*12 + 3*12 = 84 px plus padding. Math.max keeps an
        // empty row at 0 instead of minus one gap.
        int width = (int) (count * 2 * radius + Math.max(count - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the parent's exact size or caps the wanted size at an at-most limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        float total = count * 2 * radius + (count - 1) * gap;
        // x starts at the first dot's centre: the spare width is split evenly on both sides, then
        // one radius is added.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // The current dot is opaque white and the others translucent white.
            paint.setColor(i == current ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
