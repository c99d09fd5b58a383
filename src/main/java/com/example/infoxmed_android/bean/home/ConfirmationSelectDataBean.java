package com.example.infoxmed_android.bean.home;

import java.util.List;

/** One group of selectable databases (res/raw/confirmable.json, intelligent_question_config.json). */
public class ConfirmationSelectDataBean {
    private String title;
    private List<DataBean> selectDataBeans;

    public String getTitle() {
        return title;
    }

    public List<DataBean> getSelectDataBeans() {
        return selectDataBeans;
    }

    /** An entry: its title (shown, and matched when a saved selection is restored), the key reported, whether selected. */
    public static class DataBean {
        private String title;
        private String key;
        private boolean selected;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKey() {
            return key;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
