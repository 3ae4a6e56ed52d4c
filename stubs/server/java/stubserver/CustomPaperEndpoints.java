/*
 * Part of the replacement server for the app's REST backend (see ReplacementServer): the custom
 * question papers. A paper is drawn from the question bank's topics at the chosen difficulty and
 * stored as a custom exam of the user; submitting scores it from the questions' correct answers and
 * marks it completed. Bookmarks and reports on a paper's questions are stored per exam.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static stubserver.ReplacementServer.failure;
import static stubserver.ReplacementServer.success;
import static stubserver.State.str;

class CustomPaperEndpoints {

    /**
     * The shared store. Each handler reads the question bank (qbank_topics, chapters, subjects,
     * users, qbank_attempts) from it and writes custom_exams, custom_bookmarks and custom_reports
     * directly, so the other handlers see a change at once.
     */
    private final State state;

    CustomPaperEndpoints(State state) {
        this.state = state;
    }

    /**
     * Binds each endpoint name to its handler in the map the server dispatches from. Keys are kept
     * exactly as spelled, and a later put of the same key would replace the handler.
     */
    void register(Map<String, ReplacementServer.Endpoint> endpoints) {
        endpoints.put("getExamSubjects", this::examSubjects);
        endpoints.put("getTopicsWithSubjectID", this::topicsOfSubjects);
        endpoints.put("customQuestionsCount", this::questionsCount);
        endpoints.put("customQuestions", this::createPaper);
        endpoints.put("getCustomQuestionsWithExamID", this::paperQuestions);
        endpoints.put("submitCustomExamMode", this::submitPaper);
        endpoints.put("getCustomModuleExamList", this::papersOfUser);
        endpoints.put("fetchAllReviewCustomExamQuizQuestions", this::reviewList);
        endpoints.put("getCustomModuleReviewQbankQuestionAnalysis", this::questionAnalysis);
        endpoints.put("addCustomBookmark", this::toggleBookmark);
        endpoints.put("CustomModuleQbankQuestionReport", this::reportQuestion);
    }

    /** Ids in a comma-separated list, empty parts (such as a trailing comma's) left out. */
    private static List<String> ids(String list) {
        // A null list is read as empty and each part is trimmed, so " 3, 7,," gives [3, 7];
        // duplicate ids are kept.
        List<String> ids = new ArrayList<>();
        for (String id : (list == null ? "" : list).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private JsonObject subjectOfTopic(JsonObject topic) {
        // Goes from topic to chapter by chapter_id, then from chapter to subject by subject_id. A
        // topic whose chapter is not found gives null without any subject lookup.
        JsonObject chapter = state.find("chapters", str(topic, "chapter_id"));
        return chapter == null ? null : state.find("subjects", str(chapter, "subject_id"));
    }

    /** The question bank topic that holds the question, or null. */
    private JsonObject topicOfQuestion(String questionId) {
        // Scans every topic and every question in it and returns the first topic holding the id,
        // so if two topics held the same id the earlier topic would win. Each call is a full pass
        // over the bank.
        for (JsonElement topic : state.list("qbank_topics")) {
            for (JsonElement question : topic.getAsJsonObject().getAsJsonArray("questions")) {
                if (question.getAsJsonObject().get("id").getAsString().equals(questionId)) {
                    return topic.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject question(JsonObject topic, String questionId) {
        // Looks only inside the given topic, matching the question's id as a string.
        for (JsonElement question : topic.getAsJsonArray("questions")) {
            if (question.getAsJsonObject().get("id").getAsString().equals(questionId)) {
                return question.getAsJsonObject();
            }
        }
        return null;
    }

    /** Questions of the listed topics whose difficulty is one of the levels, in topic order. */
    private List<JsonObject> matching(JsonObject request) {
        // Both filters are sets, so the order of topic_ids has no effect. Questions come in the
        // stored order of qbank_topics, then in each topic's own order: with topic_ids "9,2" and
        // topic 2 stored first, topic 2's questions lead. An empty or absent topic_ids or
        // difficult_levels gives an empty list.
        Set<String> topics = new HashSet<>(ids(str(request, "topic_ids")));
        Set<String> levels = new HashSet<>(ids(str(request, "difficult_levels")));
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement element : state.list("qbank_topics")) {
            JsonObject topic = element.getAsJsonObject();
            if (!topics.contains(str(topic, "id"))) {
                continue;
            }
            for (JsonElement question : topic.getAsJsonArray("questions")) {
                if (levels.contains(str(question.getAsJsonObject(), "difficulty"))) {
                    questions.add(question.getAsJsonObject());
                }
            }
        }
        return questions;
    }

    /** The number of questions asked for, or -1 when it is not a positive number. */
    private static int asked(JsonObject request) {
        try {
            // " 12 " gives 12, while "0" and "-3" give -1. "ten" throws NumberFormatException and
            // a null value throws on trim; both are caught as RuntimeException, giving -1.
            int count = Integer.parseInt(str(request, "no_of_ques").trim());
            return count > 0 ? count : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private JsonObject exam(String examId) {
        return state.find("custom_exams", examId);
    }

    private JsonObject bookmark(String userId, String examId, String questionId) {
        // Narrows to the exam's rows first, then requires both the question and the user to match.
        // questionId must not be null, since equals is called on it.
        for (JsonObject row : state.where("custom_bookmarks", "exam_id", examId)) {
            if (questionId.equals(str(row, "question_id")) && userId.equals(str(row, "user_id"))) {
                return row;
            }
        }
        return null;
    }

    /** The submitted answer to the question in the exam, or null. */
    private static JsonObject submitted(JsonObject exam, String questionId) {
        // Exams gain an answers array in submitPaper, so an exam without one gives null.
        JsonArray answers = exam.getAsJsonArray("answers");
        if (answers != null) {
            for (JsonElement answer : answers) {
                if (questionId.equals(str(answer.getAsJsonObject(), "question_id"))) {
                    return answer.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** "correct", "wrong" or "skipped", judged from the question's stored correct answer. */
    private static String status(JsonObject question, String answer) {
        // A missing or empty answer counts as skipped. Otherwise case is ignored, so "b" against a
        // stored "B" is correct.
        if (answer == null || answer.isEmpty()) {
            return "skipped";
        }
        return answer.equalsIgnoreCase(str(question, "answer")) ? "correct" : "wrong";
    }

    /** Each option's share of the submitted answers to the question, or null when it has none. */
    private String[] optionShares(JsonObject question) {
        JsonArray options = question.getAsJsonArray("options");
        int[] chosen = new int[options.size()];
        int total = 0;
        // Tallies answers across the custom exams of every user, not just the current one. An exam
        // without answers adds nothing.
        for (JsonElement exam : state.list("custom_exams")) {
            JsonObject answer = submitted(exam.getAsJsonObject(), str(question, "id"));
            String letter = answer == null ? null : str(answer, "answer");
            if (letter != null && letter.length() == 1) {
                // Only single-letter answers count, upper-cased and mapped A=0, B=1 and so on. A
                // letter past the last option, or a character below A, is ignored and not added to
                // the total.
                int index = Character.toUpperCase(letter.charAt(0)) - 'A';
                if (index >= 0 && index < chosen.length) {
                    chosen[index]++;
                    total++;
                }
            }
        }
        String[] shares = new String[chosen.length];
        // Each share is rounded on its own, so the shares need not add up to 100: counts [2, 1, 0,
        // 1] of 4 give 50, 25, 0, 25, while [1, 1, 1] give 33 each. When total is 0 the loop does
        // not run and every entry stays null.
        for (int i = 0; total > 0 && i < chosen.length; i++) {
            shares[i] = String.valueOf(Math.round(100.0 * chosen[i] / total));
        }
        return shares;
    }

    /** One question of a paper as the attempt screen and the local store read it. */
    private JsonObject paperQuestion(JsonObject exam, String questionId, int order) {
        // Question, topic and subject are all resolved from the question id. The exam supplies
        // only its creation date, its id and its user for the bookmark flag.
        JsonObject topic = topicOfQuestion(questionId);
        JsonObject question = question(topic, questionId);
        JsonObject subject = subjectOfTopic(topic);
        JsonObject row = State.copy(question, "id", "question", "math_library", "answer", "explanation",
                "reference", "positive_marks", "negative_marks", "question_unique_id");
        row.addProperty("course_id", str(subject, "course_id"));
        row.addProperty("subject_id", str(subject, "id"));
        // topic_id carries the topic's chapter id, while qbank_topic_id carries the question bank
        // topic's own id.
        row.addProperty("topic_id", str(topic, "chapter_id"));
        row.addProperty("qbank_topic_id", str(topic, "id"));
        row.addProperty("topic_title", str(topic, "topic_name"));
        row.addProperty("question_image", state.imageUrl(str(question, "question_image")));
        row.addProperty("explanation_image", state.imageUrl(str(question, "explanation_image")));
        row.addProperty("question_id", questionId);
        // The same 1-based position is sent three times: once as a number and twice as a string.
        row.addProperty("question_order_id", order);
        row.addProperty("question_order_no", String.valueOf(order));
        row.addProperty("que_number", String.valueOf(order));
        row.addProperty("question_type", 1);
        // Both dates come from the exam's creation time, so modified_on never moves.
        row.addProperty("created_on", str(exam, "created_on"));
        row.addProperty("modified_on", str(exam, "created_on"));
        // Sent as the string "true" or "false", not as a JSON boolean.
        row.addProperty("bookmark_status",
                String.valueOf(bookmark(str(exam, "user_id"), str(exam, "id"), questionId) != null));
        String[] shares = optionShares(question);
        // The correct option is found from the first letter of the stored answer. An answer of "c"
        // gives index 2, so correct_percentage is the third option's share, or "0" when no answers
        // exist yet.
        String correct = shares[str(question, "answer").toUpperCase(Locale.ROOT).charAt(0) - 'A'];
        row.addProperty("correct_percentage", correct == null ? "0" : correct);
        JsonArray options = new JsonArray();
        JsonArray stored = question.getAsJsonArray("options");
        for (int i = 0; i < stored.size(); i++) {
            JsonObject option = State.copy(stored.get(i).getAsJsonObject(), "id", "options");
            option.addProperty("image", state.imageUrl(str(stored.get(i).getAsJsonObject(), "image")));
            // When no answers exist the share is null, and addProperty writes it as JSON null
            // rather than a number string.
            option.addProperty("percentage", shares[i]);
            options.add(option);
        }
        row.add("options", options);
        return row;
    }

    private JsonObject paper(JsonObject exam, String message) {
        JsonArray questions = new JsonArray();
        // Questions are built in question_ids order, with positions starting at 1, so a paper
        // reads the same each time it is fetched. Shares and bookmark flags are recomputed on
        // every call.
        JsonArray ids = exam.getAsJsonArray("question_ids");
        for (int i = 0; i < ids.size(); i++) {
            questions.add(paperQuestion(exam, ids.get(i).getAsString(), i + 1));
        }
        JsonObject answer = success(message);
        answer.addProperty("unquie_exam_id", str(exam, "id"));
        answer.add("response", questions);
        return answer;
    }

    // GET getExamSubjects?user_id=&exam_id= : the course's subjects with their topic counts
    private JsonObject examSubjects(JsonObject request) {
        String userId = str(request, "user_id");
        JsonArray subjects = new JsonArray();
        // The exam_id parameter is matched against each subject's course_id.
        for (JsonObject subject : state.where("subjects", "course_id", str(request, "exam_id"))) {
            int topics = 0;
            int completed = 0;
            // Every topic is scanned for each subject and tied to it through its chapter, so the
            // cost grows as subjects times topics.
            for (JsonElement element : state.list("qbank_topics")) {
                JsonObject topic = element.getAsJsonObject();
                JsonObject topicSubject = subjectOfTopic(topic);
                if (topicSubject != null && str(subject, "id").equals(str(topicSubject, "id"))) {
                    topics++;
                    for (JsonObject attempt : state.where("qbank_attempts", "qbank_topic_id", str(topic, "id"))) {
                        // A topic counts as completed if the user has any finished attempt on it.
                        // The break stops a second finished attempt from counting it twice, and
                        // Objects.equals keeps a missing user_id from throwing.
                        if (Objects.equals(userId, str(attempt, "user_id")) && "finished".equals(str(attempt, "quiz_status"))) {
                            completed++;
                            break;
                        }
                    }
                }
            }
            JsonObject row = State.copy(subject, "id", "subject_name");
            row.addProperty("image", state.imageUrl(str(subject, "image")));
            // Both counts are sent as strings.
            row.addProperty("total_qbankTopics_count", String.valueOf(topics));
            row.addProperty("quiz_topic_completed_count", String.valueOf(completed));
            subjects.add(row);
        }
        if (subjects.size() == 0) {
            return failure("No subjects for this course");
        }
        JsonObject answer = success("Subjects");
        answer.add("user_subjects", subjects);
        return answer;
    }

    // GET getTopicsWithSubjectID?user_id=&subject_id=3,7, : the question bank topics of the subjects
    private JsonObject topicsOfSubjects(JsonObject request) {
        // subject_id is a comma list such as "3,7,". Topics come back in the stored order of
        // qbank_topics, and a topic whose chapter or subject is missing is left out.
        List<String> subjects = ids(str(request, "subject_id"));
        JsonArray topics = new JsonArray();
        for (JsonElement element : state.list("qbank_topics")) {
            JsonObject topic = element.getAsJsonObject();
            JsonObject subject = subjectOfTopic(topic);
            if (subject != null && subjects.contains(str(subject, "id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("topic_id", str(topic, "id"));
                row.addProperty("name", str(topic, "topic_name"));
                topics.add(row);
            }
        }
        if (topics.size() == 0) {
            return failure("No topics for these subjects");
        }
        JsonObject answer = success("Topics");
        answer.add("response", topics);
        return answer;
    }

    // POST customQuestionsCount {user_id, topic_ids, difficult_levels, no_of_ques, paper_name}
    private JsonObject questionsCount(JsonObject request) {
        // Only the count is validated here, so a valid count with no matching questions still
        // succeeds with 0.
        int asked = asked(request);
        if (asked < 0) {
            return failure("Enter the number of questions");
        }
        JsonObject answer = success("Questions available");
        // Caps the reply at what exists: asking for 20 when 12 match gives 12.
        answer.addProperty("response", Math.min(asked, matching(request).size()));
        return answer;
    }

    // POST customQuestions {user_id, topic_ids, difficult_levels, no_of_ques, paper_name}
    private JsonObject createPaper(JsonObject request) {
        String userId = str(request, "user_id");
        int asked = asked(request);
        List<JsonObject> questions = matching(request);
        // Fails for an unknown user before anything is stored.
        if (state.find("users", userId) == null) {
            return failure("User not found");
        }
        if (asked < 0 || questions.isEmpty()) {
            return failure("No Questions in selected category");
        }
        JsonArray ids = new JsonArray();
        // Takes the first matches in matching order, not a random pick, so the same request gives
        // the same questions. Asking for 5 of 12 keeps the first 5.
        for (JsonObject question : questions.subList(0, Math.min(asked, questions.size()))) {
            ids.add(str(question, "id"));
        }
        JsonObject exam = new JsonObject();
        // The id comes from State's counter for custom_exams. exam_status stays in_progress until
        // submitPaper sets it to completed.
        exam.addProperty("id", state.nextId("custom_exams"));
        exam.addProperty("user_id", userId);
        exam.addProperty("paper_name", str(request, "paper_name"));
        exam.addProperty("difficult_levels", str(request, "difficult_levels"));
        exam.addProperty("exam_status", "in_progress");
        exam.addProperty("created_on", State.now());
        exam.add("question_ids", ids);
        // Appending to the shared list makes the paper visible to the other handlers at once.
        state.list("custom_exams").add(exam);
        return paper(exam, "Paper created");
    }

    // GET getCustomQuestionsWithExamID?exam_id= : the paper's questions again, in the same order
    private JsonObject paperQuestions(JsonObject request) {
        // No status check is made, so a submitted paper can still be fetched. The reply is rebuilt
        // from the stored question_ids.
        JsonObject exam = exam(str(request, "exam_id"));
        return exam == null ? failure("Paper not found") : paper(exam, "Paper questions");
    }

    // POST submitCustomExamMode {user_id, custom_exam_id, start_time, answers:[...]}
    private JsonObject submitPaper(JsonObject request) {
        JsonObject exam = exam(str(request, "custom_exam_id"));
        // Only the owner's paper is accepted. A paper can be submitted just once, because the
        // completed status is checked before anything changes.
        if (exam == null || !str(exam, "user_id").equals(str(request, "user_id"))) {
            return failure("Paper not found");
        }
        if ("completed".equals(str(exam, "exam_status"))) {
            return failure("Paper already submitted");
        }
        List<String> paper = new ArrayList<>();
        for (JsonElement id : exam.getAsJsonArray("question_ids")) {
            paper.add(id.getAsString());
        }
        JsonArray answers = new JsonArray();
        // The empty answers array is attached before the loop so that submitted() sees the answers
        // kept so far. If the request answers a question twice, only the first is kept; answers to
        // questions outside the paper are dropped.
        exam.add("answers", answers);
        // An absent answers field gives an empty list, which scores every question as skipped.
        JsonArray sent = request.has("answers") ? request.getAsJsonArray("answers") : new JsonArray();
        for (JsonElement element : sent) {
            JsonObject answer = element.getAsJsonObject();
            String questionId = str(answer, "question_id");
            if (paper.contains(questionId) && submitted(exam, questionId) == null) {
                JsonObject stored = State.copy(answer, "question_id", "answer", "option_id");
                // The status is judged against the bank's current correct answer and stored with
                // the answer, so review reads it rather than judging again.
                stored.addProperty("answer_status",
                        status(question(topicOfQuestion(questionId), questionId), str(answer, "answer")));
                answers.add(stored);
            }
        }
        // Indexes 0, 1 and 2 follow the order correct, wrong, skipped, as in names below. Every
        // paper question is counted exactly once, and one with no kept answer counts as skipped.
        int[] counts = new int[3];
        for (String questionId : paper) {
            JsonObject answer = submitted(exam, questionId);
            String status = answer == null ? "skipped" : str(answer, "answer_status");
            counts[Arrays.asList("correct", "wrong", "skipped").indexOf(status)]++;
        }
        exam.addProperty("exam_status", "completed");
        exam.addProperty("submitted_on", State.now());
        JsonObject score = new JsonObject();
        String[] names = {"correct", "wrong", "skipped"};
        for (int i = 0; i < names.length; i++) {
            score.addProperty(names[i] + "_answer_count", counts[i]);
            // Percentages are of the paper's size, each rounded on its own: 7 correct, 2 wrong and
            // 1 skipped of 10 give 70, 20 and 10, while one of each in 3 gives 33 three times.
            // createPaper stores no paper without questions.
            score.addProperty(names[i] + "_percentage", String.valueOf(Math.round(100.0 * counts[i] / paper.size())));
        }
        // The score is kept on the exam as well as returned.
        exam.add("score", score);
        JsonObject answer = success("Test submitted");
        answer.add("response", score);
        return answer;
    }

    // GET getCustomModuleExamList?user_id= : the user's papers, newest first
    private JsonObject papersOfUser(JsonObject request) {
        List<JsonObject> exams = state.where("custom_exams", "user_id", str(request, "user_id"));
        if (exams.isEmpty()) {
            return failure("No papers yet");
        }
        JsonArray papers = new JsonArray();
        // Walks the matches backwards, so the reply reverses the order where gives them. Because
        // createPaper appends, the latest paper comes first.
        for (int i = exams.size() - 1; i >= 0; i--) {
            JsonObject row = State.copy(exams.get(i), "paper_name", "exam_status");
            // The exam's id goes out under exam_id.
            row.addProperty("exam_id", str(exams.get(i), "id"));
            papers.add(row);
        }
        JsonObject answer = success("Papers");
        answer.add("response", papers);
        return answer;
    }

    /** The user's completed exam, or null. */
    private JsonObject completed(JsonObject request) {
        // Gives null for a missing exam, another user's exam or one not yet submitted, so the
        // review endpoints refuse in-progress papers.
        JsonObject exam = exam(str(request, "exam_id"));
        boolean mine = exam != null && str(exam, "user_id").equals(str(request, "user_id"));
        return mine && "completed".equals(str(exam, "exam_status")) ? exam : null;
    }

    // POST fetchAllReviewCustomExamQuizQuestions {user_id, exam_id, bookmark}
    private JsonObject reviewList(JsonObject request) {
        JsonObject exam = completed(request);
        if (exam == null) {
            return failure("Paper not submitted");
        }
        // A bookmark value of "yes", in any case, limits the list to bookmarked questions. Any
        // other value, or none, lists them all.
        boolean onlyBookmarked = "yes".equalsIgnoreCase(str(request, "bookmark"));
        JsonArray questions = new JsonArray();
        JsonArray ids = exam.getAsJsonArray("question_ids");
        for (int i = 0; i < ids.size(); i++) {
            String questionId = ids.get(i).getAsString();
            JsonObject bookmark = bookmark(str(exam, "user_id"), str(exam, "id"), questionId);
            if (onlyBookmarked && bookmark == null) {
                continue;
            }
            JsonObject question = question(topicOfQuestion(questionId), questionId);
            JsonObject answer = submitted(exam, questionId);
            JsonObject row = State.copy(question, "id", "question", "math_library", "question_unique_id");
            // The position is the one in the whole paper, so a filtered list keeps gaps: if only
            // the third question is bookmarked, its single row has order "3".
            row.addProperty("question_order_id", String.valueOf(i + 1));
            row.addProperty("answer_status", answer == null ? "skipped" : str(answer, "answer_status"));
            // A question without a bookmark gets JSON null here.
            row.addProperty("bookmark_id", bookmark == null ? null : str(bookmark, "id"));
            questions.add(row);
        }
        JsonObject answer = success("Review");
        answer.add("questions", questions);
        return answer;
    }

    // POST getCustomModuleReviewQbankQuestionAnalysis {user_id, question_id, exam_id}
    private JsonObject questionAnalysis(JsonObject request) {
        JsonObject exam = completed(request);
        String questionId = str(request, "question_id");
        int order = 0;
        // A missing, foreign or unsubmitted exam leaves ids empty. Order then stays 0, and the
        // reply is the same as for a question not in the paper.
        JsonArray ids = exam == null ? new JsonArray() : exam.getAsJsonArray("question_ids");
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsString().equals(questionId)) {
                order = i + 1;
            }
        }
        if (order == 0) {
            return failure("Question not found");
        }
        // Builds the full attempt row, with fresh option shares, then copies a subset of its
        // fields into the reply.
        JsonObject row = paperQuestion(exam, questionId, order);
        JsonObject answer = submitted(exam, questionId);
        JsonObject bookmark = bookmark(str(exam, "user_id"), str(exam, "id"), questionId);
        JsonObject question = State.copy(row, "id", "question", "math_library", "question_image", "explanation",
                "explanation_image", "reference", "answer", "question_unique_id", "question_order_no", "topic_id",
                "qbank_topic_id", "subject_id");
        // attempted_answer is JSON null for a question with no stored answer, which is also
        // reported as skipped.
        question.addProperty("attempted_answer", answer == null ? null : str(answer, "answer"));
        question.addProperty("answer_status", answer == null ? "skipped" : str(answer, "answer_status"));
        question.addProperty("bookmark_id", bookmark == null ? null : str(bookmark, "id"));
        JsonArray questions = new JsonArray();
        questions.add(question);
        JsonArray options = new JsonArray();
        for (JsonElement option : row.getAsJsonArray("options")) {
            // Options keep their text, image and share, but not their id.
            options.add(State.copy(option.getAsJsonObject(), "options", "image", "percentage"));
        }
        JsonObject response = new JsonObject();
        response.add("questions", questions);
        response.add("options", options);
        JsonObject reply = success("Question analysis");
        reply.add("response", response);
        return reply;
    }

    /** The user's exam that holds the question, or null. */
    private JsonObject examWithQuestion(JsonObject request) {
        JsonObject exam = exam(str(request, "exam_id"));
        // Requires the caller to own the exam and the question to be on it. The exam's status is
        // not checked, so this also works for papers still in progress.
        if (exam == null || !str(exam, "user_id").equals(str(request, "user_id"))) {
            return null;
        }
        for (JsonElement id : exam.getAsJsonArray("question_ids")) {
            if (id.getAsString().equals(str(request, "question_id"))) {
                return exam;
            }
        }
        return null;
    }

    // POST addCustomBookmark {user_id, question_id, exam_id}: adds the bookmark, or removes it when set
    private JsonObject toggleBookmark(JsonObject request) {
        JsonObject exam = examWithQuestion(request);
        if (exam == null) {
            return failure("Question not found");
        }
        String userId = str(request, "user_id");
        String questionId = str(request, "question_id");
        // The lookup is keyed on user, exam and question, so one call adds a bookmark and the next
        // removes it.
        JsonObject bookmark = bookmark(userId, str(exam, "id"), questionId);
        if (bookmark != null) {
            // Removal is from the shared list, so the bookmark flag and the review filter change
            // at once.
            state.list("custom_bookmarks").remove(bookmark);
            JsonObject answer = success("Bookmark Deleted successfully!");
            // Both branches reply with the bookmark's id: the removed one here and the new one
            // below.
            answer.addProperty("bookmark_id", str(bookmark, "id"));
            return answer;
        }
        bookmark = new JsonObject();
        bookmark.addProperty("id", state.nextId("custom_bookmarks"));
        bookmark.addProperty("user_id", userId);
        bookmark.addProperty("exam_id", str(exam, "id"));
        bookmark.addProperty("question_id", questionId);
        bookmark.addProperty("created_on", State.now());
        state.list("custom_bookmarks").add(bookmark);
        JsonObject answer = success("Bookmark Added Successfully!");
        answer.addProperty("bookmark_id", str(bookmark, "id"));
        return answer;
    }

    // POST CustomModuleQbankQuestionReport {user_id, question_id, exam_id, report}
    private JsonObject reportQuestion(JsonObject request) {
        JsonObject exam = examWithQuestion(request);
        if (exam == null) {
            return failure("Question not found");
        }
        // Only these four fields are kept from the request. Every call adds a new report, even for
        // a question already reported.
        JsonObject report = State.copy(request, "user_id", "question_id", "exam_id", "report");
        report.addProperty("id", state.nextId("custom_reports"));
        report.addProperty("created_on", State.now());
        state.list("custom_reports").add(report);
        return success("Report submitted");
    }
}
