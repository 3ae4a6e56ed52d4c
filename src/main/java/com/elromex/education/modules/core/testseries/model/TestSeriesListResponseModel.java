/*
 * Holds the list of tests in one category. Neither class has setters or a constructor that takes
 * values, so the fields can only be filled by reflection, as a JSON mapper that binds fields by
 * name does. Each field name must then match its key exactly.
 */
package com.elromex.education.modules.core.testseries.model;

import java.util.List;

/**
 * Tests of one test series category.
 */
public class TestSeriesListResponseModel {

    /**
     * Flag for the whole reply; each test also has its own String status field.
     */
    private boolean status;
    private List<ResponseBean> response;

    public boolean isStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    /**
     * Every value, counts and times included, is kept as text, so a caller must parse it before
     * doing arithmetic.
     */
    public static class ResponseBean {

        private String id;
        private String category_id;
        private String title;
        private String description;
        private String time;
        private String questions_count;
        private String quiz_type;
        private String subscription_status;
        private String package_expiry_date;
        private String status;
        /**
         * exam_status and status are separate fields, each with its own getter.
         */
        private String exam_status;
        private String exam_time;
        private String test_series_image;

        public String getId() {
            return id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getTime() {
            return time;
        }

        public String getQuestions_count() {
            return questions_count;
        }

        public String getQuiz_type() {
            return quiz_type;
        }

        public String getSubscription_status() {
            return subscription_status;
        }

        public String getPackage_expiry_date() {
            return package_expiry_date;
        }

        public String getStatus() {
            return status;
        }

        public String getExam_status() {
            return exam_status;
        }

        public String getExam_time() {
            return exam_time;
        }

        public String getTest_series_image() {
            return test_series_image;
        }
    }
}
