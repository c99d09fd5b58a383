package com.example.infoxmed_android.bean.my;

import com.example.infoxmed_android.bean.HomeCustomMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * "我的"页的数据：按列表位置排好的内容（位置 0 为 HeadData，位置 2 为 CommonData），
 * 登录状态、会员状态和认证类型。
 */
public class MyFragmentBean {

    /**
     * 认证类型；NONE 表示未认证。
     */
    public enum CertificationType {
        NONE,
        DOCTOR,
        PHARMACIST,
        NURSE,
        TECHNICIAN,
        RESEARCHER,
        TEACHING,
        STUDENT,
        ENTERPRISE
    }

    private List<Object> contentData = new ArrayList<>();
    private boolean login;
    private boolean vip;
    private CertificationType certificationType = CertificationType.NONE;

    public MyFragmentBean() {
    }

    public MyFragmentBean(List<Object> contentData, boolean login, boolean vip, CertificationType certificationType) {
        this.contentData = contentData;
        this.login = login;
        this.vip = vip;
        this.certificationType = certificationType;
    }

    public List<Object> getContentData() {
        return contentData;
    }

    public void setContentData(List<Object> contentData) {
        this.contentData = contentData;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public CertificationType getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(CertificationType certificationType) {
        this.certificationType = certificationType;
    }

    /**
     * 头部数据：昵称、头像地址、今天是否已签到。
     */
    public static class HeadData {
        private String name;
        private String headUrl;
        private boolean checkIn;

        public HeadData() {
        }

        public HeadData(String name, String headUrl, boolean checkIn) {
            this.name = name;
            this.headUrl = headUrl;
            this.checkIn = checkIn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public boolean isCheckIn() {
            return checkIn;
        }

        public void setCheckIn(boolean checkIn) {
            this.checkIn = checkIn;
        }
    }

    /**
     * 功能菜单数据：data1 为全部菜单项（可能为 null）。
     */
    public static class CommonData {
        private List<HomeCustomMenuBean.DataBean> data1;

        public CommonData() {
        }

        public CommonData(List<HomeCustomMenuBean.DataBean> data1) {
            this.data1 = data1;
        }

        public List<HomeCustomMenuBean.DataBean> getData1() {
            return data1;
        }

        public void setData1(List<HomeCustomMenuBean.DataBean> data1) {
            this.data1 = data1;
        }
    }
}
