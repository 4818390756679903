package com.example.generalforeigners.mView;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * Multi-purpose input box; the font switching and setTextChanged come from FineEditText.
 */
public class MyEdit extends FineEditText {

    public MyEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An EditText's text is never null; callers read it as such. */
    @NonNull
    @Override
    public Editable getText() {
        return super.getText();
    }
}
