package com.yf.module_data.home.ai;

import java.util.List;

/** The assistant menu of res/raw/ai_chat_menu.json: each tab holds groups of agent cards. */
public class AiChatMenuItemBean {

    /** One group of agent cards. */
    public static class DataBean {
        private String title;
        private List<SecondBean> second;

        public String getTitle() {
            return title;
        }

        public List<SecondBean> getSecond() {
            return second;
        }

        /** One agent card; functionId picks the agent it opens. */
        public static class SecondBean {
            private String title;
            private String subTitle;
            private String subImg;
            private int functionId;

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getSubImg() {
                return subImg;
            }

            public int getFunctionId() {
                return functionId;
            }
        }
    }
}
