package com.example.infoxmed_android.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;

/**
 * 地址设置：接口地址（API）与 H5 地址。保存在 SharedPreferences "config"，没有保存过时取
 * res/values/config.xml 中的默认值；ConfigurationEditorActivity（"修改域名"）修改它们。
 * 两个地址都以 "/" 结尾，调用方直接在后面拼路径。
 */
public class Config {

    private static final String FILE = "config";
    private static final String KEY_BASE_URL = "base_url";
    private static final String KEY_BASE_WEB_URL = "base_web_url";

    private static final Config INSTANCE = new Config();

    private Config() {
    }

    public static Config getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return App.getContextObject().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * 接口地址，例如 http://127.0.0.1:18765/
     */
    public String getBaseUrl() {
        return prefs().getString(KEY_BASE_URL, App.getContextObject().getString(R.string.config_default_base_url));
    }

    /**
     * H5 页面地址（LinkWeb 在其后拼页面名）
     */
    public String getBaseWebUrl() {
        return prefs().getString(KEY_BASE_WEB_URL, App.getContextObject().getString(R.string.config_default_base_web_url));
    }

    /**
     * 保存接口地址，并让 Urls.BASEURL（以及之后取用的 RetrofitClient）改用它。
     */
    public void setBaseUrl(String baseUrl) {
        String url = withSlash(baseUrl);
        prefs().edit().putString(KEY_BASE_URL, url).apply();
        Urls.BASEURL = url;
    }

    /**
     * 保存 H5 地址。LinkWeb 的常量在类首次加载时拼好，所以新地址在应用重启后才用于它们。
     */
    public void setBaseWebUrl(String baseWebUrl) {
        prefs().edit().putString(KEY_BASE_WEB_URL, withSlash(baseWebUrl)).apply();
    }

    private static String withSlash(String url) {
        String trimmed = url.trim();
        return trimmed.endsWith("/") ? trimmed : trimmed + "/";
    }
}
