package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.text.TextUtils;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.home.ai.AiConversationListBean;
import com.example.infoxmed_android.util.DateUtils;

/**
 * Rows of recorded AI conversations: the first question, the agent it was asked to, and how many
 * questions it holds with the date of the last one.
 */
public class AiConversationHistoryAdapter extends BaseAdapter<AiConversationListBean.DataBean> {

    public AiConversationHistoryAdapter(Context context) {
        super(context, R.layout.item_ai_conversation_history, false);
    }

    @Override
    public void bind(BaseViewHolder holder, AiConversationListBean.DataBean item, int position) {
        if (item == null) {
            return;
        }
        int count = item.getQuestions() == null ? 0 : item.getQuestions().size();
        holder.setText(R.id.tv_conversation_title, count > 0 ? item.getQuestions().get(0) : "");
        holder.setText(R.id.tv_conversation_agent, item.getAgentTitle() == null ? "" : item.getAgentTitle());
        holder.setVisibility(R.id.tv_conversation_agent, !TextUtils.isEmpty(item.getAgentTitle()));
        String date = item.getUpdateTime() > 0 ? DateUtils.times2(String.valueOf(item.getUpdateTime())) : "";
        String meta = context.getString(R.string.ai_menus_conversation_count, count);
        holder.setText(R.id.tv_conversation_meta, TextUtils.isEmpty(date) ? meta : meta + " · " + date);
    }
}
