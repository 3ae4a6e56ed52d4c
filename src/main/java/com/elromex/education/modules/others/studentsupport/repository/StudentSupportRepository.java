/*
 * Wraps the student support data source so the UI can submit a query and observe the reply as
 * LiveData. The request runs on the IO scheduler and results arrive on the main thread.
 */
package com.elromex.education.modules.others.studentsupport.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.studentsupport.model.StudentSupportRequestModel;
import com.elromex.education.modules.others.studentsupport.model.StudentSupportResponseModel;
import com.elromex.education.modules.others.studentsupport.repository.source.DataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudentSupportRepository {

    DataSource dataSource;

    public StudentSupportRepository(RetrofitManager retrofitManager){
        dataSource = new DataSource(retrofitManager);
    }

    /**
     * fromPublisher needs a Publisher, so the stream becomes a Flowable keeping the latest item;
     * on error it completes with no value, so observers simply get nothing instead of an
     * exception.
     */
    public LiveData<StudentSupportResponseModel> submitStudentQuesry(StudentSupportRequestModel requestModel){
        return LiveDataReactiveStreams.fromPublisher(dataSource.submitStudentQuesry(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Delegates to the data source, which decides what the cache holds.
     */
    public void clearCache() {
        dataSource.clearCache();
    }
}
