/*
 * Exposes LiveData over the video API and over the local play-status table. Each remote getter
 * passes its request to the DataSource built in the constructor and adapts the resulting stream to
 * LiveData, as the note on getSubjects describes. Local rows go to Room through PlatoApplication's
 * database. Inserts each start a new thread, updates queue on one shared thread, and reads run on
 * the io scheduler and set a caller-supplied MutableLiveData on the main thread. Because inserts
 * and updates use different threads, an update submitted right after an insert is not guaranteed
 * to run after it.
 */
package com.elromex.education.modules.core.videos.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;

import com.elromex.education.PlatoApplication;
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
import com.elromex.education.modules.core.videos.model.VideoPlayStatusModel;
import com.elromex.education.modules.core.videos.model.VideoRatingSubmitResponseModel;
import com.elromex.education.modules.core.videos.model.VideoTopicsRequestModel;
import com.elromex.education.modules.core.videos.model.VideoTopicsResponseModel;
import com.elromex.education.modules.core.videos.networkmanager.VideosRetrofitManager;
import com.elromex.education.modules.core.videos.repository.source.DataSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class VideosRepository {

    /**
     * Built once in the constructor and used by every remote call and by clearCache; the Retrofit
     * manager is reached only through it.
     */
    private DataSource dataSource;

    // Runs row updates one at a time, in the order they were submitted.
    private static final Executor UPDATE_EXECUTOR = Executors.newSingleThreadExecutor();

    public VideosRepository(VideosRetrofitManager retrofitManager) {

        dataSource = new DataSource(retrofitManager);

    }

    /**
     * Pattern shared by the remote getters below: the work subscribes on the io scheduler and
     * results arrive on the main thread. fromPublisher needs a Publisher, hence the conversion to
     * Flowable. LATEST keeps only the newest item if the consumer falls behind. The request starts
     * when the LiveData gains an active observer and is cancelled when it loses them, so becoming
     * active again repeats the call. A stream error is not delivered as a value; it ends the
     * stream without one.
     */
    public LiveData<SubjectsResponseModel> getSubjects(SubjectsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.fetchSubjects(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Each call returns a new LiveData with its own request, so observers of an earlier LiveData
     * do not receive the result of a later call.
     */
    public LiveData<ChaptersResponseModel> getChapters(ChaptersRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.fetchChapters(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Uses the same chain as getSubjects. On failure observers get no value at all, so nothing
     * signals the failure to them.
     */
    public LiveData<OnlyVideoChapters> getOnlyChapters(ChaptersRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getOnlyChapters(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    public LiveData<OnlyVideosResponse> getOnlyVideos(ChaptersRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.getOnlyVideos(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Delegates to getUnseenChaptes on the DataSource and returns the same model type as
     * getChapters, so observers cannot tell the two replies apart by type.
     */
    public LiveData<ChaptersResponseModel> getUnseenChaptes(ChaptersRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.getUnseenChaptes(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * The public name differs from the DataSource method it calls, getChaptersStatus; search for
     * both when tracing this request.
     */
    public LiveData<ChaptersResponseModel> callChaptersStatus(ChaptersRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(dataSource.getChaptersStatus(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .onErrorResumeNext(Flowable.empty()));
    }

    public LiveData<VideoTopicsResponseModel> getVideoDetails(VideoTopicsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getVideoTopics(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Reactivation repeats the call, so a new OTP request goes out each time an observer becomes
     * active again, for example after returning to a stopped screen.
     */
    public LiveData<OfflineVideoDownloadResponseModel> getOTPForDownload(VideoTopicsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getOTPForDownload(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }



    /**
     * cache also records an error. A failed submission is then replayed as that error on each
     * activation and ended empty by onErrorResumeNext, without being resent.
     */
    public LiveData<VideoRatingSubmitResponseModel> submitVideoRating(VideoTopicsRequestModel requestModel) {
        // The rating is sent once and its result is replayed on each activation.
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.submitVideoRating(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .cache()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    public LiveData<NotesReponseModel> getNotesDetails(VideoTopicsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getNotesDetails(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    public LiveData<SlidesModel> getSlides(VideoTopicsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getSlides(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Like getOTPForDownload, this sends a fresh request each time the LiveData becomes active,
     * not just once per video.
     */
    public LiveData<VideoCompletedResponseModel> videoCompleted(VideoTopicsRequestModel requestModel) {
        return LiveDataReactiveStreams.fromPublisher(
                dataSource.getVideoComletedStatus(requestModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onErrorResumeNext(Flowable.empty()));
    }

    /**
     * Nothing reports completion or failure back to the caller, and an exception thrown by insert
     * ends only that one thread.
     */
    public void storeVideoData(VideoPlayStatusModel videoPlayStatusModel) {
        // A new executor and thread are made for each call, so unlike updates, successive inserts
        // have no defined order among themselves.
        Executor myExecutor = new DbExecutor();
        myExecutor.execute(() -> {
            PlatoApplication.getDatabase().videosPlayStatusDao().insert(videoPlayStatusModel);
        });
    }

   /**
    * Uses the same DAO call and executor as updateDownloadStatus, without the log line, so calls
    * to the two methods run in submission order.
    */
   public void update(VideoPlayStatusModel videoPlayStatusModel) {
        Executor myExecutor = UPDATE_EXECUTOR;
        myExecutor.execute(() -> {
            PlatoApplication.getDatabase().videosPlayStatusDao().updateDownloadStatus(videoPlayStatusModel);
        });
    }

    /**
     * Updates share one background thread, so two quick updates to the same row are applied in
     * the order they were made.
     */
    public void updateDownloadStatus(VideoPlayStatusModel videoPlayStatusModel) {
        Executor myExecutor = UPDATE_EXECUTOR;
        myExecutor.execute(() -> {
            PlatoApplication.getDatabase().videosPlayStatusDao().updateDownloadStatus(videoPlayStatusModel);
        });
        // Runs on the calling thread right after the write is queued, so it usually logs before
        // the write has happened. It logs vid, not the videoId key.
        Log.d("LogTestVideoID", videoPlayStatusModel.getVid() + "");
    }

    /**
     * setValue must be called on the main thread, which is why results are observed there. A Maybe
     * completes empty on a null result, so a query returning null delivers nothing to the LiveData.
     */
    public void getVideoPlayedTime(String videoID, MutableLiveData<VideoPlayStatusModel> videoPlayStatusModelMutableLiveData) {
        // subscribe gets only a success handler, so a query error goes to RxJava's global error
        // handler rather than to the LiveData. The Disposable is dropped, so the value is set even
        // if the caller no longer observes it.
        Maybe.fromCallable(() -> PlatoApplication.getDatabase().videosPlayStatusDao().getPlayedTime(videoID)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(videoPlayStatusModelMutableLiveData::setValue);
    }

    // Runs each database task on its own new thread.
    static class DbExecutor implements Executor {
        @Override
        public void execute(Runnable r) {
            // Threads are not pooled, so a burst of inserts starts one thread per insert.
            new Thread(r).start();
        }
    }

    public void getAll(MutableLiveData<List<VideoPlayStatusModel>> videoPlayStatusModelMutableLiveData) {

        // Unlike the Maybe in getVideoPlayedTime, Observable.fromCallable treats a null result as
        // an error. A null from the DAO delivers nothing and reaches RxJava's global error
        // handler.
        Observable.fromCallable(() -> PlatoApplication.getDatabase().videosPlayStatusDao().getAll()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(videoPlayStatusModelMutableLiveData::setValue);
    }

    public void isDataInserted(String videoID, MutableLiveData<Boolean> isDataInserted) {
        // Same shape as getAll: the Boolean reaches isDataInserted on the main thread, and a null
        // result is an error rather than a false.
        Observable.fromCallable(() -> PlatoApplication.getDatabase().videosPlayStatusDao().isDataInserted(videoID)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(isDataInserted::setValue);
    }

    public void clearCache() {
        // Delegates to the DataSource. Replies already held by the cache operator in a
        // submitVideoRating LiveData are not affected, since that operator is created per call in
        // this class.
        dataSource.clearCache();
    }


}
