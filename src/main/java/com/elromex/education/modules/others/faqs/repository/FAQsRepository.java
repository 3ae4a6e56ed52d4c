package com.elromex.education.modules.others.faqs.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import com.elromex.education.common.network.RetrofitManager;
import com.elromex.education.modules.others.faqs.model.FAQsRequestModel;
import com.elromex.education.modules.others.faqs.model.FAQsResponseModel;
import com.elromex.education.modules.others.faqs.repository.source.DataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Wraps the FAQ data source and hands results to the UI as LiveData.
 */
public class FAQsRepository {

    private DataSource dataSource;

    public FAQsRepository(RetrofitManager retrofitManage) {
        dataSource = new DataSource(retrofitManage);
    }


    /**
     * Each call builds a new LiveData. It subscribes when it gets an active observer and
     * subscribes again, repeating the request, each time it becomes active again. An error from
     * the request ends the stream without a value.
     */
    public LiveData<FAQsResponseModel> getFAQs(FAQsRequestModel faQsRequestModel) {

        return LiveDataReactiveStreams.fromPublisher(

                dataSource.fetchFAQs(faQsRequestModel)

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
     * Delegates to the data source, which calls RetrofitManager.clean().
     */
    public void clearCache() {
        dataSource.clearCache();
    }

}
