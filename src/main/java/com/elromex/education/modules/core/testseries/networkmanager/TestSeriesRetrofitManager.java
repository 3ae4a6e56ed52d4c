package com.elromex.education.modules.core.testseries.networkmanager;

import android.content.Context;

import com.elromex.education.common.network.RetrofitManager;

import retrofit2.Retrofit;

/**
 * The test series' Retrofit instances; the "issm" calls go to the same backend.
 */
public class TestSeriesRetrofitManager extends RetrofitManager {

    public TestSeriesRetrofitManager(Context context) {
        super(context);
    }

    public Retrofit getissmPostRetrofit() {
        return getRetrofit();
    }
}
