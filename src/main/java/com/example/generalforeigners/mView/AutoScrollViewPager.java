/*
 * A ViewPager whose automatic paging is run by an AutoScrollHandler built with the configured
 * duration, and whose internal scroller is swapped by reflection so page changes animate over a
 * set time. Touches pause autoplay on press and resume it on release, cancel or outside, except
 * when the adapter reports exactly one picture, where drags are swallowed instead. indexCount
 * comes from the ViewPagerAdapter each time autoplay starts or stops, so touch handling only sees
 * the right count after one of those calls has run with the adapter set.
 */
package com.example.generalforeigners.mView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.example.generalforeigners.R;

import java.lang.reflect.Field;

public class AutoScrollViewPager extends ViewPager {

    //动画效果
    private int change_anmin;
    //转换时间
    private int change_duration;

    private static final String TAG = "AutoScrollViewPager";

    private AutoScrollHandler autoScrollHandler;

    /**
     * Picture count from the adapter; stays 0 until startAutoPlay or stopAutoPlay reads it, and a
     * value of 1 turns off swiping in dispatchTouchEvent.
     */
    private           int          indexCount;
    /**
     * Press coordinates, recorded only while a single page is shown.
     */
    private           float        mXp;
    private           float        mYp;
    private           Context      mContext;

    /**
     * Animation duration handed to FixedSpeedScroller.setmDuration, 500 unless setSpeed changes
     * it.
     */
    int speed = 500;

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator);//获得属性值
        change_anmin = typedArray.getInteger(R.styleable.BannerIndicator_anum,1);
        change_duration = typedArray.getInteger(R.styleable.BannerIndicator_duration,5000); //单位为ms
        typedArray.recycle();
        autoScrollHandler = new AutoScrollHandler(this, change_duration);
        // speed is still 500 here; a later setSpeed updates the scroller installed by this call.
        controlViewPagerSpeed();
        // ViewPager takes the page margin in pixels, so pages sit 20px apart whatever the screen
        // density.
        setPageMargin(20);
    }

    /**
     * Takes mContext from the third argument, uses a duration default of 5 instead of 5000 and
     * installs no scroller, so mScroller stays null and setSpeed only stores the value.
     */
    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs,Context mContext) {
        super(context, attrs);
        this.mContext=mContext;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator);//获得属性值
        change_anmin = typedArray.getInteger(R.styleable.BannerIndicator_anum,1);
        change_duration = typedArray.getInteger(R.styleable.BannerIndicator_duration,5);
        typedArray.recycle();
        autoScrollHandler = new AutoScrollHandler(this, change_duration);
    }

    /**
     * With null attrs, obtainStyledAttributes yields no values, so the defaults 1 and 5000 apply.
     */
    public AutoScrollViewPager(@NonNull Context context) {
        this(context,null);
        this.mContext=context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Single page: ACTION_MOVE returns false so the pager never sees a drag, and autoplay is
        // left untouched.
        if (indexCount == 1) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    return false;
                case MotionEvent.ACTION_DOWN:
                    mXp = ev.getX();
                    mYp = ev.getY();
                    return super.dispatchTouchEvent(ev);
                case MotionEvent.ACTION_UP:
                    return super.dispatchTouchEvent(ev);
                default:
                    return super.dispatchTouchEvent(ev);
            }
        } else {
            // Several pages: the timer pauses while a finger is down and restarts on lift, and
            // every event still reaches the pager.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    startAutoPlay();
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    //开始轮播
    public void startAutoPlay() {
        // Stopping first clears pending handler messages, so repeated calls do not leave two
        // cycles queued.
        if (autoScrollHandler != null) {
            stopAutoPlay();
            autoScrollHandler.start();
        }

        // The adapter must be a ViewPagerAdapter; a touch before it is set counts no pages.
        if (getAdapter() != null) {
            indexCount = ((ViewPagerAdapter) getAdapter()).getPictureCount();
        }
    }

    //停止轮播
    public void stopAutoPlay() {
        try {
            if (this.autoScrollHandler != null) {
                this.autoScrollHandler.stop();
                // A null token removes every pending message and runnable on this handler.
                this.autoScrollHandler.removeCallbacksAndMessages(null);
            }

            // With no adapter this throws NullPointerException, which is caught and logged; the
            // adapter must be a ViewPagerAdapter.
            indexCount = ((ViewPagerAdapter) getAdapter()).getPictureCount();
        } catch (AssertionError | NullPointerException e) {
            Log.e(TAG, "请初始化数据和适配器");
        }

    }

    // 设置滑动速度
    public void setSpeed(int speed) {
        this.speed = speed;
        // Only the two-argument constructor creates mScroller; otherwise the new speed is kept for
        // nothing.
        if (mScroller != null) {
            mScroller.setmDuration(speed);
        }
    }


    FixedSpeedScroller mScroller = null;
    /**
     * 播放速度
     */
    private void controlViewPagerSpeed() {
        try {
            Field mField;
            // Reads ViewPager's private mScroller field and replaces it with a FixedSpeedScroller
            // using an accelerating curve; if any step throws, the trace is printed and the
            // default scroller stays.
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mScroller = new FixedSpeedScroller(mContext,
                    new AccelerateInterpolator());
            mScroller.setmDuration(speed);
            mField.set(this, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
