/*
 * Carries a status flag and a list of subjects, each with an id, name, image and two counts, all
 * kept as text.
 */
package com.elromex.education.modules.core.videos.model;

import java.util.List;

/**
 * Video subjects of an exam, with video counts per subject.
 */
public class SubjectsResponseModel {

    private boolean status;
    /**
     * No default, so null when never filled.
     */
    private List<SubjectsModel> response;

    public boolean isStatus() {
        return status;
    }

    public List<SubjectsModel> getResponse() {
        return response;
    }

    /**
     * One subject. The counts are integer text.
     */
    public static class SubjectsModel {

        private String id;
        private String subject_name;
        private String image;
        /**
         * Callers must parse these counts: Integer.parseInt turns "12" into 12 but throws
         * NumberFormatException on empty or null text.
         */
        private String total_videos_count;
        private String seenVedioCount;

        public String getId() {
            return id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getImage() {
            return image;
        }

        public String getTotal_videos_count() {
            return total_videos_count;
        }

        public String getSeenVedioCount() {
            return seenVedioCount;
        }
    }
}
