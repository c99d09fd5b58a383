package com.example.infoxmed_android.bean.home.ai;

import com.yf.module_data.home.ai.AiChatMenuItemBean;

import java.util.List;

/**
 * Answer of the agent lists ("ai/agent/enterprise", "ai/agent/recent"): {code, msg, data: [agent]},
 * each agent shaped like a menu card (title, subTitle, subImg, functionId).
 */
public class AiAgentListBean {
    private int code;
    private String msg;
    private List<AiChatMenuItemBean.DataBean.SecondBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<AiChatMenuItemBean.DataBean.SecondBean> getData() {
        return data;
    }

    public void setData(List<AiChatMenuItemBean.DataBean.SecondBean> data) {
        this.data = data;
    }
}
