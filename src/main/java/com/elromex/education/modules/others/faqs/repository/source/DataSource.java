/*
 * Builds two ApiCalls clients from one RetrofitManager, one from its plain Retrofit and one from
 * its cached Retrofit, and gives FAQsRepository the FAQs request as a Single. The repository then
 * adds the threading and the LiveData wrapper.
 */
package com.elromex.education.modules.others.faqs.repository.source;

import com.elromex.education.common.network.ApiCalls;
import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.faqs.model.FAQsRequestModel;
import com.elromex.education.modules.others.faqs.model.FAQsResponseModel;

import io.reactivex.Single;

public class DataSource {


    private RetrofitManager retrofitManager;

    private ApiCalls apiCallsNetwork;

    private ApiCalls apiCallsCached;

    public DataSource(final RetrofitManager retrofitManage) {
        this.retrofitManager = retrofitManage;
        this.apiCallsNetwork = retrofitManage.getRetrofit().create(ApiCalls.class);
        this.apiCallsCached = retrofitManage.getCachedRetrofit().create(ApiCalls.class);
    }

    /**
     * The value the returned Single emits comes from the cached client. A new Single is built on
     * each call, and it does nothing until it is subscribed.
     */
    public Single<FAQsResponseModel> fetchFAQs(FAQsRequestModel faQsRequestModel) {

        return
                apiCallsCached.fetchFAQs(faQsRequestModel)
                        .doFinally(() -> apiCallsNetwork.fetchFAQs(faQsRequestModel));
    }

    /**
     * Passes straight to RetrofitManager.clean, so what gets cleared depends on the manager.
     */
    public void clearCache() {
        retrofitManager.clean();
    }



}
