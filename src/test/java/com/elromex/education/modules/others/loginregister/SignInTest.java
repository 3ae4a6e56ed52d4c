/*
 * Covers login with a mobile number and an OTP under Robolectric, plus sign-up for a number the
 * server does not know. AppTestBase helpers do the shared steps: requestOtp types a number and
 * opens the OTP screen, issuedOtp reads the code the test server issued so the test can type the
 * right one, typeOtp fills it in, and enterMobileAndOtp runs the whole login. A known number ends
 * on the dashboard with the session and device login stored. An unknown number goes to
 * registration first.
 */
package com.elromex.education.modules.others.loginregister;

import android.view.View;

import com.elromex.education.AppTestBase;
import com.elromex.education.R;
import com.elromex.education.storage.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Logging in with a mobile number and an OTP, and signing a new user up.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestBase {

    @Test
    public void mobileNumberRequestsOtpAndOpensOtpScreen() throws Exception {
        launch();
        requestOtp(REGISTERED_MOBILE);

        // The server decoded the number the app encoded and issued a six-digit OTP for it.
        assertEquals(6, issuedOtp(REGISTERED_MOBILE).length());
    }

    @Test
    public void emptyOrShortNumberShowsMessageAndSendsNothing() throws Exception {
        launch();
        waitForDestination(R.id.loginFragment);

        // The empty number is tried first, then a five-digit one, and each must show its own
        // toast.
        click(R.id.ctvb_continue);
        assertEquals("Enter mobile Number", ShadowToast.getTextOfLatestToast());

        type(R.id.cetd_mobile_number, "98765");
        click(R.id.ctvb_continue);
        assertEquals("mobile number must be 10 digits ", ShadowToast.getTextOfLatestToast());

        // Sleeping and idling give any wrongly sent request time to arrive. An empty
        // pending_logins array then proves that no OTP was requested.
        Thread.sleep(200);
        idle();
        assertEquals(R.id.loginFragment, destination());
        assertEquals(0, server.data().getAsJsonArray("pending_logins").size());
    }

    @Test
    public void refusedNumberShowsServersMessageAndCanBeRetried() throws Exception {
        launch();
        waitForDestination(R.id.loginFragment);

        type(R.id.cetd_mobile_number, "0000000000");
        click(R.id.ctvb_continue);
        // The continue button turns clickable again once the server's refusal is handled. The
        // toast then carries the server's message.
        waitFor(() -> view(R.id.ctvb_continue).isClickable());
        assertEquals("Enter a valid 10 digit mobile number", ShadowToast.getTextOfLatestToast());

        // A second try with a registered number must still reach the OTP screen.
        requestOtp(REGISTERED_MOBILE);
    }

    @Test
    public void resendAfterCountdownIssuesNewOtpThatSignsIn() throws Exception {
        launch();
        requestOtp(REGISTERED_MOBILE);
        assertEquals(View.GONE, view(R.id.resend_ll).getVisibility());

        // Moving the main looper's clock ahead 21 seconds runs the countdown out, so the resend
        // option appears.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view(R.id.resend_ll).getVisibility());
        click(R.id.resend_ll);
        waitFor(() -> "OTP sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read again after resend, so the newer code is the one that must sign in.
        String second = issuedOtp(REGISTERED_MOBILE);

        typeOtp(second);
        click(R.id.ctvb_verify);
        waitForDestination(R.id.navigation_dashboard);
    }

    @Test
    public void registeredUsersOtpStoresUserAndDeviceAndOpensHome() throws Exception {
        launch();
        requestOtp(REGISTERED_MOBILE);
        String otp = issuedOtp(REGISTERED_MOBILE);

        // The wrong code is chosen so it can never equal the issued one.
        typeOtp(otp.equals("111111") ? "222222" : "111111");
        click(R.id.ctvb_verify);
        assertEquals("Enter correct OTP", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.otpFragment, destination());
        // No user id may be stored before a correct OTP.
        assertNull(new UserSession(activity).getSingleField("id"));

        typeOtp(otp);
        click(R.id.ctvb_verify);
        waitForDestination(R.id.navigation_dashboard);

        UserSession session = new UserSession(activity);
        assertEquals("1", session.getSingleField("id"));
        assertEquals(REGISTERED_MOBILE, session.getUserDetails().get("mobileno"));
        // The server's row for this device must record the login as active.
        assertEquals("true", serverRows("login_devices", "android_device_id", DEVICE_ID)
                .get(0).getAsJsonObject().get("login_status").getAsString());
    }

    @Test
    public void newUsersOtpOpensRegistrationWhichSignsUpAndOpensHome() throws Exception {
        String mobile = "9000000001";
        launch();
        enterMobileAndOtp(mobile);
        waitForDestination(R.id.registerFragment);

        type(R.id.et_name, "Asha Rao");
        type(R.id.et_email, "asha@example.com");
        click(R.id.tv_register);
        waitForDestination(R.id.navigation_dashboard);

        // The new user's id is assigned by the server, so it is looked up by mobile number before
        // comparing it with the session.
        String id = serverRows("users", "mobile", mobile).get(0).getAsJsonObject().get("id").getAsString();
        UserSession session = new UserSession(activity);
        assertEquals(id, session.getSingleField("id"));
        assertEquals("Asha Rao", session.getSingleField("name"));
    }
}
