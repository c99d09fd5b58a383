package com.example.infoxmed_android;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
    }

    /** The application context, for code that has no screen at hand. */
    public static Context getContextObject() {
        return context;
    }
}
