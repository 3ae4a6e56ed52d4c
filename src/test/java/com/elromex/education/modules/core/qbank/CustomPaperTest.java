/*
 * Drives the custom question paper flow through the real UI under Robolectric and checks its
 * effects on screen, in the fake server's tables (read with serverRows) and in the Room rows read
 * back through the custom question DAO. Each test builds on a chain of helpers: openCreation
 * launches or reuses the activity, toSummary walks creation, subjects, topics and summary,
 * startPaper generates the paper and returns the newest exam id, and answer, option and page
 * locate rows inside the attempt's nested lists. The inherited activity field is shared state, so
 * helpers must run in screen order, with every click followed by a wait for the next destination
 * or list before the next lookup.
 */
package com.elromex.education.modules.core.qbank;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.AppTestBase;
import com.elromex.education.PlatoApplication;
import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
import com.elromex.education.modules.core.qbank.ui.CustomPaperAttemptFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Custom question papers: making a paper from the home tile, attempting, submitting, my papers,
 * resuming and reviewing.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPaperTest extends AppTestBase {

    /**
     * From home (course "1", after launching the app if it isn't running) to the paper creation
     * screen through the home tile, unless it is already shown.
     */
    private void openCreation() throws Exception {
        // A null activity means nothing has been launched in this test yet. Returning early when
        // the creation screen is already shown lets toSummary be reused after reaching that screen
        // another way, as the question bank test does, where the home tile list would not be on
        // screen to click.
        if (activity == null) {
            launchWithCourse();
        } else if (destination() == R.id.customQuestionPaperCreationFragment) {
            return;
        }
        RecyclerView tiles = view(R.id.rview_items2);
        // A RecyclerView binds rows after layout, so findViewHolderForAdapterPosition stays null
        // until the row exists; clicking first would throw. The first tile is the one these tests
        // rely on to reach paper creation.
        waitFor(() -> tiles.findViewHolderForAdapterPosition(0) != null);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForDestination(R.id.customQuestionPaperCreationFragment);
    }

    /** Clicks the row of a list once it is shown. */
    private void clickRow(int list, int position, int target) throws Exception {
        RecyclerView rows = view(list);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        (target == 0 ? row : row.findViewById(target)).performClick();
        // Runs the work the click posted so the next assertion sees its result.
        idle();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Makes a 10-question paper of the levels' rows, all topics of the first subject, and waits for
     * the summary's count.
     */
    private void toSummary(int... levels) throws Exception {
        openCreation();
        click(R.id.tv_10);
        type(R.id.et_name_paper, "Revision");
        for (int level : levels) {
            click(level);
        }
        click(R.id.tv_next);
        waitForDestination(R.id.customPaperSubjectsFragment);
        clickRow(R.id.rview_subjects, 0, R.id.subject_linear1);
        click(R.id.tv_next);
        waitForDestination(R.id.customPaperTopicsFragment);
        // Waits for both topics of the chosen subject to load, so ll_all has rows to select when
        // tapped.
        waitFor(() -> ((RecyclerView) view(R.id.rview_topics)).getAdapter().getItemCount() == 2);
        click(R.id.ll_all);
        click(R.id.tv_next);
        waitForDestination(R.id.customPaperSummary);
        // The progress bar goes away once the summary has its question count, which startPaper
        // needs before generating.
        waitFor(() -> view(R.id.progress_bar).getVisibility() == View.GONE);
    }

    /** Generates the summary's paper and waits for the attempt screen. */
    private String startPaper() throws Exception {
        // Taps within a second of the clock's start are ignored as repeats.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(R.id.solve_now_but);
        waitForDestination(R.id.customPaperAttemptFragment);
        // The newest of user 1's exam rows is the one just generated, taken as the last element of
        // the server's array.
        JsonArray exams = serverRows("custom_exams", "user_id", "1");
        return exams.get(exams.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    private List<CustomPaperQuestionModel> stored(String examId) {
        // Reads Room directly on the test thread; the rows come back in the DAO's order, which the
        // tests treat as the paper's question order.
        return PlatoApplication.getDatabase().customQBankQuestionDao().loadAllByQuizId(examId);
    }

    /** The page of the question in the attempt. */
    private View page(int question) throws Exception {
        RecyclerView paper = view(R.id.rview_qbank);
        waitFor(() -> paper.findViewHolderForAdapterPosition(question) != null);
        return paper.findViewHolderForAdapterPosition(question).itemView;
    }

    /** The option row of the question on screen. */
    private View option(int question, int option) throws Exception {
        View page = page(question);
        // Once a question is answered its explanation block ll_desc shows and the options are
        // drawn in recyclerView_exp instead of recyclerView, so the list is chosen by that
        // visibility; asking the hidden list would wait on rows that never bind.
        RecyclerView options = page.findViewById(page.findViewById(R.id.ll_desc).getVisibility() == View.VISIBLE
                ? R.id.recyclerView_exp : R.id.recyclerView);
        waitFor(() -> options.findViewHolderForAdapterPosition(option) != null);
        return options.findViewHolderForAdapterPosition(option).itemView;
    }

    private void answer(int question, int option) throws Exception {
        option(question, option).performClick();
        idle();
    }

    private int letterColour(int question, int option) throws Exception {
        // The option letter's colour shows the result: tests expect dark_green on the right option
        // and notif1 on a wrong choice.
        return ((TextView) option(question, option).findViewById(R.id.tv_option_index)).getCurrentTextColor();
    }

    private int colour(int id) {
        return activity.getResources().getColor(id);
    }

    private Dialog dialog() throws Exception {
        // Checking isShowing as well skips a dismissed dialog from an earlier step that is still
        // the latest one recorded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** System back on the attempt, then "Yes" in the exit dialog. */
    private void exitAttempt() throws Exception {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // exit_topic_name_text is the dialog's "Yes" button, which leaves the attempt.
        dialog().findViewById(R.id.exit_topic_name_text).performClick();
        idle();
    }

    /** Answers the easy paper of topics 1 and 2 (questions 101 and 201) right, then wrong, and submits. */
    private String submitEasyPaper() throws Exception {
        // Only the easy level gives two questions, 101 and 201: option 1 (B) is right for the
        // first and option 0 is wrong for the second, so the score is one right and one wrong.
        toSummary(R.id.ll_easy);
        String examId = startPaper();
        answer(0, 1);
        click(R.id.next_but);
        answer(1, 0);
        // On the last question the next button reads "Submit", and tapping it submits rather than
        // moving on.
        assertEquals("Submit", text(R.id.next_but));
        click(R.id.next_but);
        waitForDestination(R.id.customQbankReviewListFragment);
        return examId;
    }

    /** The list of my papers, reached from home through the creation screen's link. */
    private void openMyPapers() throws Exception {
        openCreation();
        click(R.id.tv_attepted_papers);
        waitForDestination(R.id.customAttemptedPapersFragment);
    }

    @Test
    public void paperIsSetUpFromHomeThroughSubjectsTopicsAndSummary() throws Exception {
        // Validation runs in this order: question count, paper name, then difficulty level, each
        // blocking Next with its own toast.
        openCreation();
        click(R.id.tv_next);
        assertEquals("Select no of questions", toast());
        // 250 is over the 200 cap, so the field is cleared; 0 is rejected with a separate message.
        type(R.id.et_no_questions, "250");
        assertEquals("Enter questions less than 200", toast());
        assertEquals("", text(R.id.et_no_questions));
        type(R.id.et_no_questions, "0");
        assertEquals("No of questions must be greater than 0", toast());
        type(R.id.et_no_questions, "3");
        click(R.id.tv_next);
        assertEquals("Paper name", toast());
        type(R.id.et_name_paper, "Revision");
        click(R.id.tv_next);
        assertEquals("Select difficult level", toast());
        click(R.id.ll_easy);
        click(R.id.ll_medium);
        click(R.id.tv_next);

        waitForDestination(R.id.customPaperSubjectsFragment);
        RecyclerView subjects = view(R.id.rview_subjects);
        // Two subjects must be listed before Next is tried with none selected.
        waitFor(() -> subjects.getAdapter().getItemCount() == 2);
        click(R.id.tv_next);
        assertEquals("Select Subjects", toast());
        clickRow(R.id.rview_subjects, 0, R.id.subject_linear1);
        click(R.id.tv_next);

        waitForDestination(R.id.customPaperTopicsFragment);
        RecyclerView topics = view(R.id.rview_topics);
        waitFor(() -> topics.getAdapter().getItemCount() == 2);
        assertEquals("Piaget Basics", ((TextView) topics.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.sub_name)).getText().toString());
        click(R.id.tv_next);
        assertEquals("Select Topics", toast());
        click(R.id.ll_all);
        click(R.id.tv_next);

        waitForDestination(R.id.customPaperSummary);
        // Topics 1 and 2 hold four easy or medium questions; three were asked for.
        waitFor(() -> text(R.id.tv_count).equals("3 Questions"));
        assertEquals("1 Selected", text(R.id.tv_subjects_count));
        assertEquals("2 Selected", text(R.id.tv_topics_count));
        // The chosen levels appear in lower case, joined by a comma.
        assertEquals("easy,medium", text(R.id.tv_difficulty));
    }

    @Test
    public void summaryWithoutMatchingQuestionsOffersNoPaper() throws Exception {
        openCreation();
        click(R.id.tv_10);
        type(R.id.et_name_paper, "Maths hard");
        click(R.id.ll_hard);
        click(R.id.tv_next);
        waitForDestination(R.id.customPaperSubjectsFragment);
        // Row 1 is the second subject, whose single topic is picked on the next screen.
        clickRow(R.id.rview_subjects, 1, R.id.subject_linear1);
        click(R.id.tv_next);
        waitForDestination(R.id.customPaperTopicsFragment);
        clickRow(R.id.rview_topics, 0, R.id.subject_linear1);
        click(R.id.tv_next);
        waitForDestination(R.id.customPaperSummary);
        // The mathematics topic has no hard question.
        waitFor(() -> "No Questions in selected category".equals(toast()));
        // The summary already toasted once on load; resetting ensures the next check proves the
        // Solve button itself shows the message again.
        ShadowToast.reset();
        click(R.id.solve_now_but);
        assertEquals("No Questions in selected category", toast());
        assertEquals(R.id.customPaperSummary, destination());
        // No exam row is created when there are no questions.
        assertEquals(0, serverRows("custom_exams", "user_id", "1").size());
    }

    @Test
    public void generatedPaperIsStoredAndOpens() throws Exception {
        toSummary(R.id.ll_easy, R.id.ll_medium);
        // Easy and medium together match questions 101, 102, 201 and 202, so the full count is 4.
        assertEquals("4 Questions", text(R.id.tv_count));
        String examId = startPaper();

        JsonObject exam = serverRows("custom_exams", "id", examId).get(0).getAsJsonObject();
        assertEquals("Revision", exam.get("paper_name").getAsString());
        assertEquals("in_progress", exam.get("exam_status").getAsString());
        // The server stores question ids as a JSON array of strings in this order.
        assertEquals("[\"101\",\"102\",\"201\",\"202\"]", exam.get("question_ids").toString());
        List<CustomPaperQuestionModel> rows = stored(examId);
        assertEquals(4, rows.size());
        assertEquals("101", rows.get(0).getQuestion_id());
        assertEquals(4, rows.get(0).getOptions().size());
        // next_lay_out becomes visible once the attempt has loaded; the question-number strip has
        // one entry per question.
        waitFor(() -> view(R.id.next_lay_out).getVisibility() == View.VISIBLE);
        assertEquals(4, ((RecyclerView) view(R.id.rview_q_no)).getAdapter().getItemCount());
    }

    @Test
    public void answersShowRightOrWrongAtOnceAreSavedAndBookmarksAndReportsReachTheServer() throws Exception {
        toSummary(R.id.ll_easy, R.id.ll_medium);
        String examId = startPaper();
        waitFor(() -> view(R.id.next_lay_out).getVisibility() == View.VISIBLE);
        // Next with no option chosen only toasts and stays on the question.
        click(R.id.next_but);
        assertEquals("Choose option", toast());

        // Question 101's answer is B.
        answer(0, 1);
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.ll_desc).getVisibility());
        assertEquals(colour(R.color.dark_green), letterColour(0, 1));
        waitFor(() -> "B".equals(stored(examId).get(0).getUsersAnswer()));
        // The stored option id is checked along with the letter, so both fields are written on
        // answering.
        assertEquals("1012", stored(examId).get(0).getOption_id());
        click(R.id.next_but);
        // Question 102's answer is A; C is chosen, and the first answer is final.
        answer(1, 2);
        // The second tap is ignored: C keeps the wrong colour, the right option A is shown green,
        // and the stored answer stays C.
        answer(1, 0);
        assertEquals(colour(R.color.notif1), letterColour(1, 2));
        assertEquals(colour(R.color.dark_green), letterColour(1, 0));
        waitFor(() -> "C".equals(stored(examId).get(1).getUsersAnswer()));

        // The bookmark toggles: the first tap adds a server row and sets the stored status to
        // "true", the second removes the row and sets it to "false".
        page(1).findViewById(R.id.ll_bookmark).performClick();
        waitFor(() -> "Bookmarked".equals(toast()));
        assertEquals("102", serverRows("custom_bookmarks", "exam_id", examId).get(0).getAsJsonObject()
                .get("question_id").getAsString());
        waitFor(() -> "true".equals(stored(examId).get(1).getBookmark_status()));
        page(1).findViewById(R.id.ll_bookmark).performClick();
        waitFor(() -> "UnBookmarked".equals(toast()));
        assertEquals(0, serverRows("custom_bookmarks", "exam_id", examId).size());
        waitFor(() -> "false".equals(stored(examId).get(1).getBookmark_status()));

        page(1).findViewById(R.id.report_error).performClick();
        Dialog report = dialog();
        // Submitting with no reason ticked only toasts and sends nothing.
        report.findViewById(R.id.report_submit_but).performClick();
        assertEquals("Please Select Any Report", toast());
        ((CheckBox) report.findViewById(R.id.cb2)).setChecked(true);
        report.findViewById(R.id.report_submit_but).performClick();
        waitFor(() -> "Report submitted successfully".equals(toast()));
        JsonObject sentReport = serverRows("custom_reports", "exam_id", examId).get(0).getAsJsonObject();
        assertEquals("102", sentReport.get("question_id").getAsString());
        // The report is sent as the bracketed list of ticked labels; cb2 is the "Options are not
        // appropriate" reason.
        assertEquals("[Options are not appropriate]", sentReport.get("report").getAsString());
    }

    @Test
    public void submittedPaperIsScoredOnTheServerAndItsLocalRowsCleared() throws Exception {
        String examId = submitEasyPaper();
        assertEquals("Test Submitted successfully", toast());
        JsonObject exam = serverRows("custom_exams", "id", examId).get(0).getAsJsonObject();
        assertEquals("completed", exam.get("exam_status").getAsString());
        assertEquals(1, exam.getAsJsonObject("score").get("correct_answer_count").getAsInt());
        assertEquals(1, exam.getAsJsonObject("score").get("wrong_answer_count").getAsInt());
        // Submitting deletes the exam's local rows, while the review list shows both answered
        // questions.
        waitFor(() -> stored(examId).isEmpty());
        waitFor(() -> ((RecyclerView) view(R.id.rview_reviews)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void reviewFiltersByResultAndDetailsPageThroughTheQuestions() throws Exception {
        submitEasyPaper();
        RecyclerView reviews = view(R.id.rview_reviews);
        waitFor(() -> reviews.getAdapter().getItemCount() == 2);
        click(R.id.iv_filter);
        // The Wrong filter leaves one row, the second question; All restores both.
        dialog().findViewById(R.id.ll_wrong).performClick();
        waitFor(() -> reviews.getAdapter().getItemCount() == 1);
        assertEquals("Wrong", text(R.id.tv_filter));
        click(R.id.iv_filter);
        dialog().findViewById(R.id.ll_all).performClick();
        waitFor(() -> reviews.getAdapter().getItemCount() == 2);

        // Target 0 clicks the whole first review row, which opens its details.
        clickRow(R.id.rview_reviews, 0, 0);
        waitForDestination(R.id.customQBankQuestionDetailsFragment);
        waitFor(() -> text(R.id.txt_qusstionstatus).startsWith("You answered this question Correctly"));
        assertEquals("1", text(R.id.questions_count_start));
        assertEquals("2", text(R.id.questions_count_end));
        // On the first of two questions Previous is hidden; on the last, Next reads "EXIT".
        assertEquals(View.GONE, view(R.id.prev_but).getVisibility());
        click(R.id.next_but);
        waitFor(() -> text(R.id.txt_qusstionstatus).equals("You answered this question Incorrectly"));
        assertEquals("EXIT", text(R.id.next_but));
        click(R.id.prev_but);
        waitFor(() -> text(R.id.txt_qusstionstatus).startsWith("You answered this question Correctly"));
        click(R.id.next_but);
        // From the first question, one Next moves to the second and the next taps EXIT, which
        // toasts and returns to the review list.
        click(R.id.next_but);
        assertEquals("Reached end of the questions", toast());
        waitForDestination(R.id.customQbankReviewListFragment);
    }

    @Test
    public void leftAttemptReturnsHomeAndResumesFromMyPapersAtTheFirstUnanswered() throws Exception {
        toSummary(R.id.ll_easy, R.id.ll_medium);
        String examId = startPaper();
        answer(0, 1);
        click(R.id.next_but);
        exitAttempt();
        // An attempt started from the summary returns home when left.
        waitForDestination(R.id.navigation_dashboard);

        openMyPapers();
        RecyclerView papers = view(R.id.rview_attempted);
        // The adapter is set only after the list loads, so it is checked for null before counting.
        waitFor(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 1);
        assertEquals("In Progress", text(R.id.tv_start));
        clickRow(R.id.rview_attempted, 0, 0);
        waitForDestination(R.id.customPaperAttemptFragment);
        waitFor(() -> view(R.id.next_lay_out).getVisibility() == View.VISIBLE);
        // The static attempting_q_no holds the index the attempt opened at: question 0 was
        // answered, so it resumes at 1.
        assertEquals(1, CustomPaperAttemptFragment.attempting_q_no);
        assertEquals("B", stored(examId).get(0).getUsersAnswer());
        // Leaving a resumed attempt returns to my papers.
        exitAttempt();
        waitForDestination(R.id.customAttemptedPapersFragment);
    }

    @Test
    public void paperMadeFromTheQuestionBankReturnsThereWhenLeft() throws Exception {
        // Reaches paper creation from the question bank; openCreation then returns early because
        // that screen is already shown.
        launchWithCourse();
        click(R.id.ll_Qbank_see);
        waitForDestination(R.id.qbankSubjectsFragment);
        click(R.id.ll_create_paper);
        waitForDestination(R.id.customQuestionPaperCreationFragment);
        toSummary(R.id.ll_easy);
        startPaper();
        exitAttempt();
        // Leaving this attempt goes back to the question bank subjects, the screen the paper was
        // started from.
        waitForDestination(R.id.qbankSubjectsFragment);
    }

    @Test
    public void myPapersOpenACompletedReviewAndDownloadAMissingPaperAgain() throws Exception {
        submitEasyPaper();
        // Back from the review list after submitting returns home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForDestination(R.id.navigation_dashboard);
        toSummary(R.id.ll_easy, R.id.ll_medium);
        String examId = startPaper();
        exitAttempt();
        waitForDestination(R.id.navigation_dashboard);
        // Deleting the exam's local rows means resuming it must fetch the paper from the server
        // again.
        PlatoApplication.getDatabase().customQBankQuestionDao().delete(examId);

        openMyPapers();
        RecyclerView papers = view(R.id.rview_attempted);
        waitFor(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 2);
        // Row 1 holds the completed paper, labelled "Review"; row 0 is the in-progress one.
        assertEquals("Review", ((TextView) papers.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_start)).getText().toString());
        clickRow(R.id.rview_attempted, 0, 0);
        waitForDestination(R.id.customPaperAttemptFragment);
        // The refetched paper has all four rows and no saved answer, since the answer was never
        // stored on the server.
        assertEquals(4, stored(examId).size());
        assertNull(stored(examId).get(0).getUsersAnswer());
        exitAttempt();
        waitForDestination(R.id.customAttemptedPapersFragment);

        // Opening the completed paper shows its review list, and Back from there returns to my
        // papers.
        clickRow(R.id.rview_attempted, 1, 0);
        waitForDestination(R.id.customQbankReviewListFragment);
        waitFor(() -> ((RecyclerView) view(R.id.rview_reviews)).getAdapter().getItemCount() == 2);
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForDestination(R.id.customAttemptedPapersFragment);
    }
}
