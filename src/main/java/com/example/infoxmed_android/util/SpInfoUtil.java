package com.example.infoxmed_android.util;

import com.yf.module_base.util.sp.SpzUtils;

public class SpInfoUtil {

    /** The stored text ("" when absent). */
    public static String getString(String key) {
        return SpzUtils.getString(key);
    }
}
