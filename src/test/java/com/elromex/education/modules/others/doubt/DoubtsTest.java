/*
 * Exercises the doubts feature under Robolectric. It opens the subject list from the home card or
 * the user's doubts from the drawer, and asks a doubt by picking a subject and chapter in dialogs
 * and attaching a picture returned as an activity result. It then checks the server's doubts rows
 * and the shown texts. The helpers build on each other: openAskDoubt goes through
 * openDoubtSubjects, which launches with a course selected. settle idles for about half a second
 * where no visible change can be waited on. The user starts with two doubts on the server, so a
 * newly asked doubt is row index 2.
 */
package com.elromex.education.modules.others.doubt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.AppTestBase;
import com.elromex.education.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Doubts: the subjects, asking a doubt with a picture, my doubts and a doubt's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest extends AppTestBase {

    /**
     * This throws ClassCastException if the view with that id is not a TextView.
     */
    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Waits for the list to show the row and taps it. */
    private void tapRow(int listId, int rowViewId, int position) throws Exception {
        RecyclerView list = view(listId);
        // The wait keeps the tap from hitting a null view holder before the row is laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(rowViewId).performClick();
        idle();
    }

    private void openMyDoubtsFromDrawer() throws Exception {
        launchWithCourse();
        click(R.id.linear_my_doubts);
        waitForDestination(R.id.myDoubtListFragment);
        // A non-null adapter means the doubts list has been fetched and shown.
        waitFor(() -> ((RecyclerView) view(R.id.rview_doubts_list)).getAdapter() != null);
    }

    private void openDoubtSubjects() throws Exception {
        launchWithCourse();
        click(R.id.rl_clear_doubts);
        waitForDestination(R.id.navigation_doubt_subjects);
        waitFor(() -> ((RecyclerView) view(R.id.rview_doubt_subjects)).getAdapter() != null);
    }

    @Test
    public void clearDoubtsCardShowsTheCourseSubjectsAndASubjectsDoubts() throws Exception {
        openDoubtSubjects();
        assertEquals(2, ((RecyclerView) view(R.id.rview_doubt_subjects)).getAdapter().getItemCount());

        // Tapping a subject opens the same doubts list filtered to that subject, so it shows one
        // doubt where the drawer's unfiltered list shows two.
        tapRow(R.id.rview_doubt_subjects, R.id.llMain, 1);
        waitForDestination(R.id.myDoubtListFragment);
        waitFor(() -> ((RecyclerView) view(R.id.rview_doubts_list)).getAdapter() != null);
        assertEquals("Your total doubts 1", text(R.id.tv_doubts));
    }

    /** Idles the main looper for a while, long enough for the replacement server to answer. */
    private void settle() throws Exception {
        // Twenty-five rounds of idle plus a 20 ms sleep take at least half a second. This lets
        // background replies, such as the chapter list after a subject pick, post to the main
        // thread.
        for (int i = 0; i < 25; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Taps the row of the list in the picker dialog that shows now. */
    private void pickInDialog(int position) throws Exception {
        // The dialog can appear only after a server reply, so the latest dialog is awaited until
        // it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The subject and chapter pickers share the same list id and row id, so one helper serves
        // both.
        RecyclerView rows = dialog.findViewById(R.id.rview_subjects);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llMain).performClick();
        idle();
    }

    private void openAskDoubt() throws Exception {
        openDoubtSubjects();
        click(R.id.iv_ask_doubt);
        waitForDestination(R.id.typeDoubtFragment);
    }

    @Test
    public void changingTheSubjectDropsTheChapterOfTheEarlierOne() throws Exception {
        openAskDoubt();
        click(R.id.ll_select_subject);
        // This picks subject 0, then chapter 1, then switches to subject 1. The chapter label must
        // fall back to its placeholder, and the stored doubt must carry the later subject.
        pickInDialog(0);
        settle();
        click(R.id.ll_select_chapter);
        pickInDialog(1);
        click(R.id.ll_select_subject);
        pickInDialog(1);
        settle();
        assertEquals(activity.getString(R.string.select_chapter), text(R.id.tv_chapter_name));
        type(R.id.et_type_text, "How do I test divisibility by 11?");
        click(R.id.ll_type_submit);
        waitForDestination(R.id.navigation_doubt_subjects);
        // Index 2 is the new doubt, after the two the user already had.
        JsonObject doubt = serverRows("doubts", "user_id", "1").get(2).getAsJsonObject();
        assertEquals("2", doubt.get("subject_id").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void askedDoubtIsStoredWithItsSubjectChapterTickedTypeAndPicture() throws Exception {
        // The test's native graphics mode lets Bitmap.compress below write a real JPEG that the
        // app can decode and upload.
        openAskDoubt();
        click(R.id.ll_select_subject);
        pickInDialog(0);
        assertEquals("Child Development and Pedagogy", text(R.id.tv_subject_name));
        // The chapter selector becomes visible only once a subject is chosen.
        assertEquals(View.VISIBLE, view(R.id.ll_select_chapter).getVisibility());
        // Waiting lets the chosen subject's chapters load before the chapter picker opens.
        settle();
        click(R.id.ll_select_chapter);
        pickInDialog(1);
        assertEquals("Motivation and Learning", text(R.id.tv_chapter_name));
        // Ticking ll_test_series sets the type that is stored as "2" below.
        click(R.id.ll_test_series);
        type(R.id.et_type_text, "Is praise an extrinsic motivator?");

        // The picture comes back from the cropper as a file.
        click(R.id.iv_gallery);
        ShadowActivity shadow = shadowOf(activity);
        // The gallery tap starts an activity for a result. Its intent is captured so the result
        // can be delivered back to that exact request.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // A 40 by 30 JPEG is written to the cache directory to play the cropped file.
        File picture = new File(activity.getCacheDir(), "doubt.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivering RESULT_OK with the file URI makes the app take the picture as if the cropper
        // had returned it.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The preview becomes visible once the picture has been accepted.
        waitFor(() -> view(R.id.surfaceView).getVisibility() == View.VISIBLE);

        click(R.id.ll_type_submit);
        waitForDestination(R.id.navigation_doubt_subjects);
        assertEquals("Submitted successfully", ShadowToast.getTextOfLatestToast());

        JsonArray doubts = serverRows("doubts", "user_id", "1");
        // Two existing doubts plus the new one make three rows.
        assertEquals(3, doubts.size());
        JsonObject doubt = doubts.get(2).getAsJsonObject();
        assertEquals("1", doubt.get("subject_id").getAsString());
        assertEquals("2", doubt.get("chapter_id").getAsString());
        assertEquals("2", doubt.get("type").getAsString());
        assertEquals("Is praise an extrinsic motivator?", doubt.get("doubt").getAsString());
        // The server keeps the picture and serves it at the address the details give.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + doubt.get("image").getAsString()).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void anEmptyDoubtAsksForTheSubjectAndSendsNothing() throws Exception {
        openAskDoubt();
        // With nothing filled in, validation stops at the missing subject first.
        click(R.id.ll_type_submit);
        assertEquals("Select Subject", ShadowToast.getTextOfLatestToast());
        // Settling before counting gives any wrongly sent request time to land. The count must
        // still be the two earlier doubts.
        settle();
        assertEquals(2, serverRows("doubts", "user_id", "1").size());
        assertEquals(R.id.typeDoubtFragment, destination());
    }

    @Test
    public void myDoubtsFromTheDrawerListsAllTheUsersDoubts() throws Exception {
        openMyDoubtsFromDrawer();
        RecyclerView list = view(R.id.rview_doubts_list);
        // From the drawer the list is unfiltered, so it holds both of the user's doubts.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Your total doubts 2", text(R.id.tv_doubts));
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        TextView subject = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_subject_name);
        TextView doubt = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_doubt);
        assertEquals("Mathematics", subject.getText().toString());
        assertEquals("How do I find 12.5% of 640 quickly?", doubt.getText().toString());
    }

    @Test
    public void doubtDetailsShowTheFacultyReplyOrAskToWait() throws Exception {
        openMyDoubtsFromDrawer();
        // The first doubt has a faculty reply. The second has none, so its details show the
        // waiting message.
        tapRow(R.id.rview_doubts_list, R.id.ll_item, 0);
        waitForDestination(R.id.myDoubtDetailFragment);
        // The details load after navigation, so the test waits until the doubt text is filled.
        waitFor(() -> !text(R.id.tv_doubt).isEmpty());
        assertEquals("Child Development and Pedagogy", text(R.id.tv_sub));
        assertEquals("Abstract reasoning grows out of concrete thinking: a child first reasons about "
                + "objects it can handle, then about ideas.", text(R.id.reply));

        click(R.id.back_arrow);
        waitForDestination(R.id.myDoubtListFragment);
        tapRow(R.id.rview_doubts_list, R.id.ll_item, 1);
        waitForDestination(R.id.myDoubtDetailFragment);
        waitFor(() -> !text(R.id.tv_doubt).isEmpty());
        assertEquals("How do I find 12.5% of 640 quickly?", text(R.id.tv_doubt));
        assertEquals("Dear student, Kindly wait for the reply from the faculty", text(R.id.reply));
    }

    @Test
    public void backFromMyDoubtsReturnsToTheHomeScreen() throws Exception {
        openMyDoubtsFromDrawer();
        // The system back is sent through the dispatcher, not a screen button, and must land on
        // home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.navigation_dashboard, destination());
    }
}
