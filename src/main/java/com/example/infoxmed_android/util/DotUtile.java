/*
 * Reports a user action to the backend. Both overloads build one map holding the action name, the
 * target id when it is not null, the context's simple class name as the page, the platform and the
 * current time in milliseconds. The map is posted to BASEURL plus "user/addUserUA".
 */
package com.example.infoxmed_android.util;

import android.content.Context;

import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;

import java.util.HashMap;
import java.util.Map;

/** Sends a user action (UA) event to the backend without waiting for the answer. */
public class DotUtile {

    public static void addUserUA(Context context, String uaName) {
        addUserUA(context, uaName, null);
    }

    public static void addUserUA(Context context, String uaName, String targetId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uaName", uaName);
        if (targetId != null) {
            map.put("targetId", targetId);
        }
        map.put("page", context.getClass().getSimpleName());
        map.put("platform", "android");
        map.put("time", System.currentTimeMillis());
        OkHttpUtils.build().postAsync(Urls.BASEURL + "user/addUserUA", map);
    }
}
