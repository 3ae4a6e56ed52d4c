/*
 * Turns dashboard requests from DataSource into LiveData for the UI layer, making a new stream on
 * every call. A caller fills a request model, calls a method and observes the returned LiveData.
 * The shared DataSource chooses whether each request uses the plain or the cached Retrofit client.
 * clearCache reaches the same RetrofitManager that DataSource was built on.
 */
package com.elromex.education.modules.core.dashboard.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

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
import com.elromex.education.modules.core.dashboard.repository.source.DataSource;
import com.elromex.education.modules.others.settings.model.FreeTrailPackageResponse;
import com.elromex.education.modules.others.settings.model.UpdatePofileRequestModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each method wraps a one-shot Single from DataSource: the request runs on the io scheduler and
 * its result is delivered on the main thread as LiveData. LiveDataReactiveStreams subscribes when
 * the LiveData gains an active observer and cancels when it loses it, so the request is sent again
 * after each inactive period (submitDoubt sends once and replays its result). A failure ends the
 * stream without a value, except in the free package, trial, subscription and device checks, which
 * rethrow it on the main thread.
 */
public class DashBoardRepository {
    /**
     * Set once in the constructor and never replaced, so every method here shares its two ApiCalls
     * clients.
     */
    private DataSource dataSource;

    /**
     * Each repository makes its own DataSource, which builds ApiCalls proxies from both the plain
     * and the cached Retrofit instances at once, so the manager must already be able to supply
     * both.
     */
    public DashBoardRepository(RetrofitManager retrofitManager) {
        dataSource = new DataSource(retrofitManager);
    }

    // homepage suggested
    public LiveData<DashboardResponseModel> getSuggestedDashBoardData(DashboardRequestModel loginModel) {
        // The order matters. subscribeOn sends the request on an io thread and observeOn moves the
        // reply to the main thread. toObservable then toFlowable turn the Single into the
        // Publisher that fromPublisher needs; LATEST has no effect on a single item. The empty
        // fallback means a failed load leaves the LiveData without any value.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchSuggestedData(loginModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty())
        );
    }


    //Courses
    public LiveData<DashboardResponseModel> getCoursesList(DashboardRequestModel loginModel) {
        // Same chain as the homepage load, but DataSource.fetchCourses reads through the client
        // built on getCachedRetrofit rather than the plain one.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchCourses(loginModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty())
        );
    }

    // get FreeTrail id's
    public LiveData<FreePackageResponseModel> getFreePackageID() {
        // Takes no input and sends no model. With no error fallback, an error here reaches the
        // LiveData bridge instead of being turned into an empty stream.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getFreePackageID()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
        );
    }


    //checkSubscriptionExpiryStatus
    public LiveData<SubscriptionExpiryResponseModel> checkSubscriptionExpiryStatus(DashboardRequestModel requestModel) {
        // The expiry fields sit in the reply's nested response object, which may be null.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.checkSubscriptionExpiryStatus(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
        );
    }


    //ActivateFreeTrial
    public LiveData<FreeTrailPackageResponse> activateFreeTrail(UpdatePofileRequestModel loginModel) {
        // DataSource.activateFreeTrail passes on only the user id and package id of the profile
        // model; any other field set on it is not sent.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.activateFreeTrail(loginModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
        );
    }

    //update token
    public LiveData<TokenUpdationResponseModel> updateToken(UpdateTokenRequestModel requestModel) {
        // Because failures are dropped, a rejected token update shows up only as an observer that
        // never fires.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.updateToken(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty())
        );
    }

    // submit doubt
    public LiveData<SubmitDoubtResponseModel> submitDoubt(SubmitDoubRequestModel requestModel) {
        // cache() sits after observeOn and before toFlowable, so one upstream subscription is
        // shared. When the LiveData becomes active again it replays the stored reply instead of
        // submitting the doubt a second time. A stored error is replayed too, then turned into an
        // empty stream. The cache belongs to this LiveData only, so calling submitDoubt again
        // sends a new request.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.submitDoubt(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .cache()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty())
        );
    }

    // doubt details
    public LiveData<DoubtDetailsResponseModel> doubtDetails(SubmitDoubRequestModel requestModel) {
        // Takes the same request model as submitDoubt and doubtsList; which of its fields count is
        // decided by the ApiCalls endpoint.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.doubtDetails(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty())
        );
    }

    /**
     * Takes its own SubscriptionStatusRequestModel, whereas checkSubscriptionExpiryStatus takes a
     * DashboardRequestModel.
     */
    public LiveData<SubscribeStatusResponseModel> subscriptionStatus(SubscriptionStatusRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.subscriptionStatus(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
        );
    }

    /**
     * Reuses the doubt request model; a failed load yields no list at all, not an empty one.
     */
    public LiveData<DoubtsListResponseModel> doubtsList(SubmitDoubRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.doubtsList(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty())
        );
    }

    /**
     * Shares UpdateTokenRequestModel with updateToken and checkPreviousLoginDevices, so one filled
     * model can serve all three calls.
     */
    public LiveData<UpdateDeviceID> update_unquie_device_id(UpdateTokenRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.update_unquie_device_id(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
        );
    }

    /**
     * Like update_unquie_device_id, this has no error fallback.
     */
    public LiveData<LoginDevicesListModel> checkPreviousLoginDevices(UpdateTokenRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
               dataSource.checkPreviousLoginDevices(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
        );
    }





    /**
     * Calls DataSource.clearCacheData, which runs RetrofitManager.clearCache;
     * DataSource.clearCache, which calls RetrofitManager.clean, is not reached from here.
     */
    public void clearCache() {
        dataSource.clearCacheData();
    }


}
