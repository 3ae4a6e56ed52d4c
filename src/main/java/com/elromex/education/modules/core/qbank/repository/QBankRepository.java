/*
 * Connects the QBank and custom-paper screens to two backends: remote calls through a DataSource
 * built once from the retrofit manager, and a local question database reached through
 * PlatoApplication.getDatabase(). Every LiveData-returning method wraps one DataSource call in the
 * same chain. The chain moves work to the io scheduler, delivers on the main thread, converts to a
 * Flowable with LATEST backpressure, turns errors into an empty stream and exposes the result
 * through LiveDataReactiveStreams. A few submission calls add cache() so that one request is
 * shared across activations. Local reads push their result into a MutableLiveData the caller
 * supplies, question updates run on one static single-thread executor, and deletes each start a
 * fresh thread through DbExecutor.
 */
package com.elromex.education.modules.core.qbank.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;

import com.elromex.education.PlatoApplication;
import com.elromex.education.modules.core.dashboard.model.DoubtSubjectsResponseModel;
import com.elromex.education.modules.core.qbank.model.AttemptedCustomResponseModel;
import com.elromex.education.modules.core.qbank.model.BookMarkedQuestionsRequestModel;
import com.elromex.education.modules.core.qbank.model.BookMarkedResponseModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperExamSubmitRequestModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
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
import com.elromex.education.modules.core.qbank.model.QBankQuestionModel;
import com.elromex.education.modules.core.qbank.model.QBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankSubmitReportRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTestRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankTestSubmitRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTopicDetailsModel;
import com.elromex.education.modules.core.qbank.model.QBankTopicDetailsRequestModel;
import com.elromex.education.modules.core.qbank.model.QbankSubjectsModel;
import com.elromex.education.modules.core.qbank.model.QbankTestSubmitResponseModel;
import com.elromex.education.modules.core.qbank.networkmanager.QBankRetrofitManager;
import com.elromex.education.modules.core.qbank.repository.source.DataSource;
import com.elromex.education.modules.core.testseries.model.BookMarkResponseModel;
import com.elromex.education.modules.core.testseries.model.QBankQuestionDetailsReponseModel;
import com.elromex.education.modules.core.testseries.model.ReportSubmitResponse;
import com.elromex.education.modules.core.testseries.model.TestBookMarkedResponseModel;
import com.elromex.education.modules.core.videos.model.SubjectsRequestModel;
import com.elromex.education.modules.others.studentsupport.model.DeepLinkQuestionResponseModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Each instance owns its own DataSource, so clearCache reaches only the source this instance
 * created, while the update executor is static and shared by every instance.
 */
public class QBankRepository {
    /**
     * Assigned once in the constructor and used by every remote method and by clearCache.
     */
    private DataSource dataSource;

    /**
     * Static, so answer and bookmark updates from every repository instance queue on this one
     * thread and run one at a time in submission order.
     */
    private static final Executor QUESTION_UPDATE_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * The parameter shares its type's name; it is only handed to the new DataSource and not kept
     * here.
     */
    public QBankRepository(QBankRetrofitManager QBankRetrofitManager) {
        dataSource = new DataSource(QBankRetrofitManager);
    }

    /**
     * LiveDataReactiveStreams subscribes when the LiveData gains an active observer and cancels
     * when it loses it, so returning to a started screen runs the request again; each call builds
     * a new LiveData, so hold on to one rather than calling again on every observe.
     */
    public LiveData<QbankSubjectsModel> getSubjects(SubjectsRequestModel requestModel) {
        // The request runs on the io scheduler and results are handed to the main thread. LATEST
        // keeps only the newest item if the observer falls behind. An error ends the stream
        // without a value.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchQBankSubjects(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Uses the same pipeline as getSubjects but returns the dashboard's doubt-subject model
     * through this repository's DataSource.
     */
    public LiveData<DoubtSubjectsResponseModel> doubtSubjects(SubjectsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.doubtSubjects(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * The request is made once and its result is replayed each time the returned LiveData becomes
     * active, so keep one instance per submission.
     */
    public LiveData<QbankTestSubmitResponseModel> submitTest(QBankTestSubmitRequestModel requestModel) {
        // cache() sits after the main-thread hop and before the backpressure conversion, so the
        // upstream is subscribed only on the first activation; a failure is cached too, and each
        // later activation replays it, which the final onErrorResumeNext turns into an empty
        // completion that leaves the LiveData value unchanged.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.submitTest(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .cache()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Custom-paper topics are requested with the same SubjectsRequestModel type that getSubjects
     * uses.
     */
    public LiveData<CustomPaperTopicsModel> loadTopics(SubjectsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchCustomePaperTopics(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Because errors end the stream empty, observers get no callback on failure; a screen that
     * waits for this value must treat a value that never arrives as the failure case.
     */
    public LiveData<QBankQuestionDetailsReponseModel> getQuestionDetailsData(QBankQuestionDetailsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getQuestionDetails(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Takes the same request model as getQuestionDetailsData but calls a different DataSource
     * method and yields the student-support deep-link model.
     */
    public LiveData<DeepLinkQuestionResponseModel> fetchDeepLinkQuestionDetails(QBankQuestionDetailsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchDeepLinkQuestionDetails(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }


    /**
     * Returns QBank bookmarks; fetchBookMarkedTestQuestions takes the same request type but yields
     * the test-series bookmark model.
     */
    public LiveData<BookMarkedResponseModel> fetchBookMarkedQuestions(BookMarkedQuestionsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchBookMarkedQuestions(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Shares its request and response types with getTestBookMarkedTopics; only the DataSource
     * method called differs.
     */
    public LiveData<QBankBookMarkedTopicsResponse> getQBankBookMarkedTopics(BookMarkedQuestionsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getQBankBookMarkedTopics(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Same types as getQBankBookMarkedTopics, backed by the test-series bookmark source instead.
     */
    public LiveData<QBankBookMarkedTopicsResponse> getTestBookMarkedTopics(BookMarkedQuestionsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getTestBookMarkedTopics(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    public LiveData<TestBookMarkedResponseModel> fetchBookMarkedTestQuestions(BookMarkedQuestionsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchBookMarkedTestQuestions(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Only fetches test questions remotely; keeping them offline is a separate call to
     * storeQBankTestData.
     */
    public LiveData<QBankTestResponseModel> getQBankTestData(QBankTestRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchQBankTestData(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Chapters use their own request model rather than SubjectsRequestModel.
     */
    public LiveData<QBankChaptersModel> loadChapters(QBankChaptersRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchQBankChapters(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Topic details come from getQBankTopicDetails in the DataSource.
     */
    public LiveData<QBankTopicDetailsModel> getQbnankDetails(QBankTopicDetailsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getQBankTopicDetails(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Reviews are requested with the same QBankTestRequestModel that getQBankTestData takes.
     */
    public LiveData<QBankReviewsResponseModel> getQBankReviews(QBankTestRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getQBankReviews(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Not cached, so if the LiveData goes inactive before the reply the request is cancelled, and
     * a later activation sends the bookmark call again.
     */
    public LiveData<BookMarkResponseModel> submitBookMark(QBankBookMarkRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.bookmarkQuestion(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Mirrors submitBookMark with the same request and response types and the same re-send on
     * reactivation.
     */
    public LiveData<BookMarkResponseModel> unBookMark(QBankBookMarkRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.unBookMark(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Question reports share ReportSubmitResponse with customModuleQbankQuestionReport.
     */
    public LiveData<ReportSubmitResponse> submitReport(QBankSubmitReportRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.submitReport(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    // QBank

    public void storeQBankTestData(List<QBankQuestionModel> questionModelList) {
        // Runs the insert synchronously on the calling thread with no scheduler, so the caller
        // decides which thread pays for the write.
        PlatoApplication.getDatabase().qbankQuestionDao().insertAll(questionModelList);
    }
    /**
     * Delivers into the MutableLiveData passed in instead of returning one, replacing whatever
     * value it held.
     */
    public void getQBankTestDataFromDB(String qbank_topic_id, MutableLiveData<List<QBankQuestionModel>> questionModelList) {
        // subscribe() is called right here, so the query starts immediately on the io scheduler;
        // observeOn(mainThread) is required because setValue may only be called on the main
        // thread.
        Observable.fromCallable(() -> PlatoApplication.getDatabase().qbankQuestionDao().loadAllByQuizId(qbank_topic_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(questionModelList::setValue);
    }
    /**
     * Fire-and-forget on a single background thread that runs updates in call order, with no
     * completion signal, so a read issued right after may still see the old row.
     */
    public void updateQuestionModel(QBankQuestionModel questionModel){
        // The getters run inside the task when it executes, not at call time, so changes made to
        // the model after this call but before the task runs are what get written.
        QUESTION_UPDATE_EXECUTOR.execute(() -> {
            // Writes the user's answer, option id and bookmark status, passing the uid as the last
            // argument; no other field of the model is written by this call.
            PlatoApplication.getDatabase().qbankQuestionDao().update(questionModel.getUsersAnswer(),
                    questionModel.getOption_id(),questionModel.getBookmark_status(),questionModel.getUid());
        });
    }
    /**
     * Starts a separate thread that is not ordered against QUESTION_UPDATE_EXECUTOR, so an update
     * queued before this delete may still run after it.
     */
    public void delete(String qbank_topic_id) {
        // Deletes by topic id, the same key getQBankTestDataFromDB uses to load.
        new DbExecutor().execute(() -> PlatoApplication.getDatabase().qbankQuestionDao().delete(qbank_topic_id));

    }

    // Custom Paper

    public LiveData<QbankTestSubmitResponseModel> submitCustomTest(CustomPaperExamSubmitRequestModel requestModel) {
        // The submission is made once and its result is replayed on each activation.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.submitCustomTest(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .cache()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Custom-paper counterpart of storeQBankTestData, writing to the custom question DAO on the
     * calling thread.
     */
    public void storeCustoQBankTestData(List<CustomPaperQuestionModel> questionModelList) {
        // Synchronous, like the QBank insert; nothing here orders it against a pending
        // customExamdelete thread.
        PlatoApplication.getDatabase().customQBankQuestionDao().insertAll(questionModelList);
    }
    /**
     * Yields the same detail model as getQuestionDetailsData, but from the custom-paper endpoint.
     */
    public LiveData<QBankQuestionDetailsReponseModel> fetchCustomQuestionDetails(QBankQuestionDetailsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchCustomQuestionDetails(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }
    /**
     * Custom reviews use their own request and response models, unlike getQBankReviews.
     */
    public LiveData<CustomQBankReviewsResponseModel> getCustomQBankReviews(CustomQBankReviewRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getCustomQBankReviews(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }
    /**
     * Unlike customUnBookMark, this caches, so reactivating the same LiveData replays the first
     * result instead of sending the bookmark again.
     */
    public LiveData<BookMarkResponseModel> submitCustomBookMark(QBankQuestionDetailsRequestModel requestModel) {
        // The cached reply is tied to this returned LiveData; calling the method again creates a
        // new request.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.submitCustomBookMark(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .cache()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }
    /**
     * Not cached, so each activation of the returned LiveData sends the unbookmark request again.
     */
    public LiveData<BookMarkResponseModel> customUnBookMark(QBankQuestionDetailsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.customUnBookMark(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }
    /**
     * Fetches the attempted-custom result for the question request model passed in.
     */
    public LiveData<AttemptedCustomResponseModel> attemptedCustomResponse(QBankQuestionDetailsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.attemptedCustomResponse(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Custom reports reuse ReportSubmitResponse but take the question-details request model
     * instead of QBankSubmitReportRequestModel.
     */
    public LiveData<ReportSubmitResponse> customModuleQbankQuestionReport(QBankQuestionDetailsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.customModuleQbankQuestionReport(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }
    /**
     * Same pattern as getQBankTestDataFromDB against the custom question DAO, and the caller's
     * LiveData is set on the main thread.
     */
    public void getCustomQBankTestDataFromDB(String qbank_topic_id, MutableLiveData<List<CustomPaperQuestionModel>> questionModelList) {
        // The id passed in is used as the quiz key for loadAllByQuizId, so it must match the key
        // the questions were stored under.
        Observable.fromCallable(() -> PlatoApplication.getDatabase().customQBankQuestionDao().loadAllByQuizId(qbank_topic_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(questionModelList::setValue);
    }
    /**
     * Shares CustomPaperQuestionsRequestModel with getCustomQuestionsCount; this variant returns
     * the questions themselves.
     */
    public LiveData<CustomPaperResponseModel>  getCustomQuestions(CustomPaperQuestionsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getCustomQuestions(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }
    /**
     * Returns only the count response for the same request type that getCustomQuestions takes.
     */
    public LiveData<CustomQuestionsCountResponse>  getCustomQuestionsCount(CustomPaperQuestionsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getCustomQuestionsCount(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }
    /**
     * Looks up custom questions by a bare exam id string and yields the same response type as
     * getCustomQuestions.
     */
    public LiveData<CustomPaperResponseModel>  getCustomQuestionsWithExamID(String exam_id) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getCustomQuestionsWithExamID(exam_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }
    /**
     * Queues on the same single thread as updateQuestionModel, so QBank and custom-paper updates
     * run one after another in their combined submission order.
     */
    public void updateCustomQBankQuestionModel(CustomPaperQuestionModel questionModel){
        QUESTION_UPDATE_EXECUTOR.execute(() -> {
            // As in the QBank update, the values are read from the model when the task runs, and
            // only answer, option id and bookmark status are passed with the uid.
            PlatoApplication.getDatabase().customQBankQuestionDao().update(questionModel.getUsersAnswer(),
                    questionModel.getOption_id(),questionModel.getBookmark_status(),questionModel.getUid());
        });
    }
    /**
     * Deletes stored custom questions by exam id on a new DbExecutor thread, unordered against
     * queued custom updates.
     */
    public void customExamdelete(String exam_id) {
        new DbExecutor().execute(() -> PlatoApplication.getDatabase().customQBankQuestionDao().delete(exam_id));
    }

    /**
     * Clears whatever the DataSource holds; the local question tables are untouched.
     */
    public void clearCache(){
        dataSource.clearCache();
    }


    /**
     * Each execute starts a new, unpooled thread, so two deletes in a row may run at the same time
     * and finish in either order.
     */
    static class DbExecutor implements Executor {
        @Override
        public void execute(Runnable runnable) {
            // The thread is started and not kept, so callers have no handle to wait for the delete
            // to finish.
            new Thread(runnable).start();
        }
    }


}
