/*
 * Read-only holder for the answer of SettingRepository.getPackageDetails. Gson fills it, since
 * there are no setters or constructors. The single response object holds a list of price plans and
 * a list of courses, and each course nests three lists of its own. Any list or object missing from
 * the answer stays null, so code that walks the courses or their nested lists meets null rather
 * than an empty list.
 */
package com.elromex.education.modules.others.settings.model;

import java.util.List;

/**
 * One package: its price plans and, per course, the video subjects, question-bank subjects and
 * test series it includes. The counts are strings.
 */
public class PackageDetailModel {

    /**
     * Null when the answer carries no response object.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<PricesBean> prices;
        /**
         * One entry per course, in the order of the answer.
         */
        private List<CoursesBean> courses;

        /**
         * The screen shows the first plan, so at least one is needed.
         */
        public List<PricesBean> getPrices() {
            return prices;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        /**
         * One price plan: its id, its length in months and its price, all kept as strings and not
         * parsed here.
         */
        public static class PricesBean {
            private String price_id;
            private String month;
            private String price;

            public String getPrice_id() {
                return price_id;
            }

            public String getMonth() {
                return month;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * One course and the three kinds of content it grants; any of the three lists the answer
         * leaves out is null.
         */
        public static class CoursesBean {
            private String course_name;
            private List<VideoSubjectNamesBean> video_subject_names;
            private List<QbankSubjectNamesBean> qbank_subject_names;
            private List<TestSeriesBean> test_series;

            public String getCourse_name() {
                return course_name;
            }

            public List<VideoSubjectNamesBean> getVideo_subject_names() {
                return video_subject_names;
            }

            public List<QbankSubjectNamesBean> getQbank_subject_names() {
                return qbank_subject_names;
            }

            public List<TestSeriesBean> getTest_series() {
                return test_series;
            }

            /**
             * A video subject with its video count held as text, such as "12".
             */
            public static class VideoSubjectNamesBean {
                private String subject_name;
                private String videos_count;

                public String getSubject_name() {
                    return subject_name;
                }

                public String getVideos_count() {
                    return videos_count;
                }
            }

            /**
             * A question-bank subject with its topic count held as text.
             */
            public static class QbankSubjectNamesBean {
                private String subject_name;
                private String qbank_topics_count;

                public String getSubject_name() {
                    return subject_name;
                }

                public String getQbank_topics_count() {
                    return qbank_topics_count;
                }
            }

            /**
             * A test series is reduced to its title; nothing else about it is mapped.
             */
            public static class TestSeriesBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
