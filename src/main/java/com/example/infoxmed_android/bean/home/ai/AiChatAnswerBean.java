package com.example.infoxmed_android.bean.home.ai;

import java.util.List;

/**
 * Answer of ai/chat: {code, msg, data{answer, conversationId, evidence}}.
 */
public class AiChatAnswerBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String answer;
        /** The conversation the answer belongs to; sent back as sId with the next question. */
        private String conversationId;
        /** Documents supporting the answer; empty or absent when none was found. */
        private List<EvidenceCorroborationBean> evidence;

        public String getAnswer() {
            return answer;
        }

        public String getConversationId() {
            return conversationId;
        }

        public List<EvidenceCorroborationBean> getEvidence() {
            return evidence;
        }
    }
}
