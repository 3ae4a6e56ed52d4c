package com.elromex.education.modules.core.testseries.networkmanager;

import com.elromex.education.common.network.RetrofitManager;

import retrofit2.Retrofit;

/**
 * Post calls of the test series, for callers that hold no Context.
 */
public class TestSeriesPostRetrofitManager {

    public static Retrofit getPostRetrofit() {
        return RetrofitManager.buildPlain();
    }
}
