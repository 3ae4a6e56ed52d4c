/*
 * Part of the replacement server for the app's REST backend (see ReplacementServer): the question
 * bank's endpoints. Chapters and topics with each user's progress and lock, topic details, the
 * questions of a topic (a request marks the topic paused), submitted attempts scored from the
 * stored answer keys (the topic is then finished) and the review list. The subjects, a question's
 * analysis, bookmarks ("qbank_bookmarks") and reports live with the custom-paper and review areas.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.State.orEmpty;
import static stubserver.State.str;

class QBankEndpoints {

    private final State state;

    private QBankEndpoints(State state) {
        this.state = state;
    }

    static void register(Map<String, ReplacementServer.Endpoint> endpoints, State state) {
        QBankEndpoints area = new QBankEndpoints(state);
        endpoints.put("getQbankTopicsWithStatus", area::chapters);
        endpoints.put("quiz_topic_details", area::topicDetails);
        endpoints.put("quiz_questions", area::questions);
        endpoints.put("submit_quiz_tests", area::submit);
        endpoints.put("fetch_all_review_quiz_questions", area::reviewList);
    }

    /** The letter of an option index, as the app letters them: 0 is "A". */
    private static String letter(int index) {
        return String.valueOf((char) ('A' + index));
    }

    /** part of whole as a percentage with at most two decimals, e.g. "66.67"; "0" for no whole. */
    private static String percent(int part, int whole) {
        if (whole == 0) {
            return "0";
        }
        return BigDecimal.valueOf(part * 100L).divide(BigDecimal.valueOf(whole), 2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    private String subjectOfTopic(JsonObject topic) {
        return str(state.find("chapters", str(topic, "chapter_id")), "subject_id");
    }

    private static JsonArray questionsOf(JsonObject topic) {
        return topic.getAsJsonArray("questions");
    }

    /** The user's attempt at the topic, or null. */
    private JsonObject attempt(String userId, String topicId) {
        for (JsonObject attempt : state.where("qbank_attempts", "user_id", userId)) {
            if (topicId.equals(str(attempt, "qbank_topic_id"))) {
                return attempt;
            }
        }
        return null;
    }

    private JsonObject finishedAttempt(String userId, String topicId) {
        JsonObject attempt = attempt(userId, topicId);
        return attempt != null && "finished".equals(str(attempt, "quiz_status")) ? attempt : null;
    }

    /** "finished" once submitted, "pasued" (the app's spelling) once started, else "unattempt". */
    private String quizStatus(String userId, String topicId) {
        JsonObject attempt = attempt(userId, topicId);
        return attempt == null ? "unattempt" : str(attempt, "quiz_status");
    }

    /** The user's stored answer to the question in a finished attempt, or null. */
    private static JsonObject answerOf(JsonObject attempt, String questionId) {
        if (attempt == null) {
            return null;
        }
        for (JsonElement element : attempt.getAsJsonArray("answers")) {
            JsonObject answer = element.getAsJsonObject();
            if (questionId.equals(str(answer, "question_id")) && str(answer, "answer") != null) {
                return answer;
            }
        }
        return null;
    }

    /** "correct", "wrong" or "skipped" for the user's finished attempt. */
    private static String answerStatus(JsonObject attempt, String questionId) {
        JsonObject answer = answerOf(attempt, questionId);
        return answer == null ? "skipped" : str(answer, "answer_status");
    }

    private JsonObject bookmarkOf(String userId, String questionUniqueId) {
        for (JsonObject bookmark : state.where("qbank_bookmarks", "user_id", userId)) {
            if (questionUniqueId != null && questionUniqueId.equals(str(bookmark, "question_unique_id"))) {
                return bookmark;
            }
        }
        return null;
    }

    /** The stored answers of every user's finished attempt to the question. */
    private List<JsonObject> allAnswers(String topicId, String questionId) {
        List<JsonObject> answers = new ArrayList<>();
        for (JsonObject attempt : state.where("qbank_attempts", "qbank_topic_id", topicId)) {
            if ("finished".equals(str(attempt, "quiz_status"))) {
                JsonObject answer = answerOf(attempt, questionId);
                if (answer != null) {
                    answers.add(answer);
                }
            }
        }
        return answers;
    }

    /** The options in letter order, each with the share of all users who chose it. */
    private JsonArray options(String topicId, JsonObject question) {
        List<JsonObject> answers = allAnswers(topicId, str(question, "id"));
        JsonArray options = new JsonArray();
        JsonArray stored = question.getAsJsonArray("options");
        for (int i = 0; i < stored.size(); i++) {
            JsonObject option = stored.get(i).getAsJsonObject();
            JsonObject row = State.copy(option, "id", "options");
            row.addProperty("image", state.imageUrl(str(option, "image")));
            int chosen = 0;
            for (JsonObject answer : answers) {
                if (letter(i).equalsIgnoreCase(str(answer, "answer"))) {
                    chosen++;
                }
            }
            row.addProperty("percentage", percent(chosen, answers.size()));
            options.add(row);
        }
        return options;
    }

    private String correctPercentage(String topicId, JsonObject question) {
        List<JsonObject> answers = allAnswers(topicId, str(question, "id"));
        int correct = 0;
        for (JsonObject answer : answers) {
            if ("correct".equals(str(answer, "answer_status"))) {
                correct++;
            }
        }
        return percent(correct, answers.size());
    }

    // GET getQbankTopicsWithStatus?user_id&course_id&subject_id
    private JsonObject chapters(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject subject = state.find("subjects", str(request, "subject_id"));
        if (state.find("users", userId) == null) {
            return ReplacementServer.failure("User not found");
        }
        if (subject == null) {
            return ReplacementServer.failure("Subject not found");
        }
        // The package that decides a paid topic's lock: the user's latest covering the course.
        JsonObject subscription = state.latestSubscription(userId, str(subject, "course_id"));
        JsonArray chapters = new JsonArray();
        for (JsonObject chapter : state.where("chapters", "subject_id", str(subject, "id"))) {
            JsonArray topics = new JsonArray();
            for (JsonObject topic : state.where("qbank_topics", "chapter_id", str(chapter, "id"))) {
                String topicId = str(topic, "id");
                JsonObject attempt = finishedAttempt(userId, topicId);
                JsonObject row = new JsonObject();
                row.addProperty("qbank_topic_id", topicId);
                row.addProperty("qbank_topic_name", str(topic, "topic_name"));
                row.addProperty("image", state.imageUrl(str(topic, "image")));
                row.addProperty("title", orEmpty(topic, "description"));
                row.addProperty("pdf_path", state.imageUrl(str(topic, "pdf_path")));
                row.addProperty("quiz_type", str(topic, "quiz_type"));
                row.addProperty("ratings", attempt == null ? "" : orEmpty(attempt, "ratings"));
                row.addProperty("answered", attempt == null ? "0" : str(attempt, "answers_count"));
                row.addProperty("questions_count", String.valueOf(questionsOf(topic).size()));
                row.addProperty("quiz_status", quizStatus(userId, topicId));
                row.addProperty("package_expiry_date", subscription == null ? null : str(subscription, "expiry_date"));
                row.addProperty("subscription_status", subscription == null ? "no" : "yes");
                topics.add(row);
            }
            if (topics.size() == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("qbank_chapter_id", str(chapter, "id"));
            row.addProperty("qbank_chapter_name", str(chapter, "name"));
            row.addProperty("title", str(chapter, "name"));
            row.addProperty("qbank_topics_count", topics.size());
            row.add("topics_array", topics);
            chapters.add(row);
        }
        if (chapters.size() == 0) {
            return ReplacementServer.failure("No chapters added yet.");
        }
        JsonObject answer = ReplacementServer.success("Chapters");
        answer.add("response", chapters);
        return answer;
    }

    // POST quiz_topic_details {user_id, qbank_topic_id}
    private JsonObject topicDetails(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject topic = state.find("qbank_topics", str(request, "qbank_topic_id"));
        if (state.find("users", userId) == null || topic == null) {
            return ReplacementServer.failure("Topic not found");
        }
        String topicId = str(topic, "id");
        JsonObject attempt = finishedAttempt(userId, topicId);
        int bookmarks = 0;
        for (JsonElement question : questionsOf(topic)) {
            if (bookmarkOf(userId, str(question.getAsJsonObject(), "question_unique_id")) != null) {
                bookmarks++;
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("title", str(topic, "topic_name"));
        response.addProperty("description", orEmpty(topic, "description"));
        response.addProperty("quiz_status", quizStatus(userId, topicId));
        response.addProperty("topic_completed_date", attempt == null ? null : str(attempt, "topic_completed_date"));
        response.addProperty("questions_count", String.valueOf(questionsOf(topic).size()));
        response.addProperty("answers_count", attempt == null ? "0" : str(attempt, "answers_count"));
        response.addProperty("bookmarks_count", String.valueOf(bookmarks));
        JsonObject answer = ReplacementServer.success("Topic details");
        answer.add("response", response);
        return answer;
    }

    // POST quiz_questions {user_id, qbank_topic_id, course_id, topic_id, subject_id}
    private JsonObject questions(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject topic = state.find("qbank_topics", str(request, "qbank_topic_id"));
        if (state.find("users", userId) == null || topic == null || questionsOf(topic).size() == 0) {
            return ReplacementServer.failure("No Questions");
        }
        String topicId = str(topic, "id");
        String subjectId = subjectOfTopic(topic);
        if (attempt(userId, topicId) == null) {
            JsonObject started = new JsonObject();
            started.addProperty("user_id", userId);
            started.addProperty("qbank_topic_id", topicId);
            started.addProperty("quiz_status", "pasued");
            started.add("answers", new JsonArray());
            state.list("qbank_attempts").add(started);
        }
        JsonArray questions = new JsonArray();
        JsonArray stored = questionsOf(topic);
        for (int i = 0; i < stored.size(); i++) {
            JsonObject question = stored.get(i).getAsJsonObject();
            JsonObject row = State.copy(question, "id", "question_unique_id", "question", "math_library", "answer",
                    "explanation", "reference", "positive_marks", "negative_marks");
            row.addProperty("question_id", str(question, "id"));
            row.addProperty("course_id", state.courseOfChapter(str(topic, "chapter_id")));
            row.addProperty("subject_id", subjectId);
            row.addProperty("topic_id", str(topic, "chapter_id"));
            row.addProperty("qbank_topic_id", topicId);
            row.addProperty("topic_title", str(topic, "topic_name"));
            row.addProperty("question_image", state.imageUrl(str(question, "question_image")));
            row.addProperty("explanation_image", state.imageUrl(str(question, "explanation_image")));
            row.addProperty("que_number", String.valueOf(i + 1));
            row.addProperty("question_order_id", i + 1);
            row.addProperty("question_order_no", String.valueOf(i + 1));
            row.addProperty("bookmark_status", bookmarkOf(userId, str(question, "question_unique_id")) == null ? "false" : "true");
            row.addProperty("correct_percentage", correctPercentage(topicId, question));
            row.addProperty("question_type", 1);
            row.add("options", options(topicId, question));
            questions.add(row);
        }
        JsonObject answer = ReplacementServer.success("Questions");
        answer.add("response", questions);
        return answer;
    }

    // POST submit_quiz_tests {user_id, course_id, subject_id, topic_id, qbank_topic_id, ratings, review, feedback, answers}
    private JsonObject submit(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject topic = state.find("qbank_topics", str(request, "qbank_topic_id"));
        if (state.find("users", userId) == null || topic == null) {
            return ReplacementServer.failure("Topic not found");
        }
        JsonArray sent = request.has("answers") ? request.getAsJsonArray("answers") : new JsonArray();
        JsonArray stored = questionsOf(topic);
        JsonArray answers = new JsonArray();
        int correct = 0;
        int answered = 0;
        for (JsonElement element : stored) {
            JsonObject question = element.getAsJsonObject();
            for (JsonElement sentElement : sent) {
                JsonObject given = sentElement.getAsJsonObject();
                if (!str(question, "id").equals(str(given, "question_id")) || str(given, "answer") == null) {
                    continue;
                }
                // Scored against the stored key, whatever status the app computed.
                boolean right = str(question, "answer").equalsIgnoreCase(str(given, "answer"));
                JsonObject answer = new JsonObject();
                answer.addProperty("question_id", str(question, "id"));
                answer.addProperty("answer", str(given, "answer"));
                answer.addProperty("option_id", str(given, "option_id"));
                answer.addProperty("answer_status", right ? "correct" : "wrong");
                answers.add(answer);
                answered++;
                correct += right ? 1 : 0;
                break;
            }
        }
        int total = stored.size();
        int wrong = answered - correct;
        String topicId = str(topic, "id");
        JsonObject attempt = attempt(userId, topicId);
        if (attempt == null) {
            attempt = new JsonObject();
            attempt.addProperty("user_id", userId);
            attempt.addProperty("qbank_topic_id", topicId);
            state.list("qbank_attempts").add(attempt);
        }
        attempt.addProperty("quiz_status", "finished");
        attempt.addProperty("topic_completed_date", State.today());
        attempt.addProperty("answers_count", String.valueOf(answered));
        attempt.addProperty("ratings", orEmpty(request, "ratings"));
        attempt.addProperty("review", orEmpty(request, "review"));
        attempt.addProperty("feedback", orEmpty(request, "feedback"));
        attempt.add("answers", answers);

        JsonObject response = new JsonObject();
        response.addProperty("correct_answer_count", correct);
        response.addProperty("wrong_answer_count", wrong);
        response.addProperty("skipped_answer_count", total - answered);
        response.addProperty("correct_percentage", percent(correct, total));
        response.addProperty("wrong_percentage", percent(wrong, total));
        response.addProperty("skipped_percentage", percent(total - answered, total));
        JsonObject answer = ReplacementServer.success("Test submitted");
        answer.add("response", response);
        return answer;
    }

    // POST fetch_all_review_quiz_questions {user_id, qbank_topic_id, course_id, topic_id, subject_id, bookmark}
    private JsonObject reviewList(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject topic = state.find("qbank_topics", str(request, "qbank_topic_id"));
        if (state.find("users", userId) == null || topic == null) {
            return ReplacementServer.failure("Topic not found");
        }
        boolean bookmarkedOnly = "yes".equalsIgnoreCase(str(request, "bookmark"));
        JsonObject attempt = finishedAttempt(userId, str(topic, "id"));
        JsonArray questions = new JsonArray();
        JsonArray stored = questionsOf(topic);
        for (int i = 0; i < stored.size(); i++) {
            JsonObject question = stored.get(i).getAsJsonObject();
            JsonObject bookmark = bookmarkOf(userId, str(question, "question_unique_id"));
            if (bookmarkedOnly && bookmark == null) {
                continue;
            }
            JsonObject row = State.copy(question, "id", "question", "math_library", "question_unique_id");
            row.addProperty("question_order_id", String.valueOf(i + 1));
            row.addProperty("answer_status", answerStatus(attempt, str(question, "id")));
            row.addProperty("bookmark_id", bookmark == null ? null : str(bookmark, "id"));
            questions.add(row);
        }
        JsonObject answer = ReplacementServer.success("Review questions");
        answer.add("questions", questions);
        return answer;
    }
}
