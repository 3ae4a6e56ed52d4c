package com.elromex.education.modules.core.videos.networkmanager;

import android.content.Context;

import com.elromex.education.common.network.RetrofitManager;

import retrofit2.Retrofit;

/**
 * The videos' Retrofit instances; the "issm" calls go to the same backend.
 */
public class VideosRetrofitManager extends RetrofitManager {

    public VideosRetrofitManager(Context context) {
        super(context);
    }

    public Retrofit getIssmRetrofit() {
        return getRetrofit();
    }
}
