package com.example.infoxmed_android.activity.my;

import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * Member centre screen; it is given no extras.
 */
public class MemberCenterActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.test_screen_plain;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("会员中心").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        ((TextView) findViewById(R.id.tv_screen_text)).setText("暂无会员权益信息");
    }

    @Override
    public void initData() {
    }
}
