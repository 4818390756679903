// Stand-in for TextBannerView (com.superluo:textbannerview, not served here): shows one line at a time and moves to the next every few seconds.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {
    private static final long INTERVAL_MS = 3000;
    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> lines = new ArrayList<>();
    private int index;
    private boolean started;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!lines.isEmpty()) {
                index = (index + 1) % lines.size();
                textView.setText(lines.get(index));
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        addView(textView);
    }

    public void setDatas(List<String> datas) {
        lines.clear();
        if (datas != null) lines.addAll(datas);
        index = 0;
        textView.setText(lines.isEmpty() ? "" : lines.get(0));
    }

    /**
     * The text changes with no animation, unlike the library, whose ViewFlipper slides each line
     * in.
     */
    public void startViewAnimator() {
        if (started) return;
        started = true;
        handler.postDelayed(next, INTERVAL_MS);
    }

    public void stopViewAnimator() {
        started = false;
        handler.removeCallbacks(next);
    }
}
