/*
 * Opens a titled page headed 设置, passing null as its second argument.
 */
package com.example.infoxmed_android.activity.my;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * 设置页（头部设置图标打开）。
 */
public class SetUpActivity extends TitledPageActivity {

    public SetUpActivity() {
        super("设置", null);
    }
}
