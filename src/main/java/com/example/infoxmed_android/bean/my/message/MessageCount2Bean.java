package com.example.infoxmed_android.bean.my.message;

/**
 * 社区后台消息未读数
 */
public class MessageCount2Bean {

    private int count;

    public int getCount() {
        return count;
    }
}
