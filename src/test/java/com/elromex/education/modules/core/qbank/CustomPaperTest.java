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

    /** From home (course "1") to the paper creation screen through the home tile. */
    private void openCreation() throws Exception {
        launchWithCourse();
        RecyclerView tiles = view(R.id.rview_items2);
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
        waitFor(() -> ((RecyclerView) view(R.id.rview_topics)).getAdapter().getItemCount() == 2);
        click(R.id.ll_all);
        click(R.id.tv_next);
        waitForDestination(R.id.customPaperSummary);
        waitFor(() -> view(R.id.progress_bar).getVisibility() == View.GONE);
    }

    /** Generates the summary's paper and waits for the attempt screen. */
    private String startPaper() throws Exception {
        // Taps within a second of the clock's start are ignored as repeats.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(R.id.solve_now_but);
        waitForDestination(R.id.customPaperAttemptFragment);
        return serverRows("custom_exams", "user_id", "1").get(0).getAsJsonObject().get("id").getAsString();
    }

    private List<CustomPaperQuestionModel> stored(String examId) {
        return PlatoApplication.getDatabase().customQBankQuestionDao().loadAllByQuizId(examId);
    }

    /** The option row of the question on screen. */
    private View option(int question, int option) throws Exception {
        RecyclerView paper = view(R.id.rview_qbank);
        waitFor(() -> paper.findViewHolderForAdapterPosition(question) != null);
        View page = paper.findViewHolderForAdapterPosition(question).itemView;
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
        return ((TextView) option(question, option).findViewById(R.id.tv_option_index)).getCurrentTextColor();
    }

    private int colour(int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void paperIsSetUpFromHomeThroughSubjectsTopicsAndSummary() throws Exception {
        openCreation();
        click(R.id.tv_next);
        assertEquals("Select no of questions", toast());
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
        clickRow(R.id.rview_subjects, 1, R.id.subject_linear1);
        click(R.id.tv_next);
        waitForDestination(R.id.customPaperTopicsFragment);
        clickRow(R.id.rview_topics, 0, R.id.subject_linear1);
        click(R.id.tv_next);
        waitForDestination(R.id.customPaperSummary);
        // The mathematics topic has no hard question.
        waitFor(() -> "No Questions in selected category".equals(toast()));
        ShadowToast.reset();
        click(R.id.solve_now_but);
        assertEquals("No Questions in selected category", toast());
        assertEquals(R.id.customPaperSummary, destination());
        assertEquals(0, serverRows("custom_exams", "user_id", "1").size());
    }

    @Test
    public void generatedPaperIsStoredAndOpens() throws Exception {
        toSummary(R.id.ll_easy, R.id.ll_medium);
        assertEquals("4 Questions", text(R.id.tv_count));
        String examId = startPaper();

        JsonObject exam = serverRows("custom_exams", "id", examId).get(0).getAsJsonObject();
        assertEquals("Revision", exam.get("paper_name").getAsString());
        assertEquals("in_progress", exam.get("exam_status").getAsString());
        assertEquals("[\"101\",\"102\",\"201\",\"202\"]", exam.get("question_ids").toString());
        List<CustomPaperQuestionModel> rows = stored(examId);
        assertEquals(4, rows.size());
        assertEquals("101", rows.get(0).getQuestion_id());
        assertEquals(4, rows.get(0).getOptions().size());
        waitFor(() -> view(R.id.next_lay_out).getVisibility() == View.VISIBLE);
        assertEquals(4, ((RecyclerView) view(R.id.rview_q_no)).getAdapter().getItemCount());
    }
}
