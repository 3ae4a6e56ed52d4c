/*
 * Part of the replacement server for the app's REST backend (see ReplacementServer): the test
 * series. Categories and tests of a course with the user's progress and subscription, the
 * questions of a test (which starts the user's attempt), the time left of an attempt, scoring a
 * submitted attempt from the stored answer key and marks, and the ranking of the attempts.
 *
 * A test_attempts row: user_id, quiz_id, course_id, category_id, exam_status ("inprogress" or
 * "completed"), start_time, and once submitted created_on, the counts, marks and percentages that
 * the result screens read, total_questions and answers [{question_id, question_order_id, answer,
 * option_id, answer_status: correct | wrong | skipped | guessed_correct | guessed_wrong}].
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.State.str;

class TestSeriesEndpoints {

    /** How many attempts the ranking lists. */
    private static final int TOP_RANKERS = 10;

    private final State state;

    TestSeriesEndpoints(State state) {
        this.state = state;
    }

    void register(Map<String, ReplacementServer.Endpoint> endpoints) {
        endpoints.put("getTestSeriesCategoriesWithCourseID", this::categories);
        endpoints.put("getTestSeriesWithCourseAndCategoryIDs", this::tests);
        endpoints.put("test_series_questions", this::questions);
        endpoints.put("check_time", this::checkTime);
        endpoints.put("submit_test_series_answers1", this::submit);
        endpoints.put("data_analysis_allUsers", this::rankers);
        endpoints.put("data_analysis_piechart", this::pieChart);
    }

    private JsonObject attempt(String userId, String quizId) {
        for (JsonObject attempt : state.where("test_attempts", "user_id", userId)) {
            if (quizId != null && quizId.equals(str(attempt, "quiz_id"))) {
                return attempt;
            }
        }
        return null;
    }

    private List<JsonObject> completedAttempts(String quizId) {
        List<JsonObject> completed = new ArrayList<>();
        for (JsonObject attempt : state.where("test_attempts", "quiz_id", quizId)) {
            if ("completed".equals(str(attempt, "exam_status"))) {
                completed.add(attempt);
            }
        }
        return completed;
    }

    /** The test when it belongs to the course, else null. */
    private JsonObject testOfCourse(String quizId, String courseId) {
        JsonObject test = state.find("tests", quizId);
        return test != null && courseId != null && courseId.equals(state.courseOfTest(test)) ? test : null;
    }

    /** A number as the app shows it: "4", "3.5", "-0.5". */
    private static String number(BigDecimal value) {
        value = value.stripTrailingZeros();
        return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
    }

    private static BigDecimal decimal(JsonObject object, String key) {
        String value = str(object, key);
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static String percentage(int count, int total) {
        return total == 0 ? "0" : number(BigDecimal.valueOf(count * 100L).divide(BigDecimal.valueOf(total), 2, RoundingMode.HALF_UP));
    }

    // GET getTestSeriesCategoriesWithCourseID?user_id&course_id
    private JsonObject categories(JsonObject request) {
        String userId = str(request, "user_id");
        String courseId = str(request, "course_id");
        if (state.find("users", userId) == null) {
            return ReplacementServer.failure("User not found");
        }
        JsonArray categories = new JsonArray();
        for (JsonObject category : state.where("test_categories", "course_id", courseId)) {
            int tests = 0;
            int completed = 0;
            for (JsonObject test : state.where("tests", "category_id", str(category, "id"))) {
                tests++;
                JsonObject attempt = attempt(userId, str(test, "id"));
                if (attempt != null && "completed".equals(str(attempt, "exam_status"))) {
                    completed++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("category_id", str(category, "id"));
            row.addProperty("title", str(category, "title"));
            row.addProperty("pdf_path", state.imageUrl(str(category, "pdf_path")));
            row.addProperty("test_series_quiz_count", String.valueOf(tests));
            row.addProperty("test_series_completed_count", String.valueOf(completed));
            categories.add(row);
        }
        if (categories.size() == 0) {
            return ReplacementServer.failure("No test series for this course");
        }
        JsonObject answer = ReplacementServer.success("Test series categories");
        answer.add("response", categories);
        return answer;
    }

    // GET getTestSeriesWithCourseAndCategoryIDs?user_id&course_id&category_id
    private JsonObject tests(JsonObject request) {
        String userId = str(request, "user_id");
        String courseId = str(request, "course_id");
        if (state.find("users", userId) == null) {
            return ReplacementServer.failure("User not found");
        }
        JsonObject subscription = state.latestSubscription(userId, courseId);
        JsonArray tests = new JsonArray();
        for (JsonObject test : state.where("tests", "category_id", str(request, "category_id"))) {
            if (!courseId.equals(state.courseOfTest(test))) {
                continue;
            }
            JsonObject row = State.copy(test, "id", "category_id", "title", "description", "time", "quiz_type",
                    "status", "exam_time", "test_series_image");
            row.addProperty("questions_count", String.valueOf(test.getAsJsonArray("questions").size()));
            row.addProperty("subscription_status", subscription == null ? "no" : "yes");
            row.add("package_expiry_date", subscription == null ? JsonNull.INSTANCE : subscription.get("expiry_date"));
            JsonObject attempt = attempt(userId, str(test, "id"));
            row.add("exam_status", attempt == null ? JsonNull.INSTANCE : attempt.get("exam_status"));
            tests.add(row);
        }
        JsonObject answer = ReplacementServer.success("Tests");
        answer.add("response", tests);
        return answer;
    }

    // POST test_series_questions {user_id, category_id, course_id, quiz_id}
    private JsonObject questions(JsonObject request) {
        String userId = str(request, "user_id");
        String courseId = str(request, "course_id");
        String quizId = str(request, "quiz_id");
        JsonObject test = testOfCourse(quizId, courseId);
        if (state.find("users", userId) == null || test == null) {
            return ReplacementServer.failure("Test not found");
        }
        if ("paid".equalsIgnoreCase(str(test, "quiz_type")) && !state.subscribed(userId, courseId)) {
            return ReplacementServer.failure("Subscribe to take this test");
        }
        JsonArray questions = new JsonArray();
        int order = 0;
        for (JsonElement element : test.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            JsonObject row = State.copy(question, "id", "subject_id", "topic_title", "question", "math_library",
                    "question_image", "explanation", "explanation_image", "reference", "positive_marks",
                    "negative_marks", "options");
            row.addProperty("question_id", str(question, "id"));
            row.addProperty("quiz_id", quizId);
            row.addProperty("course_id", courseId);
            row.addProperty("category_id", str(test, "category_id"));
            row.addProperty("que_number", String.valueOf(++order));
            row.addProperty("question_order_id", order);
            row.addProperty("question_type", 1);
            questions.add(row);
        }
        if (attempt(userId, quizId) == null) {
            JsonObject attempt = new JsonObject();
            attempt.addProperty("user_id", userId);
            attempt.addProperty("quiz_id", quizId);
            attempt.addProperty("course_id", courseId);
            attempt.addProperty("category_id", str(test, "category_id"));
            attempt.addProperty("exam_status", "inprogress");
            attempt.addProperty("start_time", State.now());
            state.list("test_attempts").add(attempt);
        }
        JsonObject answer = ReplacementServer.success("Questions");
        answer.add("questions", questions);
        return answer;
    }

    // POST check_time {user_id, category_id, course_id, quiz_id}
    private JsonObject checkTime(JsonObject request) {
        JsonObject test = testOfCourse(str(request, "quiz_id"), str(request, "course_id"));
        if (test == null) {
            return ReplacementServer.failure("Test not found");
        }
        int minutes = Integer.parseInt(str(test, "time"));
        JsonObject attempt = attempt(str(request, "user_id"), str(request, "quiz_id"));
        if (attempt != null) {
            try {
                long started = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(attempt, "start_time")).getTime();
                long elapsed = (System.currentTimeMillis() - started) / 60000;
                minutes = (int) Math.max(0, minutes - elapsed);
            } catch (ParseException e) {
                return ReplacementServer.failure("Start time unreadable");
            }
        }
        JsonObject answer = ReplacementServer.success("Time left");
        answer.addProperty("minutes_left", minutes);
        return answer;
    }

    // POST submit_test_series_answers1 {user_id, course_id, category_id, quiz_id, answers[]}
    private JsonObject submit(JsonObject request) {
        String userId = str(request, "user_id");
        JsonObject test = testOfCourse(str(request, "quiz_id"), str(request, "course_id"));
        JsonObject attempt = attempt(userId, str(request, "quiz_id"));
        if (test == null || attempt == null) {
            return ReplacementServer.failure("This test was not started");
        }
        if ("completed".equals(str(attempt, "exam_status"))) {
            return ReplacementServer.success("Already submitted");
        }
        JsonObject given = new JsonObject();
        JsonArray sent = request.getAsJsonArray("answers");
        if (sent != null) {
            for (JsonElement element : sent) {
                given.add(str(element.getAsJsonObject(), "question_id"), element);
            }
        }
        String[] statuses = {"correct", "wrong", "skipped", "guessed_correct", "guessed_wrong"};
        int[] counts = new int[statuses.length];
        BigDecimal[] marks = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        JsonArray answers = new JsonArray();
        JsonArray questions = test.getAsJsonArray("questions");
        for (int i = 0; i < questions.size(); i++) {
            JsonObject question = questions.get(i).getAsJsonObject();
            JsonObject answer = given.has(str(question, "id")) ? given.getAsJsonObject(str(question, "id")) : new JsonObject();
            String letter = str(answer, "answer");
            int status;
            if (letter == null || letter.isEmpty()) {
                status = 2;
            } else {
                boolean right = letter.equalsIgnoreCase(str(question, "answer"));
                boolean guessed = "guessed".equals(str(answer, "answer_status"));
                status = (right ? 0 : 1) + (guessed ? 3 : 0);
            }
            counts[status]++;
            if (status == 0 || status == 3) {
                marks[status] = marks[status].add(decimal(question, "positive_marks"));
            } else if (status == 1 || status == 4) {
                marks[status] = marks[status].add(decimal(question, "negative_marks"));
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("question_id", str(question, "id"));
            stored.addProperty("question_order_id", String.valueOf(i + 1));
            stored.addProperty("answer", letter);
            stored.addProperty("option_id", str(answer, "option_id"));
            stored.addProperty("answer_status", statuses[status]);
            answers.add(stored);
        }
        int total = questions.size();
        BigDecimal score = marks[0].add(marks[3]).subtract(marks[1]).subtract(marks[4]);
        attempt.addProperty("exam_status", "completed");
        attempt.addProperty("created_on", State.now());
        attempt.addProperty("total_questions", total);
        attempt.addProperty("marks", number(score));
        attempt.addProperty("correct_marks", number(marks[0]));
        attempt.addProperty("wrong_marks", number(marks[1]));
        attempt.addProperty("guessed_correct_marks", number(marks[3]));
        attempt.addProperty("guessed_wrong_marks", number(marks[4]));
        for (int s = 0; s < statuses.length; s++) {
            attempt.addProperty(statuses[s] + "_answer_count", String.valueOf(counts[s]));
            attempt.addProperty(statuses[s] + "_percentage", percentage(counts[s], total));
        }
        attempt.addProperty("guessed_percentage", percentage(counts[3] + counts[4], total));
        attempt.add("answers", answers);
        return ReplacementServer.success("Test submitted");
    }

    /** 1 + the number of completed attempts of the quiz with higher marks. */
    private int rank(JsonObject attempt) {
        int rank = 1;
        for (JsonObject other : completedAttempts(str(attempt, "quiz_id"))) {
            if (decimal(other, "marks").compareTo(decimal(attempt, "marks")) > 0) {
                rank++;
            }
        }
        return rank;
    }

    /** The result fields of a completed attempt that both the user's row and a ranker's row carry. */
    private JsonObject result(JsonObject attempt) {
        JsonObject row = State.copy(attempt, "user_id", "quiz_id", "course_id", "category_id", "marks", "correct_marks",
                "wrong_marks", "guessed_correct_marks", "guessed_wrong_marks", "correct_answer_count",
                "wrong_answer_count", "guessed_correct_answer_count", "guessed_wrong_answer_count",
                "skipped_answer_count", "correct_percentage", "wrong_percentage", "skipped_percentage",
                "guessed_percentage", "guessed_correct_percentage", "guessed_wrong_percentage", "created_on",
                "start_time", "total_questions");
        JsonObject user = state.find("users", str(attempt, "user_id"));
        row.addProperty("name", user == null ? "" : str(user, "name"));
        row.addProperty("image", user == null ? "" : str(user, "image"));
        row.addProperty("rank", rank(attempt));
        row.addProperty("skipped", str(attempt, "skipped_answer_count"));
        return row;
    }

    // POST data_analysis_allUsers {user_id, category_id, course_id, quiz_id}
    private JsonObject rankers(JsonObject request) {
        String quizId = str(request, "quiz_id");
        JsonObject attempt = attempt(str(request, "user_id"), quizId);
        if (attempt == null || !"completed".equals(str(attempt, "exam_status"))) {
            return ReplacementServer.failure("No result for this test");
        }
        JsonObject details = result(attempt);
        details.addProperty("correct", Integer.parseInt(str(attempt, "correct_answer_count")));
        details.addProperty("wrong", Integer.parseInt(str(attempt, "wrong_answer_count")));
        int bookmarks = 0;
        for (JsonObject bookmark : state.where("test_bookmarks", "user_id", str(request, "user_id"))) {
            if (quizId.equals(str(bookmark, "quiz_id"))) {
                bookmarks++;
            }
        }
        details.addProperty("bookmarkcount", String.valueOf(bookmarks));

        List<JsonObject> completed = completedAttempts(quizId);
        completed.sort((a, b) -> decimal(b, "marks").compareTo(decimal(a, "marks")));
        JsonArray top = new JsonArray();
        for (JsonObject other : completed.subList(0, Math.min(TOP_RANKERS, completed.size()))) {
            JsonObject row = result(other);
            row.addProperty("correct", str(other, "correct_answer_count"));
            row.addProperty("wrong", str(other, "wrong_answer_count"));
            top.add(row);
        }
        JsonObject answer = ReplacementServer.success("Result");
        answer.add("userDetails", details);
        answer.addProperty("user_count", completed.size());
        answer.add("getMarks", top);
        return answer;
    }

    // POST data_analysis_piechart {user_id, category_id, course_id, quiz_id}
    private JsonObject pieChart(JsonObject request) {
        JsonObject attempt = attempt(str(request, "user_id"), str(request, "quiz_id"));
        if (attempt == null || !"completed".equals(str(attempt, "exam_status"))) {
            return ReplacementServer.failure("No result for this test");
        }
        JsonObject answer = ReplacementServer.success("Data analysis");
        for (String key : new String[]{"correct_percentage", "wrong_percentage", "skipped_percentage", "guessed_percentage"}) {
            answer.addProperty(key, str(attempt, key));
        }
        return answer;
    }
}
