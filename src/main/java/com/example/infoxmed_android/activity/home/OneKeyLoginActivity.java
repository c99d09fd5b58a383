package com.example.infoxmed_android.activity.home;

import android.view.View;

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
        return R.layout.activity_one_key_login;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getString(R.string.test_screen_one_key_login_title))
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
