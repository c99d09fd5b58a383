package com.example.infoxmed_android.activity.my;

/**
 * 设置页（头部设置图标打开）。
 */
public class SetUpActivity extends MyTitledPageActivity {

    public SetUpActivity() {
        super("设置");
    }
}
