package com.example.infoxmed_android.net;

/**
 * 接口地址
 */
public class Urls {

    /**
     * 接口根地址，以 "/" 结尾。取自 Config；"修改域名" 保存时由 Config.setBaseUrl 更新。
     */
    public static String BASEURL = Config.getInstance().getBaseUrl();
}
