package com.example.infoxmed_android.view;

/**
 * MyPresenterImpl 的结果回调，都在主线程调用。
 */
public interface MyView {

    /**
     * @param data 按请求时给的类解析出的答复
     */
    void success(Object data);

    void error(String throwable);
}
