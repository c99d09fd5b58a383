package com.example.infoxmed_android.activity.home;

import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * Picture duplicate checking screen; it is given no extras.
 */
public class DuplicateCheckingPicturesActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.test_screen_plain;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("图片查重").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        ((TextView) findViewById(R.id.tv_screen_text)).setText("暂无查重图片");
    }

    @Override
    public void initData() {
    }
}
