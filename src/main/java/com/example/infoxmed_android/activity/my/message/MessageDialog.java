package com.example.infoxmed_android.activity.my.message;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * Shows one message it is given: extras "title", "messageSender" and "contentType".
 */
public class MessageDialog extends TitledPageActivity {

    /**
     * Sender and content type of an original-format translation message.
     */
    public static final String ORIGINAL_TRANSLATION_TITLE = "原格式翻译";

    public MessageDialog() {
        super("消息", null);
    }

    @Override
    public void initView() {
        super.initView();
        setText(extra("title") + "\n发送方：" + extra("messageSender") + "\n类型：" + extra("contentType"));
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
