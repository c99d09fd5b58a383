package com.example.infoxmed_android.bean;

import java.util.List;

/**
 * home/search 的结果：data 为一页文献，每行都带检索命中总数 totalHits。
 */
public class LiteratureBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String title;
        private String author;
        private String journal;
        private String publishTime;
        /** "1" 表示有全文（PDF） */
        private String qiniuUrl;
        private String totalHits;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getJournal() {
            return journal;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getQiniuUrl() {
            return qiniuUrl;
        }

        public String getTotalHits() {
            return totalHits;
        }
    }
}
