package com.example.infoxmed_android.bean.home.ai;

import java.util.List;

/**
 * Recommended agents of the AI home: groups ({@link DataBean}) of entries ({@link DataBean.SecondBean}).
 */
public class AiChatHomeTipBean {

    public static class DataBean {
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
         * One recommended entry: functionId picks the agent it opens.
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
