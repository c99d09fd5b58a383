package com.example.infoxmed_android.activity.home;

import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * Big-screen view of a mind map; it is given no extras.
 */
public class ViewBigPictureActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_view_big_picture;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getString(R.string.test_screen_big_picture_title))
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
