package com.example.infoxmed_android.net;

public class Urls {

    /** The API base address; Config.setBaseUrl updates it. */
    public static String BASEURL = Config.getInstance().getBaseUrl();
}
