package com.example.infoxmed_android.activity.my.message;

import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * Shows one message it is given: extras "title", "messageSender" and "contentType".
 */
public class MessageDialog extends BaseActivity {

    /**
     * Sender and content type of an original-format translation message.
     */
    public static final String ORIGINAL_TRANSLATION_TITLE = "原格式翻译";

    @Override
    public int intiLayout() {
        return R.layout.test_screen_plain;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("消息").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        ((TextView) findViewById(R.id.tv_screen_text)).setText(extra("title") + "\n发送方："
                + extra("messageSender") + "\n类型：" + extra("contentType"));
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    public void initData() {
    }
}
