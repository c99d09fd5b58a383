package com.example.infoxmed_android.activity.my;

/**
 * 活动海报页（积分中心入口打开）。
 */
public class MovablePosterActivity extends MyTitledPageActivity {

    public MovablePosterActivity() {
        super("活动海报");
    }
}
