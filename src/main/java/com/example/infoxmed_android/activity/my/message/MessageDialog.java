package com.example.infoxmed_android.activity.my.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * Shows one message it is given: extras "messageSender", "contentType" and "title".
 */
public class MessageDialog extends BaseActivity {

    /**
     * Sender and content type of an original-format translation message.
     */
    public static final String ORIGINAL_TRANSLATION_TITLE = "原格式翻译";

    @Override
    public int intiLayout() {
        return R.layout.activity_message_dialog;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getString(R.string.test_screen_message_title))
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        Intent intent = getIntent();
        TextView tvSender = findViewById(R.id.tv_message_sender);
        TextView tvContentType = findViewById(R.id.tv_message_content_type);
        TextView tvTitle = findViewById(R.id.tv_message_title);
        tvSender.setText(extra(intent, "messageSender"));
        tvContentType.setText(extra(intent, "contentType"));
        tvTitle.setText(extra(intent, "title"));
    }

    private static String extra(Intent intent, String key) {
        String value = intent == null ? null : intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    public void initData() {

    }
}
