package com.example.infoxmed_android.manager;

import android.content.Context;

/**
 * Keeps the once-a-day state of the share-points popup in its own SharedPreferences file.
 */
public class DailySharePointsHelper {

    /**
     * The SharedPreferences file that holds everything this helper stores.
     */
    private static final String PREFS_NAME = "daily_share_points";

    private DailySharePointsHelper() {
    }

    /**
     * Clears everything this helper stores, so today's popup counts as not shown yet.
     */
    public static void clearAllCache(Context context) {
        context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }
}
