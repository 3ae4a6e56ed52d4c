package com.elromex.education;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.elromex.education.modules.others.settings.ui.SubscriptionFragmentArgs;
import com.elromex.education.storage.UserSession;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts every screen of the navigation graph above the bottom bar. Screens hide or show the bar
 * through visibilityOfBottom; it comes back on its own on the destinations it links to.
 */
public class MainActivity extends AppCompatActivity {

    private BottomNavigationView navView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navView = findViewById(R.id.nav_view);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(navView, navController);
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (navView.getMenu().findItem(destination.getId()) != null) {
                visibilityOfBottom(true);
            }
        });
        // A shared item's link names its type and id; a signed-in user sees the packages that hold
        // it. Without a session the link is dropped.
        Uri link = getIntent().getData();
        String type = link == null ? null : link.getQueryParameter("type");
        String id = link == null ? null : link.getQueryParameter("id");
        if (savedInstanceState == null && Intent.ACTION_VIEW.equals(getIntent().getAction()) && type != null
                && id != null && new UserSession(this).getSingleField("id") != null) {
            navController.navigate(R.id.subscriptionFragment, new SubscriptionFragmentArgs.Builder()
                    .setNavigationFrom("deepLink")
                    .setType(type)
                    .setId(id)
                    .build().toBundle());
            // Before the start screen has a view, so that it never posts its way to sign-in.
            navHostFragment.getChildFragmentManager().executePendingTransactions();
        }
    }

    public void visibilityOfBottom(boolean visible) {
        navView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
