/*
 * Carries a status flag and, two levels down, the playback text and OTP of one requested video,
 * reached through getResponse().getRequested_video().
 */
package com.elromex.education.modules.core.videos.model;

/**
 * OTP and playback info for downloading one video.
 */
public class OfflineVideoDownloadResponseModel {

    private boolean status;
    /**
     * No default, so it is null when the reply held no response, and the chain through it then
     * throws NullPointerException.
     */
    private ResponseBean response;

    public boolean isStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private RequestedVideoBean requested_video;

        public RequestedVideoBean getRequested_video() {
            return requested_video;
        }

        public static class RequestedVideoBean {

            private String playback;
            private String otp;

            public String getPlayback() {
                return playback;
            }

            public String getOtp() {
                return otp;
            }
        }
    }
}
