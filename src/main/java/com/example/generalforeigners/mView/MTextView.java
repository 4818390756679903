/*
 * All three constructors end in init, which applies the Typeface from MyApplication's companion
 * getTypeface. The font is read once at construction, so a later change there does not reach views
 * already built.
 */
package com.example.generalforeigners.mView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.generalforeigners.MyApplication;

/**
 * TextView shown in the heavy font that MyApplication loads at startup.
 */
public class MTextView extends AppCompatTextView {

    public MTextView(Context context) {
        super(context);
        init();
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(MyApplication.Companion.getTypeface());
    }
}
