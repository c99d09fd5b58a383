/*
 * Only a namespace: the outer class has no members, and DataBean holds four strings that are set
 * once in its constructor and only read afterwards.
 */
package com.example.infoxmed_android.bean;

/**
 * 自定义功能菜单。DataBean 是菜单中的一项：所在分组（如 "我的内容"）、名称、图标地址和跳转链接。
 */
public class HomeCustomMenuBean {

    public static class DataBean {
        private final String group;
        private final String name;
        private final String icon;
        private final String link;

        /**
         * Any argument may be null; nothing is checked.
         */
        public DataBean(String group, String name, String icon, String link) {
            this.group = group;
            this.name = name;
            this.icon = icon;
            this.link = link;
        }

        public String getGroup() {
            return group;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }
    }
}
