/*
 * Part of the replacement server for the app's REST backend (see ReplacementServer): the endpoints
 * of the drawer's screens (profile, notifications, faculty, student support) and of a shared
 * question, answered from the in-memory state and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.ReplacementServer.failure;
import static stubserver.ReplacementServer.success;
import static stubserver.State.str;

class OthersEndpoints {

    private final State state;

    private OthersEndpoints(State state) {
        this.state = state;
    }

    static void register(Map<String, ReplacementServer.Endpoint> endpoints, State state) {
        OthersEndpoints others = new OthersEndpoints(state);
        endpoints.put("update_user_profile", others::updateUserProfile);
        endpoints.put("notifications", others::notifications);
        endpoints.put("faculty_info", others::facultyInfo);
        endpoints.put("studentsupport", others::studentSupport);
        endpoints.put("search_question_details", others::searchQuestionDetails);
    }

    // POST update_user_profile {user_id, name, email_id, mobile, image, gender}
    private JsonObject updateUserProfile(JsonObject request) {
        JsonObject user = state.find("users", str(request, "user_id"));
        if (user == null) {
            return failure("User not found");
        }
        String name = str(request, "name");
        if (name == null || name.trim().isEmpty()) {
            return failure("Enter your name");
        }
        user.addProperty("name", name.trim());
        for (String key : new String[]{"email_id", "gender", "image"}) {
            if (str(request, key) != null) {
                user.addProperty(key, str(request, key));
            }
        }
        JsonObject answer = success("Profile updated");
        answer.add("response", State.copy(user, "id", "name", "mobile", "email_id", "gender", "image"));
        return answer;
    }

    // POST notifications {} : every notification, newest first
    private JsonObject notifications(JsonObject request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : state.list("notifications")) {
            rows.add(State.copy(element.getAsJsonObject(), "id", "title", "description", "created_on"));
        }
        rows.sort((a, b) -> str(b, "created_on").compareTo(str(a, "created_on")));
        JsonArray response = new JsonArray();
        rows.forEach(response::add);
        JsonObject answer = success("Notifications");
        answer.add("response", response);
        return answer;
    }

    // POST faculty_info {exam_id}
    private JsonObject facultyInfo(JsonObject request) {
        String courseId = str(request, "exam_id");
        if (state.find("courses", courseId) == null) {
            return failure("Course not found");
        }
        JsonArray response = new JsonArray();
        for (JsonObject member : state.where("faculty", "course_id", courseId)) {
            response.add(State.copy(member, "name", "title", "specialisation", "profile_img"));
        }
        JsonObject answer = success("Faculty");
        answer.add("response", response);
        return answer;
    }

    // POST studentsupport {user_id, course_id, issue, description}
    private JsonObject studentSupport(JsonObject request) {
        if (state.find("users", str(request, "user_id")) == null) {
            return failure("User not found");
        }
        String issue = str(request, "issue");
        String description = str(request, "description");
        if (issue == null || issue.trim().isEmpty() || description == null || description.trim().isEmpty()) {
            return failure("Enter the issue and the message");
        }
        JsonObject row = State.copy(request, "user_id", "course_id", "issue", "description");
        row.addProperty("id", state.nextId("support_requests"));
        row.addProperty("created_on", State.now());
        state.list("support_requests").add(row);
        return success("Submitted");
    }

    // POST search_question_details {question_unquie_id}: the question with that unique id, else
    // the first whose unique id starts with it
    private JsonObject searchQuestionDetails(JsonObject request) {
        String id = str(request, "question_unquie_id");
        if (id == null || id.trim().isEmpty()) {
            return failure("Question id missing");
        }
        JsonObject found = null;
        for (JsonElement topic : state.list("qbank_topics")) {
            for (JsonElement element : topic.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject question = element.getAsJsonObject();
                String uniqueId = str(question, "question_unique_id");
                if (id.equalsIgnoreCase(uniqueId)) {
                    found = question;
                    break;
                }
                if (found == null && uniqueId != null && uniqueId.toUpperCase().startsWith(id.toUpperCase())) {
                    found = question;
                }
            }
        }
        if (found == null) {
            return failure("Question not found");
        }
        JsonObject response = State.copy(found, "math_library", "question", "answer", "question_image",
                "explanation", "explanation_image", "reference");
        response.addProperty("question_dynamic_id", str(found, "question_unique_id"));
        JsonArray options = new JsonArray();
        for (JsonElement option : found.getAsJsonArray("options")) {
            options.add(State.copy(option.getAsJsonObject(), "options", "image"));
        }
        response.add("options", options);
        JsonObject answer = success("Question");
        answer.add("response", response);
        return answer;
    }
}
