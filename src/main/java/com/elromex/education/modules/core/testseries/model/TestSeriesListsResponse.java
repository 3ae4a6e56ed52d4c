/*
 * Holds the quizzes of a course in three nested levels: the response list of categories, each
 * category's list of month groups, and each month's list of quizzes. A caller reaches one quiz by
 * walking getResponse(), then getTest_series_quizs(), then getQuizs(); for example
 * getResponse().get(0).getTest_series_quizs().get(1).getQuizs().get(2) is the third quiz of the
 * second month of the first category. The outer response and each category can be built through
 * their constructors, while month groups and quizzes have neither setters nor value constructors.
 */
package com.elromex.education.modules.core.testseries.model;

import java.util.List;

/**
 * Test series quizzes of a course, grouped by category and then by month.
 */
public class TestSeriesListsResponse {

    private boolean status;
    private String message;
    private List<ResponseBean> response;

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show through
     * getResponse.
     */
    public TestSeriesListsResponse(boolean status, String message, List<ResponseBean> response) {
        this.status = status;
        this.message = message;
        this.response = response;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    /**
     * One category. Only title and test_series_quizs are read by the app.
     */
    public static class ResponseBean {

        private String category_id;
        private String title;
        private String description;
        private String pdf_path;
        private List<TestSeriesQuizsBean> test_series_quizs;

        /**
         * Stores all five values as passed; the quiz list is kept by reference, like the outer
         * list.
         */
        public ResponseBean(String category_id, String title, String description, String pdf_path, List<TestSeriesQuizsBean> test_series_quizs) {
            this.category_id = category_id;
            this.title = title;
            this.description = description;
            this.pdf_path = pdf_path;
            this.test_series_quizs = test_series_quizs;
        }

        public String getTitle() {
            return title;
        }

        public List<TestSeriesQuizsBean> getTest_series_quizs() {
            return test_series_quizs;
        }

        /**
         * The quizzes of one month.
         */
        public static class TestSeriesQuizsBean {

            /**
             * Kept as the text it arrives as; nothing here parses it into a date.
             */
            private String month_year;
            private List<QuizsBean> quizs;

            public String getMonth_year() {
                return month_year;
            }

            public List<QuizsBean> getQuizs() {
                return quizs;
            }

            public static class QuizsBean {

                private String id;
                private String category_id;
                private String title;
                private String description;
                private String time;
                private String questions_count;
                private String quiz_type;
                private String subscription_status;
                /**
                 * A String status, separate from the boolean status of the whole response.
                 */
                private String status;
                private String exam_status;
                /**
                 * A date string; a quiz here carries exam_date, where the single-category list
                 * model carries exam_time.
                 */
                private String exam_date;
                private String test_series_image;
                /**
                 * The only numeric field of a quiz; if it is never set, it stays at Java's default
                 * of 0.
                 */
                private int allow_status;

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

                public String getStatus() {
                    return status;
                }

                public String getExam_status() {
                    return exam_status;
                }

                public String getExam_date() {
                    return exam_date;
                }

                public String getTest_series_image() {
                    return test_series_image;
                }

                public int getAllow_status() {
                    return allow_status;
                }
            }
        }
    }
}
