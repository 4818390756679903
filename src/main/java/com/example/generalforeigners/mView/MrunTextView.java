package com.example.generalforeigners.mView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Single-line title in MTextView's heavy font that scrolls as a marquee when it is too long, without
 * needing focus.
 */
public class MrunTextView extends MTextView {

    public MrunTextView(Context context) {
        super(context);
        init();
    }

    public MrunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MrunTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    // The marquee only runs on a focused view, so this one always reports focus.
    @Override
    public boolean isFocused() {
        return true;
    }
}
