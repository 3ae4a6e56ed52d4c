/*
 * Turns the caller's id strings into request models and passes them to a repository built over a
 * Retrofit manager. Every method that returns LiveData hands back the repository's LiveData,
 * except the local lookup, which builds its own MutableLiveData. Screens observe these results for
 * test lists, categories, questions, analyses, rank lists, bookmarks, reports and submission. The
 * view model also holds the question list for the test in progress. setCurrentTestSeries,
 * getCurrentTestSeries and getUpdatedData all share that list. The store, update, delete and clear
 * operations pass through to the repository and return nothing, so callers cannot tell when they
 * finish.
 */
package com.elromex.education.modules.core.testseries.view_model;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elromex.education.modules.core.dashboard.model.DashboardRequestModel;
import com.elromex.education.modules.core.dashboard.model.SubscriptionExpiryResponseModel;
import com.elromex.education.modules.core.testseries.model.BookMarkRequestModel;
import com.elromex.education.modules.core.testseries.model.BookMarkResponseModel;
import com.elromex.education.modules.core.testseries.model.CheckTimeModel;
import com.elromex.education.modules.core.testseries.model.DataAnalysisModel;
import com.elromex.education.modules.core.testseries.model.QuestionDetailsRequestModel;
import com.elromex.education.modules.core.testseries.model.QuestionDetailsResponseModel;
import com.elromex.education.modules.core.testseries.model.QuestionModel;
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
import com.elromex.education.modules.core.testseries.networkmanager.TestSeriesRetrofitManager;
import com.elromex.education.modules.core.testseries.repository.TestSeriesRepository;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesViewModel extends AndroidViewModel {
    /**
     * The constructor creates this repository, and every network and storage call in the view
     * model goes through it. The view model owns it for as long as the view model lives.
     */
    private TestSeriesRepository testSeriesRepository;
    /**
     * The annotation applies to currentTestSeries. The field starts as an empty ArrayList, so both
     * getters return a list, not null, until a setter call replaces the reference.
     */
    @NonNull

    private List<QuestionModel> currentTestSeries = new ArrayList<>();

    private MutableLiveData<List<QuestionModel>> listMutableLiveData = new MutableLiveData<>();

    public List<QuestionModel> getCurrentTestSeries() {
        return currentTestSeries;
    }

    /**
     * When a different list is passed, the held list is cleared and refilled with the new items
     * before the reference moves to the caller's list. Anyone who earlier got the old list from
     * getCurrentTestSeries sees the new contents in it. The identity check matters: for the same
     * list, clear() would empty it and addAll from itself would then add nothing. For example,
     * passing the held list of 10 questions would leave 0 without the check. After any call, the
     * field is the caller's own list object, not a copy.
     */
    public void setCurrentTestSeries(List<QuestionModel> currentTestSeries) {
        if (this.currentTestSeries != currentTestSeries) {
            this.currentTestSeries.clear();
            this.currentTestSeries.addAll(currentTestSeries);
        }
        this.currentTestSeries = currentTestSeries;

    }

    /**
     * The Retrofit manager gets the application context, not an activity, so the repository holds
     * nothing tied to a single screen while the view model outlives configuration changes.
     */
    public TestSeriesViewModel(@NonNull Application application) {
        super(application);
        TestSeriesRetrofitManager testSeriesRetrofitManager = new TestSeriesRetrofitManager(application.getApplicationContext());
        testSeriesRepository = new TestSeriesRepository(testSeriesRetrofitManager);
    }

    /**
     * All four ids are sent, and the log line is only a trace. The caller observes the returned
     * repository LiveData for the network response.
     */
    public LiveData<TestSeriesResponse> fetchTestSeriesDataFromNetwork(String user_id, String category_id, String course_id, String quiz_id) {
        TestSeriesRequest testSeriesRequest = new TestSeriesRequest();
        testSeriesRequest.setUser_id(user_id);
        testSeriesRequest.setCategory_id(category_id);
        testSeriesRequest.setCourse_id(course_id);
        testSeriesRequest.setQuiz_id(quiz_id);
        Log.d("fetchTestSeriesData", "fetchTestSeriesDataFromNetwork");

        return testSeriesRepository.getTestSeriesData(testSeriesRequest);
    }

    public void storeTestSeriesData(List<QuestionModel> questionModelList) {
        testSeriesRepository.storeTestSeriesData(questionModelList);
    }

    /**
     * The repository receives only quiz_id and a new MutableLiveData to fill. The request built
     * from the four ids does not reach it. Each call creates a separate LiveData, which holds no
     * value until the repository sets one, so observers must wait for that emission rather than
     * read getValue right away.
     */
    public LiveData<List<QuestionModel>> fetchTestSeriesDataFromLocalDB(String user_id, String category_id, String course_id, String quiz_id) {
        TestSeriesRequest testSeriesRequest = new TestSeriesRequest();
        testSeriesRequest.setUser_id(user_id);
        testSeriesRequest.setCategory_id(category_id);
        testSeriesRequest.setCourse_id(course_id);
        testSeriesRequest.setQuiz_id(quiz_id);
        MutableLiveData<List<QuestionModel>> questionModelMutableLiveData = new MutableLiveData<>();
        testSeriesRepository.getTestSeriesData(quiz_id, questionModelMutableLiveData);
        return questionModelMutableLiveData;
    }

    /**
     * This builds the same request as getTestCategories, with only user and course, but calls a
     * different repository method. Category is left unset here, while getTestList adds it.
     */
    public LiveData<TestSeriesListsResponse> getQuizList(String user_id, String coure_id) {
        TestSeriesListRequestModel testSeriesListRequestModel = new TestSeriesListRequestModel();
        testSeriesListRequestModel.setUser_id(user_id);
        testSeriesListRequestModel.setCourse_id(coure_id);
        return testSeriesRepository.getTestSeriesListData(testSeriesListRequestModel);
    }

    public LiveData<SubscriptionExpiryResponseModel> checkSubscriptionExpiryStatus(DashboardRequestModel dashboardRequestModel) {
        return testSeriesRepository.checkSubscriptionExpiryStatus(dashboardRequestModel);
    }

    public LiveData<TestCatogoriesResponseModel> getTestCategories(String user_id, String course_id) {
        TestSeriesListRequestModel testSeriesListRequestModel = new TestSeriesListRequestModel();
        testSeriesListRequestModel.setUser_id(user_id);
        testSeriesListRequestModel.setCourse_id(course_id);
        return testSeriesRepository.getTestCategories(testSeriesListRequestModel);
    }

    /**
     * This adds category_id to the user and course request, which narrows the tests returned to
     * one category.
     */
    public LiveData<TestSeriesListResponseModel> getTestList(String user_id, String coure_id, String category_id) {
        TestSeriesListRequestModel testSeriesListRequestModel = new TestSeriesListRequestModel();
        testSeriesListRequestModel.setUser_id(user_id);
        testSeriesListRequestModel.setCourse_id(coure_id);
        testSeriesListRequestModel.setCategory_id(category_id);
        return testSeriesRepository.getTestList(testSeriesListRequestModel);
    }


    /**
     * All four ids go to the rankers analysis call. userExamAnalysis and getTopRanksList below
     * send only user and quiz ids.
     */
    public LiveData<RankersAnalysisResponseModel> getRankersAnalysis(String user_id, String category_id, String course_id, String quiz_id) {
        TestSeriesRequest testSeriesRequest = new TestSeriesRequest();
        testSeriesRequest.setUser_id(user_id);
        testSeriesRequest.setCategory_id(category_id);
        testSeriesRequest.setCourse_id(course_id);
        testSeriesRequest.setQuiz_id(quiz_id);
        return testSeriesRepository.getRankersAnalysis(testSeriesRequest);

    }

    /**
     * Category and course stay at whatever TestSeriesRequest defaults to, because only user_id and
     * quiz_id are set.
     */
    public LiveData<TestSeriesUserTestAnalysis> userExamAnalysis(String user_id, String quiz_id) {
        TestSeriesRequest testSeriesRequest = new TestSeriesRequest();
        testSeriesRequest.setUser_id(user_id);
        testSeriesRequest.setQuiz_id(quiz_id);
        return testSeriesRepository.userExamAnalysis(testSeriesRequest);
    }

    public LiveData<TopRankersResponseModel> getTopRanksList(String user_id, String quiz_id) {
        TestSeriesRequest testSeriesRequest = new TestSeriesRequest();
        testSeriesRequest.setUser_id(user_id);
        testSeriesRequest.setQuiz_id(quiz_id);
        return testSeriesRepository.getTopRanksList(testSeriesRequest);

    }


    /**
     * This is the only request that sets bookmark. The string is passed through unchanged, and the
     * repository uses it for the review lookup.
     */
    public LiveData<ReviewResponseModel> getTestReviewData(String user_id, String category_id, String course_id, String quiz_id,String bookmark) {
        TestSeriesRequest testSeriesRequest = new TestSeriesRequest();
        testSeriesRequest.setUser_id(user_id);
        testSeriesRequest.setCategory_id(category_id);
        testSeriesRequest.setCourse_id(course_id);
        testSeriesRequest.setQuiz_id(quiz_id);
        testSeriesRequest.setBookmark(bookmark);

        return testSeriesRepository.getTestReviewData(testSeriesRequest);
    }

    /**
     * Sends the same four-id request as getRankersAnalysis, but to the repository's dataAnalysis
     * call.
     */
    public LiveData<DataAnalysisModel> dataAnalysis(String user_id, String category_id, String course_id, String quiz_id) {
        TestSeriesRequest testSeriesRequest = new TestSeriesRequest();
        testSeriesRequest.setUser_id(user_id);
        testSeriesRequest.setCategory_id(category_id);
        testSeriesRequest.setCourse_id(course_id);
        testSeriesRequest.setQuiz_id(quiz_id);
        return testSeriesRepository.dataAnalysis(testSeriesRequest);
    }

    /**
     * Builds the same four-id request, and the remaining time comes back in the repository's
     * CheckTimeModel LiveData.
     */
    public LiveData<CheckTimeModel> checkRemainingTime(String user_id, String category_id, String course_id, String Quiz_id) {
        TestSeriesRequest testSeriesRequest = new TestSeriesRequest();
        testSeriesRequest.setUser_id(user_id);
        testSeriesRequest.setCategory_id(category_id);
        testSeriesRequest.setCourse_id(course_id);
        testSeriesRequest.setQuiz_id(Quiz_id);
        return testSeriesRepository.checkRemainingTime(testSeriesRequest);
    }

   /**
    * Builds the same six fields as submitunBook. The two methods differ only in the repository
    * call, so the ids must match those the question was bookmarked with.
    */
   public LiveData<BookMarkResponseModel> submitBookMark(String user_id, String category_id, String course_id, String quiz_id, String question_id,String question_order_id) {
       BookMarkRequestModel bookMarkRequestModel = new BookMarkRequestModel();
       bookMarkRequestModel.setUser_id(user_id);
       bookMarkRequestModel.setCategory_id(category_id);
       bookMarkRequestModel.setCourse_id(course_id);
       bookMarkRequestModel.setQuiz_id(quiz_id);
       bookMarkRequestModel.setQuestion_id(question_id);
       bookMarkRequestModel.setQuestion_order_id(question_order_id);
       return testSeriesRepository.submitBookmark(bookMarkRequestModel);

    }

    public LiveData<BookMarkResponseModel> submitunBook(String user_id, String category_id, String course_id, String quiz_id, String question_id,String question_order_id) {
        BookMarkRequestModel bookMarkRequestModel = new BookMarkRequestModel();
        bookMarkRequestModel.setUser_id(user_id);
        bookMarkRequestModel.setCategory_id(category_id);
        bookMarkRequestModel.setCourse_id(course_id);
        bookMarkRequestModel.setQuiz_id(quiz_id);
        bookMarkRequestModel.setQuestion_id(question_id);
        bookMarkRequestModel.setQuestion_order_id(question_order_id);
        return testSeriesRepository.unbookmark(bookMarkRequestModel);
    }

    /**
     * The question details request carries only user, question and quiz ids.
     */
    public LiveData<QuestionDetailsResponseModel> testQuestionDetails(String user_id, String question_id, String quiz_id) {
        QuestionDetailsRequestModel questionDetailsRequestModel = new QuestionDetailsRequestModel();
        questionDetailsRequestModel.setUser_id(user_id);
        questionDetailsRequestModel.setQuestion_id(question_id);
        questionDetailsRequestModel.setQuiz_id(quiz_id);
        return testSeriesRepository.getTestSeriesQuestionDetails(questionDetailsRequestModel);

    }

    /**
     * The report text goes into the request next to the five ids that identify the question being
     * reported.
     */
    public LiveData<ReportSubmitResponse> submit_report(String user_id, String category_id, String course_id, String quiz_id, String question_id, String report) {
        ReportRequestModel reportRequestModel = new ReportRequestModel();
        reportRequestModel.setUser_id(user_id);
        reportRequestModel.setQuestion_id(question_id);
        reportRequestModel.setCategory_id(category_id);
        reportRequestModel.setQuiz_id(quiz_id);
        reportRequestModel.setCourse_id(course_id);
        reportRequestModel.setReport(report);
        return testSeriesRepository.submitReport(reportRequestModel);
    }

    /**
     * The caller builds the whole submit request, and no fields are filled in here.
     */
    public LiveData<TestSeriesSumbitResponse> submitTest(TestSeriesSubmitRequestModel testSeriesRequestModel) {
        return testSeriesRepository.submitTest(testSeriesRequestModel);
    }

    /**
     * These storage calls return nothing, so later reads through fetchTestSeriesDataFromLocalDB
     * are the only way to see their effect.
     */
    public void updateQuestionModel(QuestionModel questionModel) {
        testSeriesRepository.updateQuestionModel(questionModel);
    }

    public void delete(String quizId) {
        testSeriesRepository.delete(quizId);
    }

    public void clearDB() {
        testSeriesRepository.clearDB();
    }

    /**
     * This returns the same reference as getCurrentTestSeries, so changes made through either one
     * are visible through both.
     */
    public List<QuestionModel> getUpdatedData() {
        return currentTestSeries;
    }

    public void clearCache() {
        testSeriesRepository.clearCache();
    }
}
