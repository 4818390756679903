/*
 * A radio button that shows the heavy serif font when checked and Regular.otf when unchecked. Both
 * typefaces are loaded once in init, and setChecked picks between them before passing the state
 * on.
 */
package com.example.generalforeigners.mView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class MRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    private Context context;
    private Typeface fromAssetTwo;
    private Typeface fromAsset;

    public MRadioButton(Context context) {
        super(context);
        init(context);
    }

    public MRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/SourceHanSerifCN-Heavy_0.otf");
        fromAssetTwo = Typeface.createFromAsset(context.getAssets(), "fonts/Regular.otf");
    }

    @Override
    public boolean callOnClick() {

        return super.callOnClick();
    }

    @Override
    public void setChecked(boolean checked) {

        // A setChecked call made before init has run, such as one from superclass construction,
        // finds context null and leaves the font unchanged until the next toggle.
        if (context != null) {
            if (checked) {
                setTypeface(fromAsset);
            } else {
                setTypeface(fromAssetTwo);
            }
        }
        // The font is set first and the check state is applied afterwards, so listeners fired by
        // the superclass see the new font.
        super.setChecked(checked);
    }
}
