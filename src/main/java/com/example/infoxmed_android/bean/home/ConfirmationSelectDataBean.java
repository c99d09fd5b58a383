package com.example.infoxmed_android.bean.home;

import java.util.List;

/**
 * One group of selectable databases (res/raw/confirmable.json, intelligent_question_config.json):
 * a title and its entries.
 */
public class ConfirmationSelectDataBean {
    private String title;
    private List<DataBean> selectDataBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DataBean> getSelectDataBeans() {
        return selectDataBeans;
    }

    public void setSelectDataBeans(List<DataBean> selectDataBeans) {
        this.selectDataBeans = selectDataBeans;
    }

    /**
     * One selectable entry: the title shown (and matched when a saved selection is restored), the
     * key handed to the listener, and whether it is selected.
     */
    public static class DataBean {
        private String title;
        private String key;
        private boolean selected;

        public DataBean() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
