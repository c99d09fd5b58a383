package com.example.infoxmed_android.view;

/** MyPresenterImpl's results, on the main thread. */
public interface MyView {
    void success(Object data);

    void error(String throwable);
}
