package com.example.infoxmed_android.activity.home;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * Today's morning news screen; it is given no extras.
 */
public class TodayMorningNewsActivity extends TitledPageActivity {

    public TodayMorningNewsActivity() {
        super("今日早报", "暂无今日早报");
    }
}
