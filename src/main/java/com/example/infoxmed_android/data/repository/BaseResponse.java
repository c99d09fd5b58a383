/*
 * SUCCESS_CODE holds 200 for comparing against getCode; the type argument fixes the type of data,
 * which is how subclasses use it.
 */
package com.example.infoxmed_android.data.repository;

/** An answer {code, msg, data}. */
public class BaseResponse<T> {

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
