/*
 * Converts the data source's single notifications response into LiveData for the UI. The request
 * runs on the RxJava io scheduler, and its result is delivered on the Android main thread.
 * clearCache passes straight through to the data source.
 */
package com.elromex.education.modules.others.notifications.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.notifications.model.NotificationsRequestModel;
import com.elromex.education.modules.others.notifications.model.NotificationsResponseModel;
import com.elromex.education.modules.others.notifications.repository.source.DataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotificationsRepository {

    private DataSource dataSource;

    public NotificationsRepository(RetrofitManager retrofitManager) {
        this.dataSource = new DataSource(retrofitManager);
    }

    public LiveData<NotificationsResponseModel> getSubjects(NotificationsRequestModel requestModel) {
        // The Single becomes a Flowable by way of an Observable so that LiveDataReactiveStreams
        // can accept it. An error is replaced by an empty stream, so when a request fails the
        // LiveData emits nothing and observers get no callback.
        return LiveDataReactiveStreams.fromPublisher(dataSource.fetchNotifications(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .onErrorResumeNext(Flowable.empty())
        );
    }

    public void clearCache() {
        dataSource.clearCache();
    }
}
