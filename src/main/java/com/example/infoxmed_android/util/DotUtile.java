package com.example.infoxmed_android.util;

import android.content.Context;

import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户行为埋点：把一次用户操作发给后台记录，不等答复。
 */
public class DotUtile {

    public static final String UA_PATH = "user/addUserUA";

    public static void addUserUA(Context context, String uaName) {
        addUserUA(context, uaName, null);
    }

    /**
     * @param uaName   行为名，如 "[APP]文献搜索"、"AI$035$001"
     * @param targetId 行为对象的 id（如指南 id），可为 null
     */
    public static void addUserUA(Context context, String uaName, String targetId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uaName", uaName);
        if (targetId != null) {
            map.put("targetId", targetId);
        }
        map.put("page", context.getClass().getSimpleName());
        map.put("platform", "android");
        map.put("time", System.currentTimeMillis());
        OkHttpUtils.build().postAsync(Urls.BASEURL + UA_PATH, map);
    }
}
