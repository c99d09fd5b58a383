package com.example.infoxmed_android.data.model.bean.home;

/**
 * 药典知识库子项
 */
public class PharmacopoeiaSubItemBean {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
