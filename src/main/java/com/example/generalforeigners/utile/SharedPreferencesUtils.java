/*
 * Stores and reads values in the preference file of SpUtils, choosing the typed put or get by the
 * runtime class of the value or of the default.
 */
package com.example.generalforeigners.utile;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed preferences: the type of the value (or of the default) decides how it is stored and read.
 */
public class SharedPreferencesUtils {

    public static void setParam(Context context, String key, Object value) {
        SharedPreferences.Editor editor = SpUtils.prefs(context).edit();
        // Integer, Boolean, Float and Long keep their type; anything else is stored as its
        // toString text, so a Double 2.5 reads back only as the string 2.5.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply writes to disk in the background, while reads in this process see the change at
        // once.
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultValue) {
        SharedPreferences sp = SpUtils.prefs(context);
        // Reading a key stored with another type makes SharedPreferences throw ClassCastException.
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /** Removes everything the app stored, including the SpUtils strings. */
    public static void clear(Context context) {
        SpUtils.prefs(context).edit().clear().apply();
    }
}
