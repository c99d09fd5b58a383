/*
 * Checks login, then parses the bundled menu JSON on each call to find a title for the functionId,
 * and starts AiChatRecycleViewActivity with both.
 */
package com.example.infoxmed_android.manager.chat;

import android.content.Context;
import android.os.Bundle;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.AiChatMenuItemBean;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** Opens an AI function (agent) by its functionId. */
public class AiChatJumpManager {

    /**
     * Signed out: the login screen. Signed in: the chat of functionId, titled as its card in
     * res/raw/ai_chat_menu.json when it has one.
     */
    public static void handleFunctionClick(Context context, int functionId) {
        // Returns after opening login, so a signed-out user never reaches the chat screen.
        if (!SystemUtil.isLogin()) {
            IntentUtils.getIntents().toLoginActivity(context);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("functionId", functionId);
        // The map keys are tabs, each tab holds groups, and each group's second list holds the
        // cards.
        Map<String, List<AiChatMenuItemBean.DataBean>> menu = new Gson().fromJson(
                new InputStreamReader(context.getResources().openRawResource(R.raw.ai_chat_menu), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<AiChatMenuItemBean.DataBean>>>() {
                }.getType());
        for (List<AiChatMenuItemBean.DataBean> tab : menu.values()) {
            for (AiChatMenuItemBean.DataBean group : tab) {
                for (AiChatMenuItemBean.DataBean.SecondBean card : group.getSecond()) {
                    // There is no break, so when several cards share the functionId the last one
                    // visited sets the title; with no match, the bundle carries only functionId.
                    if (card.getFunctionId() == functionId) {
                        bundle.putString("title", card.getTitle());
                    }
                }
            }
        }
        IntentUtils.getIntents().Intent(context, AiChatRecycleViewActivity.class, bundle);
    }
}
