/*
 * Robolectric tests of the bookmark and review screens, driven by taps on real views, checked
 * against both the screens and the rows the server stores. Bookmarks are written straight into the
 * shared server data under its lock. A submitted attempt is created by posting to the server's own
 * endpoints. Each test then navigates from home through the same sequence of screens a user would.
 * The helpers give lists a frame to lay out their rows before a row is read or clicked, because a
 * RecyclerView creates no view holder until it has laid out.
 */
package com.elromex.education.modules.core.testseries;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.AppTestBase;
import com.elromex.education.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The bookmarks area from the home tile, the bookmarked questions' details with their bookmark
 * and report, the image zoom, and the review of a submitted test.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewAndBookmarksTest extends AppTestBase {

    /** Stores a bookmark of user "1" in the server's state, as the bookmark endpoints do. */
    private void bookmark(String list, String... keysAndValues) {
        // The id is one more than the list's current size, or "1" for a list not yet present; for
        // example, with two rows already stored, the new row gets id "3". The size is read before
        // the lock below is taken.
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(server.data().has(list) ? server.data().getAsJsonArray(list).size() + 1 : 1));
        row.addProperty("user_id", "1");
        // The varargs are read as key, value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException when the last key has no value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The list array is created and the row appended under the data object's lock, so the
        // check for the list and the add happen as one step relative to other holders of that
        // lock.
        synchronized (server.data()) {
            if (!server.data().has(list)) {
                server.data().add(list, new JsonArray());
            }
            server.data().getAsJsonArray(list).add(row);
        }
    }

    /** The resource the view's background was made from. */
    private int background(int id) {
        // Compares drawables by the resource id Robolectric's shadow recorded when the drawable
        // was inflated. Two drawables that look alike still differ here if they came from
        // different resources.
        return Shadows.shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Lets the main looper's clock run on to the next frame, so that lists lay out their rows. */
    private boolean nextFrame() {
        // Each call moves the main looper's clock 16 ms forward and runs whatever falls due. The
        // constant true lets this lead an && chain in a waitFor condition, so every evaluation of
        // that condition advances one frame before it checks the list.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        return true;
    }

    /** Waits for the list's row and clicks the view with the id inside it (the row itself for -1). */
    private void clickRow(int listId, int position, int childId) throws Exception {
        RecyclerView list = view(listId);
        // Waits for three things: a layout pass, a visible list, and a bound holder at the
        // position. findViewHolderForAdapterPosition returns null until the row has been laid out.
        waitFor(() -> nextFrame() && list.getVisibility() == View.VISIBLE && list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == -1 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    private String rowText(int listId, int position, int childId) throws Exception {
        RecyclerView list = view(listId);
        // Unlike clickRow, this does not require the list to be visible; a laid-out holder at the
        // position is enough.
        waitFor(() -> nextFrame() && list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId)).getText().toString();
    }

    /** Home, then the bookmarks tile. */
    private void openBookmarks() throws Exception {
        launchWithCourse();
        // The bookmarks tile is the row at adapter position 2 of the home list rview_items2.
        clickRow(R.id.rview_items2, 2, -1);
        waitForDestination(R.id.bookMarkedCategory);
    }

    @Test
    public void bookmarksFromHomeTileListGroupsAndQuestionsAndUnbookmark() throws Exception {
        // Two qbank bookmarks and one test bookmark, so the qbank topic starts with a count of 2
        // and the test entry with 1.
        bookmark("qbank_bookmarks", "question_unique_id", "QUE101");
        bookmark("qbank_bookmarks", "question_unique_id", "QUE103");
        bookmark("test_bookmarks", "quiz_id", "1", "question_id", "1102");
        openBookmarks();

        click(R.id.ll_qbank);
        waitForDestination(R.id.bookMarkedTopics);
        assertEquals("Child Development and Pedagogy(2)", rowText(R.id.rview_topics, 0, R.id.tvTittle));
        clickRow(R.id.rview_topics, 0, -1);
        waitForDestination(R.id.bookMarkedQuestionsFragment);
        assertEquals("Piaget Basics", rowText(R.id.rview_bookmarked, 0, R.id.tv_topic_name));
        assertEquals("Which stage comes first in Piaget's theory?", rowText(R.id.rview_bookmarked, 0, R.id.tv_question_html));

        // Unbookmarking QUE101 from the list removes only its server row and leaves QUE103 in
        // place.
        clickRow(R.id.rview_bookmarked, 0, R.id.ll_bookmark);
        waitFor(() -> "Unbookmarked successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, serverRows("qbank_bookmarks", "question_unique_id", "QUE101").size());
        assertEquals(1, serverRows("qbank_bookmarks", "question_unique_id", "QUE103").size());

        activity.onBackPressed();
        waitForDestination(R.id.bookMarkedTopics);
        // Back on the topics, the title is awaited rather than asserted, because the count drops
        // from (2) to (1) only after the list reloads.
        waitFor(() -> "Child Development and Pedagogy(1)".equals(rowText(R.id.rview_topics, 0, R.id.tvTittle)));
        click(R.id.ll_test);
        waitFor(() -> "TET Mock Test 1(1)".equals(rowText(R.id.rview_topics, 0, R.id.tvTittle)));
        clickRow(R.id.rview_topics, 0, -1);
        waitForDestination(R.id.bookMarkedQuestionsFragment);
        assertEquals("What is 25% of 240?", rowText(R.id.rview_bookmarked, 0, R.id.tv_question_html));
    }

    @Test
    public void bookmarkedQbankQuestionDetailsBookmarkAndReport() throws Exception {
        bookmark("qbank_bookmarks", "question_unique_id", "QUE102");
        openBookmarks();
        click(R.id.ll_qbank);
        clickRow(R.id.rview_topics, 0, -1);
        // Clicking test_review_lay_out inside the row opens the details screen, not the row's
        // bookmark.
        clickRow(R.id.rview_bookmarked, 0, R.id.test_review_lay_out);
        waitForDestination(R.id.bookmarkedQuestionDetailsFragment);
        waitFor(() -> "QUE102".equals(text(R.id.tv_question_id)));
        assertEquals("Object permanence develops in which stage?", text(R.id.qus_text_html));
        assertEquals("You didn't submit this question", text(R.id.txt_qusstionstatus));
        assertEquals("EXIT", text(R.id.next_but));

        // The first tap removes the server row and switches the icon to bookmark_new_icon1; the
        // second tap restores both. Each server check runs only after the icon has changed.
        click(R.id.iv_bookmark);
        waitFor(() -> background(R.id.iv_bookmark) == R.drawable.bookmark_new_icon1);
        assertEquals(0, serverRows("qbank_bookmarks", "question_unique_id", "QUE102").size());
        click(R.id.iv_bookmark);
        waitFor(() -> background(R.id.iv_bookmark) == R.drawable.bookmark_new);
        assertEquals(1, serverRows("qbank_bookmarks", "question_unique_id", "QUE102").size());

        click(R.id.report_error);
        // The report dialog is read from Robolectric's record of the latest dialog, so it must be
        // the last one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.cb1)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.cb4)).setChecked(true);
        dialog.findViewById(R.id.report_submit_but).performClick();
        waitFor(() -> !dialog.isShowing());
        // The report is stored under question_id "102", not under the unique id "QUE102". It
        // carries the ticked reasons as a bracketed list, in checkbox order, together with the
        // topic id.
        JsonObject report = serverRows("question_reports", "question_id", "102").get(0).getAsJsonObject();
        assertEquals("[Question is not appropriate, Reference is not appropriate]", report.get("report").getAsString());
        assertEquals("1", report.get("qbank_topic_id").getAsString());
    }

    @Test
    public void bookmarkedQbankDetailsPageAcrossTopicsWithEachQuestionsTopic() throws Exception {
        // Both in subject 1: question 101 in topic 1, question 201 in topic 2.
        bookmark("qbank_bookmarks", "question_unique_id", "QUE101");
        // The unique id of the second bookmark is read from the server data itself: the first
        // question of the topic at index 1.
        String second = serverRowsOfTopic2FirstQuestion();
        bookmark("qbank_bookmarks", "question_unique_id", second);
        openBookmarks();
        click(R.id.ll_qbank);
        clickRow(R.id.rview_topics, 0, -1);
        clickRow(R.id.rview_bookmarked, 0, R.id.tv_question_html);
        waitFor(() -> "QUE101".equals(text(R.id.tv_question_id)));

        click(R.id.next_but);
        // Next crosses from the topic of QUE101 to the next topic's question, and the counter
        // moves to 2.
        waitFor(() -> second.equals(text(R.id.tv_question_id)));
        assertEquals("2", text(R.id.questions_count_start));
    }

    private String serverRowsOfTopic2FirstQuestion() {
        // Reads nested arrays of the shared data under the same lock the bookmark helper uses. An
        // index beyond the stored topics or questions throws.
        synchronized (server.data()) {
            return server.data().getAsJsonArray("qbank_topics").get(1).getAsJsonObject().getAsJsonArray("questions")
                    .get(0).getAsJsonObject().get("question_unique_id").getAsString();
        }
    }

    /** Opens the details of user "1"'s bookmarked questions of test 1 from the bookmarks area. */
    private void openTestBookmarkDetails(int position) throws Exception {
        openBookmarks();
        // This opens ll_test_series, then the first topic row, then the bookmarked row at the
        // given adapter position.
        click(R.id.ll_test_series);
        waitForDestination(R.id.bookMarkedTopics);
        clickRow(R.id.rview_topics, 0, -1);
        clickRow(R.id.rview_bookmarked, position, R.id.test_review_lay_out);
        waitForDestination(R.id.testBookmarkedQuestionDetailsFragment);
    }

    @Test
    public void bookmarkedTestQuestionDetailsAndUnbookmark() throws Exception {
        bookmark("test_bookmarks", "quiz_id", "1", "question_id", "1101");
        openTestBookmarkDetails(0);
        waitFor(() -> "QUET-1101".equals(text(R.id.tv_question_id)));
        assertEquals("Who proposed the zone of proximal development?", text(R.id.qus_text_html));
        assertEquals("You skipped this question", text(R.id.txt_qusstionstatus));

        click(R.id.ll_bookmark);
        waitFor(() -> "Unbookmarked successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, serverRows("test_bookmarks", "question_id", "1101").size());
    }

    @Test
    public void tappingQuestionImageZoomsItAndOptionImageOpensZoomScreenAndBack() throws Exception {
        bookmark("test_bookmarks", "quiz_id", "1", "question_id", "1101");
        bookmark("test_bookmarks", "quiz_id", "1", "question_id", "1103");
        // The first detail shown is 1101. Next moves to 1103, whose question image is the visible
        // one.
        openTestBookmarkDetails(0);
        waitFor(() -> "QUET-1101".equals(text(R.id.tv_question_id)));
        click(R.id.next_but);
        waitFor(() -> "QUET-1103".equals(text(R.id.tv_question_id)));
        assertEquals(View.VISIBLE, view(R.id.iv_question).getVisibility());

        // Tapping the question image shows a zoom dialog in place. Dismissing it keeps the details
        // screen at the same question.
        click(R.id.iv_question);
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertTrue(zoom.findViewById(R.id.file_thumbnail) != null);
        zoom.dismiss();

        // The option image in row 2 goes to a separate zoom destination instead. Its image URL
        // travels as the "imageURL" navigation argument.
        clickRow(R.id.rv_options, 2, R.id.iv_opt);
        waitForDestination(R.id.imageZoomFragment);
        assertTrue(nav().getCurrentBackStackEntry().getArguments().getString("imageURL").endsWith("uploads/tests/lcm_12.png"));
        assertTrue(view(R.id.file_thumbnail) != null);

        // Back on the details, the same question and counter as before the zoom.
        activity.onBackPressed();
        waitForDestination(R.id.testBookmarkedQuestionDetailsFragment);
        // After back, the details screen must still show the second of two bookmarked questions,
        // not the first.
        assertEquals("2", text(R.id.questions_count_start));
        assertEquals("2", text(R.id.questions_count_end));
        assertEquals("3", text(R.id.tv_q_no));
        assertEquals("QUET-1103", text(R.id.tv_question_id));
    }

    /** Posts to the replacement server as another client would. */
    private void post(String path, String body) throws Exception {
        // Opens a plain HTTP POST to the server's base URL joined with the path. No content type
        // is set.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the calling test right here.
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * User "1" has taken test 1 (Q1 right, Q2 wrong, Q3 skipped); opens its result from the test
     * list and goes to the review with the button or the bookmarked row.
     */
    private void openReviewFromResult(int button) throws Exception {
        // The JSON is left unclosed so that each post can either close it directly or append an
        // answers array first.
        String ids = "{\"user_id\":\"1\",\"course_id\":\"1\",\"category_id\":\"1\",\"quiz_id\":\"1\"";
        // The questions request is sent before the answers. Question 1103 gets no entry in
        // answers, so it counts as skipped.
        post("test_series_questions", ids + "}");
        post("submit_test_series_answers1", ids + ",\"answers\":[{\"question_id\":\"1101\",\"answer\":\"B\",\"answer_status\":\"attempted\"},"
                + "{\"question_id\":\"1102\",\"answer\":\"A\",\"answer_status\":\"attempted\"}]}");
        launchWithCourse();
        click(R.id.ll_tests);
        waitForDestination(R.id.testSeriesListForCategoryFragment);
        clickRow(R.id.rview_categories, 0, R.id.subject_linear1);
        waitForDestination(R.id.testSeriesFragment);
        // The first category's page of tests.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> !host.getChildFragmentManager().getFragments().isEmpty());
        RecyclerView tests = host.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rview_tests);
        waitFor(() -> tests.findViewHolderForAdapterPosition(0) != null);
        tests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_main).performClick();
        waitForDestination(R.id.rankersAnalysisFragment);
        // The button is clicked only once the bookmark count text has been filled in. This shows
        // the result has loaded.
        waitFor(() -> !text(R.id.tv_bookmarked).isEmpty());
        click(button);
        waitForDestination(R.id.testSeriesReviewsListFragment);
    }

    @Test
    public void reviewFromResultListsAllQuestionsAndFiltersByStatusOrBookmarks() throws Exception {
        openReviewFromResult(R.id.go_to_review_but);
        RecyclerView list = view(R.id.review_recyculerview);
        TabLayout tabs = view(R.id.tab);
        // The tabs are built when the server's list arrives, after any list the screen held before.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && tabs.getTabCount() == 1);
        assertEquals("Q1", rowText(R.id.review_recyculerview, 0, R.id.txt_qno));
        assertEquals("1-3", tabs.getTabAt(0).getText().toString());

        click(R.id.iv_filter);
        // The Wrong filter leaves one row, Q2. Its answer, A, was the only wrong one.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wrong).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Q2", rowText(R.id.review_recyculerview, 0, R.id.txt_qno));
        assertEquals("Wrong", text(R.id.tv_filter));

        // Bookmarking the filtered row reaches the server for that question.
        clickRow(R.id.review_recyculerview, 0, R.id.ll_bookmark);
        waitFor(() -> "Bookmarked successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, serverRows("test_bookmarks", "question_id", "1102").size());

        activity.onBackPressed();
        waitForDestination(R.id.rankersAnalysisFragment);
        // Back on the result, the bookmark count reads 1. Opening it shows the review in
        // BOOKMARKED mode, with the filter bar ll_filetr hidden.
        waitFor(() -> "1".equals(text(R.id.tv_bookmarked)));
        click(R.id.rl_bookmarked);
        waitForDestination(R.id.testSeriesReviewsListFragment);
        RecyclerView bookmarked = view(R.id.review_recyculerview);
        waitFor(() -> "BOOKMARKED".equals(text(R.id.tv_filter)) && bookmarked.getAdapter().getItemCount() == 1);
        assertEquals("Q2", rowText(R.id.review_recyculerview, 0, R.id.txt_qno));
        assertEquals(View.GONE, view(R.id.ll_filetr).getVisibility());
    }

    @Test
    public void bookmarkFromReviewListAndUnbookmarkFromDetailsListFollowsServer() throws Exception {
        openReviewFromResult(R.id.go_to_review_but);
        clickRow(R.id.review_recyculerview, 0, R.id.ll_bookmark);
        waitFor(() -> "Bookmarked successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, serverRows("test_bookmarks", "question_id", "1101").size());

        clickRow(R.id.review_recyculerview, 0, R.id.grand_test_review_lay_out);
        waitForDestination(R.id.testSeriesQuestionDetailsFragment);
        waitFor(() -> "QUET-1101".equals(text(R.id.tv_question_id)));
        // The details screen uses bookmark_new for bookmarked and bookmark_new_icon1 for not
        // bookmarked. The list row checked below uses bookmark_new_icon for the unbookmarked
        // state.
        assertEquals(R.drawable.bookmark_new, background(R.id.iv_bookmark));
        click(R.id.ll_bookmark);
        waitFor(() -> background(R.id.iv_bookmark) == R.drawable.bookmark_new_icon1);
        assertEquals(0, serverRows("test_bookmarks", "question_id", "1101").size());

        activity.onBackPressed();
        waitForDestination(R.id.testSeriesReviewsListFragment);
        // After back, the row's icon is polled until the list shows the question as no longer
        // bookmarked, matching the server.
        waitFor(() -> {
            RecyclerView list = view(R.id.review_recyculerview);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && Shadows.shadowOf(row.itemView.findViewById(R.id.img_bookmark).getBackground())
                    .getCreatedFromResId() == R.drawable.bookmark_new_icon;
        });
    }

    @Test
    public void solutionWithNextAndPreviousAndReportWithTickedReasons() throws Exception {
        openReviewFromResult(R.id.go_to_review_but);
        clickRow(R.id.review_recyculerview, 0, R.id.grand_test_review_lay_out);
        waitForDestination(R.id.testSeriesQuestionDetailsFragment);
        waitFor(() -> "QUET-1101".equals(text(R.id.tv_question_id)));
        assertEquals("You answered this question Correctly ", text(R.id.txt_qusstionstatus));
        assertEquals("Vygotsky described the zone of proximal development.", text(R.id.txt_explaination_html));
        // The option at row 1 was user 1's correct answer B and shows 100%; option A at row 0
        // shows 0%.
        assertEquals("100%", rowText(R.id.rv_options, 1, R.id.option_percentage));
        assertEquals("0%", rowText(R.id.rv_options, 0, R.id.option_percentage));
        // Previous is hidden on the first question, and on the last question Next reads EXIT.
        assertEquals(View.GONE, view(R.id.prev_but).getVisibility());

        click(R.id.next_but);
        waitFor(() -> "QUET-1102".equals(text(R.id.tv_question_id)));
        assertEquals("You answered this question Incorrectly", text(R.id.txt_qusstionstatus));
        assertEquals("2", text(R.id.questions_count_start));
        click(R.id.next_but);
        waitFor(() -> "QUET-1103".equals(text(R.id.tv_question_id)));
        assertEquals("You skipped this question", text(R.id.txt_qusstionstatus));
        assertEquals("EXIT", text(R.id.next_but));
        click(R.id.prev_but);
        waitFor(() -> "QUET-1102".equals(text(R.id.tv_question_id)));

        click(R.id.report_error);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with nothing ticked only shows a toast and leaves the dialog open, so the
        // same dialog is reused for the real submit.
        dialog.findViewById(R.id.report_submit_but).performClick();
        assertEquals("Please Select Any Report", ShadowToast.getTextOfLatestToast());
        ((CheckBox) dialog.findViewById(R.id.cb2)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.cb3)).setChecked(true);
        dialog.findViewById(R.id.report_submit_but).performClick();
        waitFor(() -> !dialog.isShowing());
        JsonObject report = serverRows("question_reports", "question_id", "1102").get(0).getAsJsonObject();
        // cb2 and cb3 become the stored reasons. The report is keyed by question_id 1102 and
        // carries quiz_id "1".
        assertEquals("[Options are not appropriate, Solution is not appropriate]", report.get("report").getAsString());
        assertEquals("1", report.get("quiz_id").getAsString());
    }
}
