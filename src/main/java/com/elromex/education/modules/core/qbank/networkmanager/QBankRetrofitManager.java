package com.elromex.education.modules.core.qbank.networkmanager;

import android.content.Context;

import com.elromex.education.common.network.RetrofitManager;

/**
 * The question bank's Retrofit instances; they go to the app's one backend.
 */
public class QBankRetrofitManager extends RetrofitManager {

    public QBankRetrofitManager(Context context) {
        super(context);
    }
}
