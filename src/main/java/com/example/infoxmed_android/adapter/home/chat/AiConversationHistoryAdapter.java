/*
 * Fills each row from one conversation bean. The meta line is formatted through the
 * ai_menus_conversation_meta string resource with the agent title, the question count and the
 * formatted update time.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.home.ai.AiConversationListBean;
import com.example.infoxmed_android.util.DateUtils;

/** Rows of AI conversations: the first question; the agent, how many questions, the date of the last. */
public class AiConversationHistoryAdapter extends BaseAdapter<AiConversationListBean.DataBean> {

    public AiConversationHistoryAdapter(Context context) {
        super(context, R.layout.item_ai_conversation_history, false);
    }

    @Override
    public void bind(BaseViewHolder holder, AiConversationListBean.DataBean item, int position) {
        // Takes the first question as the title, so every conversation must have at least one
        // question.
        holder.setText(R.id.tv_conversation_title, item.getQuestions().get(0));
        holder.setText(R.id.tv_conversation_meta, context.getString(R.string.ai_menus_conversation_meta,
                item.getAgentTitle(), item.getQuestions().size(), DateUtils.times2(String.valueOf(item.getUpdateTime()))));
    }
}
