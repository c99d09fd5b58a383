package com.example.infoxmed_android.manager.chat;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Opens an AI function (agent) by its functionId.
 */
public class AiChatJumpManager {

    private AiChatJumpManager() {
    }

    /**
     * Signed out: the login screen. Signed in: the chat screen for functionId, titled with the
     * card of that functionId in res/raw/ai_chat_menu.json when there is one.
     */
    public static void handleFunctionClick(Context context, int functionId) {
        if (!SystemUtil.isLogin()) {
            IntentUtils.getIntents().toLoginActivity(context);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("functionId", functionId);
        String title = findMenuTitle(context, functionId);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        IntentUtils.getIntents().Intent(context, AiChatRecycleViewActivity.class, bundle);
    }

    /**
     * The title of the menu card with this functionId in any tab of ai_chat_menu.json, or null.
     */
    private static String findMenuTitle(Context context, int functionId) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.ai_chat_menu), StandardCharsets.UTF_8))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            JSONObject menu = new JSONObject(builder.toString());
            Iterator<String> keys = menu.keys();
            while (keys.hasNext()) {
                JSONArray groups = menu.optJSONArray(keys.next());
                if (groups == null) {
                    continue;
                }
                for (int i = 0; i < groups.length(); i++) {
                    JSONArray cards = groups.getJSONObject(i).optJSONArray("second");
                    if (cards == null) {
                        continue;
                    }
                    for (int j = 0; j < cards.length(); j++) {
                        JSONObject card = cards.getJSONObject(j);
                        if (card.optInt("functionId", -1) == functionId) {
                            return card.optString("title", null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w("AiChatJumpManager", "ai_chat_menu.json unreadable", e);
        }
        return null;
    }
}
