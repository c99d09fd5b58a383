package com.example.infoxmed_android.util;

import com.yf.module_base.util.sp.SpzUtils;

public class SystemUtil {

    /** Signed in = a non-empty stored "token". */
    public static boolean isLogin() {
        return !SpzUtils.getString("token").isEmpty();
    }
}
