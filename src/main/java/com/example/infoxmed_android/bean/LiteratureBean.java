package com.example.infoxmed_android.bean;

import com.example.infoxmed_android.data.model.bean.home.DocumentBean;

import java.util.List;

/**
 * home/search 的结果：data 为一页文献，每行都带检索命中总数 totalHits。
 */
public class LiteratureBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A result row: the document's fields, its full-text flag and the search's total hit count. */
    public static class DataBean extends DocumentBean {
        /** "1" 表示有全文（PDF） */
        private String qiniuUrl;
        private String totalHits;

        public String getQiniuUrl() {
            return qiniuUrl;
        }

        public String getTotalHits() {
            return totalHits;
        }
    }
}
