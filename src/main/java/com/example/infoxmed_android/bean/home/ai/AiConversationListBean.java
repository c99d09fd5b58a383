package com.example.infoxmed_android.bean.home.ai;

import java.util.List;

/**
 * Answer of the conversation lists ("ai/conversation/recent", "ai/conversation/search"):
 * {code, msg, data: [conversation]}, newest first.
 */
public class AiConversationListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One recorded conversation: its questions in the order asked, the agent (functionId and its
     * title) it was held with, and the time of its last question in milliseconds.
     */
    public static class DataBean {
        private String conversationId;
        private int functionId;
        private String agentTitle;
        private List<String> questions;
        private long updateTime;

        public String getConversationId() {
            return conversationId;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public int getFunctionId() {
            return functionId;
        }

        public void setFunctionId(int functionId) {
            this.functionId = functionId;
        }

        public String getAgentTitle() {
            return agentTitle;
        }

        public void setAgentTitle(String agentTitle) {
            this.agentTitle = agentTitle;
        }

        public List<String> getQuestions() {
            return questions;
        }

        public void setQuestions(List<String> questions) {
            this.questions = questions;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
