/*
 * Shows toasts with Toast.makeText, short or long; the one-argument showShort passes
 * MyApplication's context to the two-argument one.
 */
package com.example.generalforeigners.utile;

import android.content.Context;
import android.widget.Toast;

import com.example.generalforeigners.MyApplication;

public class ToastUtils {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Uses the application context, for callers without one at hand. */
    public static void showShort(String message) {
        showShort(MyApplication.Companion.getContext(), message);
    }

    public static void showLong(Context context, String message) {
        // LENGTH_LONG keeps the text up longer than LENGTH_SHORT in showShort.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
