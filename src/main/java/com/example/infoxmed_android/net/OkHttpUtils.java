/*
 * Each build() makes a fresh object with its own callback and main-thread Handler, while all share
 * one static OkHttpClient. post enqueues the call at once, and every outcome (bad address, network
 * failure, read error or body text) goes through deliver. deliver posts to the main looper and
 * reads the callback only when that message runs, so setCallback can follow post in the same
 * main-thread step.
 */
package com.example.infoxmed_android.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * build().postAsync(url, map).setCallback(callback): the request leaves at postAsync; its answer reaches the
 * callback on the main thread (dropped when none is set).
 */
public class OkHttpUtils {

    /**
     * Shared through getClient with RetrofitClient and the PDF download, so all these requests use
     * one connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpCallback callback;

    public static OkHttpUtils build() {
        return new OkHttpUtils();
    }

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public OkHttpUtils postAsync(String url, Map<String, Object> params) {
        return post(url, RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8")));
    }

    public OkHttpUtils post(String url, RequestBody body) {
        HttpUrl address = HttpUrl.parse(url);
        if (address == null) {
            // A bad address is also reported through deliver rather than thrown, so it reaches a
            // callback set after post.
            deliver(new IOException("地址无效: " + url), null);
            return this;
        }
        CLIENT.newCall(new Request.Builder().url(address).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(e, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody answer = response.body()) {
                    // string() reads the whole body into memory, and try-with-resources closes it
                    // afterwards.
                    String text = answer.string();
                    // On an HTTP error the text is passed along, but the error wins in deliver, so
                    // onResponse only sees successful bodies.
                    deliver(response.isSuccessful() ? null : new IOException("HTTP " + response.code()), text);
                } catch (IOException e) {
                    deliver(e, null);
                }
            }
        });
        return this;
    }

    public void setCallback(OkHttpCallback callback) {
        this.callback = callback;
    }

    private void deliver(Exception error, String text) {
        mainHandler.post(() -> {
            // An error takes precedence over text, and with no callback set both are dropped.
            if (callback != null && error != null) {
                callback.onError(error);
            } else if (callback != null) {
                callback.onResponse(text);
            }
        });
    }

    public interface OkHttpCallback {
        void onError(Exception error);

        void onResponse(String response);
    }
}
