/*
 * Provides a static factory for the argument-less navigation action from the second fragment back
 * to the first.
 */
package com.elromex.education.modules.others.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

public class SecondFragmentDirections {
  /**
   * The private constructor blocks instantiation; only the static method is meant to be used.
   */
  private SecondFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSecondFragmentToFirstFragment() {
    return new ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment);
  }
}
