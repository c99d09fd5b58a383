package com.example.infoxmed_android.activity.home;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * Bonus points collection notice, opened from a push message; it is given no extras.
 */
public class BonusPointsCollectionNoticeActivity extends TitledPageActivity {

    public BonusPointsCollectionNoticeActivity() {
        super("积分领取通知", "暂无积分领取通知");
    }
}
