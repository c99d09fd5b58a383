/*
 * Posts an empty JSON body to the journal count endpoint and adapts the answer to NetworkCallback.
 * Transport errors, unparsable JSON, a null bean or a non-success code go to onError; only a
 * successful bean reaches onSuccess, and both arrive on the main thread through OkHttpUtils.
 */
package com.example.infoxmed_android.net;

import com.example.infoxmed_android.bean.SuccessBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.data.repository.BaseResponse;
import com.google.gson.Gson;

import java.util.HashMap;

public class OkHttpUtil {

    /** onSuccess gets a SuccessBean whose data is the count of new documents in the subscribed journals. */
    public static void getMySubtoDocumentJournalNewCount(NetworkCallback callback) {
        // The empty map is posted as "{}", and Urls.BASEURL is read at call time, so a changed
        // base address applies.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "journal/getMySubtoDocumentJournalNewCount", new HashMap<>())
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
                        } catch (RuntimeException e) {
                            callback.onError(e);
                            return;
                        }
                        // Gson returns null for an empty body, which is why the bean is
                        // null-checked before its code.
                        if (bean == null || bean.getCode() != BaseResponse.SUCCESS_CODE) {
                            callback.onError(new Exception(bean == null ? "答复为空" : bean.getMsg()));
                        } else {
                            callback.onSuccess(bean);
                        }
                    }
                });
    }
}
