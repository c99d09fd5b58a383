package com.example.infoxmed_android.activity.my;

import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * 活动海报页（积分中心入口打开）。
 */
public class MovablePosterActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_my_titled_page;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("活动海报")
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
