package com.example.infoxmed_android.data.model.bean.home;

import java.util.List;

/**
 * 文献素材（home/getdocumentMaterialById 的 data）：要点总结与亮点
 */
public class DocumentMaterialByIdBean {

    private long docId;
    private String summary;
    private List<String> highlights;

    public long getDocId() {
        return docId;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getHighlights() {
        return highlights;
    }
}
