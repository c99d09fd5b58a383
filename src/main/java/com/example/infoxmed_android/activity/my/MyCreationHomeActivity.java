package com.example.infoxmed_android.activity.my;

/**
 * 我的创作页（点昵称打开）。
 */
public class MyCreationHomeActivity extends MyTitledPageActivity {

    public MyCreationHomeActivity() {
        super("我的创作");
    }
}
