/*
 * getInstance is a synchronized lazy singleton that compares its stored address with Urls.BASEURL
 * and builds a new Retrofit when they differ. Services created after Config.setBaseUrl therefore
 * use the new address. It reuses OkHttpUtils' client, with Gson conversion and RxJava3 call
 * adapters.
 */
package com.example.infoxmed_android.net.client;

import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit on Urls.BASEURL, rebuilt when the address has changed since the last call. */
public class RetrofitClient {

    private static RetrofitClient instance;

    /**
     * The address this instance was built with, compared by equals on every getInstance call.
     */
    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpUtils.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        // Services created earlier keep their old Retrofit and address; only later create calls
        // see the rebuilt one.
        if (instance == null || !instance.baseUrl.equals(Urls.BASEURL)) {
            instance = new RetrofitClient(Urls.BASEURL);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
