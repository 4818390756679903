package com.example.generalforeigners.utile;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Full-screen dim layer that dialogs add to the activity's decor view (starting at alpha 0)
 * and fade in and out with the dialog window.
 */
public class BlurView extends View {
    private static final long DURATION = 200;

    public BlurView(Context context) {
        super(context);
    }

    /** Gives the layer its translucent dark colour. */
    public void blur() {
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
    }

    public void show() {
        animate().cancel();
        animate().alpha(1f).setDuration(DURATION).start();
    }

    public void hide() {
        animate().cancel();
        animate().alpha(0f).setDuration(DURATION).start();
    }
}
