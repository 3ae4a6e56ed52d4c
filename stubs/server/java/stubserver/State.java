/*
 * Part of the replacement server for the app's REST backend (see ReplacementServer): lookups and
 * rules over the in-memory state that the endpoints share. Callers hold the lock on the state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class State {

    private final JsonObject data;
    private final String baseUrl;

    State(JsonObject data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    /** The named top-level list of the state, created empty when missing. */
    JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** Rows of the named list whose key equals value. */
    List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list(name)) {
            JsonObject row = element.getAsJsonObject();
            if (value != null && value.equals(str(row, key))) {
                rows.add(row);
            }
        }
        return rows;
    }

    JsonObject findBy(String name, String key, String value) {
        List<JsonObject> rows = where(name, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    JsonObject find(String name, String id) {
        return findBy(name, "id", id);
    }

    /** One more than the largest numeric id in the named list. */
    String nextId(String name) {
        long max = 0;
        for (JsonElement element : list(name)) {
            String id = str(element.getAsJsonObject(), "id");
            if (id != null && id.matches("\\d+")) {
                max = Math.max(max, Long.parseLong(id));
            }
        }
        return String.valueOf(max + 1);
    }

    /** The course a chapter belongs to, through its subject. */
    String courseOfChapter(String chapterId) {
        JsonObject chapter = find("chapters", chapterId);
        JsonObject subject = chapter == null ? null : find("subjects", str(chapter, "subject_id"));
        return subject == null ? null : str(subject, "course_id");
    }

    /** The course a test belongs to, through its category. */
    String courseOfTest(JsonObject test) {
        JsonObject category = find("test_categories", str(test, "category_id"));
        return category == null ? null : str(category, "course_id");
    }

    boolean packageCovers(JsonObject pack, String courseId) {
        JsonArray courses = pack.getAsJsonArray("course_ids");
        if (courses != null) {
            for (JsonElement course : courses) {
                if (course.getAsString().equals(courseId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The user's subscription with the latest expiry date among those whose package covers the
     * course, or null when the user has none.
     */
    JsonObject latestSubscription(String userId, String courseId) {
        JsonObject latest = null;
        for (JsonObject subscription : where("subscriptions", "user_id", userId)) {
            JsonObject pack = find("packages", str(subscription, "package_id"));
            if (pack == null || !packageCovers(pack, courseId)) {
                continue;
            }
            if (latest == null || str(subscription, "expiry_date").compareTo(str(latest, "expiry_date")) > 0) {
                latest = subscription;
            }
        }
        return latest;
    }

    /** Whether the user holds a subscription covering the course that expires today or later. */
    boolean subscribed(String userId, String courseId) {
        JsonObject subscription = latestSubscription(userId, courseId);
        return subscription != null && str(subscription, "expiry_date").compareTo(today()) >= 0;
    }

    /** An absolute URL on this server for a stored relative path; "" stays "". */
    String imageUrl(String path) {
        return path == null || path.isEmpty() ? "" : baseUrl + path;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A value as a string, or null when absent or JSON null. */
    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A value as a string, or "" when absent or JSON null. */
    static String orEmpty(JsonObject object, String key) {
        return str(object, key) == null ? "" : str(object, key);
    }

    /** Copies the listed keys that the source holds. */
    static JsonObject copy(JsonObject source, String... keys) {
        JsonObject target = new JsonObject();
        for (String key : keys) {
            if (source.has(key)) {
                target.add(key, source.get(key).deepCopy());
            }
        }
        return target;
    }
}
