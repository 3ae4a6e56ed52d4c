/*
 * Declares two Retrofit POST endpoints that fetch the questions for a question-bank quiz and for a
 * test series. Each method posts its request model as the body and returns an RxJava Single that
 * emits one decoded response or an error when subscribed.
 */
package com.elromex.education.common.network;

import com.elromex.education.modules.core.qbank.model.QBankTestRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesRequest;
import com.elromex.education.modules.core.testseries.model.TestSeriesResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PostApiCalls {

    @Headers("Accept: application/json")
    @POST("quiz_questions")
    Single<QBankTestResponseModel> getQBankTestData(@Body QBankTestRequestModel qBankTestRequestModel);

    @Headers("Accept: application/json")
    @POST("test_series_questions")
    Single<TestSeriesResponse> getTestSeriesData(@Body TestSeriesRequest testSeriesRequest);

}
