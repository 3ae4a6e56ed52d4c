/*
 * Part of the replacement server for the app's REST backend (see ReplacementServer): the video
 * endpoints. Subjects, chapters and videos of a course with the user's progress; the player and
 * download credentials of a video (refused for a paid video the user's package does not cover
 * today, and for one not yet released); ratings and completions, which the server keeps.
 * A video's playback info is what the video service stand-in (stubs/android/com/vdocipher) plays:
 * {"videoId": the video's media id, "duration": its length in milliseconds}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

import static stubserver.State.str;

class VideosEndpoints {

    private final State state;
    private final SecureRandom random = new SecureRandom();

    private VideosEndpoints(State state) {
        this.state = state;
    }

    static void register(Map<String, ReplacementServer.Endpoint> endpoints, State state) {
        VideosEndpoints area = new VideosEndpoints(state);
        endpoints.put("get_subjects", area::subjects);
        endpoints.put("only_videochapters", area::chapters);
        endpoints.put("get_videos_with_chapterId", area::videos);
        endpoints.put("singlechaptervideo", area::videoDetails);
        endpoints.put("chapterslides", area::slides);
        endpoints.put("sendOtpPlayVideo", area::offlineCredentials);
        endpoints.put("submit_ratings", area::submitRating);
        endpoints.put("user_complete_chapter", area::complete);
    }

    /** Whether the named list holds a row of this user and video. */
    private boolean recorded(String list, String userId, String videoId) {
        for (JsonObject row : state.where(list, "user_id", userId)) {
            if (videoId.equals(str(row, "video_id"))) {
                return true;
            }
        }
        return false;
    }

    private String subjectOfVideo(JsonObject video) {
        JsonObject chapter = state.find("chapters", str(video, "chapter_id"));
        return chapter == null ? null : str(chapter, "subject_id");
    }

    // GET get_subjects?exam_id&user_id: the course's subjects with the user's watched/total counts
    private JsonObject subjects(JsonObject request) {
        String userId = str(request, "user_id");
        JsonArray rows = new JsonArray();
        for (JsonObject subject : state.where("subjects", "course_id", str(request, "exam_id"))) {
            int total = 0;
            int seen = 0;
            for (JsonElement element : state.list("videos")) {
                JsonObject video = element.getAsJsonObject();
                if (str(subject, "id").equals(subjectOfVideo(video))) {
                    total++;
                    if (recorded("video_completions", userId, str(video, "id"))) {
                        seen++;
                    }
                }
            }
            JsonObject row = State.copy(subject, "id", "subject_name");
            row.addProperty("total_videos_count", String.valueOf(total));
            row.addProperty("seenVedioCount", String.valueOf(seen));
            row.addProperty("image", state.imageUrl(str(subject, "image")));
            rows.add(row);
        }
        JsonObject answer = rows.size() == 0 ? ReplacementServer.failure("No subjects for this course")
                : ReplacementServer.success("Subjects");
        answer.add("response", rows);
        return answer;
    }

    // GET only_videochapters?course_id&subject_id
    private JsonObject chapters(JsonObject request) {
        JsonObject subject = state.find("subjects", str(request, "subject_id"));
        JsonArray rows = new JsonArray();
        if (subject != null && str(subject, "course_id").equals(str(request, "course_id"))) {
            for (JsonObject chapter : state.where("chapters", "subject_id", str(subject, "id"))) {
                JsonObject row = State.copy(chapter, "id", "name");
                row.addProperty("icon_image", state.imageUrl(str(chapter, "icon_image")));
                rows.add(row);
            }
        }
        JsonObject answer = rows.size() == 0 ? ReplacementServer.failure("No chapters found")
                : ReplacementServer.success("Chapters");
        answer.add("response", rows);
        return answer;
    }

    // GET get_videos_with_chapterId?user_id&chapter_id: the chapter's videos as this user sees them
    private JsonObject videos(JsonObject request) {
        String userId = str(request, "user_id");
        String chapterId = str(request, "chapter_id");
        if (state.find("users", userId) == null) {
            return ReplacementServer.failure("User not found");
        }
        JsonObject subscription = state.latestSubscription(userId, state.courseOfChapter(chapterId));
        JsonArray rows = new JsonArray();
        for (JsonObject video : state.where("videos", "chapter_id", chapterId)) {
            JsonObject row = State.copy(video, "id", "video_name", "chapter_actorname", "image", "total_time",
                    "order", "rating", "flag", "video_date", "free_or_paid");
            row.addProperty("subscription_status", subscription == null ? "no" : "yes");
            row.addProperty("package_expiry_date", subscription == null ? null : str(subscription, "expiry_date"));
            String videoId = str(video, "id");
            row.addProperty("user_seen_status", recorded("video_completions", userId, videoId) ? "completed"
                    : recorded("video_views", userId, videoId) ? "paused" : "unseen");
            row.addProperty("notespdf_path", state.imageUrl(str(video, "notespdf_path")));
            rows.add(row);
        }
        JsonObject answer = rows.size() == 0 ? ReplacementServer.failure("No videos in this chapter")
                : ReplacementServer.success("Videos");
        answer.add("response", rows);
        return answer;
    }

    /**
     * Why the user may not have the video's credentials, or null when they may: it must exist, be
     * released, and be free or covered by a package of the user that has not expired.
     */
    private String refusal(String userId, JsonObject video) {
        if (video == null || state.find("users", userId) == null) {
            return "Video not found";
        }
        if (str(video, "video_date").compareTo(State.today()) > 0) {
            return "This video will be available from " + str(video, "video_date");
        }
        if ("paid".equalsIgnoreCase(str(video, "free_or_paid"))
                && !state.subscribed(userId, state.courseOfChapter(str(video, "chapter_id")))) {
            return "Subscribe to watch this video";
        }
        return null;
    }

    /** Fresh credentials for the video service stand-in: a one-time otp and the playback info. */
    private JsonObject credentials(JsonObject video) {
        String[] time = str(video, "total_time").split(":");
        long duration = ((Long.parseLong(time[0]) * 60 + Long.parseLong(time[1])) * 60 + Long.parseLong(time[2])) * 1000;
        JsonObject playback = new JsonObject();
        playback.addProperty("videoId", str(video, "media_id"));
        playback.addProperty("duration", duration);
        JsonObject credentials = new JsonObject();
        credentials.addProperty("otp", Long.toHexString(random.nextLong()));
        credentials.addProperty("playback", playback.toString());
        return credentials;
    }

    private static JsonObject requestedVideo(JsonObject credentials, String message) {
        JsonObject response = new JsonObject();
        response.add("requested_video", credentials);
        JsonObject answer = ReplacementServer.success(message);
        answer.add("response", response);
        return answer;
    }

    // POST singlechaptervideo {user_id, chapter_id = video id}: credentials, notes and topics
    private JsonObject videoDetails(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject video = state.find("videos", str(request, "chapter_id"));
        String refusal = refusal(userId, video);
        if (refusal != null) {
            return ReplacementServer.failure(refusal);
        }
        JsonObject view = new JsonObject();
        view.addProperty("user_id", userId);
        view.addProperty("video_id", str(video, "id"));
        view.addProperty("viewed_on", State.now());
        state.list("video_views").add(view);

        JsonObject credentials = credentials(video);
        credentials.addProperty("notespdf_path", state.imageUrl(str(video, "notespdf_path")));
        credentials.add("topics", video.get("topics").deepCopy());
        return requestedVideo(credentials, "Video details");
    }

    // GET sendOtpPlayVideo?user_id&chapter_id = video id: credentials for the offline download
    private JsonObject offlineCredentials(JsonObject request) {
        JsonObject video = state.find("videos", str(request, "chapter_id"));
        String refusal = refusal(str(request, "user_id"), video);
        return refusal != null ? ReplacementServer.failure(refusal) : requestedVideo(credentials(video), "Offline video");
    }

    // POST chapterslides {chapter_id = video id}: the video's slides, images relative to the slide host
    private JsonObject slides(JsonObject request) {
        JsonObject video = state.find("videos", str(request, "chapter_id"));
        JsonArray rows = new JsonArray();
        if (video != null && video.has("slides")) {
            for (JsonElement slide : video.getAsJsonArray("slides")) {
                JsonObject row = new JsonObject();
                row.add("image", slide.deepCopy());
                rows.add(row);
            }
        }
        JsonObject answer = rows.size() == 0 ? ReplacementServer.failure("No slides") : ReplacementServer.success("Slides");
        answer.add("response", rows);
        return answer;
    }

    // POST submit_ratings {user_id, chapter_id = video id, rating}: one rating a user and video
    private JsonObject submitRating(JsonObject request) {
        String userId = str(request, "user_id");
        String videoId = str(request, "chapter_id");
        if (state.find("users", userId) == null || state.find("videos", videoId) == null) {
            return ReplacementServer.failure("Video not found");
        }
        double rating;
        try {
            rating = Double.parseDouble(str(request, "rating"));
        } catch (RuntimeException e) {
            return ReplacementServer.failure("Give a rating");
        }
        if (rating <= 0 || rating > 5) {
            return ReplacementServer.failure("A rating is from 0.5 to 5");
        }
        JsonObject stored = null;
        for (JsonObject row : state.where("video_ratings", "user_id", userId)) {
            if (videoId.equals(str(row, "video_id"))) {
                stored = row;
            }
        }
        if (stored == null) {
            stored = new JsonObject();
            stored.addProperty("user_id", userId);
            stored.addProperty("video_id", videoId);
            state.list("video_ratings").add(stored);
        }
        stored.addProperty("rating", String.valueOf(rating));
        stored.addProperty("rated_on", State.now());
        return ReplacementServer.success("Thanks for rating");
    }

    // POST user_complete_chapter {user_id, chapter_id = video id}: the user watched the video to its end
    private JsonObject complete(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject video = state.find("videos", str(request, "chapter_id"));
        if (state.find("users", userId) == null || video == null) {
            return ReplacementServer.failure("Video not found");
        }
        if (!recorded("video_completions", userId, str(video, "id"))) {
            JsonObject completion = new JsonObject();
            completion.addProperty("user_id", userId);
            completion.addProperty("video_id", str(video, "id"));
            completion.addProperty("completed_on", State.now());
            state.list("video_completions").add(completion);
        }
        return ReplacementServer.success("Video completed");
    }
}
