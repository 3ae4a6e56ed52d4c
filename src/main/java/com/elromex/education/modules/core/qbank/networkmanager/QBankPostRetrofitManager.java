package com.elromex.education.modules.core.qbank.networkmanager;

import com.elromex.education.common.network.RetrofitManager;

import retrofit2.Retrofit;

/**
 * Post calls of the question bank, for callers that hold no Context.
 */
public class QBankPostRetrofitManager {

    public static Retrofit getPostRetrofit() {
        return RetrofitManager.buildPlain();
    }
}
