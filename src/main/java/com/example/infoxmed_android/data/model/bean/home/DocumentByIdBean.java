/*
 * Bundles a document, its material and its figure list into one value built once in the
 * constructor; nothing is copied or checked, so the list stays the caller's and any part may be
 * null as passed in.
 */
package com.example.infoxmed_android.data.model.bean.home;

import java.util.List;

/** A document with its material (may be null) and figures. */
public class DocumentByIdBean {

    private final DocumentBean documentBean;
    private final DocumentMaterialByIdBean materialBean;
    private final List<ChartBean> chartList;

    public DocumentByIdBean(DocumentBean documentBean, DocumentMaterialByIdBean materialBean, List<ChartBean> chartList) {
        this.documentBean = documentBean;
        this.materialBean = materialBean;
        this.chartList = chartList;
    }

    public DocumentBean getDocumentBean() {
        return documentBean;
    }

    public DocumentMaterialByIdBean getMaterialBean() {
        return materialBean;
    }

    public List<ChartBean> getChartList() {
        return chartList;
    }
}
