package com.example.infoxmed_android.bean;

/**
 * 通用答复 {code, msg, data}，data 是任意 JSON 值（数字解析为 Double）。
 */
public class SuccessBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
