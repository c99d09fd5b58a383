package com.example.infoxmed_android.bean.my.message;

/**
 * 消息盒子未读消息数
 */
public class MessageNewCount2Bean {

    private int count;

    public int getCount() {
        return count;
    }
}
