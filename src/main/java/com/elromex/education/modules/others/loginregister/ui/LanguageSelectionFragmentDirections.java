/*
 * Supplies NavDirections for the two actions that leave the language screen, one to login and one
 * to the dashboard. Each carries only its action id and no arguments; these are the same ids that
 * LanguageSelectionFragment passes to navigate directly.
 */
package com.elromex.education.modules.others.loginregister.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

public class LanguageSelectionFragmentDirections {
  private LanguageSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLanguageSelectionFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_languageSelectionFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionLanguageSelectionFragmentToNavigationDashboard() {
    return new ActionOnlyNavDirections(R.id.action_languageSelectionFragment_to_navigation_dashboard);
  }
}
