/*
 * Static helpers over one private SharedPreferences file, reached through App.getContextObject(),
 * so callers pass no Context. Each call looks up the preferences again. Every write uses apply(),
 * which updates memory at once and writes to disk in the background, so a read right after a put
 * sees the new value.
 */
package com.yf.module_base.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.infoxmed_android.App;

/**
 * The app's stored values (SharedPreferences file "spz").
 */
public class SpzUtils {

    private static SharedPreferences sp() {
        return App.getContextObject().getSharedPreferences("spz", Context.MODE_PRIVATE);
    }

    /** "" when absent. */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
