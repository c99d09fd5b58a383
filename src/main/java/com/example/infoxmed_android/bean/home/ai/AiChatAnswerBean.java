package com.example.infoxmed_android.bean.home.ai;

import java.util.List;

/**
 * Answer of ai/chat.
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
        /** Sent back as sId with the next question of the conversation. */
        private String conversationId;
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
