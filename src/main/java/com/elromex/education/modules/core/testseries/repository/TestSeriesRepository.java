/*
 * Exposes test-series data in two ways: server calls, which arrive as RxJava Singles from a
 * DataSource and are turned into LiveData, and local question storage through the DAO reached via
 * PlatoApplication.getDatabase(). The only state the network methods share is the one DataSource
 * the constructor builds, so each call stands alone. Local writes take three paths: the caller's
 * thread for inserts, one shared single-thread executor for answer updates, and a fresh thread per
 * call for deletes and full clears. As a result, only updates are ordered among themselves. Cache
 * clearing is passed through to the DataSource.
 */
package com.elromex.education.modules.core.testseries.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;

import com.elromex.education.PlatoApplication;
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
import com.elromex.education.modules.core.testseries.repository.source.DataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TestSeriesRepository {
    /**
     * Created once in the constructor and never replaced, so every network method of this
     * repository goes through the same DataSource and its service proxies.
     */
    private DataSource dataSource;

    // Runs answer updates one at a time, in the order they were submitted.
    private static final Executor UPDATE_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Building the DataSource creates its service proxies right away, so the manager must already
     * be able to hand out its Retrofit instances when a repository is constructed.
     */
    public TestSeriesRepository(TestSeriesRetrofitManager retrofitManager) {
        dataSource = new DataSource(retrofitManager);
    }

    /**
     * All network methods use the same pipeline. The request runs on the io scheduler and its
     * result is observed on the main thread. A Single is not a Publisher, so it goes through
     * Observable to Flowable. With a single item, LATEST holds at most that one value.
     * fromPublisher subscribes only while the LiveData has an active observer, so nothing is
     * requested before then. Every call returns a new LiveData and issues its own request. An
     * upstream error ends the stream without a value, except in checkSubscriptionExpiryStatus,
     * which rethrows it on the main thread.
     */
    public LiveData<TestSeriesResponse> getTestSeriesData(TestSeriesRequest requestModel) {
        Log.d("fetchTestSeriesData", "TestSeriesRepository");
        // Routes to the DataSource method that posts the request. The overload further down, which
        // takes a quiz_id, instead reads questions from the local database.
        return LiveDataReactiveStreams.fromPublisher(dataSource.getTestSeriesData(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<TestSeriesListsResponse> getTestSeriesListData(TestSeriesListRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.getTestSeriesListData(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<SubscriptionExpiryResponseModel> checkSubscriptionExpiryStatus(DashboardRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.checkSubscriptionExpiryStatus(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST));

    }

    public LiveData<TestCatogoriesResponseModel> getTestCategories(TestSeriesListRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.getTestCategories(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<TestSeriesListResponseModel> getTestList(TestSeriesListRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.getTestList(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    /**
     * The DataSource method behind this one, getRankersDetails, reads from the proxy built on the
     * manager's cached Retrofit instance. The same holds for the analysis, top-ranks, review,
     * remaining-time, bookmark, unbookmark and submit calls below.
     */
    public LiveData<RankersAnalysisResponseModel> getRankersAnalysis(TestSeriesRequest requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.getRankersDetails(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<TestSeriesUserTestAnalysis> userExamAnalysis(TestSeriesRequest requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.userExamAnalysis(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<TopRankersResponseModel> getTopRanksList(TestSeriesRequest requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.getTopRanksList(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<ReviewResponseModel> getTestReviewData(TestSeriesRequest requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.getTestReveiwData(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<DataAnalysisModel> dataAnalysis(TestSeriesRequest requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.dataAnalysis(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<CheckTimeModel> checkRemainingTime(TestSeriesRequest requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.checkRemainingTime(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<BookMarkResponseModel> submitBookmark(BookMarkRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.submitBookmark(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    /**
     * Uses the same BookMarkRequestModel type as submitBookmark; only the DataSource method called
     * differs.
     */
    public LiveData<BookMarkResponseModel> unbookmark(BookMarkRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.submitUnBookmark(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<QuestionDetailsResponseModel> getTestSeriesQuestionDetails(QuestionDetailsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.getTestSeriesQuestionDetails(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    public LiveData<ReportSubmitResponse> submitReport(ReportRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.submitReport(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

 /**
  * The submit is made once and its result is replayed each time the LiveData becomes active, so
  * it arrives only once an observer is active.
  */
 public LiveData<TestSeriesSumbitResponse> submitTest(TestSeriesSubmitRequestModel requestModel) {
        // cache() sits after observeOn and before toFlowable, so one upstream subscription serves
        // every later resubscription made by fromPublisher. A failed submit is cached too: each
        // re-activation replays the error, which onErrorResumeNext turns into an empty stream, so
        // a retry needs a new call to submitTest. Each call builds its own cache, so two calls
        // send two submits.
        return LiveDataReactiveStreams.fromPublisher(dataSource.submitTest(requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().cache().toFlowable(BackpressureStrategy.LATEST).onErrorResumeNext(Flowable.empty()));

    }

    /**
     * Shares its name with the network method above but reads from the local database. It loads
     * the rows stored for quiz_id on the io scheduler, then hands the list to setValue on the main
     * thread. Nothing is returned and the subscription is not kept, so a load that has started
     * cannot be cancelled and will still set the value.
     */
    public void getTestSeriesData(final String quiz_id, MutableLiveData<List<QuestionModel>> questionModelList) {
        Observable.fromCallable(() -> PlatoApplication.getDatabase().testSeriesQuestionDao().loadAllByQuizId(quiz_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(questionModelList::setValue);
    }

    /**
     * Runs on the caller's thread, unlike update, delete and clearDB, which hand off to
     * background threads.
     */
    public void storeTestSeriesData(List<QuestionModel> questionModelList) {
        // Because this returns only after insertAll finishes, the rows are stored before any later
        // call made on the same thread, such as a load for the same quiz_id.
        PlatoApplication.getDatabase().testSeriesQuestionDao().insertAll(questionModelList);
    }

    /**
     * Only the user's answer, option id, review and guessed flags, and the uid are passed to the
     * DAO, and the writes run one at a time on a shared thread, in call order.
     */
    public void updateQuestionModel(final QuestionModel questionModel) {

        // The getters run when the task executes, not when it is queued, so any change made to the
        // same QuestionModel in between is what gets written. Example: the answer is set to A and
        // queued, then changed to B before the executor reaches it; B is stored.
        UPDATE_EXECUTOR.execute(() -> PlatoApplication.getDatabase().testSeriesQuestionDao().update(questionModel.getUsersAnswer(), questionModel.getOption_id(), questionModel.isMarkedForReview(), questionModel.isMarkedAsGuessed(), questionModel.getUid()));

    }

    /**
     * Runs on its own new thread, outside UPDATE_EXECUTOR, so this delete is not ordered against
     * answer updates already queued. An update for the same quiz can still run after the rows are
     * removed.
     */
    public void delete(String quiz_id) {
        new DbExecutor().execute(() -> PlatoApplication.getDatabase().testSeriesQuestionDao().delete(quiz_id));
    }

    public void clearDB() {
        // Empties every table of the database, not only one quiz's question rows. Room's
        // clearAllTables may not run on the main thread, hence the hand-off. Like delete, it is
        // not ordered against queued updates.
        new DbExecutor().execute(() -> PlatoApplication.getDatabase().clearAllTables());
    }

    public void clearCache() {
        // Goes through the DataSource's clearCacheData, which calls the manager's clearCache. The
        // DataSource's own clearCache, which calls clean on the manager, is not the one reached
        // here.
        dataSource.clearCacheData();
    }

    /**
     * Starts a new thread per command, with no pool or queue, so two commands given to it can run
     * in either order or at the same time.
     */
    static class DbExecutor implements Executor {

        @Override
        public void execute(Runnable command) {
            new Thread(command).start();
        }
    }
}
