/*
 * Lists agents in a two-column grid of SmartAssistantTwoAdapter cards. The public constructor
 * loads the enterprise path; the package constructor lets a subclass pick another path, empty text
 * and card type, as the recent-agents fragment does.
 */
package com.example.infoxmed_android.fragment.ai;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.SmartAssistantTwoAdapter;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.bean.home.ai.AiAgentListBean;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChatMenuItemBean;

/** The enterprise agents the backend serves, as cards that open their chat. */
public class SmartAssistant1Fragment extends AiListFragment<AiChatMenuItemBean.DataBean.SecondBean> {

    /**
     * Passed to SmartAssistantTwoAdapter unchanged; it is 0 by default.
     */
    private final int cardType;

    public static SmartAssistant1Fragment newInstance() {
        return new SmartAssistant1Fragment();
    }

    public SmartAssistant1Fragment() {
        this("ai/agent/enterprise", R.string.ai_menus_no_enterprise_agents, 0);
    }

    SmartAssistant1Fragment(String path, int emptyText, int cardType) {
        super(path, AiAgentListBean.class, emptyText);
        this.cardType = cardType;
    }

    @Override
    protected BaseAdapter<AiChatMenuItemBean.DataBean.SecondBean> createAdapter(RecyclerView recyclerView) {
        // Two columns: with 5 agents, the rows hold 2, 2 and 1 cards.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(2, Color.TRANSPARENT, ConvertUtils.dp2px(10)));
        return new SmartAssistantTwoAdapter(requireContext(), cardType);
    }
}
