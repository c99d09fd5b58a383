package com.example.infoxmed_android.bean.home.ai;

/**
 * One piece of evidence behind an assistant answer: a document of the data set.
 */
public class EvidenceCorroborationBean {

    /** Document id, passed on to DocumentDetailsActivity. */
    private String id;
    private String title;
    private String source;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }
}
