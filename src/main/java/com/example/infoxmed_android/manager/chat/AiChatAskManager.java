package com.example.infoxmed_android.manager.chat;

import com.example.infoxmed_android.bean.home.ai.AiChatAnswerBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The one way the chat screens ask the backend: the presenter's view receives an AiChatAnswerBean.
 */
public final class AiChatAskManager {

    private AiChatAskManager() {
    }

    /** Posts {question, sId, functionId}: sId only when non-null, functionId only when not 0. */
    public static void ask(MyPresenterImpl presenter, String question, String sId, int functionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("question", question);
        if (sId != null) {
            map.put("sId", sId);
        }
        if (functionId != 0) {
            map.put("functionId", functionId);
        }
        presenter.getpost("ai/chat",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                AiChatAnswerBean.class);
    }
}
