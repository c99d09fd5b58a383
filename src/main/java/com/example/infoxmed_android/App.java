/*
 * Stores the application context statically in onCreate and initialises the blankj Utils library
 * there; getContextObject returns null until onCreate has run.
 */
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

    public static Context getContextObject() {
        return context;
    }
}
