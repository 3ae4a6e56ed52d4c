/*
 * Robolectric tests of the test series, from categories and the tests of a category through a
 * timed attempt and submission to the result and the data analysis. Other users' attempts are
 * created by posting straight to the server. Setup that depends on time or data is done by editing
 * the server's shared data under its lock. Answers given in the app are checked in the app's local
 * question table and in the server's attempt rows. Navigation helpers are chained: openCategories
 * leads to testsOf and row, and startTestOne leads through start to the attempt screen with its
 * three questions.
 */
package com.elromex.education.modules.core.testseries;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.AppTestBase;
import com.elromex.education.PlatoApplication;
import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.QuestionModel;
import com.elromex.education.modules.core.testseries.ui.TestSeriesFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The test series: categories, the tests of a category, details and start, the timed attempt with
 * its sheets, submitting, the result with the ranking, the data analysis, and leaving and resuming.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesTest extends AppTestBase {

    /** Posts to the replacement server as another client would. */
    private JsonObject post(String path, String body) throws Exception {
        // Sends a JSON POST and parses the response body into a JsonObject. The body is read from
        // getInputStream, so an error status from the server throws instead of returning.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A user takes test 1 of course 1 elsewhere, answering its three questions as given. */
    private void takeTestOne(String userId, String answers) throws Exception {
        // The JSON is built unclosed so the answers array can be appended before the closing
        // brace. The questions request comes first, then the submission, as the app itself orders
        // them.
        String ids = "{\"user_id\":\"" + userId + "\",\"course_id\":\"1\",\"category_id\":\"1\",\"quiz_id\":\"1\"";
        post("test_series_questions", ids + "}");
        post("submit_test_series_answers1", ids + ",\"answers\":" + answers + "}");
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private View row(RecyclerView list, int position) throws Exception {
        // Waits until the adapter holds the position, scrolls it into range, and gives the layout
        // a 20 ms frame. Only then is the holder awaited, because an off-screen row has no holder.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        // A layout pass runs on the next frame.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home, then the tests tile, ends on the categories. */
    private RecyclerView openCategories() throws Exception {
        launchWithCourse();
        click(R.id.ll_tests);
        waitForDestination(R.id.testSeriesListForCategoryFragment);
        return view(R.id.rview_categories);
    }

    /** The list of tests on the page of the category at the position. */
    private RecyclerView openTests(int category) throws Exception {
        return testsOf(openCategories(), category);
    }

    private RecyclerView testsOf(RecyclerView categories, int category) throws Exception {
        row(categories, category).findViewById(R.id.subject_linear1).performClick();
        waitForDestination(R.id.testSeriesFragment);
        return shownTests(category);
    }

    private RecyclerView shownTests(int category) {
        for (Fragment page : pages()) {
            // Pages are matched by their "position" argument, not by their index among the
            // fragments. If no page has that position, an AssertionError is thrown.
            if (page.getArguments().getInt("position") == category) {
                return page.getView().findViewById(R.id.rview_tests);
            }
        }
        throw new AssertionError("no page for category " + category);
    }

    /** The category pages the test series screen holds. */
    private List<Fragment> pages() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The cast assumes the primary navigation fragment is the test series screen. On any other
        // destination it throws ClassCastException.
        return ((TestSeriesFragment) host).getChildFragmentManager().getFragments();
    }

    /** Opens test 1 from its category and starts it; ends on the attempt screen. */
    private RecyclerView startTestOne() throws Exception {
        row(openTests(0), 0).findViewById(R.id.linear_main).performClick();
        waitForDestination(R.id.testDetailsFragment);
        return start();
    }

    private RecyclerView start() throws Exception {
        click(R.id.start_test_img);
        // Starting needs the confirm dialog's yes button. The method then waits until the attempt
        // list holds all three questions of test 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_continue_but).performClick();
        waitForDestination(R.id.navigation_test);
        RecyclerView questions = view(R.id.rview_test_series);
        waitFor(() -> questions.getAdapter().getItemCount() == 3);
        return questions;
    }

    /** Picks the option at the position of the question at the position. */
    private void choose(RecyclerView questions, int question, int option) throws Exception {
        // The option is a row of the inner list recyclerView that sits inside the question's own
        // row.
        row(row(questions, question).findViewById(R.id.recyclerView), option).performClick();
        idle();
    }

    private List<QuestionModel> stored(String quizId) {
        // Reads the questions stored on the device for the quiz. Tests use it to see answers and
        // marks as the app saved them.
        return PlatoApplication.getDatabase().testSeriesQuestionDao().loadAllByQuizId(quizId);
    }

    /** Moves the start of user 1's attempt the given minutes (and a second) into the past. */
    private void startedMinutesAgo(int minutes) {
        synchronized (server.data()) {
            // Only the first attempt row is changed, so user 1's attempt must be the first one
            // stored.
            JsonObject attempt = server.data().getAsJsonArray("test_attempts").get(0).getAsJsonObject();
            // The timestamp is formatted in the default time zone. For 5 minutes it lies 5 ×
            // 60,000 + 1,000 = 301,000 ms before now. The long literal keeps the product from
            // overflowing int.
            attempt.addProperty("start_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(System.currentTimeMillis() - minutes * 60_000L - 1000)));
        }
    }

    /** Answers question 1 of test 1 with B, marked guessed or not, and leaves the test; ends on the categories. */
    private void answerOneAndLeave(boolean guessed) throws Exception {
        RecyclerView questions = startTestOne();
        choose(questions, 0, 1);
        if (guessed) {
            row(questions, 0).findViewById(R.id.ll_guess).performClick();
        }
        // Leaving is attempted only after the local table shows answer B and the wanted guessed
        // flag. Without this wait the saved state could lag behind the taps.
        waitFor(() -> "B".equals(stored("1").get(0).getUsersAnswer()) && stored("1").get(0).isMarkedAsGuessed() == guessed);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back opens an exit dialog, and exit_test leaves the attempt for the categories.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_test).performClick();
        waitForDestination(R.id.testSeriesListForCategoryFragment);
    }

    /** From the categories, opens test 1 again; ends on its details once the time left is known. */
    private void reopenTestOne() throws Exception {
        row(testsOf(view(R.id.rview_categories), 0), 0).findViewById(R.id.linear_main).performClick();
        waitForDestination(R.id.testDetailsFragment);
        // A fixed 300 ms of real time followed by an idle of the main looper is the only wait
        // here; no condition is checked.
        Thread.sleep(300);
        idle();
    }

    private void submitFromDialog() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submit_test).performClick();
        waitForDestination(R.id.rankersAnalysisFragment);
    }

    @Test
    public void categoriesShowProgressAndOpenTheirSchedule() throws Exception {
        // Submitting an empty answers array still completes test 1 for user 1. That makes the
        // first category show 1 of its 2 tests done.
        takeTestOne("1", "[]");
        RecyclerView categories = openCategories();
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        assertEquals("Full Length Mock Tests", text(row(categories, 0).findViewById(R.id.sub_name)));
        assertEquals("1 / 2 Tests", text(row(categories, 0).findViewById(R.id.tv_progress_modules)));
        assertEquals("0 / 1 Tests", text(row(categories, 1).findViewById(R.id.tv_progress_modules)));

        // The second category has no schedule, so tapping its icon only shows a toast. The first
        // category's icon opens the schedule screen.
        row(categories, 1).findViewById(R.id.iv_pdf).performClick();
        assertEquals("No Schedule attached yet", ShadowToast.getTextOfLatestToast());

        row(categories, 0).findViewById(R.id.iv_pdf).performClick();
        waitForDestination(R.id.scheduleFragment);
        waitFor(() -> view(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view(R.id.pdfView).getVisibility());
    }

    @Test
    public void testsOfACategoryShowTheirStateAndDescription() throws Exception {
        takeTestOne("1", "[]");
        RecyclerView tests = openTests(0);
        View first = row(tests, 0);
        assertEquals("TET Mock Test 1", text(first.findViewById(R.id.txt_subjname)));
        assertEquals("3", text(first.findViewById(R.id.txt_quizquestions)));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_inprogress).getVisibility());
        // Test 2 is paid and no package covers the course.
        assertEquals(View.VISIBLE, row(tests, 1).findViewById(R.id.iv_lock).getVisibility());

        // The info icon opens a dialog with the test's description, and does not open the test.
        row(tests, 0).findViewById(R.id.rl_info).performClick();
        assertEquals("Pedagogy and mathematics, 3 questions",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc)));
        // A completed test opens its result.
        first.findViewById(R.id.linear_main).performClick();
        waitForDestination(R.id.rankersAnalysisFragment);
    }

    @Test
    public void testOpensOnlyFromItsExamDate() throws Exception {
        synchronized (server.data()) {
            // Moving test 1's exam time forward makes its row show the date card. Tapping the row
            // then only shows a toast and stays on the list.
            server.data().getAsJsonArray("tests").get(0).getAsJsonObject().addProperty("exam_time", "2099-03-07 09:00:00");
        }
        View first = row(openTests(0), 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.card_date).getVisibility());
        assertEquals("07 Mar", text(first.findViewById(R.id.tv_exam_date)));
        first.findViewById(R.id.linear_main).performClick();
        assertEquals("Dear user, this test will be available from 2099-03-07 09:00:00", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.testSeriesFragment, destination());
    }

    @Test
    public void startingATestFetchesItsQuestionsAndStoresThem() throws Exception {
        row(openTests(0), 0).findViewById(R.id.linear_main).performClick();
        waitForDestination(R.id.testDetailsFragment);
        assertEquals("TET Mock Test 1", text(view(R.id.txt_testname)));
        assertEquals("3 MCQs ", text(view(R.id.txt_qdesc)));

        start();
        // The start both stores all three questions locally and records an attempt on the server
        // with status inprogress. The timer starts at 20 minutes.
        assertEquals(3, stored("1").size());
        assertEquals("inprogress", serverRows("test_attempts", "user_id", "1").get(0).getAsJsonObject()
                .get("exam_status").getAsString());
        assertEquals("3", text(view(R.id.questions_count_end)));
        assertEquals("00:20:00", text(view(R.id.txt_timer)));
    }

    @Test
    public void answersAndMarksAreSavedAndShownInTheSheets() throws Exception {
        RecyclerView questions = startTestOne();
        choose(questions, 0, 1);
        waitFor(() -> "B".equals(stored("1").get(0).getUsersAnswer()));
        // Choosing an option saves both the letter and the option's id in the local row.
        assertEquals("11012", stored("1").get(0).getOption_id());
        assertEquals("Next", text(view(R.id.skip_but)));

        row(questions, 0).findViewById(R.id.ll_guess).performClick();
        row(questions, 0).findViewById(R.id.linear_review).performClick();
        waitFor(() -> stored("1").get(0).isMarkedAsGuessed() && stored("1").get(0).isMarkedForReview());
        // A guessed answer can't be changed until it is unmarked.
        choose(questions, 0, 2);
        assertEquals("Kindly uncheck Guessed", ShadowToast.getTextOfLatestToast());
        row(questions, 0).findViewById(R.id.ll_guess).performClick();
        // Tapping the chosen option clears it.
        choose(questions, 0, 1);
        waitFor(() -> stored("1").get(0).getUsersAnswer() == null && !stored("1").get(0).isMarkedAsGuessed());
        assertEquals("Skip", text(view(R.id.skip_but)));
        row(questions, 1).findViewById(R.id.ll_guess).performClick();
        // Marking an unanswered question as guessed is refused with a toast.
        assertEquals("Select answer", ShadowToast.getTextOfLatestToast());

        choose(questions, 0, 0);
        click(R.id.menu_img);
        RecyclerView palette = ShadowDialog.getLatestDialog().findViewById(R.id.rview_questions_list);
        assertEquals(3, palette.getAdapter().getItemCount());
        // The review mark stays; the answered number is marked too.
        assertEquals(View.VISIBLE, row(palette, 0).findViewById(R.id.ic_review).getVisibility());
        // Tapping number 3 in the palette jumps the attempt to question 3.
        row(palette, 2).findViewById(R.id.questions_number_wise).performClick();
        idle();
        assertEquals("3", text(view(R.id.questions_count_start)));

        click(R.id.menu_img_list);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rview_questions_list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Submitting from the list dialog first warns about unanswered questions. Only question 1
        // is answered here, so 2 remain.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_test).performClick();
        assertEquals("You are yet to answer 2 questions.",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_notattemp)));
    }

    @Test
    public void submittedTestIsScoredRankedAndAnalysed() throws Exception {
        // Another user scored 2 - 0.5 = 1.5 (right, wrong, skipped).
        takeTestOne("2", "[{\"question_id\":\"1101\",\"answer\":\"B\",\"answer_status\":\"attempted\"},"
                + "{\"question_id\":\"1102\",\"answer\":\"A\",\"answer_status\":\"attempted\"}]");
        RecyclerView questions = startTestOne();
        choose(questions, 0, 1);
        choose(questions, 1, 1);
        row(questions, 1).findViewById(R.id.ll_guess).performClick();
        choose(questions, 2, 0);
        // The three answers and the guessed mark on question 2 are awaited in the local table
        // before moving on and submitting.
        waitFor(() -> stored("1").get(2).getUsersAnswer() != null && stored("1").get(1).isMarkedAsGuessed());
        // Three taps on card_next pass the three questions, and the last tap brings up the submit
        // dialog.
        click(R.id.card_next);
        click(R.id.card_next);
        click(R.id.card_next);
        submitFromDialog();

        JsonObject attempt = serverRows("test_attempts", "user_id", "1").get(0).getAsJsonObject();
        // Right (+2), guessed right (+2), wrong (-0.5).
        assertEquals("3.5", attempt.get("marks").getAsString());
        assertEquals("guessed_correct", attempt.getAsJsonArray("answers").get(1).getAsJsonObject()
                .get("answer_status").getAsString());
        // After submission the local rows of the quiz are removed.
        waitFor(() -> stored("1").isEmpty());

        waitFor(() -> "3.5".equals(text(view(R.id.tv_secured_marks))));
        // With 3.5 against 1.5, user 1 ranks first of two. The second ranker row shows 1.5 with
        // the suffix " nd".
        assertEquals("1", text(view(R.id.txt_urrank)));
        assertEquals("2", text(view(R.id.txt_outofrank)));
        RecyclerView rankers = view(R.id.top_rankers_recycle_view);
        assertEquals(2, rankers.getAdapter().getItemCount());
        assertEquals("1.5", text(row(rankers, 1).findViewById(R.id.txt_urmarks)));
        assertEquals(" nd", text(row(rankers, 1).findViewById(R.id.txt_st)));

        click(R.id.go_to_analysis_but);
        waitForDestination(R.id.dataAnalysisFragment);
        assertEquals("3.5", text(view(R.id.tv_total_marks)));
        // One guessed correct answer out of three questions is 33.33%, and the trailing 2 matches
        // its +2 marks. With nothing skipped, the skipped share is 0%.
        assertEquals("1 (33.33%), 2", text(view(R.id.tv_guessed_correct)));
        waitFor(() -> "33.33%".equals(text(view(R.id.tv_correct_percentage))));
        assertEquals("33.33%", text(view(R.id.tv_guessed_percentage)));
        assertEquals("0%", text(view(R.id.tv_skipped_percentage)));
    }

    @Test
    public void testIsSubmittedWhenTimeRunsOut() throws Exception {
        RecyclerView questions = startTestOne();
        choose(questions, 0, 1);
        // Advancing the main looper's clock by the test's full 20 minutes submits the attempt with
        // no tap. The answered question 1 alone scores 2.
        ShadowLooper.idleMainLooper(20, TimeUnit.MINUTES);
        waitForDestination(R.id.rankersAnalysisFragment);
        assertEquals("2", serverRows("test_attempts", "user_id", "1").get(0).getAsJsonObject()
                .get("marks").getAsString());
    }

    @Test
    public void leftTestKeepsItsAnswersAndResumesWithTheTimeLeft() throws Exception {
        answerOneAndLeave(false);
        // After leaving, the attempt's start is moved 5 minutes back, so reopening resumes with
        // roughly 15 minutes on the timer.
        startedMinutesAgo(5);
        reopenTestOne();
        start();
        assertTrue(text(view(R.id.txt_timer)).startsWith("00:15"));
        // Question 1 is still answered after resuming, so the button reads Next, while question 2
        // stays unanswered.
        assertEquals("Next", text(view(R.id.skip_but)));
        assertNull(stored("1").get(1).getUsersAnswer());
    }

    @Test
    public void leftTestWhoseTimeRanOutIsSubmittedWithItsAnswers() throws Exception {
        answerOneAndLeave(true);
        // A start 25 minutes back exceeds the 20 minutes allowed. Reopening then shows a dialog
        // whose OK submits the saved answers and returns to the tests.
        startedMinutesAgo(25);
        reopenTestOne();
        ShadowDialog.getLatestDialog().findViewById(R.id.frmOk).performClick();
        waitForDestination(R.id.testSeriesFragment);
        JsonObject attempt = serverRows("test_attempts", "user_id", "1").get(0).getAsJsonObject();
        assertEquals("completed", attempt.get("exam_status").getAsString());
        assertEquals("2", attempt.get("marks").getAsString());
        // The saved guessed B for question 1 is scored as guessed_correct for 2 marks.
        assertEquals("guessed_correct", attempt.getAsJsonArray("answers").get(0).getAsJsonObject()
                .get("answer_status").getAsString());
    }

    @Test
    public void categoryPagesAreKeptAcrossRecreationAndBack() throws Exception {
        openTests(0);
        int count = pages().size();
        // The activity is recreated, and the field is reassigned so later lookups use the new
        // instance instead of the destroyed one.
        controller.recreate();
        activity = controller.get();
        waitForDestination(R.id.testSeriesFragment);
        idle();
        assertEquals(count, pages().size());
        // The page count is compared after recreation and again after returning from the paid
        // test's subscription screen.
        row(shownTests(0), 1).findViewById(R.id.linear_main).performClick();
        waitForDestination(R.id.subscriptionFragment);
        activity.onBackPressed();
        waitForDestination(R.id.testSeriesFragment);
        idle();
        assertEquals(count, pages().size());
    }

    @Test
    public void paidTestOpensSubscriptionsWithoutACoveringPackage() throws Exception {
        row(openTests(0), 1).findViewById(R.id.linear_main).performClick();
        waitForDestination(R.id.subscriptionFragment);
    }

    @Test
    public void paidTestOpensSubscriptionsOnceThePackageExpired() throws Exception {
        // A package that ends before today counts as expired, so the paid test still leads to
        // subscriptions.
        addSubscription("2020-01-01");
        row(openTests(0), 1).findViewById(R.id.linear_main).performClick();
        waitForDestination(R.id.subscriptionFragment);
    }

    @Test
    public void paidTestOpensWhileThePackageLasts() throws Exception {
        addSubscription("2099-12-31");
        RecyclerView tests = openTests(0);
        // With a package lasting past today, the paid test shows the premium icon and opens its
        // details.
        assertEquals(View.VISIBLE, row(tests, 1).findViewById(R.id.iv_primium).getVisibility());
        row(tests, 1).findViewById(R.id.linear_main).performClick();
        waitForDestination(R.id.testDetailsFragment);
        assertEquals("TET Mock Test 2", text(view(R.id.txt_testname)));
    }

    @Test
    public void paidSuggestedTestOpensSubscriptionsFromHome() throws Exception {
        launchWithCourse();
        // In the home list rview_test, row 1 is the paid test and row 0 is a free test.
        row(view(R.id.rview_test), 1).findViewById(R.id.ll_item).performClick();
        waitForDestination(R.id.subscriptionFragment);
    }

    @Test
    public void suggestedTestOpensFromHomeAndLeavingItReturnsHome() throws Exception {
        launchWithCourse();
        row(view(R.id.rview_test), 0).findViewById(R.id.ll_item).performClick();
        waitForDestination(R.id.testDetailsFragment);
        start();
        // Leaving an attempt that was opened from home returns to the dashboard, not to the
        // categories.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_test).performClick();
        waitForDestination(R.id.navigation_dashboard);
    }
}
