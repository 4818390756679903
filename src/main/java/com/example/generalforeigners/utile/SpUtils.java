package com.example.generalforeigners.utile;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.generalforeigners.MyApplication;

/**
 * String preferences. Shares one file with SharedPreferencesUtils, so its clear() wipes these too.
 */
public class SpUtils {
    static final String NAME = "generalforeigners";

    /** A null context falls back to the application context. */
    static SharedPreferences prefs(Context context) {
        Context c = context != null ? context : MyApplication.Companion.getContext();
        return c.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
