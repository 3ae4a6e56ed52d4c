package com.elromex.education.modules.others.loginregister.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.core.dashboard.model.UpdateDeviceID;
import com.elromex.education.modules.core.dashboard.model.UpdateTokenRequestModel;
import com.elromex.education.modules.others.loginregister.model.LoginCheckRequestModel;
import com.elromex.education.modules.others.loginregister.model.LoginCheckResponseModel;
import com.elromex.education.modules.others.loginregister.repository.source.DataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Exposes the login check and device-id updates as LiveData, backed by the loginregister
 * DataSource.
 */
public class LoginCheckRepository {

    private DataSource dataSource;

    public LoginCheckRepository(RetrofitManager retrofitManage) {
        dataSource = new DataSource(retrofitManage);
    }


    /**
     * Each call returns a new LiveData that runs the request when it gains an active observer, and
     * again each time it becomes active after being inactive. A Single emits at most once, so
     * LATEST never drops a value. An error ends the stream without a value.
     */
    public LiveData<LoginCheckResponseModel> getLoginCheckData(LoginCheckRequestModel loginCheckRequestModel) {

        return LiveDataReactiveStreams.fromPublisher(

                dataSource.fetchLogincheckData(loginCheckRequestModel)

                        // Executes the query in the io thread
                        .subscribeOn(Schedulers.io())

                        // Receive results in the Main/UI thread
                        .observeOn(AndroidSchedulers.mainThread())

                        .toObservable()

                        // Exposes the results to the LiveData through a publisher.
                        .toFlowable(BackpressureStrategy.LATEST)

                        .onErrorResumeNext(Flowable.empty())

        );
    }

    /**
     * Same threading as the login check, but the data source sends this request through the
     * network client only, never the cached one. An error is rethrown on the main thread.
     */
    public LiveData<UpdateDeviceID> update_unquie_device_id(UpdateTokenRequestModel updateTokenRequestModel) {

        return LiveDataReactiveStreams.fromPublisher(

                dataSource.update_unquie_device_id(updateTokenRequestModel)

                        // Executes the query in the io thread
                        .subscribeOn(Schedulers.io())

                        // Receive results in the Main/UI thread
                        .observeOn(AndroidSchedulers.mainThread())

                        .toObservable()

                        // Exposes the results to the LiveData through a publisher.
                        .toFlowable(BackpressureStrategy.LATEST)

        );
    }
}
