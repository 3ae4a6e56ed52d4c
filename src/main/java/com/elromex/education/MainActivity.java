package com.elromex.education;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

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
    }

    public void visibilityOfBottom(boolean visible) {
        navView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
