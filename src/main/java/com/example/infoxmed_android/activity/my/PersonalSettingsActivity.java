/*
 * Opens a titled page headed 个人设置, passing null as its second argument.
 */
package com.example.infoxmed_android.activity.my;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * 个人设置页（点头像或生日提示打开）。
 */
public class PersonalSettingsActivity extends TitledPageActivity {

    public PersonalSettingsActivity() {
        super("个人设置", null);
    }
}
