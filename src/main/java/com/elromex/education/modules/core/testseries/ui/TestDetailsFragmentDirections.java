/*
 * Builds the navigation action from the test details screen to the test attempt screen. The static
 * factory takes the required question list, and optional strings are added with chained setters.
 * All of them stay in a private map until getArguments and getActionId are called. The bundle keys
 * match the ones TestSeriesAttemptFragmentArgs reads, so each value set here arrives there under
 * the same name.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.TestSeriesResponse;

import java.util.HashMap;

/**
 * Navigation from the test details to the attempt, with the questions to answer.
 */
public class TestDetailsFragmentDirections {
  private TestDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionTestDetailsFragmentToNavigationTest actionTestDetailsFragmentToNavigationTest(@NonNull TestSeriesResponse response) {
    return new ActionTestDetailsFragmentToNavigationTest(response);
  }

  public static class ActionTestDetailsFragmentToNavigationTest implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTestDetailsFragmentToNavigationTest(@NonNull TestSeriesResponse response) {
      // @NonNull is not enforced at run time, so a null from the caller is rejected here
      // explicitly.
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
    }

    /**
     * Returns this for chaining:
     * actionTestDetailsFragmentToNavigationTest(r).setQuizId("12").setTitle("Mock") gives quiz_id
     * "12" and title "Mock", and leaves categoryID, time and fromScreen at their defaults.
     */
    @NonNull
    public ActionTestDetailsFragmentToNavigationTest setQuizId(@NonNull String quizId) {
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("quiz_id", quizId);
      return this;
    }

    @NonNull
    public ActionTestDetailsFragmentToNavigationTest setCategoryID(@NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      return this;
    }

    @NonNull
    public ActionTestDetailsFragmentToNavigationTest setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionTestDetailsFragmentToNavigationTest setTime(@NonNull String time) {
      if (time == null) {
        throw new IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("time", time);
      return this;
    }

    @NonNull
    public ActionTestDetailsFragmentToNavigationTest setFromScreen(@NonNull String fromScreen) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every string key is always written, with "-1" for each setter not called, so the receiving
      // fromBundle never takes its own missing-key branch.
      __result.putString("quiz_id", arguments.containsKey("quiz_id") ? (String) arguments.get("quiz_id") : "-1");
      __result.putString("categoryID", arguments.containsKey("categoryID") ? (String) arguments.get("categoryID") : "-1");
      __result.putString("title", arguments.containsKey("title") ? (String) arguments.get("title") : "-1");
      __result.putString("time", arguments.containsKey("time") ? (String) arguments.get("time") : "-1");
      __result.putString("fromScreen", arguments.containsKey("fromScreen") ? (String) arguments.get("fromScreen") : "-1");
      // The response goes in as a Parcelable, so TestSeriesResponse's writeToParcel and Parcel
      // constructor decide what reaches the next screen whenever the bundle is parcelled.
      __result.putParcelable("response", (Parcelable) arguments.get("response"));
      return __result;
    }

    @Override
    public int getActionId() {
      // Pairs with getArguments: navigation looks up this action in the graph and delivers the
      // bundle above to its destination.
      return R.id.action_testDetailsFragment_to_navigation_test;
    }
  }
}
