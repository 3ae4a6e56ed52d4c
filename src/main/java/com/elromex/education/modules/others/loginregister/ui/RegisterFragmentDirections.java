/*
 * Supplies the navigation action from the registration screen to the dashboard; the action carries
 * no arguments, only its resource id.
 */
package com.elromex.education.modules.others.loginregister.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

public class RegisterFragmentDirections {
    private RegisterFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionRegisterFragmentToNavigationDashboard() {
        return new ActionOnlyNavDirections(R.id.action_registerFragment_to_navigation_dashboard);
    }
}
