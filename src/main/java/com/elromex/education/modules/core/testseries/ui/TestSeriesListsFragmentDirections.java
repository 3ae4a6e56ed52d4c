/*
 * Builds the two navigation actions available from the month-grouped test list: one to the test
 * details screen and one to the rankers analysis screen. A static factory returns an empty action,
 * the caller chains setters, and the navigation controller reads getActionId and getArguments. All
 * arguments are Strings. Unset ones reach the destination as "-1", and a null argument makes its
 * setter throw IllegalArgumentException.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

/**
 * Navigation out of the tests grouped by month: to a test's details, or to the result of a completed test.
 */
public class TestSeriesListsFragmentDirections {
  /**
   * Private: only the static factories are meant to be used.
   */
  private TestSeriesListsFragmentDirections() {
  }

  /**
   * A new action per call, so no values are shared between navigations.
   */
  @NonNull
  public static ActionTestSeriesListsFragmentToTestDetailsFragment actionTestSeriesListsFragmentToTestDetailsFragment() {
    return new ActionTestSeriesListsFragmentToTestDetailsFragment();
  }

  @NonNull
  public static ActionTestSeriesListsFragmentToRankersAnalysisFragment actionTestSeriesListsFragmentToRankersAnalysisFragment() {
    return new ActionTestSeriesListsFragmentToRankersAnalysisFragment();
  }

  /**
   * Action to the test details screen with eight optional String arguments.
   */
  public static class ActionTestSeriesListsFragmentToTestDetailsFragment implements NavDirections {
    /**
     * Only explicitly set values live here; getArguments fills in the rest.
     */
    private final HashMap arguments = new HashMap();

    private ActionTestSeriesListsFragmentToTestDetailsFragment() {
    }

    @NonNull
    public ActionTestSeriesListsFragmentToTestDetailsFragment setTitle(@NonNull String title) {
      // Rejects null at run time because the annotation alone does not stop Java callers;
      // otherwise the Bundle would carry a null String.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionTestSeriesListsFragmentToTestDetailsFragment setCategoryID(@NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      return this;
    }

    @NonNull
    public ActionTestSeriesListsFragmentToTestDetailsFragment setQuizId(@NonNull String quizId) {
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value.");
      }
      // Kept under "quiz_id", the key getArguments writes, not under the setter's name.
      this.arguments.put("quiz_id", quizId);
      return this;
    }

    @NonNull
    public ActionTestSeriesListsFragmentToTestDetailsFragment setQuestionsCount(@NonNull String questionsCount) {
      if (questionsCount == null) {
        throw new IllegalArgumentException("Argument \"questionsCount\" is marked as non-null but was passed a null value.");
      }
      // Passed as a String, so a numeric count must be converted by the caller.
      this.arguments.put("questionsCount", questionsCount);
      return this;
    }

    @NonNull
    public ActionTestSeriesListsFragmentToTestDetailsFragment setTime(@NonNull String time) {
      if (time == null) {
        throw new IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("time", time);
      return this;
    }

    @NonNull
    public ActionTestSeriesListsFragmentToTestDetailsFragment setTestStatus(@NonNull String testStatus) {
      if (testStatus == null) {
        throw new IllegalArgumentException("Argument \"testStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testStatus", testStatus);
      return this;
    }

    @NonNull
    public ActionTestSeriesListsFragmentToTestDetailsFragment setFromScreen(@NonNull String fromScreen) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      return this;
    }

    @NonNull
    public ActionTestSeriesListsFragmentToTestDetailsFragment setDescription(@NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each of the eight keys is written whether set or not. With only setQuizId("12"), the
      // Bundle holds quiz_id "12" and "-1" for title, categoryID, questionsCount, time,
      // testStatus, fromScreen and description.
      __result.putString("title", arguments.containsKey("title") ? (String) arguments.get("title") : "-1");
      __result.putString("categoryID", arguments.containsKey("categoryID") ? (String) arguments.get("categoryID") : "-1");
      __result.putString("quiz_id", arguments.containsKey("quiz_id") ? (String) arguments.get("quiz_id") : "-1");
      __result.putString("questionsCount", arguments.containsKey("questionsCount") ? (String) arguments.get("questionsCount") : "-1");
      __result.putString("time", arguments.containsKey("time") ? (String) arguments.get("time") : "-1");
      __result.putString("testStatus", arguments.containsKey("testStatus") ? (String) arguments.get("testStatus") : "-1");
      __result.putString("fromScreen", arguments.containsKey("fromScreen") ? (String) arguments.get("fromScreen") : "-1");
      __result.putString("description", arguments.containsKey("description") ? (String) arguments.get("description") : "-1");
      return __result;
    }

    @Override
    public int getActionId() {
      // The route id to the details screen, fixed for all instances.
      return R.id.action_testSeriesListsFragment_to_testDetailsFragment;
    }
  }

  /**
   * Action to the rankers analysis screen with four String arguments, following the same null and
   * "-1" rules as the details action.
   */
  public static class ActionTestSeriesListsFragmentToRankersAnalysisFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTestSeriesListsFragmentToRankersAnalysisFragment() {
    }

    @NonNull
    public ActionTestSeriesListsFragmentToRankersAnalysisFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionTestSeriesListsFragmentToRankersAnalysisFragment setCategoryID(@NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      return this;
    }

    @NonNull
    public ActionTestSeriesListsFragmentToRankersAnalysisFragment setQuizId(@NonNull String quizId) {
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value.");
      }
      // Same "quiz_id" key as the details action's setter.
      this.arguments.put("quiz_id", quizId);
      return this;
    }

    @NonNull
    public ActionTestSeriesListsFragmentToRankersAnalysisFragment setFromScreen(@NonNull String fromScreen) {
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
      // Always writes four keys; an unset one, for example fromScreen when only setTitle was
      // called, is sent as "-1".
      __result.putString("title", arguments.containsKey("title") ? (String) arguments.get("title") : "-1");
      __result.putString("categoryID", arguments.containsKey("categoryID") ? (String) arguments.get("categoryID") : "-1");
      __result.putString("quiz_id", arguments.containsKey("quiz_id") ? (String) arguments.get("quiz_id") : "-1");
      __result.putString("fromScreen", arguments.containsKey("fromScreen") ? (String) arguments.get("fromScreen") : "-1");
      return __result;
    }

    @Override
    public int getActionId() {
      // The route id to the analysis screen, fixed for all instances.
      return R.id.action_testSeriesListsFragment_to_rankersAnalysisFragment;
    }
  }
}
