/*
 * Reads a stored string by key, passing straight through to SpzUtils.
 */
package com.example.infoxmed_android.util;

import com.yf.module_base.util.sp.SpzUtils;

public class SpInfoUtil {

    public static String getString(String key) {
        return SpzUtils.getString(key);
    }
}
