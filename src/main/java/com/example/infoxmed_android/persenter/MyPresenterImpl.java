package com.example.infoxmed_android.persenter;

import android.os.Handler;
import android.os.Looper;

import com.example.infoxmed_android.data.repository.BaseResponse;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * POST 到 Urls.BASEURL + path，把 JSON 答复解析成给定的类交给 MyView.success；网络错误、
 * 非 2xx 的 HTTP 状态、答复里 code 不是成功码或无法解析时交给 MyView.error。都在主线程回调。
 */
public class MyPresenterImpl {

    private static final Gson GSON = new Gson();

    private final MyView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MyPresenterImpl(MyView view) {
        this.view = view;
    }

    public void getpost(String path, RequestBody body, Class<?> cls) {
        Request request;
        try {
            request = new Request.Builder().url(Urls.BASEURL + path).post(body).build();
        } catch (IllegalArgumentException e) {
            error("地址无效: " + Urls.BASEURL + path);
            return;
        }
        OkHttpUtils.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody != null ? responseBody.string() : "";
                    if (!response.isSuccessful()) {
                        error("HTTP " + response.code());
                        return;
                    }
                    JsonElement json = JsonParser.parseString(text);
                    if (json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        if (object.has("code") && object.get("code").getAsInt() != BaseResponse.SUCCESS_CODE) {
                            error(object.has("msg") && !object.get("msg").isJsonNull()
                                    ? object.get("msg").getAsString() : "code " + object.get("code"));
                            return;
                        }
                    }
                    Object result = GSON.fromJson(json, cls);
                    if (result == null) {
                        error("答复为空");
                        return;
                    }
                    mainHandler.post(() -> view.success(result));
                } catch (IOException | RuntimeException e) {
                    error("答复无法解析: " + e.getMessage());
                }
            }
        });
    }

    private void error(String message) {
        mainHandler.post(() -> view.error(message));
    }
}
