package com.example.infoxmed_android.bean.home.ai;

import com.example.infoxmed_android.data.repository.BaseResponse;

import java.util.List;

/** Answer of "ai/conversation/recent" and "ai/conversation/search", newest first. */
public class AiConversationListBean extends BaseResponse<List<AiConversationListBean.DataBean>> {

    /** One conversation: its questions in the order asked, its agent's title, the time of its last question (ms). */
    public static class DataBean {
        private String agentTitle;
        private List<String> questions;
        private long updateTime;

        public String getAgentTitle() {
            return agentTitle;
        }

        public List<String> getQuestions() {
            return questions;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
