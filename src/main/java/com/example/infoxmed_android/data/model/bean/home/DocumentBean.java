/*
 * The base fields of a document, which other result types extend: a numeric id, the title, author,
 * journal, publication time kept as a string, and the abstract. Only getters exist, so nothing
 * here sets them.
 */
package com.example.infoxmed_android.data.model.bean.home;

public class DocumentBean {

    private long id;
    private String title;
    private String author;
    private String journal;
    private String publishTime;
    private String docAbstract;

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

    public String getDocAbstract() {
        return docAbstract;
    }
}
