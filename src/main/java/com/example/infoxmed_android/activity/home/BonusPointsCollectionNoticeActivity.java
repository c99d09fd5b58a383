package com.example.infoxmed_android.activity.home;

import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * Bonus points collection notice, opened from a push message; it is given no extras.
 */
public class BonusPointsCollectionNoticeActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.test_screen_plain;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("积分领取通知").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        ((TextView) findViewById(R.id.tv_screen_text)).setText("暂无积分领取通知");
    }

    @Override
    public void initData() {
    }
}
