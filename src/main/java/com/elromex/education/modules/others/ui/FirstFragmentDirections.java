/*
 * Provides a static factory for the argument-less navigation action from the first fragment to the
 * second.
 */
package com.elromex.education.modules.others.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

public class FirstFragmentDirections {
  /**
   * The private constructor blocks instantiation; only the static method is meant to be used.
   */
  private FirstFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFirstFragmentToSecondFragment() {
    return new ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment);
  }
}
