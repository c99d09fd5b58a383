package com.example.infoxmed_android.bean.my.message;

/**
 * 我的反馈：一条反馈与回复
 */
public class Message2Bean {

    private long id;
    private String content;
    private String reply;
    private String createTime;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getReply() {
        return reply;
    }

    public String getCreateTime() {
        return createTime;
    }
}
