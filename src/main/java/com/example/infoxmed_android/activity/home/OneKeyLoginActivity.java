package com.example.infoxmed_android.activity.home;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * The login screen. The carrier one-key sign-in service is not part of this app, so this screen
 * only says so and signs nobody in; a token is stored from the shortcut screen instead.
 */
public class OneKeyLoginActivity extends TitledPageActivity {

    public OneKeyLoginActivity() {
        super("一键登录", "本机号码一键登录服务未接入，此页面不会登录任何账号。");
    }
}
