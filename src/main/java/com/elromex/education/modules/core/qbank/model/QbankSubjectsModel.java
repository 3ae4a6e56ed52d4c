/*
 * Reply listing the user's subjects, each with an id, name, image and two counts: total topics and
 * completed quiz topics. Only checked can be changed after the reply is read, through setChecked.
 */
package com.elromex.education.modules.core.qbank.model;

import java.util.List;

/**
 * Subjects of the question bank for an exam, with topic counts per subject.
 */
public class QbankSubjectsModel {

    private boolean status;
    private List<UserSubjectsBean> user_subjects;

    public boolean isStatus() {
        return status;
    }

    public List<UserSubjectsBean> getUser_subjects() {
        return user_subjects;
    }

    public static class UserSubjectsBean {

        private String id;
        private String subject_name;
        private String image;
        /**
         * Both counts are Strings, so a progress such as 3 of 10 needs both parsed first.
         */
        private String total_qbankTopics_count;
        private String quiz_topic_completed_count;
        /**
         * Selection state kept on the client only.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getImage() {
            return image;
        }

        public String getTotal_qbankTopics_count() {
            return total_qbankTopics_count;
        }

        public String getQuiz_topic_completed_count() {
            return quiz_topic_completed_count;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * As a primitive boolean, checked starts false for every subject in a fresh reply.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
