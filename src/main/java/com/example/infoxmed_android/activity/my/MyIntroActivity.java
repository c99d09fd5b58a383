package com.example.infoxmed_android.activity.my;

import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * Intro (splash) screen; it is given no extras.
 */
public class MyIntroActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_my_intro;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getString(R.string.test_screen_my_intro_title))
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
