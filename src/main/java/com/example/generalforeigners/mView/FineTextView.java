/*
 * Each constructor passes its arguments to AppCompatTextView and then sets the typeface loaded
 * from the asset fonts/Regular.otf. Views built from XML and from code get the same font.
 */
package com.example.generalforeigners.mView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView shown in the regular font.
 */
public class FineTextView extends AppCompatTextView {

    public FineTextView(Context context) {
        super(context);
        init(context);
    }

    public FineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Each view loads its own Typeface from the asset.
        Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/Regular.otf");
        setTypeface(fromAsset);
    }
}
