package com.elromex.education.modules.others.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elromex.education.AppTestBase;
import com.elromex.education.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Subscriptions: the packages list, the free trial, package details, the price break-up with its
 * coupons, and paying through the billing stand-in, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest extends AppTestBase {

    private RecyclerView packages() throws Exception {
        waitForDestination(R.id.subscriptionFragment);
        RecyclerView list = view(R.id.rview_packages);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void buyButtonListsTheCoursePackagesWithPriceMonthsAndLabel() throws Exception {
        launchWithCourse();
        click(R.id.iv_buy_course);
        RecyclerView list = packages();

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("TET Complete", text(list, 0, R.id.tv_package_name));
        assertEquals("2999", text(list, 0, R.id.tv_price));
        assertEquals("6 Months", text(list, 0, R.id.tv_duration));
        assertEquals("Subscribe", text(list, 0, R.id.tv_subscribe));
        assertEquals("7 Day Free Trial", text(list, 2, R.id.tv_package_name));
    }

    @Test
    public void multiPackageBannerListsItsOwnPackages() throws Exception {
        launchWithCourse();
        ViewPager banners = view(R.id.viewPager_banner);
        View page = (View) banners.getAdapter().instantiateItem(banners, 1);
        page.findViewById(R.id.image_banner).performClick();
        RecyclerView list = packages();

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("TET and SI Combo", text(list, 0, R.id.tv_package_name));
        assertEquals("12 Months", text(list, 0, R.id.tv_duration));
    }

    @Test
    public void labelSaysSubscribedOnlyWhileThePackageLasts() throws Exception {
        addSubscription("2099-12-31");
        launchWithCourse();
        click(R.id.linear_subscribe);
        assertEquals("Subscribed", text(packages(), 0, R.id.tv_subscribe));

        synchronized (server.data()) {
            server.data().getAsJsonArray("subscriptions").get(0).getAsJsonObject()
                    .addProperty("expiry_date", "2020-01-01");
        }
        activity.onBackPressed();
        waitForDestination(R.id.navigation_dashboard);
        click(R.id.linear_subscribe);
        assertEquals("Subscribe", text(packages(), 0, R.id.tv_subscribe));
    }
}
