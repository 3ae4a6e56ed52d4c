/*
 * Holds one chapters reply: a status flag and a list of chapters, each pairing a name with its
 * videos. Apart from setResponse nothing here has a setter, so every other value stays at its
 * default unless something writes the fields directly. Every video value is plain text, so numbers
 * and flags must be parsed by whoever reads them.
 */
package com.elromex.education.modules.core.videos.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapters of a subject, each with its videos. A model made with the no-arg constructor holds an
 * empty chapter list, which the chapter filter relies on when nothing matches.
 */
public class ChaptersResponseModel {

    private boolean status;
    /**
     * Starts empty, but setResponse stores whatever it is given, null included, so the empty
     * default holds only until that is called.
     */
    private List<ChapterModel> response = new ArrayList<>();

    public ChaptersResponseModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public List<ChapterModel> getResponse() {
        return response;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getResponse.
     */
    public void setResponse(List<ChapterModel> response) {
        this.response = response;
    }

    public static class ChapterModel {

        private String name;
        /**
         * Has no default, so a chapter whose videos were never filled returns null here, not an
         * empty list.
         */
        private List<VideosBean> videos;

        public String getName() {
            return name;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        /**
         * One video of a chapter. All values are text.
         */
        public static class VideosBean {

            private String id;
            private String video_name;
            private String chapter_actorname;
            private String image;
            private String total_time;
            /**
             * Order is text: comparing it as a string puts "10" before "9", so parse it before
             * sorting.
             */
            private String order;
            private String rating;
            private String flag;
            private String video_date;
            private String free_or_paid;
            private String subscription_status;
            private String package_expiry_date;
            private String user_seen_status;
            private String notespdf_path;

            public String getId() {
                return id;
            }

            public String getVideo_name() {
                return video_name;
            }

            public String getChapter_actorname() {
                return chapter_actorname;
            }

            public String getImage() {
                return image;
            }

            public String getTotal_time() {
                return total_time;
            }

            public String getOrder() {
                return order;
            }

            public String getRating() {
                return rating;
            }

            public String getFlag() {
                return flag;
            }

            public String getVideo_date() {
                return video_date;
            }

            public String getFree_or_paid() {
                return free_or_paid;
            }

            public String getSubscription_status() {
                return subscription_status;
            }

            public String getPackage_expiry_date() {
                return package_expiry_date;
            }

            public String getUser_seen_status() {
                return user_seen_status;
            }

            public String getNotespdf_path() {
                return notespdf_path;
            }
        }
    }
}
