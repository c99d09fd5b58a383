package com.example.infoxmed_android.data.model.bean.home;

/**
 * 文献详情（search/getDocumentByIdNew 的 data）
 */
public class DocumentBean {

    private long id;
    private String title;
    private String titleCn;
    private String author;
    private String journal;
    /**
     * 发表日期 "yyyy-MM-dd"
     */
    private String publishTime;
    private String docAbstract;
    /**
     * "1"：有全文（PDF），其它：没有
     */
    private String qiniuUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleCn() {
        return titleCn;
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

    public String getDocAbstract() {
        return docAbstract;
    }

    public String getQiniuUrl() {
        return qiniuUrl;
    }
}
