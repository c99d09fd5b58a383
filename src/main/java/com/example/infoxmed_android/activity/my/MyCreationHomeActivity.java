package com.example.infoxmed_android.activity.my;

import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * 我的创作页（点昵称打开）。
 */
public class MyCreationHomeActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_my_titled_page;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("我的创作")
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
