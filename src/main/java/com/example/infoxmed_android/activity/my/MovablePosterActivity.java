/*
 * Opens a titled page headed 活动海报, passing null as its second argument.
 */
package com.example.infoxmed_android.activity.my;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * 活动海报页（积分中心入口打开）。
 */
public class MovablePosterActivity extends TitledPageActivity {

    public MovablePosterActivity() {
        super("活动海报", null);
    }
}
