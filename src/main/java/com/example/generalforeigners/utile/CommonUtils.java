/*
 * Hides the soft keyboard of a view's window through the input method service, and does nothing
 * when that service is not available.
 */
package com.example.generalforeigners.utile;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtils {

    /** Hides the soft keyboard shown for view's window. */
    public static void hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
