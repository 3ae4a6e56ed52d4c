/*
 * Declares the HTTP endpoints of the education backend as a Retrofit service interface. Retrofit
 * builds an implementation at runtime, and each method maps to one relative path that is resolved
 * against the base URL of the Retrofit instance that creates it. Every method returns an RxJava
 * Single, which sends nothing until it is subscribed and then emits either one decoded response
 * model or an error. POST methods send a model object as the request body, GET methods send plain
 * string query parameters, and one form-encoded call returns the raw body without decoding it.
 * Many request model types are shared by several endpoints, so changing a model's fields changes
 * every call that takes it.
 */
package com.elromex.education.common.network;

import com.elromex.education.modules.core.dashboard.model.DashboardRequestModel;
import com.elromex.education.modules.core.dashboard.model.DashboardResponseModel;
import com.elromex.education.modules.core.dashboard.model.DoubtDetailsResponseModel;
import com.elromex.education.modules.core.dashboard.model.DoubtSubjectsResponseModel;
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
import com.elromex.education.modules.core.qbank.model.QBankQuestionDetailsRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankSubmitReportRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTestRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTestSubmitRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTopicDetailsModel;
import com.elromex.education.modules.core.qbank.model.QBankTopicDetailsRequestModel;
import com.elromex.education.modules.core.qbank.model.QbankSubjectsModel;
import com.elromex.education.modules.core.qbank.model.QbankTestSubmitResponseModel;
import com.elromex.education.modules.core.testseries.model.BookMarkRequestModel;
import com.elromex.education.modules.core.testseries.model.BookMarkResponseModel;
import com.elromex.education.modules.core.testseries.model.CheckTimeModel;
import com.elromex.education.modules.core.testseries.model.DataAnalysisModel;
import com.elromex.education.modules.core.testseries.model.QBankQuestionDetailsReponseModel;
import com.elromex.education.modules.core.testseries.model.QuestionDetailsRequestModel;
import com.elromex.education.modules.core.testseries.model.QuestionDetailsResponseModel;
import com.elromex.education.modules.core.testseries.model.RankersAnalysisResponseModel;
import com.elromex.education.modules.core.testseries.model.ReportRequestModel;
import com.elromex.education.modules.core.testseries.model.ReportSubmitResponse;
import com.elromex.education.modules.core.testseries.model.ReviewResponseModel;
import com.elromex.education.modules.core.testseries.model.TestBookMarkedResponseModel;
import com.elromex.education.modules.core.testseries.model.TestCatogoriesResponseModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesListResponseModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesListsResponse;
import com.elromex.education.modules.core.testseries.model.TestSeriesRequest;
import com.elromex.education.modules.core.testseries.model.TestSeriesSubmitRequestModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesSumbitResponse;
import com.elromex.education.modules.core.testseries.model.TestSeriesUserTestAnalysis;
import com.elromex.education.modules.core.testseries.model.TopRankersResponseModel;
import com.elromex.education.modules.core.videos.model.ChaptersRequestModel;
import com.elromex.education.modules.core.videos.model.ChaptersResponseModel;
import com.elromex.education.modules.core.videos.model.NotesReponseModel;
import com.elromex.education.modules.core.videos.model.OfflineVideoDownloadResponseModel;
import com.elromex.education.modules.core.videos.model.OnlyVideoChapters;
import com.elromex.education.modules.core.videos.model.OnlyVideosResponse;
import com.elromex.education.modules.core.videos.model.SlidesModel;
import com.elromex.education.modules.core.videos.model.SubjectsRequestModel;
import com.elromex.education.modules.core.videos.model.SubjectsResponseModel;
import com.elromex.education.modules.core.videos.model.VideoCompletedResponseModel;
import com.elromex.education.modules.core.videos.model.VideoRatingSubmitResponseModel;
import com.elromex.education.modules.core.videos.model.VideoTopicsRequestModel;
import com.elromex.education.modules.core.videos.model.VideoTopicsResponseModel;
import com.elromex.education.modules.others.faculty.model.FacultyRequestModel;
import com.elromex.education.modules.others.faculty.model.FacultyResponseModel;
import com.elromex.education.modules.others.faqs.model.FAQsRequestModel;
import com.elromex.education.modules.others.faqs.model.FAQsResponseModel;
import com.elromex.education.modules.others.loginregister.model.LoginCheckRequestModel;
import com.elromex.education.modules.others.loginregister.model.LoginCheckResponseModel;
import com.elromex.education.modules.others.loginregister.model.RegisterRequestModel;
import com.elromex.education.modules.others.loginregister.model.RegisterResponseModel;
import com.elromex.education.modules.others.notifications.model.NotificationsRequestModel;
import com.elromex.education.modules.others.notifications.model.NotificationsResponseModel;
import com.elromex.education.modules.others.settings.model.ApplyCouponResponse;
import com.elromex.education.modules.others.settings.model.CouponsListModel;
import com.elromex.education.modules.others.settings.model.CreateOrderModel;
import com.elromex.education.modules.others.settings.model.CreateOrderResponseModel;
import com.elromex.education.modules.others.settings.model.DeeppLinkSubscriptionsRequestModel;
import com.elromex.education.modules.others.settings.model.FreeTrailPackageResponse;
import com.elromex.education.modules.others.settings.model.PackageDetailModel;
import com.elromex.education.modules.others.settings.model.PaymentResponseRequestModel;
import com.elromex.education.modules.others.settings.model.SubscriptionPackagesModel;
import com.elromex.education.modules.others.settings.model.UpdatePofileRequestModel;
import com.elromex.education.modules.others.settings.model.UpdateProfileModel;
import com.elromex.education.modules.others.studentsupport.model.DeepLinkQuestionResponseModel;
import com.elromex.education.modules.others.studentsupport.model.StudentSupportRequestModel;
import com.elromex.education.modules.others.studentsupport.model.StudentSupportResponseModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no state. Each subscription to a returned Single makes a fresh HTTP call, so
 * re-subscribing or retrying repeats the request. For the submit, bookmark, order, payment and
 * activation endpoints, that sends the same write again. With Retrofit's RxJava 2 call adapter,
 * which these Single return types need, a non-2xx status reaches the subscriber as an
 * HttpException through onError rather than as an emitted model.
 */
public interface ApiCalls {

    /**
     * Posts the dashboard request as the body and decodes the homepage payload.
     * fetchHomePageSuggestedData decodes a GET response into the same DashboardResponseModel, so
     * both calls feed one model shape.
     */
    @Headers("Accept: application/json")
    @POST("homepage")
    Single<DashboardResponseModel> fetchCourses(@Body DashboardRequestModel request);

    @GET("get_subjects")
    @Headers("Accept: application/json")
    Single<SubjectsResponseModel> fetchSubjects(@Query("exam_id") String exam_id, @Query("user_id") String user_id);


    /**
     * Unlike fetchSubjects, this call is keyed by course_id rather than exam_id, plus subject_id.
     * The comma at the start of the wrapped line is only formatting; the parameters go out as
     * course_id, user_id and subject_id.
     */
    @GET("get_all_chapters")
    @Headers("Accept: application/json")
    Single<ChaptersResponseModel> fetchChapters(@Query("course_id") String course_id, @Query("user_id") String user_id
            , @Query("subject_id") String subject_id);


    /**
     * VideoTopicsRequestModel is the body for this call and also for getVideoCompletedStaus,
     * getNotesDetails, getSlides and submitVideoRating. A field added to it for one of these is
     * sent to all five endpoints.
     */
    @Headers("Accept: application/json")
    @POST("singlechaptervideo")
    Single<VideoTopicsResponseModel> getVideoDetails(@Body VideoTopicsRequestModel videoTopicsRequestModel);

    /**
     * getUnseenChapters and getChaptersStatus both take ChaptersRequestModel. They decode into the
     * same ChaptersResponseModel that fetchChapters returns, so the three calls can share one
     * result-handling path.
     */
    @Headers("Accept: application/json")
    @POST("unseen_chapters")
    Single<ChaptersResponseModel> getUnseenChapters(@Body ChaptersRequestModel request);

    @Headers("Accept: application/json")
    @POST("user_complete_chapter")
    Single<VideoCompletedResponseModel> getVideoCompletedStaus(@Body VideoTopicsRequestModel videosCompletedRequestModel);

    @Headers("Accept: application/json")
    @POST("register_user")
    Single<RegisterResponseModel> fetchRegisterData(@Body RegisterRequestModel registerRequestModel);

    @Headers("Accept: application/json")
    @POST("userOtpService")
    Single<LoginCheckResponseModel> fetchLogincheckData(@Body LoginCheckRequestModel loginCheckRequestModel);

    /**
     * Reuses the dashboard request model as its body, so the same fields fetchCourses sends are
     * what this payment-status lookup receives.
     */
    @Headers("Accept: application/json")
    @POST("getuserPaymentStatus")
    Single<SubscriptionExpiryResponseModel> checkSubscriptionExpiryStatus(@Body DashboardRequestModel dashboardRequestModel);


    /**
     * This call, updateToken and checkPreviousLoginDevices all send UpdateTokenRequestModel, each
     * to its own path and each decoding a different response type. The method name keeps the
     * spelling of its path.
     */
    @Headers("Accept: application/json")
    @POST("update_unquie_device_id")
    Single<UpdateDeviceID> update_unquie_device_id(@Body UpdateTokenRequestModel updateTokenRequestModel);

    @Headers("Accept: application/json")
    @POST("update_device_token")
    Single<TokenUpdationResponseModel> updateToken(@Body UpdateTokenRequestModel updateTokenRequestModel);

    @Headers("Accept: application/json")
    @POST("login_deviceIds_list")
    Single<LoginDevicesListModel> checkPreviousLoginDevices(@Body UpdateTokenRequestModel updateTokenRequestModel);

    /**
     * The regular and custom question-bank submissions post different request models to different
     * paths. Both decode into QbankTestSubmitResponseModel, so callers can handle either result
     * with the same code.
     */
    @Headers("Accept: application/json")
    @POST("submit_quiz_tests")
    Single<QbankTestSubmitResponseModel> QBanktestSubmit(@Body QBankTestSubmitRequestModel qbankTestSubmitRequestModel);

    @Headers("Accept: application/json")
    @POST("submitCustomExamMode")
    Single<QbankTestSubmitResponseModel> QBankCustomtestSubmit(@Body CustomPaperExamSubmitRequestModel qbankTestSubmitRequestModel);

    /**
     * bookmarkQueetion and unBookMark use QBankBookMarkRequestModel and the question paths.
     * bookmarkQuestion and unBookmark use BookMarkRequestModel and the test-series paths. The
     * names of each pair differ only by a letter or by case, so the argument type and the path
     * decide which bookmark list changes; check both pairs when editing either.
     */
    @Headers("Accept: application/json")
    @POST("bookmark_question")
    Single<BookMarkResponseModel> bookmarkQueetion(@Body QBankBookMarkRequestModel qbankTestSubmitRequestModel);

    @Headers("Accept: application/json")
    @POST("unbookmark_question")
    Single<BookMarkResponseModel> unBookMark(@Body QBankBookMarkRequestModel qbankTestSubmitRequestModel);

    @Headers("Accept: application/json")
    @POST("bookmark_testseries_question")
    Single<BookMarkResponseModel> bookmarkQuestion(@Body BookMarkRequestModel bookMarkRequestModel);

    @Headers("Accept: application/json")
    @POST("unbookmark_testseries_question")
    Single<BookMarkResponseModel> unBookmark(@Body BookMarkRequestModel bookMarkRequestModel);

    /**
     * insert_doubt, doubts_list and doubts_details all take SubmitDoubRequestModel as the body.
     * That one model carries the fields for creating, listing and opening a doubt.
     */
    @Headers("Accept: application/json")
    @POST("insert_doubt")
    Single<SubmitDoubtResponseModel> submitDoubt(@Body SubmitDoubRequestModel submitDoubRequestModel);

    @Headers("Accept: application/json")
    @POST("doubts_list")
    Single<DoubtsListResponseModel> doubtsList(@Body SubmitDoubRequestModel submitDoubRequestModel);


    @Headers("Accept: application/json")
    @POST("doubts_details")
    Single<DoubtDetailsResponseModel> doubtDetails(@Body SubmitDoubRequestModel submitDoubRequestModel);

    /**
     * submitReport is overloaded, and the compiler picks the path from the argument's static type.
     * A QBankSubmitReportRequestModel goes to submit_question_report, and a ReportRequestModel
     * goes to submit_test_series_report. A bare submitReport(null) does not compile because the
     * call is ambiguous; a cast is needed.
     */
    @Headers("Accept: application/json")
    @POST("submit_question_report")
    Single<ReportSubmitResponse> submitReport(@Body QBankSubmitReportRequestModel qBankSubmitReportRequestModel);
    @Headers("Accept: application/json")
    @POST("submit_test_series_report")
    Single<ReportSubmitResponse> submitReport(@Body ReportRequestModel reportRequestModel);

    /**
     * QBankQuestionDetailsRequestModel is the body here and also for fetchDeepLinkQuestionDetails,
     * customModuleQbankQuestionReport, fetchCustomQuestionDetails, submitCustomBookMark and
     * customUnBookMark, six endpoints in all. This call and fetchCustomQuestionDetails decode into
     * the same response model.
     */
    @Headers("Accept: application/json")
    @POST("get_review_quiz_question_analysis")
    Single<QBankQuestionDetailsReponseModel> getQuestionDetails(@Body QBankQuestionDetailsRequestModel qBankQuestionDetailsRequestModel);

    @Headers("Accept: application/json")
    @POST("studentsupport")
    Single<StudentSupportResponseModel> studentSupport(@Body StudentSupportRequestModel studentSupportRequestModel);

    @Headers("Accept: application/json")
    @POST("status_chapters")
    Single<ChaptersResponseModel> getChaptersStatus(@Body ChaptersRequestModel chaptersRequestModel);


    /**
     * Declares no Accept header, unlike most POST calls here. It decodes into the same
     * SubscriptionPackagesModel as the GET call getPackages, so the deep-link package list and the
     * regular package list share one model.
     */
    @POST("subcriptionsWithType")
    Single<SubscriptionPackagesModel> getPackagesForDeepLinkContent(@Body DeeppLinkSubscriptionsRequestModel deeppLinkSubscriptionsRequestModel);

    @Headers("Accept: application/json")
    @POST("search_question_details")
    Single<DeepLinkQuestionResponseModel> fetchDeepLinkQuestionDetails(@Body QBankQuestionDetailsRequestModel qBankQuestionDetailsRequestModel);

    /**
     * Takes SubjectsRequestModel, the same body type as the video subject request, yet decodes
     * into the doubt-subjects model. The path string is sent exactly as written.
     */
    @POST("boubt_subjects")
    Single<DoubtSubjectsResponseModel> doubtSubjects(@Body SubjectsRequestModel subjectsRequestModel);


    @Headers("Accept: application/json")
    @POST("chapternotes")
    Single<NotesReponseModel> getNotesDetails(@Body VideoTopicsRequestModel videoTopicsRequestModel);

    @Headers("Accept: application/json")
    @POST("chapterslides")
    Single<SlidesModel> getSlides(@Body VideoTopicsRequestModel videoTopicsRequestModel);


    /**
     * Sends banner_id alongside the user and course ids. Retrofit drops a null banner_id from the
     * query string, so a caller with no banner can pass null instead of an empty value.
     */
    @GET("getPackagesList")
    Single<SubscriptionPackagesModel> getPackages(@Query("user_id")String userId, @Query("course_id")String course_id,
                                                  @Query("banner_id")String banner_id);

    @GET("getPackageDetails")
    Single<PackageDetailModel> getPackageDetails(@Query("package_id")String pack_id);

    /**
     * createOrder and paymentResponse both decode into CreateOrderResponseModel. Subscribing to
     * either Single again posts the order or the payment result again.
     */
    @POST("payment_order_create")
    Single<CreateOrderResponseModel> createOrder(@Body CreateOrderModel createOrderRequestModel);

    @GET("getCouponsList")
    Single<CouponsListModel> getCouponsList();

    /**
     * The second argument, named couponId, is sent as coupon_code; for example, applyCoupon("3",
     * "SAVE10") requests applyCoupon?price_id=3&coupon_code=SAVE10, with the values URL-encoded by
     * Retrofit.
     */
    @GET("applyCoupon")
    Single<ApplyCouponResponse> applyCoupon(@Query("price_id")String priceId, @Query("coupon_code")String couponId);

    @POST("payment_response")
    Single<CreateOrderResponseModel> paymentResponse(@Body PaymentResponseRequestModel paymentRequestModel);

    @Headers("Accept: application/json")
    @POST("update_user_profile")
    Single<UpdateProfileModel> updateProfile(@Body UpdatePofileRequestModel updatePofileRequestModel);

    @Headers("Accept: application/json")
    @POST("faq")
    Single<FAQsResponseModel> fetchFAQs(@Body FAQsRequestModel faQsRequestModel);

    @Headers("Accept: application/json")
    @POST("notifications")
    Single<NotificationsResponseModel> fetchNotifications(@Body NotificationsRequestModel notificationsRequestModel);

    /**
     * This call and the next three analysis calls all post TestSeriesRequest, and so do
     * checkRemainingTime and PostApiCalls.getTestSeriesData. One built request can therefore be
     * sent to each of them.
     */
    @Headers("Accept: application/json")
    @POST("data_analysis_piechart")
    Single<DataAnalysisModel> fetchDataAnalysis(@Body TestSeriesRequest notificationsRequestModel);

    @Headers("Accept: application/json")
    @POST("data_analysis_allUsers")
    Single<RankersAnalysisResponseModel> getRankersDetails(@Body TestSeriesRequest notificationsRequestModel);

    @Headers("Accept: application/json")
    @POST("single_rankof_testuser")
    Single<TestSeriesUserTestAnalysis> userExamAnalysis(@Body TestSeriesRequest notificationsRequestModel);

    @Headers("Accept: application/json")
    @POST("get_toprankers_of_testusers")
    Single<TopRankersResponseModel> getTopRanksList(@Body TestSeriesRequest notificationsRequestModel);

    @Headers("Accept: application/json")
    @POST("faculty_info")
    Single<FacultyResponseModel> fetchFaculty(@Body FacultyRequestModel facultyRequestModel);

    @Headers("Accept: application/json")
    @POST("get_review_question_analysis")
    Single<QuestionDetailsResponseModel> fetchTestSeriesQuestionDetails(@Body QuestionDetailsRequestModel facultyRequestModel);

    @Headers("Accept: application/json")
    @POST("checkuser_course")
    Single<SubscribeStatusResponseModel> subscriptionStatus(@Body SubscriptionStatusRequestModel subscriptionStatusRequestModel);


    @Headers("Accept: application/json")
    @POST("submit_ratings")
    Single<VideoRatingSubmitResponseModel> submitVideoRating(@Body VideoTopicsRequestModel videoTopicsRequestModel);

    /**
     * getTestCategories and fetchTestSeriesList take the same user_id and course_id pair. They
     * call different paths and decode into different list models.
     */
    @GET("getTestSeriesCategoriesWithCourseID")
    Single<TestCatogoriesResponseModel> getTestCategories(@Query("user_id")String userId, @Query("course_id")String courseId);

    @GET("get_test_series_quizs")
    Single<TestSeriesListsResponse> fetchTestSeriesList(@Query("user_id")String userId, @Query("course_id")String courseId);

    @Headers("Accept: application/json")
    @POST("check_time")
    Single<CheckTimeModel> checkRemainingTime(@Body TestSeriesRequest testSeriesRequest);

    /**
     * Narrows the results by category_id on top of user_id and course_id; all three are sent as
     * strings in the query.
     */
    @GET("getTestSeriesWithCourseAndCategoryIDs")
    Single<TestSeriesListResponseModel> getTestList(@Query("user_id")String userId, @Query("course_id")String courseId,
                                                    @Query("category_id")String categoryId);

    /**
     * Posts the test-series answers. Each subscription counts as a new submission, so a retry
     * operator on this Single sends the answers again.
     */
    @Headers("Accept: application/json")
    @POST("submit_test_series_answers1")
    Single<TestSeriesSumbitResponse> testSubmit(@Body TestSeriesSubmitRequestModel testSeriesSubmitRequestModel);

    /**
     * All five parameters are strings, including bookmark, which is sent as given; for example,
     * "1" yields bookmark=1. A null bookmark is left out of the query entirely.
     */
    @GET("getAllReviewQuestionsWithStatus")
    Single<ReviewResponseModel> fetchTestReviewDta(@Query("user_id")String userId, @Query("course_id")String courseId,
                                                   @Query("category_id")String categoryId, @Query("quiz_id")String quizId,
                                                   @Query("bookmark")String bookmark);


    /**
     * Takes the same QBankTestRequestModel that PostApiCalls.getQBankTestData posts to fetch quiz
     * questions, so one request type serves both loading and reviewing a quiz.
     */
    @Headers("Accept: application/json")
    @POST("fetch_all_review_quiz_questions")
    Single<QBankReviewsResponseModel> getQBankReviews(@Body QBankTestRequestModel qBankTestRequestModel);

    @Headers("Accept: application/json")
    @POST("quiz_topic_details")
    Single<QBankTopicDetailsModel> getQBankTopicDetails(@Body QBankTopicDetailsRequestModel qBankTopicDetailsRequestModel);

    @Headers("Accept: application/json")
    @POST("fetchAllReviewCustomExamQuizQuestions")
    Single<CustomQBankReviewsResponseModel> getCustomQBankReviews(@Body CustomQBankReviewRequestModel customQBankReviewRequestModel);

    @GET("getQbankTopicsWithStatus")
    Single<QBankChaptersModel> getQBankChapters(@Query("user_id")String userId, @Query("course_id")String courseId,
                                                @Query("subject_id")String subjectId);

    /**
     * Keyed by exam_id like fetchSubjects, but it calls a different path and returns the
     * question-bank subjects model.
     */
    @GET("getExamSubjects")
    Single<QbankSubjectsModel> getQBankSubjects(@Query("user_id")String userId, @Query("exam_id")String exam_id);

    /**
     * getCustomQuestions and getCustomQuestionsCount take the same request type, so one built
     * CustomPaperQuestionsRequestModel can be sent to either path. Neither declares an Accept
     * header.
     */
    @POST("customQuestions")
    Single<CustomPaperResponseModel> getCustomQuestions(@Body CustomPaperQuestionsRequestModel customPaperQuestionsRequestModel);

    @POST("customQuestionsCount")
    Single<CustomQuestionsCountResponse> getCustomQuestionsCount(@Body CustomPaperQuestionsRequestModel customPaperQuestionsRequestModel);

    @GET("getTopicsWithSubjectID")
    Single<CustomPaperTopicsModel> fetchCustomePaperTopics(@Query("user_id")String userId, @Query("subject_id")String subject_id);

    /**
     * The question-bank and test bookmark counts post the same BookMarkedQuestionsRequestModel and
     * decode into the same QBankBookMarkedTopicsResponse; they differ only in path.
     * fetchBookMarkedQuestions and fetchBookMarkedTestQuestions take that model as well.
     */
    @Headers("Accept: application/json")
    @POST("getQbankBookmarkSubjectCount")
    Single<QBankBookMarkedTopicsResponse> getQBankBookMarkedTopics(@Body BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel);

    @Headers("Accept: application/json")
    @POST("getTestBookmarkTopicCount")
    Single<QBankBookMarkedTopicsResponse> getTestBookMarkedTopics(@Body BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel);


    @POST("getQbankBookmarkWithSubjectId")
    Single<BookMarkedResponseModel> fetchBookMarkedQuestions(@Body BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel);


    @POST("getTestBookmarkWithTopicId")
    Single<TestBookMarkedResponseModel> fetchBookMarkedTestQuestions(@Body BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel);


    /**
     * Returns the same CustomPaperResponseModel as getCustomQuestions, but through a GET keyed
     * only by exam_id.
     */
    @GET("getCustomQuestionsWithExamID")
    Single<CustomPaperResponseModel> getCustomQuestionsWithExamID(@Query("exam_id")String exam_id);

    @Headers("Accept: application/json")
    @POST("CustomModuleQbankQuestionReport")
    Single<ReportSubmitResponse> customModuleQbankQuestionReport(@Body QBankQuestionDetailsRequestModel qBankQuestionDetailsRequestModel);

    @Headers("Accept: application/json")
    @POST("getCustomModuleReviewQbankQuestionAnalysis")
    Single<QBankQuestionDetailsReponseModel> fetchCustomQuestionDetails(@Body QBankQuestionDetailsRequestModel qBankQuestionDetailsRequestModel);

    @Headers("Accept: application/json")
    @POST("addCustomBookmark")
    Single<BookMarkResponseModel> submitCustomBookMark(@Body QBankQuestionDetailsRequestModel qBankQuestionDetailsRequestModel);

    /**
     * Shares the unbookmark_question path with unBookMark but sends a
     * QBankQuestionDetailsRequestModel instead of a QBankBookMarkRequestModel. The server
     * therefore receives two different body shapes on one path.
     */
    @Headers("Accept: application/json")
    @POST("unbookmark_question")
    Single<BookMarkResponseModel> customUnBookMark(@Body QBankQuestionDetailsRequestModel qBankQuestionDetailsRequestModel);


    @GET("get_homepage_course")
    Single<DashboardResponseModel> fetchHomePageSuggestedData(@Query("user_id")String userId, @Query("course_id")String courseId);

    /**
     * Sends only the course and subject ids, with no user_id, unlike fetchChapters.
     */
    @GET("only_videochapters")
    @Headers("Accept: application/json")
    Single<OnlyVideoChapters> getOnlyChapters(@Query("course_id") String course_id,
                                                     @Query("subject_id") String subject_id);


    @GET("get_videos_with_chapterId")
    @Headers("Accept: application/json")
    Single<OnlyVideosResponse> getOnlyVideos(@Query("user_id") String user_id,
                                                     @Query("chapter_id") String chapter_id);

    @GET("getCustomModuleExamList")
    Single<AttemptedCustomResponseModel> attemptedCustomResponse(@Query("user_id") String user_id);

    @GET("sendOtpPlayVideo")
    @Headers("Accept: application/json")
    Single<OfflineVideoDownloadResponseModel> getOTPForDownload(@Query("user_id") String user_id,
                                                         @Query("chapter_id") String chapter_id);

    /**
     * Both ids go in the query string of a GET; for example, activateFreeTrail("12", "7") requests
     * activateFreePackage?user_id=12&package_id=7. Subscribing again repeats the activation
     * request.
     */
    @GET("activateFreePackage")
    Single<FreeTrailPackageResponse> activateFreeTrail(@Query("user_id")String user_id, @Query("package_id")String package_id);

    /**
     * Takes no parameters, so every caller gets the same response for the same server state.
     */
    @GET("getFreePackage")
    @Headers("Accept: application/json")
    Single<FreePackageResponseModel> getFreePackageID();




    /**
     * Sends six form fields as an application/x-www-form-urlencoded body instead of a model, and
     * Retrofit omits any field whose value is null. The parameter coupon_cude fills the
     * coupon_code field. The trailing slash in "payment/" is kept when the path is resolved. The
     * result is the raw OkHttp ResponseBody with no decoding, so the subscriber must read it and
     * close it, or the underlying connection is not released.
     */
    @FormUrlEncoded
    @POST("payment/")
    Single<ResponseBody> loadWeb(@Field("user_id")String user_id, @Field("package_id") String package_id,
                                 @Field("price_id") String price_id, @Field("total_price") String total_price,
                                 @Field("coupon_code") String coupon_cude,
                                 @Field("plato_key") String plato_key);



}
