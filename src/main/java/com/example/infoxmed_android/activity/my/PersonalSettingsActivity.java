package com.example.infoxmed_android.activity.my;

/**
 * 个人设置页（点头像或生日提示打开）。
 */
public class PersonalSettingsActivity extends MyTitledPageActivity {

    public PersonalSettingsActivity() {
        super("个人设置");
    }
}
