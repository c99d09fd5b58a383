/*
 * Sends the body through OkHttpUtils.post and checks the answer in two passes. A generic JSON
 * parse reads "code" and "msg", then a typed Gson parse builds cls from the same tree. MyView
 * callbacks run on the main thread because OkHttpUtils delivers there.
 */
package com.example.infoxmed_android.persenter;

import com.example.infoxmed_android.data.repository.BaseResponse;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.RequestBody;

/**
 * POSTs to Urls.BASEURL + path and hands the answer, parsed into cls, to MyView.success on the main thread;
 * a failed request, an answer code other than BaseResponse.SUCCESS_CODE or an unreadable answer go to MyView.error.
 */
public class MyPresenterImpl {

    private final MyView view;

    public MyPresenterImpl(MyView view) {
        this.view = view;
    }

    public void getpost(String path, RequestBody body, Class<?> cls) {
        OkHttpUtils.build().post(Urls.BASEURL + path, body).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception error) {
                // Falls back to the exception's toString when it has no message, so the view
                // always gets text.
                view.error(error.getMessage() != null ? error.getMessage() : error.toString());
            }

            @Override
            public void onResponse(String response) {
                Object result;
                try {
                    JsonElement json = JsonParser.parseString(response);
                    // Only a top-level object is checked; an array, a primitive or an object
                    // without "code" goes straight to the typed parse.
                    JsonElement code = json.isJsonObject() ? json.getAsJsonObject().get("code") : null;
                    // A non-numeric code makes getAsInt throw, and the catch below reports it as
                    // unparsable.
                    if (code != null && code.getAsInt() != BaseResponse.SUCCESS_CODE) {
                        JsonElement msg = json.getAsJsonObject().get("msg");
                        // With a missing or JSON-null msg, code 500 gives "code 500".
                        view.error(msg == null || msg.isJsonNull() ? "code " + code : msg.getAsString());
                        return;
                    }
                    // Converting the parsed tree avoids reading the response text a second time.
                    result = new Gson().fromJson(json, cls);
                } catch (RuntimeException e) {
                    view.error("答复无法解析: " + e.getMessage());
                    return;
                }
                // A literal JSON null answer parses to null here, and it is reported as empty
                // instead of reaching success.
                if (result == null) {
                    view.error("答复为空");
                } else {
                    view.success(result);
                }
            }
        });
    }
}
