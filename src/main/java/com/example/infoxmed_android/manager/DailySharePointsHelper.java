package com.example.infoxmed_android.manager;

import android.content.Context;

/**
 * Keeps the once-a-day state of the share-points popup in its own SharedPreferences file.
 */
public class DailySharePointsHelper {

    private static final String PREFS_NAME = "daily_share_points";

    /** Clears everything this helper stores, so today's popup counts as not shown yet. */
    public static void clearAllCache(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
