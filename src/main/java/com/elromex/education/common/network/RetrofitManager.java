package com.elromex.education.common.network;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the Retrofit instances the data sources create ApiCalls from: JSON through Gson,
 * results as RxJava2 Singles, paths relative to the backend's base URL.
 */
public class RetrofitManager {

    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static final OkHttpClient client = new OkHttpClient();
    private static Cache cache;

    private final Context context;

    public RetrofitManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The backend's base URL, ending in "/": the "plato.base_url" system property when set, else
     * the production address.
     */
    public static String baseUrl() {
        return System.getProperty("plato.base_url", NetworkConstants.URL.BASE_URL);
    }

    static Retrofit build(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * A plain client with no cache, for the static post managers that have no Context.
     */
    public static Retrofit buildPlain() {
        return build(client);
    }

    public Retrofit getRetrofit() {
        return build(client);
    }

    public Retrofit getPostRetrofit() {
        return build(client);
    }

    public Retrofit getPaymentRetrofit() {
        return build(client);
    }

    /**
     * Same calls through an HTTP cache in the app's cache folder, shared by every manager.
     */
    public Retrofit getCachedRetrofit() {
        return build(client.newBuilder().cache(cache()).build());
    }

    private synchronized Cache cache() {
        if (cache == null) {
            cache = new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE);
        }
        return cache;
    }

    /**
     * Drops every cached response.
     */
    public void clearCache() {
        try {
            cache().evictAll();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void clean() {
        clearCache();
    }
}
