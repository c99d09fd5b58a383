/*
 * A reply with a numeric code, a message and an untyped data payload, readable only through
 * getters.
 */
package com.example.infoxmed_android.bean;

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
