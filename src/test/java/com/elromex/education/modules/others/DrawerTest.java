/*
 * Drives the signed-in app through the home drawer entries, home cards and banners, and a
 * shared-question screen under Robolectric, then checks what each one left behind. The checks
 * cover screen text, the rows the test server holds, the stored session, or the intents the
 * activity started. Each test taps or types through AppTestBase helpers, then waits with waitFor
 * or waitForDestination before asserting, because server replies arrive asynchronously. Two
 * private helpers reach into views that offer no public accessor: field reads a private field by
 * reflection, and clickRow waits for a recycler row to be bound before tapping a view inside it.
 */
package com.elromex.education.modules.others;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elromex.education.AppTestBase;
import com.elromex.education.R;
import com.elromex.education.modules.core.dashboard.ui.YouTubePlayerActivity;
import com.elromex.education.modules.others.ui.DeepLinkQuestionDetailsActivity;
import com.elromex.education.storage.UserSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home drawer's screens and links: profile, notifications, FAQs, faculty, student support,
 * about and terms, the share/contact intents; the home banners; a shared question.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestBase {

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses, so the name
     * must be declared on that exact class or NoSuchFieldException is thrown. It is used to see
     * inside the PDF view and the YouTube player.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private void clickRow(int listId, int position, int rowViewId) throws Exception {
        RecyclerView list = view(listId);
        // findViewHolderForAdapterPosition returns null until the row has been laid out, so
        // waiting here keeps the next line from throwing a NullPointerException.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(rowViewId).performClick();
        // Running the main looper lets the click's navigation or dialog happen before the caller's
        // next wait or assertion.
        idle();
    }

    @Test
    public void profileEditIsStoredOnServerAndInSessionAndTheDrawerShowsIt() throws Exception {
        launchSignedIn();
        click(R.id.linear_settings);
        waitForDestination(R.id.settingsFragment);
        // The settings form is filled from the session, so before any edit it must already show
        // the signed-in user's stored name.
        assertEquals("Ravi Kumar", ((TextView) view(R.id.et_name)).getText().toString());
        type(R.id.et_name, "Ravi Shankar");
        type(R.id.et_email, "ravi.shankar@example.com");
        click(R.id.rb_female);
        click(R.id.tv_update);
        // Reaching the dashboard again marks the update as finished. Without this wait, the server
        // and session checks below would race the request.
        waitForDestination(R.id.navigation_dashboard);

        // The users row with id "1" belongs to the signed-in user, and all three edited fields
        // must have changed there.
        JsonObject user = serverRows("users", "id", "1").get(0).getAsJsonObject();
        assertEquals("Ravi Shankar", user.get("name").getAsString());
        assertEquals("ravi.shankar@example.com", user.get("email_id").getAsString());
        assertEquals("female", user.get("gender").getAsString());
        // A new UserSession reads what the app persisted, so these checks prove the edit was saved
        // locally and not only shown on screen.
        UserSession session = new UserSession(activity);
        assertEquals("Ravi Shankar", session.getSingleField("name"));
        assertEquals("ravi.shankar@example.com", session.getSingleField("email"));
        assertEquals("female", session.getSingleField("gender"));
        // The drawer greeting must pick up the new name without a relaunch.
        assertEquals("Ravi Shankar", ((TextView) view(R.id.wish_text)).getText().toString());
    }

    @Test
    public void notificationsListNewestFirstAndOneOpensItsDetails() throws Exception {
        launchSignedIn();
        click(R.id.linear_notifications);
        waitForDestination(R.id.notificationsFragment);
        RecyclerView list = view(R.id.rview_notifications);
        // Waiting for position 1 makes sure both rows are bound before the count and the first row
        // are read.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notif_text);
        assertEquals("Live doubt session", first.getText().toString());

        // Tapping the second, older row must open that notification's details.
        clickRow(R.id.rview_notifications, 1, R.id.ll_item);
        waitForDestination(R.id.notificationDetailFragment);
        assertEquals("New mock test released", ((TextView) view(R.id.tv_title)).getText().toString());
        assertEquals("TET Mock Test 2 is now available in the test series.", ((TextView) view(R.id.tv_noti)).getText().toString());
        // The time is shown relative to now, so only the suffix is stable enough to check.
        assertTrue(((TextView) view(R.id.tv_time)).getText().toString().endsWith("ago"));
    }

    @Test
    public void faqsShowTheDocumentShippedWithTheApp() throws Exception {
        launchSignedIn();
        click(R.id.linear_faq);
        waitForDestination(R.id.FAQsFragment);
        View pdf = view(R.id.pdfView);
        // The PDF view exposes its page count only through a private field. A count of 1 means the
        // bundled document was loaded and parsed, and the cast unboxes the Integer that reflection
        // returns.
        waitFor(() -> (int) field(pdf, "pageCount") == 1);
    }

    @Test
    public void facultyOfTheChosenCourseIsListed() throws Exception {
        launchSignedIn();
        // The course is switched before the faculty screen opens, so the rows checked below must
        // belong to the course that pickCourse(1) selected.
        pickCourse(1);
        click(R.id.linear_faculty);
        waitForDestination(R.id.facultyFragment);
        RecyclerView list = view(R.id.faculty_rv);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ms. Kavya Reddy", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        assertEquals("Indian Polity", ((TextView) row.findViewById(R.id.topic_text)).getText().toString());
    }

    @Test
    public void supportQuestionIsKeptWithTheUserAndCourse() throws Exception {
        // A selected course is needed because the stored support request carries its course id.
        launchWithCourse();
        click(R.id.linear_student);
        waitForDestination(R.id.studentSupportFragment);
        type(R.id.issue_text, "Video does not play");
        type(R.id.message_text, "The first video of Piaget Basics stops at once.");
        click(R.id.sendbtn);
        waitForDestination(R.id.navigation_dashboard);

        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
        // Exactly one request for user 1 must exist, carrying the course id and the typed issue.
        JsonArray kept = serverRows("support_requests", "user_id", "1");
        assertEquals(1, kept.size());
        JsonObject request = kept.get(0).getAsJsonObject();
        assertEquals("1", request.get("course_id").getAsString());
        assertEquals("Video does not play", request.get("issue").getAsString());
    }

    @Test
    public void supportFormWithoutAMessageSendsNothing() throws Exception {
        launchWithCourse();
        click(R.id.linear_student);
        waitForDestination(R.id.studentSupportFragment);
        type(R.id.issue_text, "Video does not play");
        // A message of only spaces must count as empty and fail validation.
        type(R.id.message_text, "   ");
        click(R.id.sendbtn);
        // Nothing visible changes on success here, so a fixed sleep plus idle gives any wrongly
        // sent request time to reach the server before the zero-row check.
        Thread.sleep(300);
        idle();

        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.studentSupportFragment, destination());
        assertEquals(0, serverRows("support_requests", "user_id", "1").size());
    }

    @Test
    public void aboutAndTermsOpenTheirPages() throws Exception {
        launchSignedIn();
        click(R.id.linear_about);
        waitForDestination(R.id.aboutUsFragment);
        // The page text is compared with the string resource, so rewording the resource does not
        // break the test.
        assertEquals(activity.getString(R.string.about_us_text), ((TextView) view(R.id.tv_text)).getText().toString());
        // Going back to the dashboard first is needed so the terms entry can be tapped next.
        click(R.id.back_arrow);
        waitForDestination(R.id.navigation_dashboard);

        click(R.id.linear_terms);
        waitForDestination(R.id.termsAndConditionsFragment);
        assertEquals(activity.getString(R.string.terms_text), ((TextView) view(R.id.tv_text)).getText().toString());
    }

    @Test
    public void shareContactAndOtherExamLinksSendTheirIntents() throws Exception {
        launchSignedIn();
        // Both share entries must wrap an ACTION_SEND carrying the store link in a chooser.
        // getNextStartedActivity removes each intent it returns, so every loop pass inspects only
        // the intent started by its own click.
        for (int share : new int[]{R.id.ll_share, R.id.linear_invite}) {
            click(share);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.elromex.education"));
        }
        // The chat and call entries start their intents directly, without a chooser.
        click(R.id.ll_whatsapp);
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("https://wa.me/915550100000?text=Need%20Technical%20Support", whatsapp.getDataString());
        click(R.id.ll_call);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:5550100000", call.getDataString());
        // Only the store-link prefix is checked for the other-exam card.
        click(R.id.cv_ctet);
        Intent exam = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, exam.getAction());
        assertTrue(exam.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    /** Taps the home banner at the position, once the course's home data has arrived. */
    private void tapBanner(int position) throws Exception {
        ViewPager pager = view(R.id.viewPager_banner);
        // A hidden progress bar means the course's home data has arrived, and a page count above
        // the position means the banner exists.
        waitFor(() -> view(R.id.progress_bar).getVisibility() != View.VISIBLE && pager.getAdapter().getCount() > position);
        // instantiateItem builds the page view directly, so the tap works even for a page the
        // pager has not laid out.
        View page = (View) pager.getAdapter().instantiateItem(pager, position);
        page.findViewById(R.id.image_banner).performClick();
        idle();
    }

    @Test
    public void imageBannerZoomsAndYouTubeBannerPlaysItsVideo() throws Exception {
        launchWithCourse();
        // Course 1's third banner has neither a package nor a video: a tap zooms it.
        tapBanner(2);
        // The zoom shows as the newest dialog. Dismissing it keeps it from covering the course
        // selector tapped next.
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertTrue(zoom.findViewById(R.id.file_thumbnail) != null);
        zoom.dismiss();

        // The course selector switches courses, which reloads the banners that the second
        // tapBanner waits for.
        click(R.id.ll_select_course);
        pickCourse(1);
        // Course 2's third banner links a YouTube video.
        tapBanner(2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=siStrategy01", started.getStringExtra("youtube"));

        // Robolectric records started activities but does not run them, so the player is built
        // from the captured intent to check what it loads.
        YouTubePlayerActivity player = Robolectric.buildActivity(YouTubePlayerActivity.class, started).setup().get();
        idle();
        // Private fields show that the player took the video id out of the link and began playing.
        Object playerView = field(player, "video_youtubePlayerView_activity");
        Object loaded = field(playerView, "player");
        assertEquals("siStrategy01", field(loaded, "videoId"));
        assertTrue((boolean) field(loaded, "playing"));
    }

    @Test
    public void sharedQuestionShowsWithItsOptionsAndAnAnswerRevealsTheResult() throws Exception {
        // The activity is built with no intent. The test then waits for its option list to fill
        // before checking the question.
        DeepLinkQuestionDetailsActivity question = Robolectric.buildActivity(DeepLinkQuestionDetailsActivity.class).setup().get();
        RecyclerView options = question.findViewById(R.id.rv_options_qb);
        waitFor(() -> options.getAdapter() != null && options.findViewHolderForAdapterPosition(3) != null);
        assertEquals(4, options.getAdapter().getItemCount());
        assertEquals("QUE101", ((TextView) question.findViewById(R.id.tv_question_id)).getText().toString());
        assertEquals("Which stage comes first in Piaget's theory?",
                ((TextView) question.findViewById(R.id.qus_text_html)).getText().toString());
        TextView second = options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.test_option_html_text);
        assertEquals("Sensorimotor", second.getText().toString());

        // Tapping the second option must mark the answer correct and reveal the explanation.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The status text ends with a space, and assertEquals requires it.
        assertEquals("You answered this question Correctly ",
                ((TextView) question.findViewById(R.id.txt_qusstionstatus)).getText().toString());
        assertEquals(View.VISIBLE, question.findViewById(R.id.ll_explanation_layout).getVisibility());
    }
}
