/*
 * Sends student support requests through a Retrofit-built ApiCalls client and clears the shared
 * Retrofit cache. The constructor builds two ApiCalls clients from the same RetrofitManager, one
 * from its plain Retrofit and one from its cached Retrofit, and the submit method returns the call
 * made through the cached client.
 */
package com.elromex.education.modules.others.studentsupport.repository.source;

import com.elromex.education.common.network.ApiCalls;
import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.studentsupport.model.StudentSupportRequestModel;
import com.elromex.education.modules.others.studentsupport.model.StudentSupportResponseModel;

import io.reactivex.Single;

public class DataSource {

    private RetrofitManager retrofitManager;
    /**
     * The two clients come from the same manager, so clearCache affects whatever state that
     * manager keeps for both.
     */
    private ApiCalls apiCallsNetwork, apiCallsCached;

    public DataSource(RetrofitManager retrofitManager) {
        this.retrofitManager = retrofitManager;
        apiCallsNetwork = this.retrofitManager.getRetrofit().create(ApiCalls.class);
        apiCallsCached = this.retrofitManager.getCachedRetrofit().create(ApiCalls.class);
    }

    /**
     * Returns a cold Single: no request is made until the caller subscribes.
     */
    public Single<StudentSupportResponseModel> submitStudentQuesry(StudentSupportRequestModel studentSupportRequestModel) {
        return apiCallsCached
                .studentSupport(studentSupportRequestModel)
                .doFinally(() -> apiCallsNetwork.studentSupport(studentSupportRequestModel));
    }

    /**
     * Delegates to the RetrofitManager passed to the constructor.
     */
    public void clearCache() {
        retrofitManager.clean();
    }

}
