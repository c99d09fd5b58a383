/*
 * Shows a history screen with two tabs in a ViewPager, one for recent conversations and one for
 * recently used agents. The title bar's left icon closes the screen, and the right icon opens
 * SearchConversationHistory.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.viewpager.PageAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.ai.MoreRecentlyUsingAgentsFragment;
import com.example.infoxmed_android.fragment.home.LiteratureChartViewFragment;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AiChatWorkFlowActivity extends BaseActivity {

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> arrayOfMenu = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_ai_chat_work_flow;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("历史记录")
                .setLeftIco(R.drawable.icon_back)
                .setRightIco(R.mipmap.icon_ai_search)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        IntentUtils.getIntents().Intent(AiChatWorkFlowActivity.this, SearchConversationHistory.class, null);
                    }
                });
        SlidingTabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.outerViewpager);
        // Titles and fragments are matched by index in PageAdapter, so both lists must be added in
        // the same order.
        arrayOfMenu.add("最近会话");
        arrayOfMenu.add("最近使用的智能体");

        fragmentList.add(new LiteratureChartViewFragment());
        fragmentList.add(new MoreRecentlyUsingAgentsFragment());
        // Gives the tab strip a rounded background with a 20dp corner radius in the page's light
        // background colour.
        tabLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(20), ContextCompat.getColor(this, R.color.color_F5F7FB)));
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragmentList, arrayOfMenu));
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void initData() {

    }
}
