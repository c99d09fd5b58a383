package com.example.infoxmed_android.activity.my;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * Intro (splash) screen; it is given no extras.
 */
public class MyIntroActivity extends TitledPageActivity {

    public MyIntroActivity() {
        super("开屏页", "欢迎使用");
    }
}
