/*
 * Holds a figure's title, description and image address; the fields have only getters, so nothing
 * in this class writes them.
 */
package com.example.infoxmed_android.data.model.bean.home;

public class ChartBean {

    private String title;
    private String description;
    private String imgUrl;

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
