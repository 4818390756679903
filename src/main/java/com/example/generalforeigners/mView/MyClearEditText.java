package com.example.generalforeigners.mView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Search input box; the font switching and setTextChanged come from FineEditText.
 */
public class MyClearEditText extends FineEditText {

    public MyClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
