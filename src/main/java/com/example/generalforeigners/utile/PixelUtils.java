/*
 * Screen size and dp conversion from the system's display metrics, so no Context is needed; dp2px
 * rounds to nearest, with 2.5dp at density 3 giving 8.
 */
package com.example.generalforeigners.utile;

import android.content.res.Resources;

public class PixelUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
