package com.example.infoxmed_android.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 异步 POST JSON：build().postAsync(url, map).setCallback(callback)。请求在 postAsync 时发出，
 * 答复在主线程交给回调（没有设置回调时丢弃，即"只发不等"）。
 */
public class OkHttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OkHttpCallback callback;

    private OkHttpUtils() {
    }

    public static OkHttpUtils build() {
        return new OkHttpUtils();
    }

    /**
     * 应用共用的 OkHttpClient
     */
    public static OkHttpClient getClient() {
        return CLIENT;
    }

    /**
     * 把 params 作为 JSON 体 POST 到 url。
     */
    public OkHttpUtils postAsync(String url, Map<String, Object> params) {
        Request request;
        try {
            request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(GSON.toJson(params), JSON))
                    .build();
        } catch (IllegalArgumentException e) {
            deliverError(e);
            return this;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body != null ? body.string() : "";
                    if (!response.isSuccessful()) {
                        deliverError(new IOException("HTTP " + response.code()));
                        return;
                    }
                    mainHandler.post(() -> {
                        OkHttpCallback cb = callback;
                        if (cb != null) {
                            cb.onResponse(text);
                        }
                    });
                } catch (IOException e) {
                    deliverError(e);
                }
            }
        });
        return this;
    }

    public void setCallback(OkHttpCallback callback) {
        this.callback = callback;
    }

    private void deliverError(Exception e) {
        mainHandler.post(() -> {
            OkHttpCallback cb = callback;
            if (cb != null) {
                cb.onError(e);
            }
        });
    }

    /**
     * 结果回调（主线程）
     */
    public interface OkHttpCallback {
        void onError(Exception error);

        void onResponse(String response);
    }
}
