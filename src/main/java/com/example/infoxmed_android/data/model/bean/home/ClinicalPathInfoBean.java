package com.example.infoxmed_android.data.model.bean.home;

/**
 * 临床路径详情
 */
public class ClinicalPathInfoBean {

    private long id;
    private String name;
    private String department;
    private String content;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDepartment() {
        return department;
    }

    public String getContent() {
        return content;
    }
}
