package com.example.infoxmed_android.activity.home.chat;

import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * AI 总结：显示要总结的检索词（extra "content"）。
 */
public class SummaryAiLiteratureActivity extends BaseActivity {

    private TextView tvContent;

    @Override
    public int intiLayout() {
        return R.layout.activity_summary_ai_literature;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getString(R.string.search_summary_title))
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        tvContent = findViewById(R.id.tv_summary_content);
    }

    @Override
    public void initData() {
        String content = getIntent().getStringExtra("content");
        tvContent.setText(content == null ? "" : content);
    }
}
