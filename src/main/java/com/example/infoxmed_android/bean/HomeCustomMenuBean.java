package com.example.infoxmed_android.bean;

/**
 * 自定义功能菜单。DataBean 是菜单中的一项：所在分组、名称、图标地址和跳转链接。
 */
public class HomeCustomMenuBean {

    public static class DataBean {
        /**
         * 分组名，例如 "我的内容"；"我的"页按它把菜单分成两个网格。
         */
        private String group;
        private String name;
        private String icon;
        private String link;

        public DataBean() {
        }

        public DataBean(String group, String name, String icon, String link) {
            this.group = group;
            this.name = name;
            this.icon = icon;
            this.link = link;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
