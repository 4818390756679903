/*
 * A Handler on the main looper that reposts one Runnable to itself. Each run advances the pager by
 * one page and schedules the next run interval milliseconds later.
 */
package com.example.generalforeigners.mView;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Moves an AutoScrollViewPager to its next page every interval milliseconds between start()
 * and stop().
 */
public class AutoScrollHandler extends Handler {

    private final AutoScrollViewPager pager;
    private final int interval;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // Example: with 3 pages on page 2, the next page is (2+1)%3 = 0. With 0 or 1 page
                // nothing moves, but the loop keeps posting.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollHandler(AutoScrollViewPager pager, int interval) {
        super(Looper.getMainLooper());
        this.pager = pager;
        this.interval = interval;
    }

    public void start() {
        postDelayed(step, interval);
    }

    public void stop() {
        // removeCallbacks drops every queued copy of step, even if start ran twice.
        removeCallbacks(step);
    }
}
