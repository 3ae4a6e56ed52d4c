/*
 * Part of the replacement server for the app's REST backend (see ReplacementServer): the endpoints
 * of the answer review and the bookmarks. Bookmarks live in the state's "qbank_bookmarks" (keyed
 * by user and question_unique_id) and "test_bookmarks" (keyed by user, quiz and question id);
 * reports in "question_reports". A test question's answer and its result come from the user's
 * submitted attempt in "test_attempts" (see TestSeriesEndpoints).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.ReplacementServer.failure;
import static stubserver.ReplacementServer.success;
import static stubserver.State.str;

class ReviewEndpoints {

    private final State state;

    ReviewEndpoints(State state) {
        this.state = state;
    }

    void register(Map<String, ReplacementServer.Endpoint> endpoints) {
        endpoints.put("getAllReviewQuestionsWithStatus", this::reviewQuestions);
        endpoints.put("get_review_question_analysis", this::testQuestionAnalysis);
        endpoints.put("bookmark_testseries_question", request -> testBookmark(request, true));
        endpoints.put("unbookmark_testseries_question", request -> testBookmark(request, false));
        endpoints.put("submit_test_series_report", request -> report(request, "test"));
        endpoints.put("getTestBookmarkTopicCount", this::testBookmarkCounts);
        endpoints.put("getTestBookmarkWithTopicId", this::testBookmarks);
        endpoints.put("getQbankBookmarkSubjectCount", this::qbankBookmarkCounts);
        endpoints.put("getQbankBookmarkWithSubjectId", this::qbankBookmarks);
        endpoints.put("get_review_quiz_question_analysis", this::qbankQuestionAnalysis);
        endpoints.put("bookmark_question", request -> qbankBookmark(request, true));
        endpoints.put("unbookmark_question", request -> qbankBookmark(request, false));
        endpoints.put("submit_question_report", request -> report(request, "qbank"));
    }

    // ---- test series ----

    /** The user's bookmark of a test question, or null. */
    private JsonObject testBookmarkOf(String userId, String quizId, String questionId) {
        for (JsonObject bookmark : state.where("test_bookmarks", "user_id", userId)) {
            if (quizId.equals(str(bookmark, "quiz_id")) && questionId.equals(str(bookmark, "question_id"))) {
                return bookmark;
            }
        }
        return null;
    }

    /** An attempt's answers, question id to answer. */
    private static Map<String, JsonObject> answersIn(JsonObject attempt) {
        Map<String, JsonObject> answers = new LinkedHashMap<>();
        for (JsonElement answer : attempt.getAsJsonArray("answers")) {
            answers.put(str(answer.getAsJsonObject(), "question_id"), answer.getAsJsonObject());
        }
        return answers;
    }

    /** The submitted attempts of the test, of every user. */
    private List<JsonObject> attemptsOf(String quizId) {
        List<JsonObject> attempts = new ArrayList<>();
        for (JsonObject attempt : state.where("test_attempts", "quiz_id", quizId)) {
            if (attempt.has("answers")) {
                attempts.add(attempt);
            }
        }
        return attempts;
    }

    /** The user's stored answers of the test, or null without a submitted attempt. */
    private Map<String, JsonObject> answersOf(String userId, String quizId) {
        for (JsonObject attempt : attemptsOf(quizId)) {
            if (userId != null && userId.equals(str(attempt, "user_id"))) {
                return answersIn(attempt);
            }
        }
        return null;
    }

    /** The answered letter, or null when the question was skipped or not answered. */
    private static String letter(JsonObject answer) {
        String letter = answer == null ? null : str(answer, "answer");
        return letter == null || letter.isEmpty() ? null : letter;
    }

    /** The stored result: correct, wrong, guessed_correct, guessed_wrong or skipped. */
    private static String status(JsonObject answer) {
        return answer == null || str(answer, "answer_status") == null ? "skipped" : str(answer, "answer_status");
    }

    // GET getAllReviewQuestionsWithStatus?user_id&course_id&category_id&quiz_id&bookmark
    private JsonObject reviewQuestions(JsonObject request) {
        String userId = str(request, "user_id");
        String quizId = str(request, "quiz_id");
        JsonObject test = state.find("tests", quizId);
        Map<String, JsonObject> answers = test == null ? null : answersOf(userId, quizId);
        if (answers == null) {
            return failure("Test not submitted yet");
        }
        boolean onlyBookmarked = "yes".equals(str(request, "bookmark"));
        JsonArray questions = new JsonArray();
        JsonArray all = test.getAsJsonArray("questions");
        for (int i = 0; i < all.size(); i++) {
            JsonObject question = all.get(i).getAsJsonObject();
            JsonObject bookmark = testBookmarkOf(userId, quizId, str(question, "id"));
            if (onlyBookmarked && bookmark == null) {
                continue;
            }
            JsonObject row = State.copy(question, "id", "question", "math_library");
            row.addProperty("question_order_id", String.valueOf(i + 1));
            row.addProperty("answer_status", status(answers.get(str(question, "id"))));
            row.addProperty("bookmark_id", bookmark == null ? null : str(bookmark, "id"));
            questions.add(row);
        }
        JsonObject answer = success("Review questions");
        answer.add("questions", questions);
        return answer;
    }

    /** The option rows of a question, with the share of the stored answers that chose each. */
    private JsonArray options(JsonObject question, List<JsonObject> answers) {
        JsonArray options = question.getAsJsonArray("options");
        int[] chosen = new int[options.size()];
        int total = 0;
        for (JsonObject answer : answers) {
            String letter = letter(answer);
            if (letter != null && letter.length() == 1 && letter.toUpperCase().charAt(0) - 'A' < chosen.length) {
                chosen[letter.toUpperCase().charAt(0) - 'A']++;
                total++;
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = 0; i < options.size(); i++) {
            JsonObject option = options.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("options", str(option, "options"));
            row.addProperty("image", state.imageUrl(str(option, "image")));
            row.addProperty("percentage", total == 0 ? null : String.valueOf(chosen[i] * 100 / total));
            rows.add(row);
        }
        return rows;
    }

    // POST get_review_question_analysis {user_id, question_id, quiz_id}
    private JsonObject testQuestionAnalysis(JsonObject request) {
        String userId = str(request, "user_id");
        String quizId = str(request, "quiz_id");
        String questionId = str(request, "question_id");
        JsonObject test = state.find("tests", quizId);
        JsonObject question = test == null ? null : findQuestion(test, questionId);
        if (question == null) {
            return failure("Question not found");
        }
        Map<String, JsonObject> mine = answersOf(userId, quizId);
        JsonObject myAnswer = mine == null ? null : mine.get(questionId);
        JsonObject bookmark = testBookmarkOf(userId, quizId, questionId);

        JsonObject row = State.copy(question, "id", "question", "math_library", "explanation", "reference");
        row.addProperty("question_image", state.imageUrl(str(question, "question_image")));
        row.addProperty("explanation_image", state.imageUrl(str(question, "explanation_image")));
        row.addProperty("answer_status", status(myAnswer));
        row.addProperty("correct_answer", str(question, "answer"));
        row.addProperty("attempted_answer", letter(myAnswer));
        row.addProperty("bookmark_id", bookmark == null ? null : str(bookmark, "id"));

        List<JsonObject> everyone = new ArrayList<>();
        for (JsonObject attempt : attemptsOf(quizId)) {
            everyone.add(answersIn(attempt).get(questionId));
        }
        return details(row, options(question, everyone));
    }

    private static JsonObject details(JsonObject question, JsonArray options) {
        JsonArray questions = new JsonArray();
        questions.add(question);
        JsonObject response = new JsonObject();
        response.add("questions", questions);
        response.add("options", options);
        JsonObject answer = success("Question details");
        answer.add("response", response);
        return answer;
    }

    private static JsonObject findQuestion(JsonObject parent, String id) {
        for (JsonElement element : parent.getAsJsonArray("questions")) {
            if (id != null && id.equals(str(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The question's number in its test or topic, from 1. */
    private static String orderOf(JsonObject parent, JsonObject question) {
        JsonArray questions = parent.getAsJsonArray("questions");
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i) == question) {
                return String.valueOf(i + 1);
            }
        }
        return null;
    }

    // POST bookmark_testseries_question / unbookmark_testseries_question
    //      {user_id, category_id, course_id, quiz_id, question_id, question_order_id}
    private JsonObject testBookmark(JsonObject request, boolean add) {
        String userId = str(request, "user_id");
        String quizId = str(request, "quiz_id");
        String questionId = str(request, "question_id");
        JsonObject test = state.find("tests", quizId);
        if (state.find("users", userId) == null || test == null || findQuestion(test, questionId) == null) {
            return failure("Question not found");
        }
        JsonObject bookmark = testBookmarkOf(userId, quizId, questionId);
        if (!add) {
            if (bookmark != null) {
                state.list("test_bookmarks").remove(bookmark);
            }
            return success("Bookmark removed");
        }
        if (bookmark == null) {
            bookmark = new JsonObject();
            bookmark.addProperty("id", state.nextId("test_bookmarks"));
            bookmark.addProperty("user_id", userId);
            bookmark.addProperty("quiz_id", quizId);
            bookmark.addProperty("question_id", questionId);
            bookmark.addProperty("created_on", State.now());
            state.list("test_bookmarks").add(bookmark);
        }
        JsonObject answer = success("Bookmarked");
        answer.addProperty("bookmark_id", str(bookmark, "id"));
        return answer;
    }

    // POST getTestBookmarkTopicCount {user_id, course_id}
    private JsonObject testBookmarkCounts(JsonObject request) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : state.list("tests")) {
            JsonObject test = element.getAsJsonObject();
            int count = 0;
            for (JsonObject bookmark : state.where("test_bookmarks", "user_id", str(request, "user_id"))) {
                count += str(test, "id").equals(str(bookmark, "quiz_id")) ? 1 : 0;
            }
            if (count > 0 && str(request, "course_id") != null && str(request, "course_id").equals(state.courseOfTest(test))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(test, "id"));
                row.addProperty("quiz_name", str(test, "title"));
                row.addProperty("bookmark_count", String.valueOf(count));
                rows.add(row);
            }
        }
        return rows.size() == 0 ? failure("No bookmarks") : withResponse(rows);
    }

    // POST getTestBookmarkWithTopicId {user_id, quiz_id}
    private JsonObject testBookmarks(JsonObject request) {
        JsonObject test = state.find("tests", str(request, "quiz_id"));
        JsonArray rows = new JsonArray();
        for (JsonObject bookmark : state.where("test_bookmarks", "user_id", str(request, "user_id"))) {
            JsonObject question = test == null || !str(test, "id").equals(str(bookmark, "quiz_id"))
                    ? null : findQuestion(test, str(bookmark, "question_id"));
            if (question != null) {
                JsonObject row = State.copy(question, "question", "math_library");
                row.addProperty("question_id", str(question, "id"));
                row.addProperty("question_order_id", orderOf(test, question));
                row.addProperty("category_id", str(test, "category_id"));
                row.addProperty("quiz_name", str(test, "title"));
                row.addProperty("bookmark_id", str(bookmark, "id"));
                rows.add(row);
            }
        }
        return rows.size() == 0 ? failure("No bookmarks") : withResponse(rows);
    }

    private static JsonObject withResponse(JsonArray rows) {
        JsonObject answer = success("Bookmarks");
        answer.add("response", rows);
        return answer;
    }

    // POST submit_test_series_report {user_id, question_id, category_id, quiz_id, course_id, report}
    // POST submit_question_report {user_id, question_id, course_id, qbank_topic_id, question_order_id, topic_id, subject_id, report}
    private JsonObject report(JsonObject request, String area) {
        String report = str(request, "report");
        if (state.find("users", str(request, "user_id")) == null || report == null || report.equals("[]")) {
            return failure("Select a reason");
        }
        JsonObject row = request.deepCopy();
        row.addProperty("area", area);
        row.addProperty("created_on", State.now());
        state.list("question_reports").add(row);
        return success("Report submitted");
    }

    // ---- question bank ----

    /** The question bank topic holding the question, or null. */
    private JsonObject topicOf(JsonObject question) {
        for (JsonElement element : state.list("qbank_topics")) {
            if (element.getAsJsonObject().getAsJsonArray("questions").contains(question)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The question bank question whose key (id or question_unique_id) has the value, or null. */
    private JsonObject qbankQuestion(String key, String value) {
        for (JsonElement topic : state.list("qbank_topics")) {
            for (JsonElement question : topic.getAsJsonObject().getAsJsonArray("questions")) {
                if (value != null && value.equals(str(question.getAsJsonObject(), key))) {
                    return question.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject qbankBookmarkOf(String userId, String uniqueId) {
        for (JsonObject bookmark : state.where("qbank_bookmarks", "user_id", userId)) {
            if (uniqueId.equals(str(bookmark, "question_unique_id"))) {
                return bookmark;
            }
        }
        return null;
    }

    private String subjectOfTopic(JsonObject topic) {
        return str(state.find("chapters", str(topic, "chapter_id")), "subject_id");
    }

    // POST bookmark_question / unbookmark_question
    //      {user_id, qbank_topic_id, course_id, topic_id, subject_id, question_id (question_unique_id), question_order_id}
    private JsonObject qbankBookmark(JsonObject request, boolean add) {
        String userId = str(request, "user_id");
        JsonObject question = qbankQuestion("question_unique_id", str(request, "question_id"));
        if (state.find("users", userId) == null || question == null) {
            return failure("Question not found");
        }
        JsonObject bookmark = qbankBookmarkOf(userId, str(question, "question_unique_id"));
        if (!add) {
            if (bookmark != null) {
                state.list("qbank_bookmarks").remove(bookmark);
            }
            return success("Bookmark removed");
        }
        if (bookmark == null) {
            bookmark = new JsonObject();
            bookmark.addProperty("id", state.nextId("qbank_bookmarks"));
            bookmark.addProperty("user_id", userId);
            bookmark.addProperty("question_unique_id", str(question, "question_unique_id"));
            bookmark.addProperty("created_on", State.now());
            state.list("qbank_bookmarks").add(bookmark);
        }
        JsonObject answer = success("Bookmarked");
        answer.addProperty("bookmark_id", str(bookmark, "id"));
        return answer;
    }

    // POST getQbankBookmarkSubjectCount {user_id, course_id}
    private JsonObject qbankBookmarkCounts(JsonObject request) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject bookmark : state.where("qbank_bookmarks", "user_id", str(request, "user_id"))) {
            JsonObject topic = topicOf(qbankQuestion("question_unique_id", str(bookmark, "question_unique_id")));
            if (topic != null && str(request, "course_id") != null
                    && str(request, "course_id").equals(state.courseOfChapter(str(topic, "chapter_id")))) {
                counts.merge(subjectOfTopic(topic), 1, Integer::sum);
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("id", count.getKey());
            row.addProperty("subject_name", str(state.find("subjects", count.getKey()), "subject_name"));
            row.addProperty("bookmark_count", String.valueOf(count.getValue()));
            rows.add(row);
        }
        return rows.size() == 0 ? failure("No bookmarks") : withResponse(rows);
    }

    // POST getQbankBookmarkWithSubjectId {user_id, subject_id}
    private JsonObject qbankBookmarks(JsonObject request) {
        JsonArray rows = new JsonArray();
        for (JsonObject bookmark : state.where("qbank_bookmarks", "user_id", str(request, "user_id"))) {
            JsonObject question = qbankQuestion("question_unique_id", str(bookmark, "question_unique_id"));
            JsonObject topic = question == null ? null : topicOf(question);
            if (topic != null && subjectOfTopic(topic).equals(str(request, "subject_id"))) {
                JsonObject row = State.copy(question, "question_unique_id", "question", "math_library");
                row.addProperty("question_id", str(question, "id"));
                row.addProperty("question_order_id", orderOf(topic, question));
                row.addProperty("qbank_topic_id", str(topic, "id"));
                row.addProperty("qbank_topic_name", str(topic, "topic_name"));
                row.addProperty("topic_id", str(topic, "chapter_id"));
                row.addProperty("bookmark_id", str(bookmark, "id"));
                rows.add(row);
            }
        }
        return rows.size() == 0 ? failure("No bookmarks") : withResponse(rows);
    }

    /** The user's stored answer of a question bank question, or null. */
    private JsonObject qbankAnswerOf(String userId, String questionId) {
        for (JsonObject attempt : state.where("qbank_attempts", "user_id", userId)) {
            if (attempt.has("answers")) {
                for (JsonElement answer : attempt.getAsJsonArray("answers")) {
                    if (questionId.equals(str(answer.getAsJsonObject(), "question_id"))) {
                        return answer.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    // POST get_review_quiz_question_analysis {user_id, question_id, qbank_topic_id}
    private JsonObject qbankQuestionAnalysis(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject question = qbankQuestion("id", str(request, "question_id"));
        JsonObject topic = question == null ? null : topicOf(question);
        if (topic == null || !str(topic, "id").equals(str(request, "qbank_topic_id"))) {
            return failure("Question not found in this topic");
        }
        JsonObject myAnswer = qbankAnswerOf(userId, str(question, "id"));
        String letter = letter(myAnswer);
        JsonObject bookmark = qbankBookmarkOf(userId, str(question, "question_unique_id"));

        JsonObject row = State.copy(question, "id", "question", "math_library", "explanation", "reference",
                "answer", "question_unique_id");
        row.addProperty("question_image", state.imageUrl(str(question, "question_image")));
        row.addProperty("explanation_image", state.imageUrl(str(question, "explanation_image")));
        row.addProperty("attempted_answer", letter);
        row.addProperty("answer_status", letter == null ? null
                : letter.equalsIgnoreCase(str(question, "answer")) ? "correct" : "wrong");
        row.addProperty("bookmark_id", bookmark == null ? null : str(bookmark, "id"));
        row.addProperty("question_order_no", orderOf(topic, question));
        row.addProperty("topic_id", str(topic, "chapter_id"));
        row.addProperty("qbank_topic_id", str(topic, "id"));
        row.addProperty("subject_id", subjectOfTopic(topic));

        List<JsonObject> everyone = new ArrayList<>();
        for (JsonElement user : state.list("users")) {
            everyone.add(qbankAnswerOf(str(user.getAsJsonObject(), "id"), str(question, "id")));
        }
        return details(row, options(question, everyone));
    }
}
