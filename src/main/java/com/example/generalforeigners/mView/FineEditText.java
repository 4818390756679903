/*
 * An EditText that shows Regular.otf while empty and SourceHanSerifCN-Heavy once it holds any
 * text, checking again after every edit. It watches its own text and passes the full string after
 * each change to an optional FineEditTextChanged listener.
 */
package com.example.generalforeigners.mView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.generalforeigners.callback.FineEditTextChanged;

public class FineEditText extends AppCompatEditText implements TextWatcher {
    private FineEditTextChanged textChanged;

    public FineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

        // Registering itself as watcher is what makes afterTextChanged run on every edit.
        addTextChangedListener(this);
    }

    private void init(Context context) {

        Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/Regular.otf");

        setTypeface(fromAsset);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The listener is told before the font swap and is skipped while none is set.
        if (textChanged!=null){
            textChanged.afterTextChanged(s.toString());
        }


        if (s.toString().length()==0){
            // Each edit loads the font file from assets again rather than reusing a cached
            // Typeface.
            Typeface fromAsset = Typeface.createFromAsset(getContext().getAssets(), "fonts/Regular.otf");

            setTypeface(fromAsset);
        }else {
            Typeface fromAsset = Typeface.createFromAsset(getContext().getAssets(), "fonts/SourceHanSerifCN-Heavy_0.otf");
            setTypeface(fromAsset);
        }

    }

    public void setTextChanged(FineEditTextChanged textChanged) {
        this.textChanged = textChanged;
    }
}
