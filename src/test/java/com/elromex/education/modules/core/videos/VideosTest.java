/*
 * Robolectric tests that drive the app's video screens through their real UI. Each test starts
 * from the home activity with the helpers of AppTestBase, goes from the bottom bar to a subject, a
 * chapter and its video list, and taps rows. A tapped video is only recorded as an intent, so
 * start() builds the player from that intent and keeps its controller for the @After teardown.
 * Checks read the screen, toasts, dialogs, the app database's play-status rows and the rows the
 * test server received.
 */
package com.elromex.education.modules.core.videos;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.AppTestBase;
import com.elromex.education.PlatoApplication;
import com.elromex.education.R;
import com.elromex.education.modules.core.videos.model.VideoPlayStatusModel;
import com.elromex.education.modules.core.videos.ui.DownloadPlayerFrgment;
import com.elromex.education.modules.core.videos.ui.VideoPlayActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonArray;
import com.vdocipher.aegis.offline.DownloadStatus;
import com.vdocipher.aegis.offline.VdoDownloadManager;
import com.vdocipher.aegis.player.VdoPlayer;
import com.vdocipher.aegis.player.VdoPlayerSupportFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Video classes: subjects, chapters and videos of the chosen course, the lock, the player with its
 * stored position, completion, rating, notes and slides, downloads and offline play.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosTest extends AppTestBase {

    /**
     * Holds every player built by start(), so that closePlayers can take each one down after its
     * test instead of leaving it undestroyed.
     */
    private final List<ActivityController<? extends Activity>> players = new ArrayList<>();

    @After
    public void closePlayers() {
        for (ActivityController<? extends Activity> player : players) {
            // Steps through pause, stop and destroy in lifecycle order, because the controller
            // moves the activity one state at a time.
            player.pause().stop().destroy();
        }
    }

    /**
     * Waits until the list exists and has an adapter with exactly count items. For a non-empty
     * list it also waits until row 0 has a view holder, so later lookups by position find laid-out
     * rows. With count 0 the holder check is skipped, since an empty list never has a row 0.
     */
    private RecyclerView rows(int listId, int count) throws Exception {
        waitFor(() -> {
            RecyclerView list = view(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count
                    && (count == 0 || list.findViewHolderForAdapterPosition(0) != null);
        });
        return view(listId);
    }

    private static View row(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The id may belong to the item view itself or to a child of it.
        // findViewHolderForAdapterPosition gives null for rows not laid out, so callers must wait
        // with rows() first.
        return row.getId() == id ? row : row.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /** From the home screen through the bottom bar to a subject's chapter and its videos. */
    private RecyclerView openChapter(int subject, int chapter, int videoCount) throws Exception {
        // subject and chapter are adapter positions. Both the subject and chapter lists are
        // expected to hold exactly two rows. Each click waits for its navigation destination
        // before the next list is read, because each screen fills its list after it opens.
        click(R.id.navigation_classes);
        waitForDestination(R.id.navigation_classes);
        row(rows(R.id.subjects_recycler, 2), subject, R.id.subject_linear).performClick();
        waitForDestination(R.id.videoChaptersFragment2);
        RecyclerView chapters = rows(R.id.rview_chapters, 2);
        row(chapters, chapter, R.id.chapter_linear).performClick();
        waitForDestination(R.id.videosListFragment);
        return rows(R.id.rview_videos, videoCount);
    }

    /** The next activity of this app that the home activity started, or null. */
    private Intent startedActivity() {
        // getNextStartedActivity removes each intent it returns. This loop therefore consumes and
        // skips intents without a component until it reaches one that names a class.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /** Taps a video of the list and returns the player the app started for it. */
    private Intent tapVideo(RecyclerView videos, int position) {
        // Runs the main looper after the click so the click's handling has run before started
        // activities are read.
        row(videos, position, R.id.video_one_linear).performClick();
        idle();
        return startedActivity();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the new activity from creation through to resumed and visible, so the
        // player's fragments exist once this returns.
        ActivityController<T> player = Robolectric.buildActivity(type, intent).setup();
        players.add(player);
        return player.get();
    }

    /** Opens the first video of the first chapter and waits until it plays. */
    private VideoPlayActivity playFirstVideo() throws Exception {
        launchWithCourse();
        return playFirstVideoFromHome();
    }

    private VideoPlayActivity playFirstVideoFromHome() throws Exception {
        VideoPlayActivity player = start(VideoPlayActivity.class, tapVideo(openChapter(0, 0, 2), 0));
        // The test treats the appearance of exactly one stored play-status row as the sign that
        // the first video has begun.
        waitFor(() -> storedVideos().size() == 1);
        return player;
    }

    private static List<VideoPlayStatusModel> storedVideos() {
        return PlatoApplication.getDatabase().videosPlayStatusDao().getAll();
    }

    /** The player's position, or -1 before the player is initialized. */
    private static long position(FragmentActivity player) {
        // Returns the current time in milliseconds, as the callers' comparisons with 90_000 and
        // 750_000 show. The -1 lets waitFor poll while the player host is not ready.
        VdoPlayerSupportFragment fragment = (VdoPlayerSupportFragment) player.getSupportFragmentManager()
                .findFragmentById(R.id.online_vdo_player_fragment);
        try {
            return fragment.getPlayer().getCurrentTime();
        } catch (VdoPlayer.PlayerHostNotReadyException notYet) {
            return -1;
        }
    }

    private static void playFor(long seconds) {
        // Advances the main looper's clock and runs the tasks falling due, so minutes of playing
        // pass without real waiting.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private void download(VideoPlayActivity player) throws Exception {
        // Sets the shadow storage state to mounted before the download button is pressed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        player.findViewById(R.id.download_ll).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Picks the first entry of the dialog's item list, then waits for the stored row to be
        // flagged as downloaded.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        waitFor(() -> storedVideos().get(0).isDownloaded());
    }

    @Test
    public void homeTileAndBottomBarOpenTheCourseSubjectsWithWatchedCounts() throws Exception {
        launchWithCourse();
        ((RecyclerView) view(R.id.rview_items1)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForDestination(R.id.navigation_classes);
        RecyclerView subjects = rows(R.id.subjects_recycler, 2);
        assertEquals("Child Development and Pedagogy", text(subjects, 0, R.id.sub_name));
        // Progress reads as watched videos over the subject's total, here none of two.
        assertEquals("0 / 2 Classes", text(subjects, 0, R.id.tv_progress_modules));
        assertEquals("Mathematics", text(subjects, 1, R.id.sub_name));
        assertEquals("0 / 3 Classes", text(subjects, 1, R.id.tv_progress_modules));

        // Going back to the dashboard and reopening Classes checks that the subject list fills
        // again with two rows.
        activity.onBackPressed();
        waitForDestination(R.id.navigation_dashboard);
        click(R.id.navigation_classes);
        waitForDestination(R.id.navigation_classes);
        rows(R.id.subjects_recycler, 2);
    }

    @Test
    public void chapterListsItsVideosWithDurationAndRating() throws Exception {
        launchWithCourse();
        RecyclerView videos = openChapter(0, 0, 2);
        assertEquals("Theories of Learning", ((TextView) view(R.id.tv_video_name)).getText().toString());
        assertEquals("Piaget's Stages of Development", text(videos, 0, R.id.topic_text));
        assertEquals("42 Min", text(videos, 0, R.id.time_text));
        assertEquals("4.5", text(videos, 0, R.id.rating_text));
        assertEquals("Vygotsky and Social Learning", text(videos, 1, R.id.topic_text));
        // Durations of an hour or more get an hour part, as in "01 Hour 05 Min", while shorter
        // ones show minutes only.
        assertEquals("01 Hour 05 Min", text(videos, 1, R.id.time_text));
        assertEquals("4.0", text(videos, 1, R.id.rating_text));
    }

    @Test
    public void freeVideoPlaysAndPaidVideoLeadsToSubscription() throws Exception {
        launchWithCourse();
        RecyclerView videos = openChapter(0, 0, 2);
        // The key icon marks the second video as paid while no package is active.
        assertEquals(View.VISIBLE, row(videos, 1, R.id.key_primium).getVisibility());

        Intent player = tapVideo(videos, 0);
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1", player.getStringExtra("chapter_id"));

        row(videos, 1, R.id.video_one_linear).performClick();
        waitForDestination(R.id.subscriptionFragment);
        // Tapping the paid video navigates to the subscription screen and starts no activity, so
        // nothing is recorded.
        assertNull(startedActivity());
    }

    @Test
    public void paidVideoPlaysOnlyWhileThePackageLasts() throws Exception {
        // A package ending far in the future unlocks the paid video, which hides its key and lets
        // it open the player with chapter_id "2".
        addSubscription("2099-12-31");
        launchWithCourse();
        RecyclerView videos = openChapter(0, 0, 2);
        assertEquals(View.GONE, row(videos, 1, R.id.key_primium).getVisibility());
        assertEquals("2", tapVideo(videos, 1).getStringExtra("chapter_id"));

        // The package has expired by the next visit: the server still names it, the app locks.
        synchronized (server.data()) {
            server.data().getAsJsonArray("subscriptions").get(0).getAsJsonObject()
                    .addProperty("expiry_date", "2020-01-01");
        }
        // Leaving to the chapter list and re-entering the chapter makes the video list load again
        // and pick up the expired date.
        activity.onBackPressed();
        waitForDestination(R.id.videoChaptersFragment2);
        row(rows(R.id.rview_chapters, 2), 0, R.id.chapter_linear).performClick();
        waitForDestination(R.id.videosListFragment);
        videos = rows(R.id.rview_videos, 2);
        assertEquals(View.VISIBLE, row(videos, 1, R.id.key_primium).getVisibility());
        row(videos, 1, R.id.video_one_linear).performClick();
        waitForDestination(R.id.subscriptionFragment);
    }

    @Test
    public void videoNotYetReleasedShowsItsDate() throws Exception {
        launchWithCourse();
        RecyclerView videos = openChapter(1, 0, 2);
        assertEquals(View.VISIBLE, row(videos, 1, R.id.card_date).getVisibility());
        assertEquals("2099-01-15", text(videos, 1, R.id.tv_exam_date));

        // A tap on an unreleased video starts no activity, so tapVideo returns null, and a toast
        // gives the release date.
        assertNull(tapVideo(videos, 1));
        assertEquals("Dear user, this video will be available from 2099-01-15", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeSuggestionsOpenThePlayerThroughTheLock() throws Exception {
        launchWithCourse();
        // The first suggestion is free and opens the player for chapter "1". The second is paid
        // and leads to the subscription screen.
        RecyclerView suggestions = rows(R.id.suggvideos_rv, 4);
        row(suggestions, 0, R.id.rl_item).performClick();
        idle();
        assertEquals("1", startedActivity().getStringExtra("chapter_id"));

        row(suggestions, 1, R.id.rl_item).performClick();
        waitForDestination(R.id.subscriptionFragment);
    }

    @Test
    public void playerResumesFromTheStoredPositionAndCompletionCountsAsWatched() throws Exception {
        VideoPlayActivity player = playFirstVideo();
        Intent intent = player.getIntent();
        assertEquals(2, ((RecyclerView) player.findViewById(R.id.topic_rv)).getAdapter().getItemCount());
        // After 90 s of play, back shows a confirm dialog. The sleep and idle let pending work
        // settle before OK is pressed.
        playFor(90);
        player.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(200);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.frmOk).performClick();
        assertTrue(player.isFinishing());
        // 90 s played, give or take the few milliseconds the screens take.
        waitFor(() -> Math.abs(storedVideos().get(0).getTime_palyed() - 90_000) < 1_000);
        long stored = storedVideos().get(0).getTime_palyed();

        // Reopening with the same intent must seek to the stored position, within one second of
        // it.
        VideoPlayActivity again = start(VideoPlayActivity.class, intent);
        waitFor(() -> position(again) >= stored && position(again) < stored + 1_000);
        // Forty-five minutes passes the 42-minute length of the video, so exactly one completion
        // row must reach the server.
        playFor(45 * 60);
        waitFor(() -> serverRows("video_completions", "video_id", "1").size() == 1);
        Thread.sleep(300);
        idle();
        again.onBackPressed();
        assertTrue(again.isFinishing());

        // Back twice returns to the subjects, whose count should rise to one of two watched.
        activity.onBackPressed();
        waitForDestination(R.id.videoChaptersFragment2);
        activity.onBackPressed();
        waitForDestination(R.id.navigation_classes);
        waitFor(() -> "1 / 2 Classes".equals(text(rows(R.id.subjects_recycler, 2), 0, R.id.tv_progress_modules)));
    }

    @Test
    public void topicSeeksThePlayerToItsStartTime() throws Exception {
        VideoPlayActivity player = playFirstVideo();
        RecyclerView topics = player.findViewById(R.id.topic_rv);
        waitFor(() -> topics.getAdapter() != null);
        topics.scrollToPosition(1);
        waitFor(() -> topics.findViewHolderForAdapterPosition(1) != null);
        // Row 1 starts at 12 min 30 s, which is 750 s, so the player should sit within one second
        // of 750_000 ms right after the click.
        topics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.topic_ll).performClick();
        // "00:12:30"
        assertTrue(position(player) >= 750_000 && position(player) < 751_000);
    }

    @Test
    public void ratingIsSentAndKept() throws Exception {
        VideoPlayActivity player = playFirstVideo();
        // The rating button opens a dialog, fetched as the latest one.
        player.findViewById(R.id.rating_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A rating taken back to zero is not sent.
        ((RatingBar) dialog.findViewById(R.id.rb)).setRating(3f);
        ((RatingBar) dialog.findViewById(R.id.rb)).setRating(0f);
        // With the bar back at zero, submit only shows a toast.
        dialog.findViewById(R.id.ctvb_submit).performClick();
        assertEquals("please give rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.rb)).setRating(4f);
        dialog.findViewById(R.id.ctvb_submit).performClick();
        waitFor(() -> "Thanks for rating".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray ratings = serverRows("video_ratings", "video_id", "1");
        // Four stars reach the server as "4.0".
        assertEquals("4.0", ratings.get(0).getAsJsonObject().get("rating").getAsString());
    }

    @Test
    public void notesAndSlidesOfTheVideoShowInThePlayer() throws Exception {
        // AsyncTask's shared serial executor may still be busy with other screens' tasks of this process.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        VideoPlayActivity player = playFirstVideo();
        waitFor(() -> ((RecyclerView) player.findViewById(R.id.rv_slides)).getAdapter() != null);
        // Two slides are expected for the first video.
        assertEquals(2, ((RecyclerView) player.findViewById(R.id.rv_slides)).getAdapter().getItemCount());

        player.findViewById(R.id.notes_tv).performClick();
        PDFView notes = player.findViewById(R.id.pdfView);
        assertEquals(View.VISIBLE, notes.getVisibility());
        // PDFView loads pages in the background and keeps the count in a private field, read here
        // by reflection until both pages are in.
        Field pages = PDFView.class.getDeclaredField("pageCount");
        pages.setAccessible(true);
        waitFor(() -> pages.getInt(notes) == 2);
    }

    @Test
    public void downloadStoresTheVideoForOfflinePlay() throws Exception {
        VideoPlayActivity player = playFirstVideo();
        download(player);
        VideoPlayStatusModel stored = storedVideos().get(0);
        assertEquals("vdo-0001", stored.getMedia_id());
        // The download stores the media id and a non-empty offline OTP, and the button label
        // becomes "Downloaded".
        assertFalse(stored.getOffline_video_otp().isEmpty());
        assertEquals("Downloaded", ((TextView) player.findViewById(R.id.tv_download)).getText().toString());
    }

    @Test
    public void downloadsListPlaysOfflineAndDeletes() throws Exception {
        launchWithCourse();
        // The second home row has four tiles, and tile 1 opens the downloads screen, which shows
        // its empty state before anything is downloaded.
        rows(R.id.rview_items2, 4);
        ((RecyclerView) view(R.id.rview_items2)).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForDestination(R.id.downLoadsFragment);
        waitFor(() -> view(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        waitForDestination(R.id.navigation_dashboard);

        download(playFirstVideoFromHome());
        activity.onBackPressed();
        waitForDestination(R.id.videoChaptersFragment2);
        activity.onBackPressed();
        waitForDestination(R.id.navigation_classes);
        // After the download, the downloads list is reached from Classes and shows the video's
        // title and duration.
        click(R.id.ll_downloaded_videos);
        RecyclerView downloads = rows(R.id.rview_downloads, 1);
        assertEquals("Piaget's Stages of Development", text(downloads, 0, R.id.topic_text));
        assertEquals("42 Min", text(downloads, 0, R.id.time_text));

        row(downloads, 0, R.id.video_one_linear).performClick();
        Intent offline = startedActivity();
        assertEquals("vdo-0001", offline.getStringExtra("mediaID"));
        DownloadPlayerFrgment offlinePlayer = start(DownloadPlayerFrgment.class, offline);
        // A position of 0 or more means the offline player is ready. Five seconds of play then
        // give 5_000 to 5_999 ms.
        waitFor(() -> position(offlinePlayer) >= 0);
        playFor(5);
        assertTrue(position(offlinePlayer) >= 5_000 && position(offlinePlayer) < 6_000);

        // Deleting asks for confirmation, then empties the list. The play-status row remains, with
        // its downloaded flag cleared.
        row(downloads, 0, R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.frmOk).performClick();
        rows(R.id.rview_downloads, 0);
        waitFor(() -> !storedVideos().get(0).isDownloaded());
        List<DownloadStatus> left = new ArrayList<>();
        // Queries every download the download manager knows of, and idle lets the result callback
        // fill the list, which must no longer hold this media id.
        VdoDownloadManager.getInstance(activity).query(new VdoDownloadManager.Query(), left::addAll);
        idle();
        for (DownloadStatus status : left) {
            assertFalse("vdo-0001".equals(status.mediaInfo.mediaId));
        }
    }
}
