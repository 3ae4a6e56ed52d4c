/*
 * Tests the purchase flow under Robolectric. Users reach the package list from the buy icon, the
 * drawer, a locked test, a banner or a shared link, then activate the free trial, view package
 * details and choose a plan. On the price break-up they apply or remove coupons, and proceeding to
 * pay opens the checkout activity. packages() waits for the list screen and its first row, and the
 * static text and tap helpers then read or click views in rows that are already bound. The waitFor
 * helpers poll because totals, coupon labels and toasts change only after server replies. Checkout
 * runs by building PaymentActivity from the intent the break-up started.
 */
package com.elromex.education.modules.others.settings;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elromex.education.AppTestBase;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.others.settings.ui.PaymentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Subscriptions: the packages list, the free trial, package details, the price break-up with its
 * coupons, and paying through the billing stand-in, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest extends AppTestBase {

    /**
     * The list is returned only once row 0 is bound, so callers can read or tap it at once.
     */
    private RecyclerView packages() throws Exception {
        waitForDestination(R.id.subscriptionFragment);
        RecyclerView list = view(R.id.rview_packages);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /**
     * This assumes the row is already bound. Otherwise the view holder is null and the call
     * throws.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void tap(RecyclerView list, int position, int id) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private void waitForText(int id, String text) throws Exception {
        waitFor(() -> text.equals(((TextView) view(id)).getText().toString()));
    }

    private void waitForRowText(RecyclerView list, int position, int id, String text) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null && text.equals(text(list, position, id)));
    }

    private void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * instantiateItem builds the page view directly, so the banner can be tapped without scrolling
     * the pager to it.
     */
    private void openBanner(int position) {
        ViewPager banners = view(R.id.viewPager_banner);
        View page = (View) banners.getAdapter().instantiateItem(banners, position);
        page.findViewById(R.id.image_banner).performClick();
    }

    /** Opens the price break-up of the course's first package (6 months, 2999) from the list. */
    private RecyclerView openPriceBreakUp() throws Exception {
        // The course's first package is assumed to be the 6-month, 2999 plan that the coupon
        // totals below are worked from.
        launchWithCourse();
        click(R.id.iv_buy_course);
        tap(packages(), 0, R.id.ll_item);
        waitForDestination(R.id.priceBreakDetails);
        RecyclerView coupons = view(R.id.rview_coupons);
        waitFor(() -> coupons.findViewHolderForAdapterPosition(0) != null);
        return coupons;
    }

    /**
     * The day is added with Calendar, which rolls into the next month or year. For example, 7 days
     * after the 28th of a 30-day month gives the 5th of the next month, in the format the server
     * stores.
     */
    private static String inDays(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
    }

    @Test
    public void buyButtonListsTheCoursePackagesWithPriceMonthsAndLabel() throws Exception {
        launchWithCourse();
        click(R.id.iv_buy_course);
        RecyclerView list = packages();

        // The trial is the third row, which the trial test taps at position 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("TET Complete", text(list, 0, R.id.tv_package_name));
        assertEquals("2999", text(list, 0, R.id.tv_price));
        assertEquals("6 Months", text(list, 0, R.id.tv_duration));
        assertEquals("Subscribe", text(list, 0, R.id.tv_subscribe));
        assertEquals("7 Day Free Trial", text(list, 2, R.id.tv_package_name));
    }

    @Test
    public void lockedHomeItemOpensThePackages() throws Exception {
        launchWithCourse();
        RecyclerView tests = view(R.id.rview_test);
        waitFor(() -> tests.findViewHolderForAdapterPosition(1) != null);
        // "TET Mock Test 2" is paid and the user holds no package.
        tap(tests, 1, R.id.ll_item);
        assertEquals(3, packages().getAdapter().getItemCount());
    }

    @Test
    public void multiPackageBannerListsItsOwnPackages() throws Exception {
        launchWithCourse();
        // The second banner carries several packages, so it opens the list with just those.
        openBanner(1);
        RecyclerView list = packages();

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("TET and SI Combo", text(list, 0, R.id.tv_package_name));
        assertEquals("12 Months", text(list, 0, R.id.tv_duration));
    }

    @Test
    public void sharedTestLinkListsItsCoursePackagesOnlyToASignedInUser() throws Exception {
        // Resolving the link through the package manager checks that the custom-scheme link is
        // routed to MainActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("elromexeducation://share?type=test&id=4"));
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        // Signed out, the link must stop at login rather than show packages.
        controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        activity = controller.get();
        waitForDestination(R.id.loginFragment);
        enterMobileAndOtp(REGISTERED_MOBILE);
        waitForDestination(R.id.navigation_dashboard);

        // After signing in, the activity is destroyed and relaunched with the same link. This time
        // it must go straight to the test's course packages.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        activity = controller.get();
        RecyclerView list = packages();
        // Test 4 is course 2's: its own package, the combo and the trial.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("SI Complete", text(list, 0, R.id.tv_package_name));
        tap(list, 0, R.id.ll_item);
        waitForDestination(R.id.priceBreakDetails);
        // The break-up total shows the first package's price.
        assertEquals("2499", ((TextView) view(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void labelSaysSubscribedOnlyWhileThePackageLasts() throws Exception {
        // The subscription is added before launch, with an expiry far in the future, so the first
        // package reads as subscribed.
        addSubscription("2099-12-31");
        launchWithCourse();
        click(R.id.linear_subscribe);
        assertEquals("Subscribed", text(packages(), 0, R.id.tv_subscribe));

        // The server thread reads this JSON too, so the edit is made while holding its lock.
        // Moving the expiry into the past must turn the label back.
        synchronized (server.data()) {
            server.data().getAsJsonArray("subscriptions").get(0).getAsJsonObject()
                    .addProperty("expiry_date", "2020-01-01");
        }
        // Going back and reopening makes the list fetch the packages again.
        activity.onBackPressed();
        waitForDestination(R.id.navigation_dashboard);
        click(R.id.linear_subscribe);
        assertEquals("Subscribe", text(packages(), 0, R.id.tv_subscribe));
    }

    @Test
    public void trialPackageActivatesOncePerUserWithItsDays() throws Exception {
        launchWithCourse();
        click(R.id.iv_buy_course);
        RecyclerView list = packages();
        tap(list, 2, R.id.ll_item);
        waitForToast("Activated Successfully");
        assertEquals(1, serverRows("subscriptions", "package_id", "4").size());
        // A 7-day trial stores an expiry 7 days from today.
        assertEquals(inDays(7), serverRows("subscriptions", "package_id", "4").get(0)
                .getAsJsonObject().get("expiry_date").getAsString());

        // The toast record is reset so the count below covers only the second tap. A repeat tap
        // must show nothing and add no row, and because nothing appears to wait for, a fixed sleep
        // is used.
        ShadowToast.reset();
        tap(list, 2, R.id.ll_item);
        Thread.sleep(500);
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, serverRows("subscriptions", "package_id", "4").size());
    }

    @Test
    public void homeFreeTrialDialogActivatesTheTrialPackage() throws Exception {
        launchWithCourse();
        click(R.id.rv_free_trail);
        // The dialog's activate button starts the trial, and the home card then hides.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_activate_free_trail).performClick();
        waitFor(() -> view(R.id.rv_free_trail).getVisibility() == View.GONE);
        assertEquals("Activated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(inDays(7), serverRows("subscriptions", "user_id", "1").get(0)
                .getAsJsonObject().get("expiry_date").getAsString());
    }

    @Test
    public void singlePackageBannerShowsDetailsAndThePickedPlanGoesToPriceBreakUp() throws Exception {
        launchWithCourse();
        // The first banner holds a single package, so it opens that package's details instead of a
        // list.
        openBanner(0);
        waitForDestination(R.id.packageDetailsFragment);
        RecyclerView courses = view(R.id.rview_package_details);
        waitFor(() -> courses.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, courses.getAdapter().getItemCount());
        View course = courses.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Teacher Eligibility Test", ((TextView) course.findViewById(R.id.tv_course_name)).getText().toString());
        RecyclerView videos = course.findViewById(R.id.rview_videos);
        // Each course row holds nested lists for lectures, question banks and tests, read through
        // the same row helpers.
        assertEquals("2 Lectures", text(videos, 0, R.id.tv_count));
        assertEquals("2 Topics", text(course.findViewById(R.id.rview_qBanks), 0, R.id.tv_count));
        assertEquals("Subject Tests", text(course.findViewById(R.id.rview_tests), 1, R.id.tv_subject_name));
        assertEquals("6 Months", ((TextView) view(R.id.tv_months)).getText().toString());

        // The plan dialog lists the package's plans. Picking the second one switches the shown
        // price.
        click(R.id.ll_package_price);
        Dialog plans = ShadowDialog.getLatestDialog();
        RecyclerView rows = plans.findViewById(R.id.rview_plans);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("4999", ((TextView) view(R.id.tv_price)).getText().toString());

        // The plan picked in the dialog is the one carried to the break-up.
        click(R.id.tv_subscribe);
        waitForDestination(R.id.priceBreakDetails);
        assertEquals("12 Months", ((TextView) view(R.id.tv_months)).getText().toString());
        assertEquals("4999", ((TextView) view(R.id.tv_total_price)).getText().toString());

        // Back on the details the first plan shows again, and it is the one subscribed to.
        activity.onBackPressed();
        // The wait covers the details screen resetting to its first plan after returning.
        waitForDestination(R.id.packageDetailsFragment);
        waitForText(R.id.tv_months, "6 Months");
        click(R.id.tv_subscribe);
        waitForDestination(R.id.priceBreakDetails);
        assertEquals("6 Months", ((TextView) view(R.id.tv_months)).getText().toString());
        assertEquals("2999", ((TextView) view(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void couponsApplyAndRemoveWithTheServersTotal() throws Exception {
        RecyclerView coupons = openPriceBreakUp();
        assertEquals(2, coupons.getAdapter().getItemCount());
        assertEquals("WELCOME10", text(coupons, 0, R.id.tv_coupon_name));

        // WELCOME10 takes 10% off 2999: 299.9 off, leaving 2699.1.
        tap(coupons, 0, R.id.tv_select);
        waitForText(R.id.tv_total_price, "2699.1");
        assertEquals("299.9", ((TextView) view(R.id.tv_discount_price)).getText().toString());
        waitForRowText(coupons, 0, R.id.tv_select, "Applied");

        // Tapping the applied coupon again removes it, and the total drops back to 2999 with no
        // server wait.
        tap(coupons, 0, R.id.tv_select);
        assertEquals("2999", ((TextView) view(R.id.tv_total_price)).getText().toString());
        waitForRowText(coupons, 0, R.id.tv_select, "Apply");

        // An expired code and an unknown code each give their own toast and change nothing.
        type(R.id.et_coupon, "NEWYEAR30");
        click(R.id.ll_select_coupon);
        waitForToast("Coupon Expired");
        type(R.id.et_coupon, "NOSUCHCODE");
        click(R.id.ll_select_coupon);
        waitForToast("Invalid coupon code");
        tap(coupons, 0, R.id.tv_select);
        waitForRowText(coupons, 0, R.id.tv_select, "Applied");
        // EXAM25 takes 25% of 2999, which is 749.75, giving 2249.25. The total is worked from the
        // full price, not from 2699.1, so the typed code replaces the list coupon instead of
        // stacking on it.
        type(R.id.et_coupon, "EXAM25");
        click(R.id.ll_select_coupon);
        waitForText(R.id.tv_total_price, "2249.25");
        assertEquals("Applied", ((TextView) view(R.id.tv_apply)).getText().toString());
        // The typed code replaced the list's coupon, whose row offers it again.
        waitForRowText(coupons, 0, R.id.tv_select, "Apply");
    }

    @Test
    public void removingAListCouponAfterATypedOneRestoresThePlanPrice() throws Exception {
        RecyclerView coupons = openPriceBreakUp();
        // The typed WELCOME10 brings the total to 2699.1. Applying the second list coupon then
        // replaces it and gives 2249.25.
        type(R.id.et_coupon, "WELCOME10");
        click(R.id.ll_select_coupon);
        waitForText(R.id.tv_total_price, "2699.1");
        tap(coupons, 1, R.id.tv_select);
        waitForText(R.id.tv_total_price, "2249.25");
        waitForRowText(coupons, 1, R.id.tv_select, "Applied");
        // Removing that list coupon must give the full 2999, not 2699.1, since the typed coupon
        // was already replaced.
        tap(coupons, 1, R.id.tv_select);
        assertEquals("2999", ((TextView) view(R.id.tv_total_price)).getText().toString());
    }

    /** Proceeds to pay and returns the checkout PaymentActivity that the price break-up started. */
    private PaymentActivity pay() throws Exception {
        click(R.id.ll_proceed_payment);
        // A payments row appears once the order is created, before checkout starts.
        waitFor(() -> serverRows("payments", "user_id", "1").size() == 1);
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns. The loop keeps polling until it
        // gets an intent with an explicit component, which must be the checkout.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        assertEquals(PaymentActivity.class.getName(), started[0].getComponent().getClassName());
        // Robolectric does not run started activities, so checkout is built from the captured
        // intent.
        return Robolectric.buildActivity(PaymentActivity.class, started[0]).setup().get();
    }

    @Test
    public void unpaidCheckoutIsReportedAsFailedAndNothingIsBought() throws Exception {
        RecyclerView coupons = openPriceBreakUp();
        tap(coupons, 0, R.id.tv_select);
        waitForText(R.id.tv_total_price, "2699.1");
        PaymentActivity checkout = pay();
        // The order must carry the applied coupon and the discounted total.
        JsonObject order = serverRows("payments", "user_id", "1").get(0).getAsJsonObject();
        assertEquals("WELCOME10", order.get("coupon_code").getAsString());
        assertEquals("2699.1", order.get("total_price").getAsString());

        // The checkout reports an unpaid result, and the server marks the order failed.
        waitFor(() -> "fail".equals(serverRows("payments", "user_id", "1").get(0)
                .getAsJsonObject().get("payment_status").getAsString()));
        Dialog failure = ShadowDialog.getLatestDialog();
        assertEquals("Payment Failure", ((TextView) failure.findViewById(R.id.tv_failure_title)).getText().toString());
        assertEquals("Payment not completed", ((TextView) failure.findViewById(R.id.tv_desc)).getText().toString());
        // A failed payment must create no subscription.
        assertEquals(0, serverRows("subscriptions", "user_id", "1").size());

        TextView retry = failure.findViewById(R.id.btnSpinAndWinRedeem);
        // White text on the app's own blue, not on the dialog theme's near-white.
        assertEquals(Color.WHITE, retry.getCurrentTextColor());
        assertEquals(checkout.getColor(R.color.colorPrimary),
                ViewCompat.getBackgroundTintList(retry).getColorForState(retry.getDrawableState(), 0));
        // The retry button closes the checkout activity.
        retry.performClick();
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void refusedCouponIsNotSentWithTheOrder() throws Exception {
        openPriceBreakUp();
        // The expired coupon is refused, so the order must go out with an empty coupon code and
        // the full 2999.
        type(R.id.et_coupon, "NEWYEAR30");
        click(R.id.ll_select_coupon);
        waitForToast("Coupon Expired");
        pay();
        JsonObject order = serverRows("payments", "user_id", "1").get(0).getAsJsonObject();
        assertEquals("", order.get("coupon_code").getAsString());
        assertEquals("2999", order.get("total_price").getAsString());
    }
}
