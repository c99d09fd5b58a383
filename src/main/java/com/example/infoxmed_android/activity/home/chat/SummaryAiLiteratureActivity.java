package com.example.infoxmed_android.activity.home.chat;

import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * AI 总结：显示要总结的检索词（extra "content"）。
 */
public class SummaryAiLiteratureActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_summary_ai_literature;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("AI总结")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_summary_content)).setText(getIntent().getStringExtra("content"));
    }
}
