package com.example.infoxmed_android.bean.home;

import java.io.Serializable;

/**
 * Answer of guideline/getGuidelineById: {code, msg, data}.
 */
public class GuidelineByIdBean {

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

    /**
     * One guideline. Serializable because each tab fragment receives it in its arguments Bundle.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        /** Chinese title. */
        private String titleCn;
        /** English title. */
        private String titleEn;
        private String docAbstract;
        /** 0 and other values: full tab set; 1: the details tab only. */
        private int status;
        /** Address of the original document; empty when the guideline has none. */
        private String qiniuUrl;
        private String publisher;
        /** Publication date as text, for example "2024-05-01". */
        private String publishTime;

        public int getId() {
            return id;
        }

        public String getTitleCn() {
            return titleCn;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getDocAbstract() {
            return docAbstract;
        }

        public int getStatus() {
            return status;
        }

        public String getQiniuUrl() {
            return qiniuUrl;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
