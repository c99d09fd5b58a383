package com.example.infoxmed_android.net;

import com.example.infoxmed_android.bean.SuccessBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.data.repository.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;

/**
 * 单个接口的请求，结果以 NetworkCallback 在主线程交回。
 */
public class OkHttpUtil {

    /**
     * 我订阅的期刊里读过之后新出的文献数
     */
    public static final String JOURNAL_NEW_COUNT = "journal/getMySubtoDocumentJournalNewCount";

    /**
     * 成功时 onSuccess 收到 SuccessBean，其 getData() 是新文献数；失败（含 code 不是成功码）时 onError。
     */
    public static void getMySubtoDocumentJournalNewCount(NetworkCallback callback) {
        OkHttpUtils.build().postAsync(Urls.BASEURL + JOURNAL_NEW_COUNT, new HashMap<>())
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onError(Exception error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onResponse(String response) {
                        SuccessBean bean;
                        try {
                            bean = new Gson().fromJson(response, SuccessBean.class);
                        } catch (JsonParseException e) {
                            callback.onError(e);
                            return;
                        }
                        if (bean == null || bean.getCode() != BaseResponse.SUCCESS_CODE) {
                            callback.onError(new Exception(bean == null ? "答复为空" : bean.getMsg()));
                        } else {
                            callback.onSuccess(bean);
                        }
                    }
                });
    }
}
