package com.example.infoxmed_android.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;

/** The API and H5 base addresses (ending in "/"): saved in SharedPreferences, else the defaults in config.xml. */
public class Config {

    private static final Config INSTANCE = new Config();

    public static Config getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return App.getContextObject().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public String getBaseUrl() {
        return prefs().getString("base_url", App.getContextObject().getString(R.string.config_default_base_url));
    }

    public String getBaseWebUrl() {
        return prefs().getString("base_web_url", App.getContextObject().getString(R.string.config_default_base_web_url));
    }

    public void setBaseUrl(String baseUrl) {
        Urls.BASEURL = withSlash(baseUrl);
        prefs().edit().putString("base_url", Urls.BASEURL).apply();
    }

    /** LinkWeb builds its addresses when first loaded, so they follow a new H5 address after a restart. */
    public void setBaseWebUrl(String baseWebUrl) {
        prefs().edit().putString("base_web_url", withSlash(baseWebUrl)).apply();
    }

    private static String withSlash(String url) {
        return url.trim().endsWith("/") ? url.trim() : url.trim() + "/";
    }
}
