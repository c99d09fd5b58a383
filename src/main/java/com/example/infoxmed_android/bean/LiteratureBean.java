package com.example.infoxmed_android.bean;

import java.util.List;

/**
 * Answer of home/search: {code, msg, data:[DataBean]}. Every row carries the total hit count of
 * the search (totalHits), so the first row tells how many documents matched.
 */
public class LiteratureBean {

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

    public static class DataBean {
        private long id;
        private String title;
        private String author;
        private String journal;
        /**
         * Publish date as the backend gives it, "yyyy-MM-dd".
         */
        private String publishTime;
        /**
         * "1" when the full text (PDF) is stored, anything else when it is not.
         */
        private String qiniuUrl;
        /**
         * Total number of documents matching the search, the same on every row.
         */
        private String totalHits;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getJournal() {
            return journal;
        }

        public void setJournal(String journal) {
            this.journal = journal;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getQiniuUrl() {
            return qiniuUrl;
        }

        public void setQiniuUrl(String qiniuUrl) {
            this.qiniuUrl = qiniuUrl;
        }

        public String getTotalHits() {
            return totalHits;
        }

        public void setTotalHits(String totalHits) {
            this.totalHits = totalHits;
        }
    }
}
