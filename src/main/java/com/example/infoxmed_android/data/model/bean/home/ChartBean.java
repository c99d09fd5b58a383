package com.example.infoxmed_android.data.model.bean.home;

/**
 * 文献图表（document/getFigureListByDocId 的 data 列表项）
 */
public class ChartBean {

    private long id;
    private long docId;
    private String title;
    private String description;
    private String imgUrl;

    public long getId() {
        return id;
    }

    public long getDocId() {
        return docId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
