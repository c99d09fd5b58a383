package com.example.infoxmed_android.activity.home;

import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * Big-screen view of a mind map; it is given no extras.
 */
public class ViewBigPictureActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.test_screen_plain;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("导图大屏").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        ((TextView) findViewById(R.id.tv_screen_text)).setText("暂无导图");
    }

    @Override
    public void initData() {
    }
}
