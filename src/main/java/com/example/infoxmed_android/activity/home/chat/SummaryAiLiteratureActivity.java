/*
 * Puts the "content" extra on screen and sends it as a question through AiChatAskManager, with no
 * conversation id and function 0. A placeholder stays in the answer view until the presenter
 * replies. success writes the answer followed by any evidence titles, and error writes the failure
 * text into the same view.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.home.ai.AiChatAnswerBean;
import com.example.infoxmed_android.bean.home.ai.EvidenceCorroborationBean;
import com.example.infoxmed_android.manager.chat.AiChatAskManager;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;

/**
 * AI 总结：显示要总结的检索词（extra "content"），向 AI 提问并显示回答与依据文献的标题。
 */
public class SummaryAiLiteratureActivity extends BaseActivity implements MyView {

    private final MyPresenterImpl presenter = new MyPresenterImpl(this);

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
        String content = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.tv_summary_content)).setText(content);
        showAnswer("AI总结生成中…");
        // No conversation id is passed, and none from the reply is kept, so each opening of the
        // screen asks afresh.
        AiChatAskManager.ask(presenter, content, null, 0);
    }

    @Override
    public void success(Object data) {
        AiChatAnswerBean.DataBean answer = ((AiChatAnswerBean) data).getData();
        StringBuilder text = new StringBuilder(answer.getAnswer());
        // A null evidence list and an empty one both leave the answer as it is, so no bare heading
        // is added.
        if (answer.getEvidence() != null && !answer.getEvidence().isEmpty()) {
            text.append("\n\n依据文献：");
            for (EvidenceCorroborationBean item : answer.getEvidence()) {
                // With two evidence items A and B, the text is the answer, a blank line, the
                // heading, then "• A" and "• B", each on its own line.
                text.append("\n• ").append(item.getTitle());
            }
        }
        showAnswer(text);
    }

    @Override
    public void error(String errorMsg) {
        showAnswer(getString(R.string.ai_menus_chat_failed, errorMsg));
    }

    private void showAnswer(CharSequence text) {
        ((TextView) findViewById(R.id.tv_summary_answer)).setText(text);
    }
}
