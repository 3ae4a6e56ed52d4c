/*
 * Holds the home page answer as plain beans. They are filled from JSON by field name and then only
 * read, except for the course entries, whose selected flag the screen can set. The top-level
 * object carries one status flag and six lists, one for each home section, and each list holds its
 * own nested bean type. A missing key leaves its field at the Java default: null for a list or
 * string, false for a boolean. Renaming a field therefore makes its value silently stay at that
 * default.
 */
package com.elromex.education.modules.core.dashboard.model;

import java.util.List;

/**
 * Home page answer: the suggested tests, question-bank topics and videos for the chosen course,
 * the pearls, the banners and the user's exams (the course list). Field names are the JSON keys.
 * All values inside the beans arrive as strings.
 */
public class DashboardResponseModel {

    /**
     * A primitive, so it reads false rather than null when the key is absent; false cannot tell a
     * missing key apart from an explicit false.
     */
    private boolean status;
    /**
     * Each list is null, not empty, when its key is missing, so a reader must check for null
     * before calling size(); the getters return the stored list itself, not a copy.
     */
    private List<SuggestedTestseriesBean> suggested_testseries;
    private List<SuggestedqbankBean> suggestedqbank;
    private List<SuggestedVideosBean> suggested_videos;
    private List<PearlsListBean> pearlsList;
    private List<BannersBean> banners;
    private List<UserExamsBean> user_exams;

    public boolean isStatus() {
        return status;
    }

    public List<SuggestedTestseriesBean> getSuggested_testseries() {
        return suggested_testseries;
    }

    public List<SuggestedqbankBean> getSuggestedqbank() {
        return suggestedqbank;
    }

    public List<SuggestedVideosBean> getSuggested_videos() {
        return suggested_videos;
    }

    public List<PearlsListBean> getPearlsList() {
        return pearlsList;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<UserExamsBean> getUser_exams() {
        return user_exams;
    }

    /**
     * Counts and times arrive as strings, so any arithmetic or comparison needs a parse first, and
     * a value that is not a number makes that parse throw.
     */
    public static class SuggestedTestseriesBean {
        private String id;
        private String category_id;
        private String title;
        private String description;
        private String time;
        private String questions_count;
        private String quiz_type;
        private String subscription_status;
        private String exam_status;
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

        /**
         * Null when the user has not started the test.
         */
        public String getExam_status() {
            return exam_status;
        }

        public String getTest_series_image() {
            return test_series_image;
        }
    }

    /**
     * Carries three separate ids: topic, chapter and subject. Its progress field is named
     * quiz_status, unlike exam_status in the test bean, so code that handles both must read each
     * through its own getter.
     */
    public static class SuggestedqbankBean {
        private String topic_id;
        private String chapter_id;
        private String subject_id;
        private String topic_name;
        private String question_count;
        private String quiz_type;
        private String subscription_status;
        private String quiz_status;
        private String banner_image;

        public String getTopic_id() {
            return topic_id;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getQuestion_count() {
            return question_count;
        }

        public String getQuiz_type() {
            return quiz_type;
        }

        public String getSubscription_status() {
            return subscription_status;
        }

        public String getQuiz_status() {
            return quiz_status;
        }

        public String getBanner_image() {
            return banner_image;
        }
    }

    /**
     * free_or_paid and subscription_status are strings, not booleans, so any test on them compares
     * text, and a null value must be handled before equals is called on it.
     */
    public static class SuggestedVideosBean {
        private String id;
        private String video_name;
        private String chapter_actorname;
        private String rating;
        private String suggest_video_banner;
        private String total_time;
        private String free_or_paid;
        private String subscription_status;

        public String getId() {
            return id;
        }

        public String getVideo_name() {
            return video_name;
        }

        public String getChapter_actorname() {
            return chapter_actorname;
        }

        /**
         * A number as a string (parsed as a float), or null.
         */
        public String getRating() {
            return rating;
        }

        public String getSuggest_video_banner() {
            return suggest_video_banner;
        }

        public String getTotal_time() {
            return total_time;
        }

        public String getFree_or_paid() {
            return free_or_paid;
        }

        public String getSubscription_status() {
            return subscription_status;
        }
    }

    /**
     * Read only by HomeFlashAdapter.
     */
    public static class PearlsListBean {
        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * package_ids is a single string despite its plural name; this bean does not split it, so a
     * reader that needs several ids must parse it.
     */
    public static class BannersBean {
        private String id;
        private String image;
        private String package_type;
        private String youtube_video_url;
        private String package_ids;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getPackage_type() {
            return package_type;
        }

        public String getYoutube_video_url() {
            return youtube_video_url;
        }

        public String getPackage_ids() {
            return package_ids;
        }
    }

    /**
     * The only bean with a setter. setSelected writes the flag in place on the list element, so
     * every holder of the same list sees the change; the flag starts false unless the JSON
     * supplies it.
     */
    public static class UserExamsBean {
        private String exam_id;
        private String exam_name;
        private String image;
        private boolean selected;

        public String getExam_id() {
            return exam_id;
        }

        public String getExam_name() {
            return exam_name;
        }

        public String getImage() {
            return image;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
