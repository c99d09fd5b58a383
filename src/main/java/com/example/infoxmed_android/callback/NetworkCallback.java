package com.example.infoxmed_android.callback;

/** A request's result, on the main thread. */
public interface NetworkCallback {
    void onSuccess(Object o);

    void onError(Exception e);
}
