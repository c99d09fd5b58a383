/*
 * Reads and writes values in the private preferences file named by fileName.
 */
package com.example.infoxmed_android.util;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Map;

public class SharedPreferencesUtil {

    public static boolean getBoolean(Context context, String fileName, String key, boolean defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    /** Stores the map as JSON. */
    public static void saveStringMap(Context context, String fileName, String key, Map<String, String> map) {
        // apply writes to disk in the background, but readers see the new JSON at once.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(map)).apply();
    }
}
