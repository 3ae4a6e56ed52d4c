/*
 * Part of the replacement server for the app's REST backend (see ReplacementServer): the doubts
 * area. Users ask doubts in their course's subjects, with an optional picture that is decoded,
 * kept and served back under uploads/doubts/; the faculty's reply is stored with the doubt.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class DoubtEndpoints {

    /**
     * Serves as both the key prefix in images and the HTTP context path, so the two agree. A
     * request for /uploads/doubts/4.jpg has its leading slash stripped and looks up
     * uploads/doubts/4.jpg.
     */
    private static final String IMAGES = "uploads/doubts/";

    private final State state;
    /** Pictures sent with doubts, by their path under the server. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    DoubtEndpoints(State state) {
        this.state = state;
    }

    /**
     * The JSON endpoints go into the shared map, while pictures get their own context on the
     * server because they are sent back as raw bytes.
     */
    void register(Map<String, ReplacementServer.Endpoint> endpoints, HttpServer server) {
        endpoints.put("boubt_subjects", this::doubtSubjects);
        endpoints.put("insert_doubt", this::insertDoubt);
        endpoints.put("doubts_list", this::doubtsList);
        endpoints.put("doubts_details", this::doubtDetails);
        server.createContext("/" + IMAGES, this::image);
    }

    // POST boubt_subjects {user_id, course_id}
    private JsonObject doubtSubjects(JsonObject request) {
        // An unknown user fails before any subject lookup.
        if (state.find("users", State.str(request, "user_id")) == null) {
            return ReplacementServer.failure("User not found");
        }
        JsonArray subjects = new JsonArray();
        for (JsonObject subject : state.where("subjects", "course_id", State.str(request, "course_id"))) {
            JsonObject row = new JsonObject();
            row.addProperty("subject_id", State.str(subject, "id"));
            row.addProperty("subject_name", State.str(subject, "subject_name"));
            subjects.add(row);
        }
        if (subjects.size() == 0) {
            return ReplacementServer.failure("No subjects in this course");
        }
        JsonObject answer = ReplacementServer.success("Subjects");
        answer.add("response", subjects);
        return answer;
    }

    // POST insert_doubt {user_id, course_id, type, doubt, subject_id, chapter_id?, doubt_image, audio_file}
    private JsonObject insertDoubt(JsonObject request) {
        String userId = State.str(request, "user_id");
        String courseId = State.str(request, "course_id");
        String subjectId = State.str(request, "subject_id");
        String chapterId = State.str(request, "chapter_id");
        if (state.find("users", userId) == null) {
            return ReplacementServer.failure("User not found");
        }
        JsonObject subject = state.find("subjects", subjectId);
        // The subject must exist and belong to the given course; a missing course_id fails here.
        if (subject == null || courseId == null || !courseId.equals(State.str(subject, "course_id"))) {
            return ReplacementServer.failure("Subject not found in this course");
        }
        JsonObject chapter = chapterId == null ? null : state.find("chapters", chapterId);
        // chapter_id is optional, but when given it must name a chapter of this subject.
        if (chapterId != null && (chapter == null || !subjectId.equals(State.str(chapter, "subject_id")))) {
            return ReplacementServer.failure("Chapter not found in this subject");
        }
        String encoded = State.str(request, "doubt_image");
        byte[] picture;
        try {
            // The MIME decoder skips line breaks and any other characters outside the Base64
            // alphabet. A missing or blank picture decodes to zero bytes. An
            // IllegalArgumentException, such as one from bad padding, fails the request before an
            // id is drawn.
            picture = Base64.getMimeDecoder().decode(encoded == null ? "" : encoded.trim());
        } catch (IllegalArgumentException e) {
            return ReplacementServer.failure("The picture could not be read");
        }
        String id = state.nextId("doubts");
        String path = "";
        // Only a non-empty picture is kept, under its doubt's id: id 4 gives uploads/doubts/4.jpg.
        // The stored path is relative, and doubtDetails turns it into a URL.
        if (picture.length > 0) {
            path = IMAGES + id + ".jpg";
            images.put(path, picture);
        }
        JsonObject doubt = new JsonObject();
        doubt.addProperty("id", id);
        doubt.addProperty("user_id", userId);
        doubt.addProperty("course_id", courseId);
        doubt.addProperty("subject_id", subjectId);
        doubt.addProperty("chapter_id", chapterId);
        doubt.addProperty("type", State.str(request, "type"));
        // A missing doubt text is stored as an empty string, and the reply below starts empty.
        doubt.addProperty("doubt", State.str(request, "doubt") == null ? "" : State.str(request, "doubt"));
        doubt.addProperty("image", path);
        doubt.addProperty("reply", "");
        doubt.addProperty("created_on", State.now());
        state.list("doubts").add(doubt);
        return ReplacementServer.success("Doubt submitted");
    }

    // POST doubts_list {user_id, subject_id}; subject_id "-1" is every subject
    private JsonObject doubtsList(JsonObject request) {
        String subjectId = State.str(request, "subject_id");
        JsonArray doubts = new JsonArray();
        for (JsonObject doubt : state.where("doubts", "user_id", State.str(request, "user_id"))) {
            // Only the user's own doubts are listed. A null subject_id or "-1" keeps all of them.
            if (subjectId == null || "-1".equals(subjectId) || subjectId.equals(State.str(doubt, "subject_id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", State.str(doubt, "id"));
                row.addProperty("subject_name", subjectName(doubt));
                row.addProperty("doubt", State.str(doubt, "doubt"));
                doubts.add(row);
            }
        }
        if (doubts.size() == 0) {
            return ReplacementServer.failure("No doubts");
        }
        JsonObject answer = ReplacementServer.success("Doubts");
        answer.add("response", doubts);
        return answer;
    }

    // POST doubts_details {user_id, doubt_id}
    private JsonObject doubtDetails(JsonObject request) {
        JsonObject doubt = state.find("doubts", State.str(request, "doubt_id"));
        // Another user's doubt gets the same answer as a missing one.
        if (doubt == null || !State.str(doubt, "user_id").equals(State.str(request, "user_id"))) {
            return ReplacementServer.failure("Doubt not found");
        }
        JsonObject response = new JsonObject();
        response.addProperty("subject_name", subjectName(doubt));
        response.addProperty("doubt", State.str(doubt, "doubt"));
        response.addProperty("reply", State.str(doubt, "reply") == null ? "" : State.str(doubt, "reply"));
        response.addProperty("image", state.imageUrl(State.str(doubt, "image")));
        JsonObject answer = ReplacementServer.success("Doubt");
        answer.add("response", response);
        return answer;
    }

    private String subjectName(JsonObject doubt) {
        JsonObject subject = state.find("subjects", State.str(doubt, "subject_id"));
        // A doubt whose subject is gone shows an empty name.
        return subject == null ? "" : State.str(subject, "subject_name");
    }

    // GET uploads/doubts/<id>.jpg: a picture sent with a doubt
    private void image(HttpExchange exchange) throws IOException {
        // Strips the leading slash so the path matches the keys stored by insertDoubt.
        byte[] picture = images.get(exchange.getRequestURI().getPath().substring(1));
        if (picture == null) {
            // A length of -1 means no body, so close ends the exchange without a body stream being
            // opened.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        // The length is known up front, and the Content-Type is JPEG whatever bytes were sent.
        // Closing the body stream completes the exchange.
        exchange.sendResponseHeaders(200, picture.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(picture);
        }
    }
}
