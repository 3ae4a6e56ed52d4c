/*
 * Wraps the video-module endpoints of ApiCalls in one data source that repository code can call.
 * The constructor builds three ApiCalls proxies from the manager's plain, cached and Issm Retrofit
 * instances. Some methods unpack a request model into separate ids for the network proxy; others
 * pass the whole model to the cached proxy. Every fetch returns an unsubscribed Single, so nothing
 * is sent until the caller subscribes. The manager is kept so that clearCache can reach it.
 */
package com.elromex.education.modules.core.videos.repository.source;

import com.elromex.education.common.network.ApiCalls;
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
import com.elromex.education.modules.core.videos.networkmanager.VideosRetrofitManager;

import io.reactivex.Single;

public class DataSource {
    private VideosRetrofitManager retrofitManager;
    private ApiCalls apiCallsNetwork;
    private ApiCalls apiCallsCached;
    private ApiCalls getIssmRetrofit;

    public DataSource(VideosRetrofitManager videosRetrofitManager){
        this.retrofitManager = videosRetrofitManager;

        // Each proxy is bound to its own Retrofit instance, so the same ApiCalls method either
        // goes straight to the network or through the cache, depending on which field it is called
        // on.
        apiCallsNetwork = this.retrofitManager.getRetrofit().create(ApiCalls.class);
        apiCallsCached = this.retrofitManager.getCachedRetrofit().create(ApiCalls.class);
        getIssmRetrofit=this.retrofitManager.getIssmRetrofit().create(ApiCalls.class);
    }

    public Single<SubjectsResponseModel> fetchSubjects(SubjectsRequestModel subjectsRequestModel) {
        // Only exam_id and user_id are sent; the other fields of the request model are not read.
        return apiCallsNetwork.fetchSubjects(subjectsRequestModel.getExam_id(), subjectsRequestModel.getUser_id());
    }

    public Single<ChaptersResponseModel> fetchChapters(ChaptersRequestModel subjectChaptersModel) {
        // Arguments are positional, in the order course, user, subject.
        return  apiCallsNetwork.fetchChapters(subjectChaptersModel.getCourse_id(),subjectChaptersModel.getUser_id(),subjectChaptersModel.getSubject_id());
    }

    public Single<OnlyVideoChapters> getOnlyChapters(ChaptersRequestModel subjectChaptersModel) {

        // Sends course and subject only; unlike fetchChapters, the user id in the request is not
        // read.
        return  apiCallsNetwork.getOnlyChapters(subjectChaptersModel.getCourse_id(),subjectChaptersModel.getSubject_id());
    }

    public Single<OnlyVideosResponse> getOnlyVideos(ChaptersRequestModel subjectChaptersModel) {
        // Takes the user and chapter ids; course and subject are not read.
        return  apiCallsNetwork.getOnlyVideos(subjectChaptersModel.getUser_id(),subjectChaptersModel.getChapter_id());
    }

    public Single<ChaptersResponseModel> getUnseenChaptes(ChaptersRequestModel chapterRequest) {
        // The caller receives the cached proxy's result. Once that Single succeeds, fails or is
        // disposed, the doFinally action invokes the same method on the network proxy with the
        // same request.
        return  apiCallsCached.getUnseenChapters(chapterRequest)
                .doFinally(()-> apiCallsNetwork.getUnseenChapters(chapterRequest));
    }

    public Single<ChaptersResponseModel> getChaptersStatus(ChaptersRequestModel chapterRequest) {
        // Same cached-then-network pattern as getUnseenChaptes.
        return  apiCallsCached.getChaptersStatus(chapterRequest)
                .doFinally(()-> apiCallsNetwork.getChaptersStatus(chapterRequest));
    }

    public Single<VideoTopicsResponseModel> getVideoTopics(VideoTopicsRequestModel videoTopicsRequestModel) {
        // Calls getVideoDetails on both proxies, following the getUnseenChaptes pattern.
        return  apiCallsCached.getVideoDetails(videoTopicsRequestModel)
                .doFinally(()-> apiCallsNetwork.getVideoDetails(videoTopicsRequestModel));
    }
    public Single<OfflineVideoDownloadResponseModel> getOTPForDownload(VideoTopicsRequestModel videoTopicsRequestModel) {
        // Goes only to the network proxy, with the user and chapter ids, and never through the
        // cached proxy.
        return  apiCallsNetwork.getOTPForDownload(videoTopicsRequestModel.getUser_id(),videoTopicsRequestModel.getChapter_id());
    }
    public Single<VideoRatingSubmitResponseModel> submitVideoRating(VideoTopicsRequestModel videoTopicsRequestModel) {
        // A rating submission also goes through the cached proxy first, with the network call in
        // doFinally.
        return  apiCallsCached.submitVideoRating(videoTopicsRequestModel)
                .doFinally(()-> apiCallsNetwork.submitVideoRating(videoTopicsRequestModel));
    }

    public Single<NotesReponseModel> getNotesDetails(VideoTopicsRequestModel videoTopicsRequestModel) {
        return apiCallsCached.getNotesDetails(videoTopicsRequestModel)
                .doFinally(()-> apiCallsNetwork.getNotesDetails(videoTopicsRequestModel));
    }

    public Single<SlidesModel> getSlides(VideoTopicsRequestModel videoTopicsRequestModel){
        return apiCallsCached.getSlides(videoTopicsRequestModel)
                .doFinally(()-> apiCallsNetwork.getSlides(videoTopicsRequestModel));
    }


    public Single<VideoCompletedResponseModel> getVideoComletedStatus(VideoTopicsRequestModel videoTopicsRequestModel){
        // Same pattern, using the getVideoCompletedStaus method of both proxies.
        return apiCallsCached.getVideoCompletedStaus(videoTopicsRequestModel)
                .doFinally(()-> apiCallsNetwork.getVideoCompletedStaus(videoTopicsRequestModel));
    }



    public void clearCache() {
        // Clearing goes through the same manager that built the cached Retrofit instance.
        retrofitManager.clearCache();
    }

}
