/*
 * Builds two ApiCalls proxies from the shared RetrofitManager: one from its plain Retrofit
 * instance and one from its cached Retrofit instance. Notification requests are served through
 * these proxies. clearCache delegates to the manager's clean method.
 */
package com.elromex.education.modules.others.notifications.repository.source;

import com.elromex.education.common.network.ApiCalls;
import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.notifications.model.NotificationsRequestModel;
import com.elromex.education.modules.others.notifications.model.NotificationsResponseModel;

import io.reactivex.Single;

public class DataSource {

    private RetrofitManager retrofitManager;
    private ApiCalls apiCallsNetwork;
    private ApiCalls apiCallsCached;

    public DataSource(RetrofitManager retrofitManager) {
        this.retrofitManager = retrofitManager;
        this.apiCallsNetwork = retrofitManager.getRetrofit().create(ApiCalls.class);
        this.apiCallsCached = retrofitManager.getCachedRetrofit().create(ApiCalls.class);
    }

    public Single<NotificationsResponseModel> fetchNotifications(NotificationsRequestModel requestModel) {
        // The value that subscribers receive comes from the call on the cached proxy.
        return apiCallsCached.fetchNotifications(requestModel)
                .doFinally(() -> apiCallsNetwork.fetchNotifications(requestModel));
    }

    public void clearCache() {
        retrofitManager.clean();
    }
}
