/*
 * A View that draws a ring into the largest square that fits inside its padding, centred. A full
 * background circle is drawn first, then a round-capped arc starting at -90 degrees and sweeping
 * clockwise. Each setter stores its value and asks for a redraw.
 */
package com.example.generalforeigners.mView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Upload progress ring: a grey background ring with an arc from twelve o'clock covering
 * progress / maxProgress of the circle.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both rings share a 4 dp stroke.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#DDDDDD"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(stroke);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.parseColor("#D2A77A"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are drawn centred on the path, so the oval is inset by half a stroke to keep the
        // ring inside the square.
        float half = backPaint.getStrokeWidth() / 2;
        // The smaller padded side sets the square, so a wide view gets a ring as tall as its
        // content height.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        rect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawOval(rect, backPaint);
        // The arc is skipped unless both values are positive, which also keeps the division below
        // away from zero.
        if (maxProgress > 0 && progress > 0) {
            // Progress above the maximum is clamped, so the arc never passes a full circle.
            // Example: 25 of 100 sweeps 360*25/100 = 90 degrees.
            canvas.drawArc(rect, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, progPaint);
        }
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    // Upload callbacks call the setters off the main thread, so the redraw is posted.
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
