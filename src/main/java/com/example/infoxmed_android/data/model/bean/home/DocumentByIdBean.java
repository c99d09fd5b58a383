package com.example.infoxmed_android.data.model.bean.home;

import java.util.List;

/**
 * 文献详情页的图文混排数据：文献、素材（可为 null）与图表
 */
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
