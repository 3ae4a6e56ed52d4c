/*
 * Turns the data source's single faculty response into LiveData for the UI. The call runs on the
 * IO scheduler and delivers on the Android main thread. It is then adapted to a Flowable, because
 * LiveDataReactiveStreams takes a Publisher.
 */
package com.elromex.education.modules.others.faculty.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.faculty.model.FacultyRequestModel;
import com.elromex.education.modules.others.faculty.model.FacultyResponseModel;
import com.elromex.education.modules.others.faculty.repository.source.DataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FacultyRepository {
    private DataSource dataSource;

    public FacultyRepository(RetrofitManager retrofitManager) {
        this.dataSource = new DataSource(retrofitManager);
    }

    public LiveData<FacultyResponseModel> getFacultyMembers(FacultyRequestModel facultyRequestModel) {
        // Any error is replaced by an empty stream, so the observer gets no value rather than an
        // error.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getFacultyMembers(facultyRequestModel)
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
