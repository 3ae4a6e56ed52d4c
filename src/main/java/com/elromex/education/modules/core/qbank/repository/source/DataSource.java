/*
 * Wraps the QBank HTTP endpoints as RxJava Singles, one method per endpoint. The constructor
 * builds two ApiCalls clients from the injected QBankRetrofitManager: one from its plain Retrofit
 * and one from its cached Retrofit. Each method forwards either the whole request model or
 * selected getters to one of these clients. Question details, reviews, bookmark and unbookmark
 * calls, and submitReport return the Single from the cached client and attach a doFinally action
 * that invokes the same call on the network client. Listings, counts, test submissions and topic
 * details go straight to the network client. fetchQBankTestData uses the static post Retrofit
 * instead, and clearCache delegates to the manager.
 */
package com.elromex.education.modules.core.qbank.repository.source;

import com.elromex.education.common.network.ApiCalls;
import com.elromex.education.common.network.PostApiCalls;
import com.elromex.education.modules.core.dashboard.model.DoubtSubjectsResponseModel;
import com.elromex.education.modules.core.qbank.model.AttemptedCustomResponseModel;
import com.elromex.education.modules.core.qbank.model.BookMarkedQuestionsRequestModel;
import com.elromex.education.modules.core.qbank.model.BookMarkedResponseModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperExamSubmitRequestModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionsRequestModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperResponseModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperTopicsModel;
import com.elromex.education.modules.core.qbank.model.CustomQBankReviewRequestModel;
import com.elromex.education.modules.core.qbank.model.CustomQBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.model.CustomQuestionsCountResponse;
import com.elromex.education.modules.core.qbank.model.QBankBookMarkRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankBookMarkedTopicsResponse;
import com.elromex.education.modules.core.qbank.model.QBankChaptersModel;
import com.elromex.education.modules.core.qbank.model.QBankChaptersRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankQuestionDetailsRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankSubmitReportRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTestRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankTestSubmitRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTopicDetailsModel;
import com.elromex.education.modules.core.qbank.model.QBankTopicDetailsRequestModel;
import com.elromex.education.modules.core.qbank.model.QbankSubjectsModel;
import com.elromex.education.modules.core.qbank.model.QbankTestSubmitResponseModel;
import com.elromex.education.modules.core.qbank.networkmanager.QBankPostRetrofitManager;
import com.elromex.education.modules.core.qbank.networkmanager.QBankRetrofitManager;
import com.elromex.education.modules.core.testseries.model.BookMarkResponseModel;
import com.elromex.education.modules.core.testseries.model.QBankQuestionDetailsReponseModel;
import com.elromex.education.modules.core.testseries.model.ReportSubmitResponse;
import com.elromex.education.modules.core.testseries.model.TestBookMarkedResponseModel;
import com.elromex.education.modules.core.videos.model.SubjectsRequestModel;
import com.elromex.education.modules.others.studentsupport.model.DeepLinkQuestionResponseModel;

import io.reactivex.Single;
import retrofit2.Retrofit;

public class DataSource {
    /**
     * Kept so that clearCache reaches the same manager whose Retrofit instances built the clients
     * below.
     */
    private QBankRetrofitManager retrofitManager;
    /**
     * Built from the manager's plain Retrofit and used for listings, counts, submits, the
     * custom-module report and topic details.
     */
    private ApiCalls apiCallsNetwork;
    /**
     * apiCallsCached is built from the manager's cached Retrofit and supplies the value that
     * subscribers receive in every method that attaches a doFinally.
     */
    private ApiCalls apiCallsCached, getIssmRetrofit;

    public DataSource(QBankRetrofitManager qBankRetrofitManager) {
        this.retrofitManager = qBankRetrofitManager;
        // Both clients are created once here and stay bound to the Retrofit instances the manager
        // returned at this moment. A Retrofit the manager hands out later is not seen by this
        // DataSource.
        apiCallsNetwork = qBankRetrofitManager.getRetrofit().create(ApiCalls.class);
        apiCallsCached = qBankRetrofitManager.getCachedRetrofit().create(ApiCalls.class);
    }

    /**
     * Only user_id and exam_id are taken from the model and sent as separate arguments; its other
     * fields are not used.
     */
    public Single<QbankSubjectsModel> fetchQBankSubjects(SubjectsRequestModel requestModel) {
        return apiCallsNetwork.getQBankSubjects(requestModel.getUser_id(),requestModel.getExam_id());
    }

    /**
     * Unlike fetchQBankSubjects, this passes the whole SubjectsRequestModel to the endpoint.
     */
    public Single<DoubtSubjectsResponseModel> doubtSubjects(SubjectsRequestModel requestModel) {
        return apiCallsNetwork.doubtSubjects(requestModel);
    }

    /**
     * Only user_id and subject_ids are read from the model.
     */
    public Single<CustomPaperTopicsModel> fetchCustomePaperTopics(SubjectsRequestModel requestModel) {
        return apiCallsNetwork.fetchCustomePaperTopics(requestModel.getUser_id(),
                                                       requestModel.getSubject_ids());
    }

    public Single<CustomPaperResponseModel> getCustomQuestions(
            CustomPaperQuestionsRequestModel customPaperQuestionsRequestModel) {
        return apiCallsNetwork.getCustomQuestions(customPaperQuestionsRequestModel);
    }

    /**
     * Takes the same request model as getCustomQuestions but calls the count endpoint, so one
     * model can drive both calls.
     */
    public Single<CustomQuestionsCountResponse> getCustomQuestionsCount(
            CustomPaperQuestionsRequestModel customPaperQuestionsRequestModel) {
        return apiCallsNetwork.getCustomQuestionsCount(customPaperQuestionsRequestModel);
    }

    public Single<CustomPaperResponseModel> getCustomQuestionsWithExamID(String examID) {
        return apiCallsNetwork.getCustomQuestionsWithExamID(examID);
    }

    /**
     * Custom paper submits and regular test submits (below) share the response type
     * QbankTestSubmitResponseModel but use different request models and endpoints.
     */
    public Single<QbankTestSubmitResponseModel> submitCustomTest(CustomPaperExamSubmitRequestModel requestModel){
        return apiCallsNetwork.QBankCustomtestSubmit(requestModel);
    }


    public Single<QbankTestSubmitResponseModel> submitTest(QBankTestSubmitRequestModel requestModel) {
        return apiCallsNetwork.QBanktestSubmit(requestModel);
    }

    public Single<QBankQuestionDetailsReponseModel> fetchCustomQuestionDetails(
            QBankQuestionDetailsRequestModel requestModel) {

        // The subscriber receives the cached client's result. The doFinally action runs once that
        // Single succeeds, fails or is disposed.
        return apiCallsCached.fetchCustomQuestionDetails(requestModel)
                .doFinally(() -> {
                    apiCallsNetwork.fetchCustomQuestionDetails(requestModel);
                });
    }

    public Single<CustomQBankReviewsResponseModel> getCustomQBankReviews(
            CustomQBankReviewRequestModel requestModel) {
        return apiCallsCached.getCustomQBankReviews(requestModel)
                .doFinally(() -> {
                    apiCallsNetwork.getCustomQBankReviews(requestModel);
                });
    }

    /**
     * Bookmark changes follow the same cached-client-plus-doFinally shape as the detail reads
     * above.
     */
    public Single<BookMarkResponseModel> submitCustomBookMark(QBankQuestionDetailsRequestModel requestModel) {
        return apiCallsCached.submitCustomBookMark(requestModel)
                .doFinally(() -> {
                    apiCallsNetwork.submitCustomBookMark(requestModel);
                });
    }

    public Single<BookMarkResponseModel> customUnBookMark(QBankQuestionDetailsRequestModel requestModel) {
        return apiCallsCached.customUnBookMark(requestModel)
                .doFinally(() -> {
                    apiCallsNetwork.customUnBookMark(requestModel);
                });
    }
    public Single<AttemptedCustomResponseModel> attemptedCustomResponse(
            QBankQuestionDetailsRequestModel requestModel) {
        // Only the user id is sent, so any other fields set on the request model have no effect
        // here.
        return apiCallsNetwork.attemptedCustomResponse(requestModel.getUser_id());
    }

    /**
     * This custom-module report goes straight to the network client, unlike submitReport, which
     * uses the cached-client pattern.
     */
    public Single<ReportSubmitResponse> customModuleQbankQuestionReport(QBankQuestionDetailsRequestModel requestModel) {
        return apiCallsNetwork.customModuleQbankQuestionReport(requestModel);
    }


    public Single<QBankTestResponseModel> fetchQBankTestData(QBankTestRequestModel requestModel) {
        // The Retrofit comes from the static QBankPostRetrofitManager on every call, not from the
        // injected manager. A new PostApiCalls proxy is also created each time.
        Retrofit retrofit = QBankPostRetrofitManager.getPostRetrofit();
        PostApiCalls postApiCalls = retrofit.create(PostApiCalls.class);
        return postApiCalls.getQBankTestData(requestModel);
    }

    public Single<QBankQuestionDetailsReponseModel> getQuestionDetails(QBankQuestionDetailsRequestModel qBankQuestionDetailsRequestModel) {
        // Same pattern as fetchCustomQuestionDetails: the result comes from the cached client, and
        // doFinally invokes the network client with the same model.
        return apiCallsCached.getQuestionDetails(qBankQuestionDetailsRequestModel)
                             .doFinally(() -> apiCallsNetwork.getQuestionDetails(qBankQuestionDetailsRequestModel));

    }

    public Single<DeepLinkQuestionResponseModel> fetchDeepLinkQuestionDetails(
            QBankQuestionDetailsRequestModel requestModel) {
        return apiCallsCached.fetchDeepLinkQuestionDetails(requestModel)
                             .doFinally(() -> apiCallsNetwork.fetchDeepLinkQuestionDetails(
                                     requestModel));
    }

    /**
     * The bookmark listing and topic methods below use only the network client.
     */
    public Single<BookMarkedResponseModel> fetchBookMarkedQuestions(
            BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel) {
        return apiCallsNetwork.fetchBookMarkedQuestions(bookMarkedQuestionsRequestModel);
    }

    public Single<QBankBookMarkedTopicsResponse> getQBankBookMarkedTopics(
            BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel) {
        return apiCallsNetwork.getQBankBookMarkedTopics(bookMarkedQuestionsRequestModel);
    }

    /**
     * Takes the same request model type as getQBankBookMarkedTopics; only the endpoint differs.
     */
    public Single<QBankBookMarkedTopicsResponse> getTestBookMarkedTopics(
            BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel) {
        return apiCallsNetwork.getTestBookMarkedTopics(bookMarkedQuestionsRequestModel);
    }

    public Single<TestBookMarkedResponseModel> fetchBookMarkedTestQuestions(BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel) {
        return apiCallsNetwork.fetchBookMarkedTestQuestions(bookMarkedQuestionsRequestModel);
    }

    public Single<QBankChaptersModel> fetchQBankChapters(QBankChaptersRequestModel requestModel) {
        // The user, course and subject ids are unpacked into three separate arguments.
        return apiCallsNetwork.getQBankChapters(requestModel.getUser_id(),requestModel.getCourse_id(),requestModel.getSubject_id());
    }

    public Single<QBankReviewsResponseModel> getQBankReviews(QBankTestRequestModel requestModel) {
        return apiCallsCached.getQBankReviews(requestModel)
                             .doFinally(() -> apiCallsNetwork.getQBankReviews(requestModel));
    }

    public Single<BookMarkResponseModel> bookmarkQuestion(QBankBookMarkRequestModel requestModel) {
        // bookmarkQueetion is the client method's name as declared on ApiCalls, used on both
        // clients.
        return apiCallsCached.bookmarkQueetion(requestModel)
                             .doFinally(() -> apiCallsNetwork.bookmarkQueetion(requestModel));
    }

    public Single<BookMarkResponseModel> unBookMark(QBankBookMarkRequestModel requestModel) {
        return apiCallsCached.unBookMark(requestModel)
                             .doFinally(() -> apiCallsNetwork.unBookMark(requestModel));
    }

    public Single<ReportSubmitResponse> submitReport(QBankSubmitReportRequestModel requestModel) {
        return apiCallsCached.submitReport(requestModel)
                             .doFinally(() -> apiCallsNetwork.submitReport(requestModel));
    }

    public Single<QBankTopicDetailsModel> getQBankTopicDetails(QBankTopicDetailsRequestModel requestModel) {
        return apiCallsNetwork.getQBankTopicDetails(requestModel);
    }

    /**
     * Only the manager is told to clear. The ApiCalls clients built in the constructor are kept
     * and reused.
     */
    public void clearCache() {
        retrofitManager.clearCache();
    }
}
