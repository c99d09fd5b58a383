package com.example.infoxmed_android.bean.home.ai;

import com.example.infoxmed_android.data.repository.BaseResponse;

import java.util.List;

/**
 * Answer of ai/chat.
 */
public class AiChatAnswerBean extends BaseResponse<AiChatAnswerBean.DataBean> {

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
