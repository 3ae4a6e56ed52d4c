/*
 * Exercises the question bank through the real UI under Robolectric, checking screens, the fake
 * server's JSON tables and the Room rows of each topic. Helpers build on one another: openSubjects
 * and openSubject navigate, page selects a ViewPager tab and waits for its fragment's view, topic
 * reaches a row of the nested chapter and topic lists, and startTopicOne, answerAll and
 * rateAndSubmit run an attempt to the end. finishedAttempt and other direct edits change
 * server.data() while holding its lock, so tests can seed attempts, bookmarks, subscriptions or
 * topic types before the screens load them. settle moves the main looper's clock on and is called
 * inside waits so layouts and item animations complete between checks.
 */
package com.elromex.education.modules.core.qbank;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elromex.education.AppTestBase;
import com.elromex.education.MainActivity;
import com.elromex.education.PlatoApplication;
import com.elromex.education.R;
import com.elromex.education.modules.core.dashboard.ui.DashBoardFragment;
import com.elromex.education.modules.core.qbank.model.QBankQuestionModel;
import com.elromex.education.modules.core.qbank.ui.NotesFragmentArgs;
import com.elromex.education.modules.core.qbank.ui.adapters.ViewPagerQBankAdapterAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The question bank: subjects, a subject's topic tabs, the subscription lock, topic details,
 * attempting and submitting a topic, its analysis, and the review of its answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QBankTest extends AppTestBase {

    /** Topic 1's answer keys, questions 101 to 103. */
    private static final String[] KEYS = {"B", "A", "C"};

    /** The main looper's clock moved on, so that layouts and item animations finish. */
    private void settle() {
        // Moving the clock on by 500 ms runs delayed posts and item animations that idle() alone
        // would leave pending.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private View row(RecyclerView list, int position) throws Exception {
        // Settling inside each poll gives the list a layout pass before the next check; a missing
        // adapter means the list has not loaded.
        waitFor(() -> {
            settle();
            return list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Dialog dialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Stores user 1's submitted attempt at topic 1 with these letters for its three questions. */
    private void finishedAttempt(String... letters) {
        // Expects at most three letters, one per entry of KEYS; each answer's status compares its
        // letter with that key, so ("B", "A", "A") gives correct, correct, wrong.
        JsonArray answers = new JsonArray();
        for (int i = 0; i < letters.length; i++) {
            JsonObject answer = new JsonObject();
            // Question ids follow from the position: 101, 102, 103.
            answer.addProperty("question_id", String.valueOf(101 + i));
            answer.addProperty("answer", letters[i]);
            answer.addProperty("answer_status", KEYS[i].equals(letters[i]) ? "correct" : "wrong");
            answers.add(answer);
        }
        JsonObject attempt = new JsonObject();
        attempt.addProperty("user_id", "1");
        attempt.addProperty("qbank_topic_id", "1");
        attempt.addProperty("quiz_status", "finished");
        attempt.addProperty("topic_completed_date", "2024-03-01");
        // answers_count is stored as a string, matching how tests read it back.
        attempt.addProperty("answers_count", String.valueOf(letters.length));
        attempt.add("answers", answers);
        // Every edit of server.data() in these tests holds its lock.
        synchronized (server.data()) {
            server.data().getAsJsonArray("qbank_attempts").add(attempt);
        }
    }

    private void openSubjects() throws Exception {
        launchWithCourse();
        click(R.id.ll_Qbank_see);
        waitForDestination(R.id.qbankSubjectsFragment);
    }

    private void openSubject(int position) throws Exception {
        row(view(R.id.subject_qbank_recycle_view), position).performClick();
        waitForDestination(R.id.qbankChaptersMainFragment);
    }

    /** The tab's page once the subject's chapters have loaded. */
    private View page(int tab) throws Exception {
        // The nav host's primary navigation fragment is the screen now shown, the subject's
        // chapters screen whose view holds the pager.
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> main.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        ViewPager pager = main.getView().findViewById(R.id.pager);
        // Changing the tab and settling lets the pager create that tab's fragment; the adapter
        // registers it only once created, so both it and its view are awaited.
        pager.setCurrentItem(tab);
        settle();
        ViewPagerQBankAdapterAdapter adapter = (ViewPagerQBankAdapterAdapter) pager.getAdapter();
        waitFor(() -> adapter.getRegisteredFragment(tab) != null && adapter.getRegisteredFragment(tab).getView() != null);
        return adapter.getRegisteredFragment(tab).getView();
    }

    private View topic(View page, int chapter, int topic) throws Exception {
        RecyclerView chapters = page.findViewById(R.id.all_topics_fragment_recycle_view);
        // Each chapter row holds its own topic list, so the chapter row is found first, then the
        // topic row inside it.
        return row(row(chapters, chapter).findViewById(R.id.rview_topics), topic);
    }

    /** Opens topic 1 ("Piaget Basics") from the first subject and waits for its details. */
    private void openTopicOne() throws Exception {
        openSubjects();
        openSubject(0);
        topic(page(0), 0, 0).performClick();
        waitForDestination(R.id.qbankTopicDetailsFragment);
        waitFor(() -> view(R.id.progress_bar).getVisibility() == View.GONE);
    }

    private void startTopicOne() throws Exception {
        openTopicOne();
        click(R.id.solve_now_but);
        waitForDestination(R.id.QBankAttemptFragment);
    }

    private void answer(int question, int option) throws Exception {
        RecyclerView questions = view(R.id.rview_qbank);
        // Option rows live in the question page's own recyclerView.
        row(row(questions, question).findViewById(R.id.recyclerView), option).performClick();
        settle();
    }

    /** Answers topic 1's questions with these option indexes and goes on to the rating screen. */
    private void answerAll(int... options) throws Exception {
        // Each question is answered and then Next pressed; Next on the last question leads to the
        // rating screen.
        for (int i = 0; i < options.length; i++) {
            answer(i, options[i]);
            click(R.id.next_but);
        }
        waitForDestination(R.id.QBankTestFinishedFragment);
    }

    private void rateAndSubmit(float rating) throws Exception {
        ((RatingBar) view(R.id.rb_rating)).setRating(rating);
        click(R.id.topic_finished_submit_but);
    }

    /** The question rows Room holds for the topic, read off the main thread as Room requires. */
    private List<QBankQuestionModel> stored(String topicId) throws Exception {
        // The read runs on a new thread; join waits for it and makes the value set in the
        // AtomicReference visible to the test thread.
        AtomicReference<List<QBankQuestionModel>> rows = new AtomicReference<>();
        Thread reader = new Thread(() -> rows.set(PlatoApplication.getDatabase().qbankQuestionDao().loadAllByQuizId(topicId)));
        reader.start();
        reader.join();
        return rows.get();
    }

    private JsonObject serverAttempt() {
        JsonArray attempts = serverRows("qbank_attempts", "user_id", "1");
        // Null when user 1 has no attempt yet; otherwise the first row is taken.
        return attempts.size() == 0 ? null : attempts.get(0).getAsJsonObject();
    }

    private int color(int id) {
        return ContextCompat.getColor(activity, id);
    }

    @Test
    public void subjectsShowCompletedModulesAndFilterByName() throws Exception {
        // One finished topic out of the subject's two gives "1 / 2 Modules" and a progress bar at
        // 1 of 2.
        finishedAttempt("B", "A", "C");
        openSubjects();
        RecyclerView subjects = view(R.id.subject_qbank_recycle_view);
        View first = row(subjects, 0);

        assertEquals(2, subjects.getAdapter().getItemCount());
        assertEquals("Child Development and Pedagogy", text(first, R.id.sub_name1));
        assertEquals("1 / 2 Modules", text(first, R.id.tv_progress_modules1));
        ProgressBar progress = first.findViewById(R.id.qb_progressbar1);
        assertEquals(2, progress.getMax());
        assertEquals(1, progress.getProgress());

        click(R.id.search_img);
        // The search ignores case: "MATH" keeps only Mathematics.
        type(R.id.et_search, "MATH");
        waitFor(() -> subjects.getAdapter().getItemCount() == 1);
        assertEquals("Mathematics", text(row(subjects, 0), R.id.sub_name1));
    }

    @Test
    public void topicTabsShowLoadedChaptersByStatusAndFilterListsTheTabsChapters() throws Exception {
        finishedAttempt("B", "A", "C");
        openSubjects();
        openSubject(0);

        View all = page(0);
        assertEquals("2 Chapters", text(all, R.id.chapters_count));
        assertEquals("Piaget Basics", text(topic(all, 0, 0), R.id.topic_text));
        // Topic 1 lists its three questions as "3 MCQs".
        assertEquals("3 MCQs", text(topic(all, 0, 0), R.id.questions_count));

        View completed = page(1);
        RecyclerView chapters = completed.findViewById(R.id.all_topics_fragment_recycle_view);
        // On the Completed tab, chapter 0's topic is shown and chapter 1's hidden, since only
        // topic 1 was finished.
        assertEquals(View.VISIBLE, row(chapters, 0).findViewById(R.id.ll_topic).getVisibility());
        assertEquals(View.GONE, row(chapters, 1).findViewById(R.id.ll_topic).getVisibility());

        click(R.id.ll_filter);
        RecyclerView filtered = dialog().findViewById(R.id.rview_chapters);
        // The filter dialog lists only chapters with topics on the current tab: one on Completed,
        // both after reopening on the first tab.
        assertEquals(1, filtered.getAdapter().getItemCount());
        assertEquals("Theories of Learning", text(row(filtered, 0), R.id.tv_chapter));
        assertEquals("1 Modules", text(row(filtered, 0), R.id.tv_module_count));

        // Opened again, the subject shows its first tab, and the filter follows that tab.
        dialog().dismiss();
        activity.onBackPressed();
        waitForDestination(R.id.qbankSubjectsFragment);
        openSubject(0);
        page(0);
        click(R.id.ll_filter);
        assertEquals(2, ((RecyclerView) dialog().findViewById(R.id.rview_chapters)).getAdapter().getItemCount());
    }

    @Test
    public void paidTopicOpensSubscriptionsAndFreeTopicItsDetails() throws Exception {
        openSubjects();
        openSubject(0);
        // The topic in chapter 1 is paid, so with no subscription it opens the subscription
        // screen.
        topic(page(0), 1, 0).performClick();
        waitForDestination(R.id.subscriptionFragment);

        activity.onBackPressed();
        waitForDestination(R.id.qbankChaptersMainFragment);
        topic(page(0), 0, 0).performClick();
        waitForDestination(R.id.qbankTopicDetailsFragment);
    }

    @Test
    public void subscriptionOpensPaidTopicOnlyUntilItExpires() throws Exception {
        // The first expiry date leaves the paid topic locked; after the server's expiry is moved
        // later, reopening the topic gets through.
        addSubscription("2020-01-01");
        openSubjects();
        openSubject(0);
        topic(page(0), 1, 0).performClick();
        waitForDestination(R.id.subscriptionFragment);

        synchronized (server.data()) {
            server.data().getAsJsonArray("subscriptions").get(0).getAsJsonObject().addProperty("expiry_date", "2099-12-31");
        }
        activity.onBackPressed();
        waitForDestination(R.id.qbankChaptersMainFragment);
        topic(page(0), 1, 0).performClick();
        waitForDestination(R.id.qbankTopicDetailsFragment);
    }

    @Test
    public void homeSuggestionsOpenTopicsThroughTheLock() throws Exception {
        launchWithCourse();
        RecyclerView suggested = view(R.id.rview_Qbank);
        // The second suggestion is locked and opens subscriptions; after a refresh the first opens
        // the details of Piaget Basics.
        row(suggested, 1).findViewById(R.id.ll_item).performClick();
        waitForDestination(R.id.subscriptionFragment);

        activity.onBackPressed();
        waitForDestination(R.id.navigation_dashboard);
        // The home draws its data once; a refresh draws it again.
        ((DashBoardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()).onRefresh();
        waitFor(() -> view(R.id.content_ll).getVisibility() == View.VISIBLE);
        row(view(R.id.rview_Qbank), 0).findViewById(R.id.ll_item).performClick();
        waitForDestination(R.id.qbankTopicDetailsFragment);
        waitFor(() -> "Piaget Basics".equals(text(activity.getWindow().getDecorView(), R.id.tv_title)));
    }

    /** Sets the quiz type of topic 6, the notes topic without questions. */
    private void setNotesTopicType(String type) {
        synchronized (server.data()) {
            // Index 5 of qbank_topics is topic 6.
            server.data().getAsJsonArray("qbank_topics").get(5).getAsJsonObject().addProperty("quiz_type", type);
        }
    }

    @Test
    public void topicWithoutQuestionsOpensItsNotesUnlessItIsLocked() throws Exception {
        // The type is set before launch, so the first load sees the topic as paid.
        setNotesTopicType("paid");
        launchSignedIn();
        pickCourse(1);
        click(R.id.ll_Qbank_see);
        waitForDestination(R.id.qbankSubjectsFragment);
        openSubject(0);
        topic(page(0), 0, 1).performClick();
        waitForDestination(R.id.subscriptionFragment);

        setNotesTopicType("free");
        activity.onBackPressed();
        waitForDestination(R.id.qbankChaptersMainFragment);
        topic(page(0), 0, 1).performClick();
        waitForDestination(R.id.notesFragment);

        // The notes screen receives the server's base URL followed by the PDF's upload path.
        assertEquals(server.baseUrl() + "uploads/notes/rights.pdf",
                NotesFragmentArgs.fromBundle(nav().getCurrentBackStackEntry().getArguments()).getPdfPath());
        // The PDF stand-in read the document from the server and reported its first render.
        waitFor(() -> view(R.id.ll_progress).getVisibility() == View.GONE);
        // pageCount is read by reflection; the document has two pages.
        assertEquals(2, (int) ReflectionHelpers.getField(view(R.id.pdfView), "pageCount"));
    }

    @Test
    public void startingStoresTheQuestionsInRoomAndContinuingReadsThemFromThere() throws Exception {
        openTopicOne();
        assertEquals("Piaget Basics", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("3 Questions", text(activity.getWindow().getDecorView(), R.id.tv_count));
        assertEquals("Solve now", text(activity.getWindow().getDecorView(), R.id.solve_now_but));

        click(R.id.solve_now_but);
        waitForDestination(R.id.QBankAttemptFragment);
        // Starting stores all three questions in Room and records a server attempt whose status is
        // "pasued".
        assertEquals(3, stored("1").size());
        assertEquals("pasued", serverAttempt().get("quiz_status").getAsString());
        answer(0, 1);
        click(R.id.next_but);
        answer(1, 0);
        click(R.id.next_but);
        waitFor(() -> "A".equals(stored("1").get(1).getUsersAnswer()));

        // Leaving keeps the stored rows; the server's questions are gone, so a second start can
        // only come from Room.
        activity.onBackPressed();
        dialog().findViewById(R.id.exit_topic_name_text).performClick();
        waitForDestination(R.id.qbankTopicDetailsFragment);
        synchronized (server.data()) {
            // Emptying the topic's questions on the server means the second start can show three
            // questions only from Room.
            server.data().getAsJsonArray("qbank_topics").get(0).getAsJsonObject().add("questions", new JsonArray());
        }
        waitFor(() -> "Continue".equals(text(activity.getWindow().getDecorView(), R.id.solve_now_but)));
        click(R.id.solve_now_but);
        waitForDestination(R.id.QBankAttemptFragment);
        assertEquals(3, ((RecyclerView) view(R.id.rview_qbank)).getAdapter().getItemCount());
        // It resumes at the first unanswered question, the last one.
        assertEquals(View.VISIBLE, view(R.id.prevoius_but).getVisibility());
        assertEquals("Submit", text(activity.getWindow().getDecorView(), R.id.next_but));
    }

    @Test
    public void attemptIsRestoredWithItsOptionsAfterTheProcessIsKilled() throws Exception {
        startTopicOne();
        // The saved state is written to and read back from a Parcel, as happens when the process
        // is killed, before the old activity is destroyed and a new one built with the restored
        // Bundle.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup(restored);
        activity = controller.get();
        waitForDestination(R.id.QBankAttemptFragment);
        answer(0, 1);
        click(R.id.next_but);
        waitFor(() -> "B".equals(stored("1").get(0).getUsersAnswer()));
    }

    @Test
    public void attemptNeedsAnAnswerColoursTheNumbersAndReachesTheServerForBookmarksAndReports() throws Exception {
        startTopicOne();
        // A touch that only goes down, as when a scroll starts on the option, picks nothing.
        View option = row(row(view(R.id.rview_qbank), 0).findViewById(R.id.recyclerView), 1).findViewById(R.id.test_option);
        // Only ACTION_DOWN is delivered, with no up event, so no option is chosen and Next still
        // toasts.
        Shadows.shadowOf(option).getOnTouchListener().onTouch(option, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        settle();
        click(R.id.next_but);
        assertEquals("Choose option", ShadowToast.getTextOfLatestToast());

        answer(0, 1);
        click(R.id.next_but);
        answer(1, 2);
        click(R.id.next_but);
        waitFor(() -> "C".equals(stored("1").get(1).getUsersAnswer()));
        assertEquals("B", stored("1").get(0).getUsersAnswer());
        assertNull(stored("1").get(2).getUsersAnswer());

        RecyclerView numbers = view(R.id.rview_q_no);
        // Number colours follow each question's state: text_green for the right answer, pink_red
        // for the wrong one, blue for the third, still unanswered.
        assertEquals(color(R.color.text_green), ((TextView) row(numbers, 0).findViewById(R.id.tv_question_number)).getCurrentTextColor());
        assertEquals(color(R.color.pink_red), ((TextView) row(numbers, 1).findViewById(R.id.tv_question_number)).getCurrentTextColor());
        assertEquals(color(R.color.blue), ((TextView) row(numbers, 2).findViewById(R.id.tv_question_number)).getCurrentTextColor());
        assertEquals("Submit", text(activity.getWindow().getDecorView(), R.id.next_but));

        View third = row(view(R.id.rview_qbank), 2);
        third.findViewById(R.id.ll_bookmark).performClick();
        waitFor(() -> serverRows("qbank_bookmarks", "user_id", "1").size() == 1);
        // Bookmarks are keyed on the server by the question's unique id, here QUE103.
        assertEquals("QUE103", serverRows("qbank_bookmarks", "user_id", "1").get(0).getAsJsonObject()
                .get("question_unique_id").getAsString());
        waitFor(() -> "true".equals(stored("1").get(2).getBookmark_status()));

        row(view(R.id.rview_qbank), 2).findViewById(R.id.report_error).performClick();
        Dialog report = dialog();
        ((CheckBox) report.findViewById(R.id.cb1)).setChecked(true);
        report.findViewById(R.id.report_submit_but).performClick();
        waitFor(() -> serverRows("question_reports", "user_id", "1").size() == 1);
        JsonObject stored = serverRows("question_reports", "user_id", "1").get(0).getAsJsonObject();
        assertEquals("[Question is not appropriate]", stored.get("report").getAsString());
        // cb1 is the "Question is not appropriate" reason, sent for question 103.
        assertEquals("103", stored.get("question_id").getAsString());
    }

    @Test
    public void highRatingSubmitsEveryAnswerScoredByTheServerAndClearsTheStoredRows() throws Exception {
        startTopicOne();
        // Options 1, 0, 0 give B, A, A: the first two match the keys and the third is marked
        // wrong.
        answerAll(1, 0, 0);
        rateAndSubmit(5f);
        waitForDestination(R.id.QBankFeedBackSubmttedFragment);

        JsonObject attempt = serverAttempt();
        assertEquals("finished", attempt.get("quiz_status").getAsString());
        assertEquals("3", attempt.get("answers_count").getAsString());
        // The rating reaches the server as a decimal string, "5.0".
        assertEquals("5.0", attempt.get("ratings").getAsString());
        assertEquals("wrong", attempt.getAsJsonArray("answers").get(2).getAsJsonObject().get("answer_status").getAsString());
        waitFor(() -> stored("1").isEmpty());
        // The submitted attempt is off the back stack.
        activity.onBackPressed();
        waitForDestination(R.id.qbankTopicDetailsFragment);
    }

    @Test
    public void lowRatingAsksForFeedbackBeforeSubmitting() throws Exception {
        startTopicOne();
        // A rating of 2 leads to the feedback screen; ratings of 4 and 5 in the other tests submit
        // directly.
        answerAll(1, 0, 2);
        rateAndSubmit(2f);
        waitForDestination(R.id.QBankTestFeedbackFragment);

        click(R.id.leave_feedback_submit_but);
        // A difficulty level must be chosen before feedback can be sent.
        assertEquals("Please select level of exam", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_very_hard);
        type(R.id.et_comment, "Too many stages");
        click(R.id.leave_feedback_submit_but);
        waitForDestination(R.id.QBankFeedBackSubmttedFragment);

        JsonObject attempt = serverAttempt();
        assertEquals("2.0", attempt.get("ratings").getAsString());
        // tv_very_hard is sent as the review "Very hard".
        assertEquals("Very hard", attempt.get("review").getAsString());
        assertEquals("Too many stages", attempt.get("feedback").getAsString());
    }

    @Test
    public void backFromRatingKeepsTheAttemptsQuestionsSoAResubmitSendsAllAnswers() throws Exception {
        startTopicOne();
        answerAll(1, 0, 2);
        // Back from the rating screen returns to the attempt with all three questions still
        // loaded, so Next on the last goes to rating again and the resubmit carries three answers.
        activity.onBackPressed();
        waitForDestination(R.id.QBankAttemptFragment);
        assertEquals(3, ((RecyclerView) view(R.id.rview_qbank)).getAdapter().getItemCount());

        click(R.id.next_but);
        waitForDestination(R.id.QBankTestFinishedFragment);
        rateAndSubmit(4f);
        waitForDestination(R.id.QBankFeedBackSubmttedFragment);
        assertEquals("3", serverAttempt().get("answers_count").getAsString());
    }

    @Test
    public void analysisShowsTheSubmittedResult() throws Exception {
        startTopicOne();
        answerAll(1, 0, 0);
        rateAndSubmit(5f);
        waitForDestination(R.id.QBankFeedBackSubmttedFragment);
        click(R.id.view_analysis_but);
        waitForDestination(R.id.QBankUserTestAnanlysisFragment);

        // Two right out of three is shown as 66.67% and 33.33%, while the progress bars round to
        // 67 and 33.
        assertEquals("66.67%", text(activity.getWindow().getDecorView(), R.id.tv_correct));
        assertEquals("33.33%", text(activity.getWindow().getDecorView(), R.id.tv_wrong));
        assertEquals(67, ((ProgressBar) view(R.id.p_bar_correct)).getProgress());
        assertEquals(33, ((ProgressBar) view(R.id.p_bar_wrong)).getProgress());

        Object chart = view(R.id.chart1);
        // The chart's centre text and slice values are read by reflection, since the chart keeps
        // them in fields.
        assertEquals("Total Results\n 2/3", ReflectionHelpers.getField(chart, "centerText").toString());
        List<Object> slices = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(chart, "data"), "dataSet"), "entries");
        assertEquals(66.67f, (float) ReflectionHelpers.getField(slices.get(0), "value"), 0.001f);
        assertEquals(33.33f, (float) ReflectionHelpers.getField(slices.get(1), "value"), 0.001f);

        // Skipping the analysis returns to the submitted screen.
        click(R.id.skip_review);
        waitForDestination(R.id.QBankFeedBackSubmttedFragment);
    }

    @Test
    public void reviewListsTheAnswersFiltersThemAndStepsThroughQuestionDetails() throws Exception {
        // The seeded attempt has the third answer wrong, so the Wrong filter shows only Q3 and the
        // Correct filter two rows.
        finishedAttempt("B", "A", "A");
        openTopicOne();
        assertEquals("Review", text(activity.getWindow().getDecorView(), R.id.solve_now_but));
        click(R.id.solve_now_but);
        waitForDestination(R.id.QBankTestReviewFragment);
        RecyclerView reviews = view(R.id.rview_reviews);
        waitFor(() -> reviews.getAdapter().getItemCount() == 3);

        click(R.id.iv_filter);
        dialog().findViewById(R.id.ll_wrong).performClick();
        waitFor(() -> reviews.getAdapter().getItemCount() == 1);
        assertEquals("Q3", text(row(reviews, 0), R.id.tv_question_number));

        click(R.id.iv_filter);
        dialog().findViewById(R.id.ll_correct).performClick();
        waitFor(() -> reviews.getAdapter().getItemCount() == 2);
        row(reviews, 0).performClick();
        waitForDestination(R.id.QBankQuestionDetailsFragment);
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> "QUE101".equals(text(screen, R.id.tv_question_id)));
        assertEquals("You answered this question Correctly ", text(screen, R.id.txt_qusstionstatus));
        RecyclerView options = view(R.id.rv_options_qb);
        // Only one attempt exists, and it chose B, so option B shows 100% and A 0%.
        assertEquals("100%", text(row(options, 1), R.id.option_percentage));
        assertEquals("0%", text(row(options, 0), R.id.option_percentage));

        click(R.id.next_but);
        waitFor(() -> "QUE102".equals(text(screen, R.id.tv_question_id)));
        assertEquals("2", text(screen, R.id.questions_count_start));
        // The details page only through the filtered correct rows, so the second is the last and
        // Next reads "EXIT".
        assertEquals("EXIT", text(screen, R.id.next_but));
        click(R.id.prev_but);
        waitFor(() -> "QUE101".equals(text(screen, R.id.tv_question_id)));
    }

    @Test
    public void bookmarksBoxReviewsOnlyTheBookmarkedQuestions() throws Exception {
        finishedAttempt("B", "A", "A");
        // Seeds one server bookmark for QUE102 on topic 1, so the details screen counts one
        // bookmark and the bookmarks review lists only Q2.
        JsonObject bookmark = new JsonObject();
        bookmark.addProperty("id", "7");
        bookmark.addProperty("user_id", "1");
        bookmark.addProperty("question_unique_id", "QUE102");
        bookmark.addProperty("qbank_topic_id", "1");
        synchronized (server.data()) {
            server.data().getAsJsonArray("qbank_bookmarks").add(bookmark);
        }
        openTopicOne();
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.tv_bookmarked));
        click(R.id.rl_bookmarked);
        waitForDestination(R.id.QBankTestReviewFragment);

        RecyclerView reviews = view(R.id.rview_reviews);
        waitFor(() -> reviews.getAdapter().getItemCount() == 1);
        assertEquals("Q2", text(row(reviews, 0), R.id.tv_question_number));
        assertEquals("BOOKMARKED", text(activity.getWindow().getDecorView(), R.id.tv_filter));
    }
}
