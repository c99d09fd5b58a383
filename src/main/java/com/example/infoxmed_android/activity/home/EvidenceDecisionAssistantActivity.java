/*
 * Hosts a NewAiFragment chat screen and lets the user open a corroboration popup built from that
 * fragment's evidence list. initView sets up the title bar, registers with EventBus, reads the
 * "sId" extra and adds the fragment, reusing one already restored under the "home" tag. The
 * fragment is the shared state: the title bar's right icon, the confirmation button and the event
 * handler all read or reset it, so they rely on initView having run first.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.home.NewAiFragment;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.weight.popupwindow.EvidenceCorroborationPopup;
import com.lxj.xpopup.XPopup;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvidenceDecisionAssistantActivity extends BaseActivity {
    /**
     * Session id from the "sId" extra; it is only passed on when a new fragment is created, so a
     * restored fragment keeps the id it was built with.
     */
    private String mSId;
    private ImageView ivConfirmationCar;
    /**
     * Assigned once in initView; every listener and update() call into it, so they depend on that
     * assignment having happened.
     */
    private NewAiFragment home;

    @Override
    public int intiLayout() {
        return R.layout.activity_evidence_decision_assistant;
    }

    @Override
    public void initView() {
        setDisappearKeyboard(false);

        new TitleBuilder(EvidenceDecisionAssistantActivity.this)
                .setTitleText("循证智能体")//标题
                .setLeftIco(R.drawable.icon_back)//左侧的图标
                .setRightIco(R.mipmap.icon_add_new_chat)//右侧的图标
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the fragment to a new chat and hides the confirmation button,
                        // which stays hidden until the next 1099 event finds a non-empty evidence
                        // list.
                        home.setNewChat();
                        ivConfirmationCar.setVisibility(View.GONE);
                    }
                });

        //注册
        EventBus.getDefault().register(this);

        //获取数据
        Intent intent = getIntent();
        mSId = intent.getStringExtra("sId");

        ivConfirmationCar = findViewById(R.id.ivConfirmationCar);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //定义要用的变量
        home = (NewAiFragment) fragmentManager.findFragmentByTag("home");
        //判断是否存在fragment
        if (home == null) {
            //定义fragment
            home = NewAiFragment.newInstance(mSId);
            //将其添加到容器中
            transaction.add(R.id.fragment, home, "home");
            transaction.commit();
        }

        ivConfirmationCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DotUtile.addUserUA(EvidenceDecisionAssistantActivity.this, "AI$037$001");
                // The popup reads the fragment's evidence list and send flag at click time, so it
                // shows the latest state rather than what existed in initView.
                new XPopup.Builder(EvidenceDecisionAssistantActivity.this)
                        .asCustom(new EvidenceCorroborationPopup(EvidenceDecisionAssistantActivity.this, home.getEvidenceCorroborationBeanList(), home.getIsCanSend()))
                        .show();
            }
        });
    }

    @Override
    public void initData() {

    }

    //在主线程中接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Only event id 1099 is handled and other ids are ignored; delivery is on the main thread,
        // so the view can be changed directly.
        switch (messageEvent.getId()) {
            case 1099:
                // This is the only place the button is shown, and only for a non-null, non-empty
                // list; an empty list leaves its visibility unchanged.
                if (home.getEvidenceCorroborationBeanList() != null && !home.getEvidenceCorroborationBeanList().isEmpty()) {
                    ivConfirmationCar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
