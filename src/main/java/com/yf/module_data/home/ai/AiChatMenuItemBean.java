package com.yf.module_data.home.ai;

import java.util.List;

/**
 * The assistant menu of res/raw/ai_chat_menu.json: each tab's array holds groups ({@link DataBean})
 * of agent cards ({@link DataBean.SecondBean}). Gson fills the groups one by one.
 */
public class AiChatMenuItemBean {

    /**
     * One group of agent cards. An inner class: callers create it through an
     * AiChatMenuItemBean instance.
     */
    public class DataBean {
        private String title;
        private List<SecondBean> second;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SecondBean> getSecond() {
            return second;
        }

        public void setSecond(List<SecondBean> second) {
            this.second = second;
        }

        /**
         * One agent card: functionId picks the agent the card opens.
         */
        public static class SecondBean {
            private String title;
            private String subTitle;
            private String subImg;
            private int functionId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getSubImg() {
                return subImg;
            }

            public void setSubImg(String subImg) {
                this.subImg = subImg;
            }

            public int getFunctionId() {
                return functionId;
            }

            public void setFunctionId(int functionId) {
                this.functionId = functionId;
            }
        }
    }
}
