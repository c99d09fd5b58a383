package com.example.infoxmed_android.activity.home;

import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * Today's morning news screen; it is given no extras.
 */
public class TodayMorningNewsActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_today_morning_news;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getString(R.string.test_screen_morning_news_title))
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void initData() {

    }
}
