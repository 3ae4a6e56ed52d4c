/*
 * Maps each test-series request to a call on a Retrofit service proxy and returns the Single that
 * the call yields, leaving threading to the caller. The constructor builds proxies from four
 * Retrofit instances of the injected manager, and the proxy a method picks decides which instance
 * serves its request. List, category, test-list, expiry, question-detail and report calls use the
 * plain network proxy. Rankers, analysis, time, bookmark and submit calls use the proxy from
 * getCachedRetrofit. The test-series fetch uses a separately reached post manager, and two methods
 * pass cache clearing through to the manager.
 */
package com.elromex.education.modules.core.testseries.repository.source;

import android.util.Log;

import com.elromex.education.common.network.ApiCalls;
import com.elromex.education.common.network.PostApiCalls;
import com.elromex.education.modules.core.dashboard.model.DashboardRequestModel;
import com.elromex.education.modules.core.dashboard.model.SubscriptionExpiryResponseModel;
import com.elromex.education.modules.core.testseries.model.BookMarkRequestModel;
import com.elromex.education.modules.core.testseries.model.BookMarkResponseModel;
import com.elromex.education.modules.core.testseries.model.CheckTimeModel;
import com.elromex.education.modules.core.testseries.model.DataAnalysisModel;
import com.elromex.education.modules.core.testseries.model.QuestionDetailsRequestModel;
import com.elromex.education.modules.core.testseries.model.QuestionDetailsResponseModel;
import com.elromex.education.modules.core.testseries.model.RankersAnalysisResponseModel;
import com.elromex.education.modules.core.testseries.model.ReportRequestModel;
import com.elromex.education.modules.core.testseries.model.ReportSubmitResponse;
import com.elromex.education.modules.core.testseries.model.ReviewResponseModel;
import com.elromex.education.modules.core.testseries.model.TestCatogoriesResponseModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesListRequestModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesListResponseModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesListsResponse;
import com.elromex.education.modules.core.testseries.model.TestSeriesRequest;
import com.elromex.education.modules.core.testseries.model.TestSeriesResponse;
import com.elromex.education.modules.core.testseries.model.TestSeriesSubmitRequestModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesSumbitResponse;
import com.elromex.education.modules.core.testseries.model.TestSeriesUserTestAnalysis;
import com.elromex.education.modules.core.testseries.model.TopRankersResponseModel;
import com.elromex.education.modules.core.testseries.networkmanager.TestSeriesPostRetrofitManager;
import com.elromex.education.modules.core.testseries.networkmanager.TestSeriesRetrofitManager;

import io.reactivex.Single;

public class DataSource {
    private TestSeriesRetrofitManager retrofitManager;
    /**
     * Each proxy is tied to a different Retrofit instance from the manager; the field a method
     * uses, not the method's name, fixes which instance serves the request.
     */
    private ApiCalls apiCallsNetwork, apiCallsCached, issmNetWork;
    private PostApiCalls apiCallsPost;

    /**
     * The proxies are created once here and reused by every call, so a DataSource keeps whatever
     * instances the manager returned at construction.
     */
    public DataSource(TestSeriesRetrofitManager retrofitManager) {
        this.retrofitManager = retrofitManager;
        apiCallsNetwork = retrofitManager.getRetrofit().create(ApiCalls.class);
        issmNetWork = retrofitManager.getissmPostRetrofit().create(ApiCalls.class);
        apiCallsPost = retrofitManager.getPostRetrofit().create(PostApiCalls.class);
        apiCallsCached = retrofitManager.getCachedRetrofit().create(ApiCalls.class);
    }

    public Single<TestSeriesResponse> getTestSeriesData(TestSeriesRequest requestModel) {
        Log.d("T", "getTestSeriesData");
        // Unlike the other methods, this one builds a new PostApiCalls proxy on every call, from
        // the static TestSeriesPostRetrofitManager, rather than using apiCallsPost or the injected
        // manager.
        PostApiCalls postNetWork = TestSeriesPostRetrofitManager.getPostRetrofit().create(PostApiCalls.class);
        return postNetWork.getTestSeriesData(requestModel);
    }

    public Single<TestSeriesListsResponse> getTestSeriesListData(TestSeriesListRequestModel requestModel) {
        // The endpoint takes user_id and course_id as separate arguments, so any other field set
        // on the request model is not sent.
        return apiCallsNetwork.fetchTestSeriesList(requestModel.getUser_id(), requestModel.getCourse_id());
    }

    public Single<SubscriptionExpiryResponseModel> checkSubscriptionExpiryStatus(DashboardRequestModel requestModel) {
        return apiCallsNetwork.checkSubscriptionExpiryStatus(requestModel);
    }

    public Single<TestCatogoriesResponseModel> getTestCategories(TestSeriesListRequestModel requestModel) {
        return apiCallsNetwork.getTestCategories(requestModel.getUser_id(), requestModel.getCourse_id());
    }

    public Single<TestSeriesListResponseModel> getTestList(TestSeriesListRequestModel requestModel) {
        // Adds category_id to the two identifiers used by the list and category calls above.
        return apiCallsNetwork.getTestList(requestModel.getUser_id(), requestModel.getCourse_id(), requestModel.getCategory_id());
    }

    public Single<RankersAnalysisResponseModel> getRankersDetails(TestSeriesRequest requestModel) {
        // The value and any error the caller sees come from the cached proxy's call. doFinally
        // only adds an action that runs after that Single succeeds, fails or is disposed.
        return apiCallsCached.getRankersDetails(requestModel)
                .doFinally(() -> {
                    apiCallsNetwork.getRankersDetails(requestModel);
                });
    }

    public Single<TestSeriesUserTestAnalysis> userExamAnalysis(TestSeriesRequest requestModel) {
        return apiCallsCached.userExamAnalysis(requestModel)
                .doFinally(() -> {
                    apiCallsNetwork.userExamAnalysis(requestModel);
                });
    }

    public Single<TopRankersResponseModel> getTopRanksList(TestSeriesRequest requestModel) {
        return apiCallsCached.getTopRanksList(requestModel)
                .doFinally(() -> {
                    apiCallsNetwork.getTopRanksList(requestModel);
                });
    }

    public Single<ReviewResponseModel> getTestReveiwData(TestSeriesRequest requestModel) {
        // Passes five fields as separate arguments, in the order user, course, category, quiz,
        // bookmark; the same order is repeated inside doFinally.
        return apiCallsCached.fetchTestReviewDta(requestModel.getUser_id(), requestModel.getCourse_id(), requestModel.getCategory_id(), requestModel.getQuiz_id(), requestModel.getBookmark())
                .doFinally(() -> {
                    apiCallsNetwork.fetchTestReviewDta(requestModel.getUser_id(), requestModel.getCourse_id(), requestModel.getCategory_id(), requestModel.getQuiz_id(), requestModel.getBookmark());
                });
    }

    public Single<DataAnalysisModel> dataAnalysis(TestSeriesRequest requestModel) {
        return apiCallsCached.fetchDataAnalysis(requestModel)
                .doFinally(() -> {
                            apiCallsNetwork.fetchDataAnalysis(requestModel);
                        }
                );
    }

    public Single<CheckTimeModel> checkRemainingTime(TestSeriesRequest requestModel) {
        return apiCallsCached.checkRemainingTime(requestModel)
                .doFinally(() -> {
                    apiCallsNetwork.checkRemainingTime(requestModel);
                });
    }

    public Single<BookMarkResponseModel> submitBookmark(BookMarkRequestModel bookMarkRequestModel) {
        // Bookmarking and unbookmarking take the same request type and differ only in the endpoint
        // method called.
        return apiCallsCached.bookmarkQuestion(bookMarkRequestModel)
                .doFinally(() -> {
                    apiCallsNetwork.bookmarkQuestion(bookMarkRequestModel);
                });
    }

    public Single<BookMarkResponseModel> submitUnBookmark(BookMarkRequestModel bookMarkRequestModel) {
        return apiCallsCached.unBookmark(bookMarkRequestModel)
                .doFinally(() -> {
                    apiCallsNetwork.unBookmark(bookMarkRequestModel);
                });
    }

    public Single<QuestionDetailsResponseModel> getTestSeriesQuestionDetails(QuestionDetailsRequestModel requestModel) {
        // Goes straight to the network proxy with no doFinally step, as does submitReport below.
        return apiCallsNetwork.fetchTestSeriesQuestionDetails(requestModel);
    }

    public Single<ReportSubmitResponse> submitReport(ReportRequestModel requestModel) {
        return apiCallsNetwork.submitReport(requestModel);
    }

     public Single<TestSeriesSumbitResponse> submitTest(TestSeriesSubmitRequestModel requestModel) {
        // Submission follows the same cached-proxy pattern as the read calls. The repository adds
        // cache() on top, so one subscription to this Single serves repeated LiveData activations.
        return apiCallsCached.testSubmit(requestModel)
                .doFinally(() -> {
                    apiCallsNetwork.testSubmit(requestModel);
                });
    }


    /**
     * Calls clean on the manager. TestSeriesRepository's clearCache goes through clearCacheData
     * instead, so this method is not reached from there.
     */
    public void clearCache() {
        retrofitManager.clean();
    }

    /**
     * Forwards to the manager's clearCache, a different manager method from the clean called
     * above.
     */
    public void clearCacheData() {
        retrofitManager.clearCache();
    }
}
