/*
 * Opens a titled page headed 我的创作, passing null as its second argument.
 */
package com.example.infoxmed_android.activity.my;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * 我的创作页（点昵称打开）。
 */
public class MyCreationHomeActivity extends TitledPageActivity {

    public MyCreationHomeActivity() {
        super("我的创作", null);
    }
}
