package com.example.infoxmed_android.fragment.ai;

import com.example.infoxmed_android.R;

/** The recently used agents, most recent first, as grey cards on the history screen's white page. */
public class MoreRecentlyUsingAgentsFragment extends SmartAssistant1Fragment {

    public MoreRecentlyUsingAgentsFragment() {
        super("ai/agent/recent", R.string.ai_menus_no_recent_agents, 1);
    }
}
