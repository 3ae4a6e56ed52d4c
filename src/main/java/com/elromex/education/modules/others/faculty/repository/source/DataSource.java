/*
 * Wraps two ApiCalls instances made from one RetrofitManager, one from its plain Retrofit and one
 * from its cached Retrofit. Faculty requests return the cached instance's call, and clearCache
 * delegates to the manager's clean.
 */
package com.elromex.education.modules.others.faculty.repository.source;

import com.elromex.education.common.network.ApiCalls;
import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.faculty.model.FacultyRequestModel;
import com.elromex.education.modules.others.faculty.model.FacultyResponseModel;

import io.reactivex.Single;

public class DataSource {
    private ApiCalls apiCallsNetwork;
    private ApiCalls apiCallsCached;
    private RetrofitManager retrofitManager;

    public DataSource(RetrofitManager retrofitManager) {
        this.retrofitManager = retrofitManager;
        this.apiCallsNetwork = retrofitManager.getRetrofit().create(ApiCalls.class);
        this.apiCallsCached = retrofitManager.getCachedRetrofit().create(ApiCalls.class);
    }

    public Single<FacultyResponseModel> getFacultyMembers(FacultyRequestModel request) {
        // The returned Single is the cached client's call. The doFinally action runs once that
        // Single succeeds, fails or is disposed.
        return apiCallsCached
                .fetchFaculty(request)
                .doFinally(() -> apiCallsNetwork.fetchFaculty(request));
    }

    public void clearCache() {
        retrofitManager.clean();
    }
}
