package com.example.infoxmed_android.data.repository;

/**
 * 接口答复 {code, msg, data}
 */
public class BaseResponse<T> {

    /**
     * 成功码；其它 code 表示失败，msg 说明原因
     */
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
