/*
 * Maps each dashboard request to an ApiCalls endpoint and returns the Retrofit Single without
 * subscribing, so no request goes out until a caller such as DashBoardRepository subscribes. Two
 * ApiCalls proxies are built from the same RetrofitManager, one on its plain Retrofit and one on
 * its cached Retrofit, and the plain one serves most methods. Some methods unpack the request
 * model into separate arguments, while others pass the whole model. The two clear methods call
 * different RetrofitManager methods.
 */
package com.elromex.education.modules.core.dashboard.repository.source;

import com.elromex.education.common.network.ApiCalls;
import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.core.dashboard.model.DashboardRequestModel;
import com.elromex.education.modules.core.dashboard.model.DashboardResponseModel;
import com.elromex.education.modules.core.dashboard.model.DoubtDetailsResponseModel;
import com.elromex.education.modules.core.dashboard.model.DoubtsListResponseModel;
import com.elromex.education.modules.core.dashboard.model.FreePackageResponseModel;
import com.elromex.education.modules.core.dashboard.model.LoginDevicesListModel;
import com.elromex.education.modules.core.dashboard.model.SubmitDoubRequestModel;
import com.elromex.education.modules.core.dashboard.model.SubmitDoubtResponseModel;
import com.elromex.education.modules.core.dashboard.model.SubscribeStatusResponseModel;
import com.elromex.education.modules.core.dashboard.model.SubscriptionExpiryResponseModel;
import com.elromex.education.modules.core.dashboard.model.SubscriptionStatusRequestModel;
import com.elromex.education.modules.core.dashboard.model.TokenUpdationResponseModel;
import com.elromex.education.modules.core.dashboard.model.UpdateDeviceID;
import com.elromex.education.modules.core.dashboard.model.UpdateTokenRequestModel;
import com.elromex.education.modules.others.settings.model.FreeTrailPackageResponse;
import com.elromex.education.modules.others.settings.model.UpdatePofileRequestModel;

import io.reactivex.Single;

public class DataSource {
    /**
     * Kept only for the two clear methods; the ApiCalls proxies are built once in the constructor.
     */
    private RetrofitManager retrofitManager;
    /**
     * apiCallsNetwork is built on getRetrofit and apiCallsCached on getCachedRetrofit; they differ
     * only in the Retrofit instance that backs them.
     */
    private ApiCalls apiCallsNetwork, apiCallsCached;

    public DataSource(RetrofitManager retrofitManager) {
        this.retrofitManager = retrofitManager;
        this.apiCallsNetwork = retrofitManager.getRetrofit().create(ApiCalls.class);
        // Both proxies are created here, so a manager that cannot supply the cached instance fails
        // at construction, before any request is made.
        this.apiCallsCached = retrofitManager.getCachedRetrofit().create(ApiCalls.class);
    }

    // homepage suggested
    public Single<DashboardResponseModel> fetchCachedSuggestedData(DashboardRequestModel homePageModel) {
        // Same endpoint as fetchSuggestedData but through the cached client; only the user id and
        // exam id of the model are sent.
        return apiCallsCached.fetchHomePageSuggestedData(homePageModel.getUser_id(), homePageModel.getExam_id());
    }

    // homepage suggested
    public Single<DashboardResponseModel> fetchSuggestedData(DashboardRequestModel homePageModel) {
        // The repository's homepage load uses this plain-client version.
        return apiCallsNetwork.fetchHomePageSuggestedData(homePageModel.getUser_id(), homePageModel.getExam_id());

    }

    // courses list
    public Single<DashboardResponseModel> fetchCourses(DashboardRequestModel homePageModel) {
        // Sends the whole model to the cached client's fetchCourses. doFinally runs its action
        // once the Single succeeds, fails or is disposed.
        return apiCallsCached.fetchCourses(homePageModel)
                .doFinally(() -> {
                    apiCallsNetwork.fetchCourses(homePageModel);
                });
    }

    // get FreeTrail id's
    public Single<FreePackageResponseModel> getFreePackageID() {
        return apiCallsNetwork.getFreePackageID();

    }

    // subscription expiry status
    public Single<SubscriptionExpiryResponseModel> checkSubscriptionExpiryStatus(DashboardRequestModel requestModel) {
        return apiCallsNetwork.checkSubscriptionExpiryStatus(requestModel);

    }


    //activate free trial
    public Single<FreeTrailPackageResponse> activateFreeTrail(UpdatePofileRequestModel packagesModel) {
        // Reads only two getters of the profile model and passes them as separate arguments.
        return apiCallsNetwork.activateFreeTrail(packagesModel.getUser_id(), packagesModel.getPackage_id());
    }

    //update token
    public Single<TokenUpdationResponseModel> updateToken(UpdateTokenRequestModel requestModel) {
        // The whole model is handed to the endpoint, so any null field goes with it as it is.
        return apiCallsNetwork.updateToken(requestModel);
    }

    // submit doubt
    public Single<SubmitDoubtResponseModel> submitDoubt(SubmitDoubRequestModel requestModel) {
        return apiCallsNetwork.submitDoubt(requestModel);
    }

    // doubt details
    public Single<DoubtDetailsResponseModel> doubtDetails(SubmitDoubRequestModel requestModel) {
        return apiCallsNetwork.doubtDetails(requestModel);
    }

    // subscription status
    public Single<SubscribeStatusResponseModel> subscriptionStatus(SubscriptionStatusRequestModel requestModel) {
        return apiCallsNetwork.subscriptionStatus(requestModel);
    }
    // doubts list
    public Single<DoubtsListResponseModel> doubtsList(SubmitDoubRequestModel requestModel) {
        return apiCallsNetwork.doubtsList(requestModel);
    }

    public Single<UpdateDeviceID> update_unquie_device_id(UpdateTokenRequestModel requestModel) {
        // Takes the same model type as updateToken; the endpoint decides which of its three fields
        // it uses.
        return apiCallsNetwork.update_unquie_device_id(requestModel);
    }
    public Single<LoginDevicesListModel> checkPreviousLoginDevices(UpdateTokenRequestModel requestModel) {
        return apiCallsNetwork.checkPreviousLoginDevices(requestModel);
    }



    /**
     * Calls RetrofitManager.clean, unlike clearCacheData; DashBoardRepository.clearCache uses
     * clearCacheData, not this method.
     */
    public void clearCache() {
        retrofitManager.clean();
    }

    /**
     * Calls RetrofitManager.clearCache; what each of the two manager calls removes is decided
     * inside RetrofitManager.
     */
    public void clearCacheData() {
        retrofitManager.clearCache();
    }
}
