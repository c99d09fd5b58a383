/*
 * Shows a titled page with a back icon and fills its container with a SmartAssistantMenuView built
 * for this activity. The "index" extra, 0 when absent, is passed to the view as the tab to start
 * on, and the view is sized to match the container in both directions.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.ViewGroup;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.weight.chat.menu.SmartAssistantMenuView;

/** All assistants; extra "index" picks the tab shown first. */
public class SmartAssistantMenuActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_smart_assistant_menu;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getString(R.string.ai_menus_all_agents))
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        ((ViewGroup) findViewById(R.id.smart_assistant_menu_container)).addView(new SmartAssistantMenuView(this,
                getIntent().getIntExtra("index", 0)), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initData() {
    }
}
