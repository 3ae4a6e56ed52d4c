package com.elromex.education.modules.others.loginregister.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.loginregister.model.RegisterRequestModel;
import com.elromex.education.modules.others.loginregister.model.RegisterResponseModel;
import com.elromex.education.modules.others.loginregister.repository.source.DataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Registration counterpart of LoginCheckRepository, using the same loginregister DataSource.
 */
public class RegistrationRepository  {
    DataSource dataSource;

    public RegistrationRepository(RetrofitManager retrofitManage) {
        dataSource = new DataSource(retrofitManage);
    }


    /**
     * Returns a fresh LiveData per call. The request runs on the io thread on each activation, and
     * its single result is delivered on the main thread. An upstream error ends the stream without a value.
     */
    public LiveData<RegisterResponseModel> getRegiisterData(RegisterRequestModel registerRequestModel) {

        return LiveDataReactiveStreams.fromPublisher(

                dataSource.fetchRegisterData(registerRequestModel)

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
}
