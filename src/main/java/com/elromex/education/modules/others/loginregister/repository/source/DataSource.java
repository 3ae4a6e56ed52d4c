/*
 * Gives the login and registration repositories the login check, registration and device id update
 * requests as Singles; the repositories move them to the io thread and wrap them in LiveData. The
 * constructor creates one ApiCalls client for each Retrofit instance the RetrofitManager offers:
 * plain, post and cached. The login check and registration return the cached client's Single,
 * while the device id update goes through the plain client.
 */
package com.elromex.education.modules.others.loginregister.repository.source;

import com.elromex.education.common.network.ApiCalls;
import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.core.dashboard.model.UpdateDeviceID;
import com.elromex.education.modules.core.dashboard.model.UpdateTokenRequestModel;
import com.elromex.education.modules.others.loginregister.model.LoginCheckRequestModel;
import com.elromex.education.modules.others.loginregister.model.LoginCheckResponseModel;
import com.elromex.education.modules.others.loginregister.model.RegisterRequestModel;
import com.elromex.education.modules.others.loginregister.model.RegisterResponseModel;

import io.reactivex.Single;

public class DataSource {


    private RetrofitManager retrofitManager;

    private ApiCalls apiCallsNetwork;
    private ApiCalls apiPost;
    private ApiCalls apiCallsCached;

    /**
     * All three clients are made once here and reused by every call. retrofitManager is kept so
     * that clearCache can reach it.
     */
    public DataSource(final RetrofitManager retrofitManage) {
        this.retrofitManager = retrofitManage;
        this.apiCallsNetwork = retrofitManage.getRetrofit().create(ApiCalls.class);
        this.apiPost = retrofitManage.getPostRetrofit().create(ApiCalls.class);
        this.apiCallsCached = retrofitManage.getCachedRetrofit().create(ApiCalls.class);
    }

    /**
     * The returned Single's value comes from the cached client. Nothing is sent until a repository
     * subscribes.
     */
    public Single<LoginCheckResponseModel> fetchLogincheckData(LoginCheckRequestModel loginCheckRequestModel) {

        return
                apiCallsCached.fetchLogincheckData(loginCheckRequestModel)
                        .doFinally(() -> apiCallsNetwork.fetchLogincheckData(loginCheckRequestModel));
    }

    public Single<RegisterResponseModel> fetchRegisterData(RegisterRequestModel registerRequestModel) {

        return
                apiCallsCached.fetchRegisterData(registerRequestModel)
                        .doFinally(() -> apiCallsNetwork.fetchRegisterData(registerRequestModel));
    }

    /**
     * Passes straight to RetrofitManager.clean, so what gets cleared depends on the manager.
     */
    public void clearCache() {
        retrofitManager.clean();
    }

    /**
     * Uses the plain client only, so this update never reads from the cached Retrofit.
     */
    public Single<UpdateDeviceID> update_unquie_device_id(UpdateTokenRequestModel  updateTokenRequestModel) {

        return apiCallsNetwork.update_unquie_device_id(updateTokenRequestModel);
    }
}
