/*
 * Carries a status flag and one requested video with its playback text, OTP, notes path and a list
 * of topics, each a name with a start time as text. The nesting matches
 * OfflineVideoDownloadResponseModel, with the notes path and topics added.
 */
package com.elromex.education.modules.core.videos.model;

import java.util.List;

/**
 * Playback details of one video, with its notes path and its topics with start times.
 */
public class VideoTopicsResponseModel {

    private boolean status;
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
            private String notespdf_path;
            /**
             * No default, so it is null, not empty, when the reply had no topics.
             */
            private List<TopicsBean> topics;

            public String getPlayback() {
                return playback;
            }

            public String getOtp() {
                return otp;
            }

            public String getNotespdf_path() {
                return notespdf_path;
            }

            public List<TopicsBean> getTopics() {
                return topics;
            }

            public static class TopicsBean {

                /**
                 * Kept as text in whatever form the reply sends, so parse it before seeking with
                 * it.
                 */
                private String start_time;
                private String topic_name;

                public String getStart_time() {
                    return start_time;
                }

                public String getTopic_name() {
                    return topic_name;
                }
            }
        }
    }
}
