package com.example.infoxmed_android.bean.home;

import java.io.Serializable;

/**
 * Answer of guideline/getGuidelineById.
 */
public class GuidelineByIdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** Serializable: each tab fragment receives it in its arguments Bundle. */
    public static class DataBean implements Serializable {
        private int id;
        private String titleCn;
        private String docAbstract;
        private int status;
        /** Address of the original PDF; empty when there is none. */
        private String qiniuUrl;

        public int getId() {
            return id;
        }

        public String getTitleCn() {
            return titleCn;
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
    }
}
