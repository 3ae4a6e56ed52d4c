/*
 * Drives the home screen against the replacement server through sign-in and course choice, then
 * checks both the stored session and what the screen shows. Server state is changed in place under
 * a lock on its data, or by posting to it directly, to stand for an expired subscription or a
 * sign-in on another phone. Each test then reloads or recreates the screen and waits on the looper
 * until the expected view state appears.
 */
package com.elromex.education.modules.core.dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.viewpager.widget.ViewPager;

import com.elromex.education.AppTestBase;
import com.elromex.education.PlatoApplication;
import com.elromex.education.R;
import com.elromex.education.modules.core.dashboard.ui.DashBoardFragment;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The home screen: choosing a course, the course's suggestions and the buy button, the one-device
 * rule and changing the language.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    /**
     * Robolectric quits the loopers that an earlier test started, the shared Picasso's dispatcher
     * among them, so each test here builds its own Picasso.
     */
    @Before
    public void newPicasso() {
        // With the static singleton cleared, Picasso builds a fresh instance with a live
        // dispatcher the next time it is asked for.
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
    }

    @Test
    public void chosenCourseIsStoredAndHomeShowsItsSuggestions() throws Exception {
        launchSignedIn();
        pickCourse(0);

        UserSession session = new UserSession(activity);
        // The literal keys match UserSession's exam-id and course-name keys; course 0 in the
        // picker is course "1".
        assertEquals("1", session.getSingleField("selecexamid"));
        assertEquals("Teacher Eligibility Test", session.getSingleField("course_name"));
        assertEquals("Teacher Eligibility Test", ((TextView) view(R.id.tv_course_name)).getText().toString());
        assertEquals("Welcome Ravi Kumar", ((TextView) view(R.id.tv_name)).getText().toString());
        // The counts are what the server's seed holds for course "1": three tests, three
        // question-bank topics, four videos and three banners.
        assertEquals(3, ((RecyclerView) view(R.id.rview_test)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) view(R.id.rview_Qbank)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) view(R.id.suggvideos_rv)).getAdapter().getItemCount());
        assertEquals(3, ((ViewPager) view(R.id.viewPager_banner)).getAdapter().getCount());
        // The banner's spinner goes once its image, or the error image, shows.
        View banner = ((ViewPager) view(R.id.viewPager_banner)).getChildAt(0);
        // Picasso retries a failed load after a delay on the looper clock, so the clock moves on.
        waitFor(() -> {
            // Each round moves the looper clock on by 500 ms, so Picasso's delayed retry actually
            // runs.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return banner.findViewById(R.id.progress_bar).getVisibility() == View.GONE;
        });
        // No package covering the course was bought, so the buy button shows.
        waitFor(() -> view(R.id.iv_buy_course).getVisibility() == View.VISIBLE);
    }

    @Test
    public void buyButtonHidesWhileSubscriptionLastsAndShowsOnceExpired() throws Exception {
        // The subscription is added before launch so that the first home load already sees it as
        // active.
        addSubscription("2099-12-31");
        launchSignedIn();
        pickCourse(0);
        // The sleep gives the io threads time to receive the server's answers, and idle then
        // delivers what they posted to the main looper.
        Thread.sleep(300);
        idle();
        assertEquals(View.GONE, view(R.id.iv_buy_course).getVisibility());

        // The edit happens under the same lock on the data that serverRows and addSubscription
        // use.
        synchronized (server.data()) {
            server.data().getAsJsonArray("subscriptions").get(0).getAsJsonObject()
                    .addProperty("expiry_date", "2020-01-01");
        }
        // The home screen is the primary navigation fragment inside the nav host's child fragment
        // manager.
        DashBoardFragment home = (DashBoardFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // The refresh reloads from the server, which now reports a past expiry date.
        home.onRefresh();
        waitFor(() -> view(R.id.iv_buy_course).getVisibility() == View.VISIBLE);
    }

    @Test
    public void signInOnAnotherDeviceLogsThisOneOut() throws Exception {
        launchSignedIn();
        assertEquals("1", new UserSession(activity).getSingleField("id"));

        // The same account signs in on another phone.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "update_unquie_device_id").openConnection();
        // The request goes straight to the server, not through the app, just as a second phone's
        // sign-in would.
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"user_id\":\"1\",\"android_device_id\":\"other-phone\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());

        // Recreating runs the activity's start-up again; the test expects it to land on login with
        // the session cleared and the device toast shown.
        controller.recreate();
        activity = controller.get();
        waitForDestination(R.id.loginFragment);
        assertNull(new UserSession(activity).getSingleField("id"));
        assertEquals("Other device logged in with same login credentials", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutFromDrawerClearsSessionAndDatabaseAndReturnsToLogin() throws Exception {
        launchSignedIn();
        SupportSQLiteDatabase db = PlatoApplication.getDatabase().getOpenHelper().getWritableDatabase();
        // A row is put in directly so that clearing the database can be observed; the NOT NULL
        // columns time_palyed and isDownloaded are given values.
        db.execSQL("INSERT INTO VideoPlayStatusModel (videoId, time_palyed, isDownloaded) VALUES ('1', 1000, 1)");
        List<Integer> visited = new ArrayList<>();
        // Every destination is recorded because logout passes through language selection on its
        // way to login.
        nav().addOnDestinationChangedListener((controller, destination, arguments) -> visited.add(destination.getId()));
        click(R.id.linear_logout);
        // The course picker may open over the home screen meanwhile: take the logout dialog itself.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the logout.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDestination(R.id.loginFragment);
        assertNull(new UserSession(activity).getSingleField("id"));
        assertTrue(visited.contains(R.id.languageSelectionFragment));
        // The row count is polled instead of read once, so the clearing has time to finish.
        waitFor(() -> {
            try (Cursor rows = db.query("SELECT COUNT(*) FROM VideoPlayStatusModel")) {
                return rows.moveToFirst() && rows.getInt(0) == 0;
            }
        });
    }

    @Test
    public void pickedLanguageIsStoredAndHomeReturns() throws Exception {
        launchSignedIn();
        click(R.id.linear_change_lng);
        waitForDestination(R.id.languageSelectionFragment);

        // The adapter position 1 entry is the language stored as "te".
        RecyclerView languages = view(R.id.rview_lang);
        waitFor(() -> languages.findViewHolderForAdapterPosition(1) != null);
        languages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_lang).performClick();
        waitForDestination(R.id.navigation_dashboard);

        assertEquals("te", new UserSession(activity).getSingleField("language"));
    }
}
