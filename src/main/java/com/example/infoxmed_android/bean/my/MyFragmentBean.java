/*
 * Fields are set once in the constructors and only read afterwards. The outer class carries the
 * ordered rows as untyped objects plus three flags, so readers must check each row's type or rely
 * on its position. HeadData and CommonData are row types that can sit in that list.
 */
package com.example.infoxmed_android.bean.my;

import com.example.infoxmed_android.bean.HomeCustomMenuBean;

import java.util.List;

/**
 * "我的"页的数据：按列表位置排好的内容（位置 0 为 HeadData，位置 2 为 CommonData），
 * 登录状态、会员状态和认证类型。
 */
public class MyFragmentBean {

    public enum CertificationType {
        NONE, DOCTOR, PHARMACIST, NURSE, TECHNICIAN, RESEARCHER, TEACHING, STUDENT, ENTERPRISE
    }

    /**
     * Elements are of mixed types, so a reader casts each one by its position; the list is stored
     * as given, not copied.
     */
    private final List<Object> contentData;
    private final boolean login;
    private final boolean vip;
    private final CertificationType certificationType;

    public MyFragmentBean(List<Object> contentData, boolean login, boolean vip, CertificationType certificationType) {
        this.contentData = contentData;
        this.login = login;
        this.vip = vip;
        this.certificationType = certificationType;
    }

    public List<Object> getContentData() {
        return contentData;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isVip() {
        return vip;
    }

    public CertificationType getCertificationType() {
        return certificationType;
    }

    public static class HeadData {
        private final String name;
        private final String headUrl;
        private final boolean checkIn;

        public HeadData(String name, String headUrl, boolean checkIn) {
            this.name = name;
            this.headUrl = headUrl;
            this.checkIn = checkIn;
        }

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public boolean isCheckIn() {
            return checkIn;
        }
    }

    /** data1: every menu entry, or null. */
    public static class CommonData {
        private final List<HomeCustomMenuBean.DataBean> data1;

        public CommonData(List<HomeCustomMenuBean.DataBean> data1) {
            this.data1 = data1;
        }

        /**
         * May return null, so callers check before iterating.
         */
        public List<HomeCustomMenuBean.DataBean> getData1() {
            return data1;
        }
    }
}
