package com.example.infoxmed_android.callback;

/**
 * 网络请求结果（主线程）
 */
public interface NetworkCallback {
    void onSuccess(Object o);

    void onError(Exception e);
}
