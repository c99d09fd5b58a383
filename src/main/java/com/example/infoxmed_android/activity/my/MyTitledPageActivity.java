package com.example.infoxmed_android.activity.my;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * A page of the "My" area that shows the common title bar with its title and a back icon.
 */
abstract class MyTitledPageActivity extends BaseActivity {

    private final String title;

    MyTitledPageActivity(String title) {
        this.title = title;
    }

    @Override
    public int intiLayout() {
        return R.layout.title_bar;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText(title).setLeftIco(R.drawable.icon_back).setLeftIcoListening(v -> finish());
    }

    @Override
    public void initData() {
    }
}
