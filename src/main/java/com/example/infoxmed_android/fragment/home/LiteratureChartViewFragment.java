/*
 * Gives AiListFragment the recent-conversations endpoint, the AiConversationListBean answer type
 * and the empty-state string; here the only work is shaping the list and supplying
 * AiConversationHistoryAdapter.
 */
package com.example.infoxmed_android.fragment.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiConversationHistoryAdapter;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.bean.home.ai.AiConversationListBean;
import com.example.infoxmed_android.fragment.ai.AiListFragment;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

/** The recent AI conversations, newest first. */
public class LiteratureChartViewFragment extends AiListFragment<AiConversationListBean.DataBean> {

    public LiteratureChartViewFragment() {
        super("ai/conversation/recent", AiConversationListBean.class, R.string.ai_menus_no_conversations);
    }

    @Override
    protected BaseAdapter<AiConversationListBean.DataBean> createAdapter(RecyclerView recyclerView) {
        // Each call sets a layout manager and adds another decoration, so calling it twice on one
        // RecyclerView would stack dividers.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The divider is drawn in color_F1F1F1, with 1 dp converted to pixels so its thickness
        // holds across screen densities.
        recyclerView.addItemDecoration(new ItemDecorationPowerful(1, requireContext().getColor(R.color.color_F1F1F1), ConvertUtils.dp2px(1)));
        return new AiConversationHistoryAdapter(requireContext());
    }
}
