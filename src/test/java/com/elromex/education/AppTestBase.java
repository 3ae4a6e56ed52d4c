package com.elromex.education;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Dialog;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import stubserver.ReplacementServer;

/**
 * Shared set-up of the app's tests: the replacement server on this machine, this device's id, and
 * MainActivity launched as the launcher would. Network answers arrive on RxJava's io threads and
 * are posted to the main looper, which the tests idle until the screen shows them.
 */
public abstract class AppTestBase {
    protected static final String DEVICE_ID = "device-under-test";
    /** The seed's registered user "1". */
    protected static final String REGISTERED_MOBILE = "9876543210";

    protected ReplacementServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() {
        server = ReplacementServer.start();
        System.setProperty("plato.base_url", server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
        // This device has no advertising-id service. Without this, the analytics SDK started at
        // sign-in waits for it on a shared AsyncTask thread forever, and once every thread of that
        // pool waits, no AsyncTask of a later test runs.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // The app's database outlives a test in this process; each test starts with it empty.
        PlatoApplication.getDatabase().clearAllTables();
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds.
     */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    protected int destination() {
        return nav().getCurrentDestination().getId();
    }

    protected void waitForDestination(int id) throws Exception {
        waitFor(() -> destination() == id);
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * Types into the OTP view's field (the OTP view's first child).
     */
    protected void typeOtp(String otp) {
        ((TextView) ((ViewGroup) view(R.id.otp_view)).getChildAt(0)).setText(otp);
    }

    /**
     * The rows of a list in the server's state whose field has the given value.
     */
    protected JsonArray serverRows(String list, String field, String value) {
        JsonArray rows = new JsonArray();
        synchronized (server.data()) {
            JsonArray all = server.data().getAsJsonArray(list);
            for (JsonElement row : all) {
                JsonObject o = row.getAsJsonObject();
                if (o.has(field) && value.equals(o.get(field).getAsString())) {
                    rows.add(o.deepCopy());
                }
            }
        }
        return rows;
    }

    /**
     * The OTP the server issued to the mobile number.
     */
    protected String issuedOtp(String mobile) {
        return serverRows("pending_logins", "mobile", mobile).get(0).getAsJsonObject().get("otp").getAsString();
    }

    /**
     * Enters the number on the login screen and continues to the OTP screen.
     */
    protected void requestOtp(String mobile) throws Exception {
        waitForDestination(R.id.loginFragment);
        type(R.id.cetd_mobile_number, mobile);
        click(R.id.ctvb_continue);
        waitForDestination(R.id.otpFragment);
    }

    /**
     * Requests an OTP for the number and enters it, as a user would; ends on the screen that follows.
     */
    protected void enterMobileAndOtp(String mobile) throws Exception {
        requestOtp(mobile);
        typeOtp(issuedOtp(mobile));
        click(R.id.ctvb_verify);
    }

    /**
     * Launches the app and signs the seed's registered user in; ends on the home screen.
     */
    protected void launchSignedIn() throws Exception {
        launch();
        enterMobileAndOtp(REGISTERED_MOBILE);
        waitForDestination(R.id.navigation_dashboard);
    }

    /**
     * Picks a course in the picker the home screen opens while none is stored.
     */
    protected void pickCourse(int position) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView courses = dialog.findViewById(R.id.rview_courses);
        waitFor(() -> courses.findViewHolderForAdapterPosition(position) != null);
        courses.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linear_ll).performClick();
        waitFor(() -> view(R.id.content_ll).getVisibility() == View.VISIBLE);
    }

    /**
     * Launches the app, signs the seed's registered user in and picks the first course (id "1").
     */
    protected void launchWithCourse() throws Exception {
        launchSignedIn();
        pickCourse(0);
    }

    /**
     * Gives the seed's user "1" a subscription to package "1" (course "1") until the date.
     */
    protected void addSubscription(String expiryDate) {
        JsonObject subscription = new JsonObject();
        subscription.addProperty("user_id", "1");
        subscription.addProperty("package_id", "1");
        subscription.addProperty("price_id", "1");
        subscription.addProperty("start_date", "2024-01-01");
        subscription.addProperty("expiry_date", expiryDate);
        synchronized (server.data()) {
            server.data().getAsJsonArray("subscriptions").add(subscription);
        }
    }
}
