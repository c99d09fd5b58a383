package com.example.infoxmed_android.activity.home;

import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * The login screen. The carrier one-key sign-in service is not part of this app, so this screen
 * only says so and signs nobody in; a token is stored from the shortcut screen instead.
 */
public class OneKeyLoginActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.test_screen_plain;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("一键登录").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        ((TextView) findViewById(R.id.tv_screen_text)).setText("本机号码一键登录服务未接入，此页面不会登录任何账号。");
    }

    @Override
    public void initData() {
    }
}
