/*
 * Gives video screens one place to reach the videos repository. Each method either wraps a local
 * play-status record call or turns its string arguments into a request model and hands it to the
 * repository. Calls that read local play data create a fresh MutableLiveData per call, pass it to
 * the repository and return it, so the caller must observe that returned object itself. The
 * network calls return whatever LiveData the repository hands back. The repository is built once
 * in the constructor and shared by every method for the life of the view model.
 */
package com.elromex.education.modules.core.videos.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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
import com.elromex.education.modules.core.videos.repository.VideosRepository;

import java.util.List;

public class VideoViewModel extends AndroidViewModel {

    /**
     * Created in the constructor from a Retrofit manager bound to the application context and
     * never reassigned, so every call below goes through the same repository instance.
     */
    private VideosRepository videosRepository;

    /**
     * A new LiveData is created on every call and is handed only to the repository, so an observer
     * attached to an earlier call's result never sees answers to later calls; observe each
     * returned object separately.
     */
    public LiveData<VideoPlayStatusModel> fetchVideoPlayedTime(String videoID) {
        MutableLiveData<VideoPlayStatusModel> mutableLiveData = new MutableLiveData<>();
        videosRepository.getVideoPlayedTime(videoID, mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Same per-call LiveData pattern as fetchVideoPlayedTime: the Boolean arrives only when the
     * repository posts a value into this container for this video_id.
     */
    public LiveData<Boolean> isDataInserted(String video_id) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        videosRepository.isDataInserted(video_id, mutableLiveData);
        return mutableLiveData;
    }


    /**
     * Returns a fresh container for the list of stored play-status records; its value stays unset
     * until the repository writes into it.
     */
    public LiveData<List<VideoPlayStatusModel>> getAll() {
        MutableLiveData<List<VideoPlayStatusModel>> mutableLiveData = new MutableLiveData<>();
        videosRepository.getAll(mutableLiveData);
        return mutableLiveData;
    }


    /**
     * The Retrofit manager gets the application context, which lives as long as the process, so
     * the repository held here keeps no reference to any activity.
     */
    public VideoViewModel(@NonNull Application application) {
        super(application);
        VideosRetrofitManager videosRetrofitManager = new VideosRetrofitManager(application.getApplicationContext());
        videosRepository = new VideosRepository(videosRetrofitManager);
    }

    /**
     * The three write methods return nothing, so callers get no completion signal or error from
     * this class.
     */
    public void storeVideoDetails(VideoPlayStatusModel videoPlayStatusModel) {
        videosRepository.storeVideoData(videoPlayStatusModel);
    }

    public void update(VideoPlayStatusModel videoPlayStatusModel) {
        videosRepository.update(videoPlayStatusModel);
    }

    public void updateDownloadStatus(VideoPlayStatusModel videoPlayStatusModel) {
        videosRepository.updateDownloadStatus(videoPlayStatusModel);
    }


    /**
     * product_id is sent as the request's exam_id; callers observe the LiveData the repository
     * returns for the subject list.
     */
    public LiveData<SubjectsResponseModel> loadSubjects(String user_id, String product_id) {
        SubjectsRequestModel subjectsRequestModel = new SubjectsRequestModel();
        subjectsRequestModel.setUser_id(user_id);
        subjectsRequestModel.setExam_id(product_id);
        return videosRepository.getSubjects(subjectsRequestModel);
    }

    /**
     * Fills course, subject and user ids; here product_id goes in as course_id, unlike
     * loadSubjects where it becomes exam_id.
     */
    public LiveData<ChaptersResponseModel> loadChapters(String subject_id, String user_id, String product_id) {
        ChaptersRequestModel chaptersRequestModel = new ChaptersRequestModel();
        chaptersRequestModel.setCourse_id(product_id);
        chaptersRequestModel.setSubject_id(subject_id);
        chaptersRequestModel.setUser_id(user_id);
        return videosRepository.getChapters(chaptersRequestModel);
    }

    /** Fetch Onlychapters in API response **/
    public LiveData<OnlyVideoChapters> getOnlyChapters(String subject_id, String product_id) {
        // No user id is set here, so the request carries only course and subject.
        ChaptersRequestModel chaptersRequestModel = new ChaptersRequestModel();
        chaptersRequestModel.setCourse_id(product_id);
        chaptersRequestModel.setSubject_id(subject_id);
        return videosRepository.getOnlyChapters(chaptersRequestModel);
    }

    /** Fetch Only videos in API response through Chapters **/
    public LiveData<OnlyVideosResponse> getOnlyVideos(String user_id, String chapter_id) {
        // Only user and chapter are set; course and subject are left unset by this method.
        ChaptersRequestModel chaptersRequestModel = new ChaptersRequestModel();
        chaptersRequestModel.setUser_id(user_id);
        chaptersRequestModel.setChapter_id(chapter_id);
        return videosRepository.getOnlyVideos(chaptersRequestModel);
    }

    /**
     * Builds the same three-field request as loadChapters but routes it to the repository's
     * unseen-chapters call.
     */
    public LiveData<ChaptersResponseModel> unseenChapters(String subject_id, String user_id, String product_id) {
        ChaptersRequestModel chaptersRequestModel = new ChaptersRequestModel();
        chaptersRequestModel.setCourse_id(product_id);
        chaptersRequestModel.setSubject_id(subject_id);
        chaptersRequestModel.setUser_id(user_id);
        return videosRepository.getUnseenChaptes(chaptersRequestModel);
    }

    /**
     * Same fields as loadChapters plus a status string, which is passed through unchanged.
     */
    public LiveData<ChaptersResponseModel> callChaptersStatus(String subject_id, String user_id, String product_id, String status) {
        ChaptersRequestModel chaptersRequestModel = new ChaptersRequestModel();
        chaptersRequestModel.setCourse_id(product_id);
        chaptersRequestModel.setSubject_id(subject_id);
        chaptersRequestModel.setUser_id(user_id);
        chaptersRequestModel.setStatus(status);
        return videosRepository.callChaptersStatus(chaptersRequestModel);
    }

    /**
     * User and chapter ids go into a VideoTopicsRequestModel, the request type used by every call
     * from here down.
     */
    public LiveData<VideoTopicsResponseModel> getVideoDetails(String user_id, String chapter_id) {
        VideoTopicsRequestModel videoTopicsRequestModel = new VideoTopicsRequestModel();
        videoTopicsRequestModel.setUser_id(user_id);
        videoTopicsRequestModel.setChapter_id(chapter_id);
        return videosRepository.getVideoDetails(videoTopicsRequestModel);
    }

    /**
     * The video id is carried in the request's chapter_id field, alongside the user id and the
     * rating string.
     */
    public LiveData<VideoRatingSubmitResponseModel> submitVideoRating(String user_id, String video_id, String rating) {
        VideoTopicsRequestModel videoTopicsRequestModel = new VideoTopicsRequestModel();
        videoTopicsRequestModel.setUser_id(user_id);
        videoTopicsRequestModel.setChapter_id(video_id);
        videoTopicsRequestModel.setRating(rating);
        return videosRepository.submitVideoRating(videoTopicsRequestModel);
    }

    /*Get the OTP for downloading*/
    public LiveData<OfflineVideoDownloadResponseModel> getOTPForDownload(String user_id, String chapter_id) {
        // Same two fields as getVideoDetails, sent to the repository's download OTP call.
        VideoTopicsRequestModel videoTopicsRequestModel = new VideoTopicsRequestModel();
        videoTopicsRequestModel.setUser_id(user_id);
        videoTopicsRequestModel.setChapter_id(chapter_id);
        return videosRepository.getOTPForDownload(videoTopicsRequestModel);
    }

    /* Get Notes details*/
    public LiveData<NotesReponseModel> getNotesDetails(String chapter_id) {
        // Notes and slides requests carry only the chapter id, with no user id.
        VideoTopicsRequestModel videoTopicsRequestModel = new VideoTopicsRequestModel();
        videoTopicsRequestModel.setChapter_id(chapter_id);
        return videosRepository.getNotesDetails(videoTopicsRequestModel);
    }
    /** Get Slides details **/
    public LiveData<SlidesModel> getSlides(String chapter_id) {
        VideoTopicsRequestModel videoTopicsRequestModel = new VideoTopicsRequestModel();
        videoTopicsRequestModel.setChapter_id(chapter_id);
        return videosRepository.getSlides(videoTopicsRequestModel);
    }
    
    /**
     * Reports completion through the repository with user and chapter ids; the response arrives on
     * the returned LiveData.
     */
    public LiveData<VideoCompletedResponseModel> videofinished(String user_id, String chapter_id) {
        VideoTopicsRequestModel videoTopicsRequestModel = new VideoTopicsRequestModel();
        videoTopicsRequestModel.setUser_id(user_id);
        videoTopicsRequestModel.setChapter_id(chapter_id);
        return videosRepository.videoCompleted(videoTopicsRequestModel);
    }

    /**
     * Forwards straight to the repository, which decides what is cleared.
     */
    public void clearCache() {
        videosRepository.clearCache();
    }
}
