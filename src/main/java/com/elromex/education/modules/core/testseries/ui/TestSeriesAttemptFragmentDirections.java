/*
 * Builds the action that takes the user from a test attempt to the rankers analysis screen, with
 * its arguments. A caller gets a fresh action from the static factory, chains the setters it needs
 * and passes it to the navigation controller. The controller reads getActionId for the route and
 * getArguments for the Bundle. Every argument is a String, and any argument left unset arrives as
 * "-1".
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

/**
 * Navigation from a submitted attempt to its result.
 */
public class TestSeriesAttemptFragmentDirections {
  private TestSeriesAttemptFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationTestToRankersAnalysisFragment actionNavigationTestToRankersAnalysisFragment() {
    return new ActionNavigationTestToRankersAnalysisFragment();
  }

  public static class ActionNavigationTestToRankersAnalysisFragment implements NavDirections {
    /**
     * Holds only the values set so far, keyed by their Bundle names; the map is raw, so
     * getArguments casts each value back to String.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationTestToRankersAnalysisFragment() {
    }

    @NonNull
    public ActionNavigationTestToRankersAnalysisFragment setTitle(@NonNull String title) {
      // Checked at run time because @NonNull does not bind Java callers; a stored null would
      // otherwise be sent as a null String.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      // A second call replaces the earlier value.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionNavigationTestToRankersAnalysisFragment setCategoryID(@NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      return this;
    }

    @NonNull
    public ActionNavigationTestToRankersAnalysisFragment setQuizId(@NonNull String quizId) {
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value.");
      }
      // Stored under "quiz_id", not "quizId", because getArguments writes that key.
      this.arguments.put("quiz_id", quizId);
      return this;
    }

    @NonNull
    public ActionNavigationTestToRankersAnalysisFragment setFromScreen(@NonNull String fromScreen) {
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
      // containsKey, not a null test, picks the stored value or "-1"; for example, setQuizId("42")
      // alone gives quiz_id "42" and "-1" for title, categoryID and fromScreen.
      __result.putString("title", arguments.containsKey("title") ? (String) arguments.get("title") : "-1");
      __result.putString("categoryID", arguments.containsKey("categoryID") ? (String) arguments.get("categoryID") : "-1");
      __result.putString("quiz_id", arguments.containsKey("quiz_id") ? (String) arguments.get("quiz_id") : "-1");
      __result.putString("fromScreen", arguments.containsKey("fromScreen") ? (String) arguments.get("fromScreen") : "-1");
      return __result;
    }

    @Override
    public int getActionId() {
      // The same route id for every instance; the navigation graph resolves it to the destination.
      return R.id.action_navigation_test_to_rankersAnalysisFragment;
    }
  }
}
