/*
 * A document's summary text and its list of highlight strings, exposed only through getters.
 */
package com.example.infoxmed_android.data.model.bean.home;

import java.util.List;

public class DocumentMaterialByIdBean {

    private String summary;
    private List<String> highlights;

    public String getSummary() {
        return summary;
    }

    public List<String> getHighlights() {
        return highlights;
    }
}
