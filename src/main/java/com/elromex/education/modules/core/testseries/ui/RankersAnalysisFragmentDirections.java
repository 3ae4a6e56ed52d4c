/*
 * Builds the navigation requests that leave the rankers analysis screen: each static factory
 * returns a NavDirections object whose getActionId names the navigation action and whose
 * getArguments packs a Bundle for the destination. Three requests carry arguments and use their
 * own nested class; two carry none and use the library's ActionOnlyNavDirections. A caller gets an
 * instance from a factory, optionally chains setters that store values in a per-instance map, and
 * the object is then read through getActionId and getArguments. Any argument never set is written
 * to the Bundle as a fixed default rather than left out, except the test-series response, which
 * the constructor requires.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.TestCatogoriesResponseModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for static factories only; it keeps no state, and every request object it returns owns
 * its own argument map.
 */
public class RankersAnalysisFragmentDirections {
  /**
   * Private so the class is never instantiated; callers go through the static methods.
   */
  private RankersAnalysisFragmentDirections() {
  }

  /**
   * Returns a new request with no arguments stored, so until setters are called its Bundle carries
   * the three defaults written in getArguments.
   */
  @NonNull
  public static ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment actionRankersAnalysisFragmentToTestSeriesReviewsListFragment() {
    return new ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment();
  }

  /**
   * Takes no parameters because every data-analysis argument is optional and has a default; values
   * are supplied afterwards through the chained setters.
   */
  @NonNull
  public static ActionRankersAnalysisFragmentToDataAnalysisFragment actionRankersAnalysisFragmentToDataAnalysisFragment(
      ) {
    return new ActionRankersAnalysisFragmentToDataAnalysisFragment();
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so nothing
   * can be attached to this request.
   */
  @NonNull
  public static NavDirections actionRankersAnalysisFragmentToTestSeriesListsFragment() {
    return new ActionOnlyNavDirections(R.id.action_rankersAnalysisFragment_to_testSeriesListsFragment);
  }

  /**
   * Same argument-free pattern as the previous factory, pointing at a different action id.
   */
  @NonNull
  public static NavDirections actionRankersAnalysisFragmentToNavigationDashboard() {
    return new ActionOnlyNavDirections(R.id.action_rankersAnalysisFragment_to_navigation_dashboard);
  }

  /**
   * The response model is the one argument with no default, so it is taken here and handed to the
   * constructor, which rejects null before anything is stored.
   */
  @NonNull
  public static ActionRankersAnalysisFragmentToTestSeriesFragment actionRankersAnalysisFragmentToTestSeriesFragment(
      @NonNull TestCatogoriesResponseModel response) {
    return new ActionRankersAnalysisFragmentToTestSeriesFragment(response);
  }

  /**
   * Request for the reviews list screen; three optional string arguments live in a map until
   * getArguments copies them into a Bundle.
   */
  public static class ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment implements NavDirections {
    /**
     * Keys are the exact Bundle keys; a key is present only after its setter ran, and equals
     * relies on that presence, not just on the stored value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the outer factory method.
     */
    private ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment() {
    }

    /**
     * Each setter checks for null at run time because the annotation alone does not stop a null,
     * stores the value, and returns this so calls can be chained.
     */
    @NonNull
    public ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment setQuizId(
        @NonNull String quiz_id) {
      // Throws before the map is touched, so a failed call leaves any earlier quiz id in place.
      if (quiz_id == null) {
        throw new IllegalArgumentException("Argument \"quiz_id\" is marked as non-null but was passed a null value.");
      }
      // Putting the same key again replaces the old value; the last call before getArguments wins.
      arguments.put("quiz_id", quiz_id);
      return this;
    }

    /**
     * Same store-and-return-this pattern; the "categoryID" key is shared by name with the other
     * two request classes but each instance has its own map.
     */
    @NonNull
    public ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment setCategoryID(
        @NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("categoryID", categoryID);
      return this;
    }

    /**
     * Stored as a plain string; no check is made on its content, only on null.
     */
    @NonNull
    public ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment setBookmarkType(
        @NonNull String bookmarkType) {
      if (bookmarkType == null) {
        throw new IllegalArgumentException("Argument \"bookmarkType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("bookmarkType", bookmarkType);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call from the map, so later setter calls show up in the next
     * call and not in a Bundle already returned.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every key below is written in one branch or the other, so the Bundle always holds all
      // three entries.
      Bundle __result = new Bundle();
      // A set value is copied as is; an unset one falls to the fixed default in the else branch.
      if (arguments.containsKey("quiz_id")) {
        String quiz_id = (String) arguments.get("quiz_id");
        __result.putString("quiz_id", quiz_id);
      } else {
        // For example, with only setQuizId("42") called, the Bundle holds quiz_id "42", categoryID
        // "-1" and bookmarkType "no".
        __result.putString("quiz_id", "-1");
      }
      if (arguments.containsKey("categoryID")) {
        String categoryID = (String) arguments.get("categoryID");
        __result.putString("categoryID", categoryID);
      } else {
        __result.putString("categoryID", "-1");
      }
      if (arguments.containsKey("bookmarkType")) {
        String bookmarkType = (String) arguments.get("bookmarkType");
        __result.putString("bookmarkType", bookmarkType);
      } else {
        // The default here is the string "no", unlike the "-1" used for the other two keys.
        __result.putString("bookmarkType", "no");
      }
      // The caller gets a new Bundle it can keep; changing it does not affect the map.
      return __result;
    }

    /**
     * Reads only the map, so it shows what a setter stored and not the default that getArguments
     * would put in the Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuizId() {
      return (String) arguments.get("quiz_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryID() {
      return (String) arguments.get("categoryID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBookmarkType() {
      return (String) arguments.get("bookmarkType");
    }

    /**
     * Two requests are equal when, key by key, they agree both on whether the key was set and on
     * its value, and share an action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof, so only this exact class can compare equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment that = (ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment) object;
      // Presence is checked first: one request with setCategoryID("-1") and another never given a
      // category yield the same Bundle but are not equal.
      if (arguments.containsKey("quiz_id") != that.arguments.containsKey("quiz_id")) {
        return false;
      }
      // Null-aware comparison; two unset keys both read null and count as matching.
      if (getQuizId() != null ? !getQuizId().equals(that.getQuizId()) : that.getQuizId() != null) {
        return false;
      }
      if (arguments.containsKey("categoryID") != that.arguments.containsKey("categoryID")) {
        return false;
      }
      if (getCategoryID() != null ? !getCategoryID().equals(that.getCategoryID()) : that.getCategoryID() != null) {
        return false;
      }
      if (arguments.containsKey("bookmarkType") != that.arguments.containsKey("bookmarkType")) {
        return false;
      }
      if (getBookmarkType() != null ? !getBookmarkType().equals(that.getBookmarkType()) : that.getBookmarkType() != null) {
        return false;
      }
      // The action id is part of equality so it matches its use in hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the three values and the action id with the usual multiply-by-31 scheme, so equal
     * requests hash alike.
     */
    @Override
    public int hashCode() {
      // Starting at 1, three unset values give 31, then 961, then 29791, and the result is 31 *
      // 29791 plus the action id, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getQuizId() != null ? getQuizId().hashCode() : 0);
      result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
      result = 31 * result + (getBookmarkType() != null ? getBookmarkType().hashCode() : 0);
      // Adding the action id last keeps requests of different classes with the same values apart
      // in most cases.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the map's values, so unset keys print as null rather than their Bundle defaults.
     */
    @Override
    public String toString() {
      return "ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment(actionId=" + getActionId() + "){quizId=" + getQuizId() + ", categoryID=" + getCategoryID() + ", bookmarkType=" + getBookmarkType() + "}";
    }

    /**
     * Constant for every instance of this class; it names the navigation action to run.
     */
    @Override
    public int getActionId() {
      return R.id.action_rankersAnalysisFragment_to_testSeriesReviewsListFragment;
    }
  }

  /**
   * Request for the data analysis screen; eleven optional string arguments, each falling back to
   * "-1" in the Bundle when unset.
   */
  public static class ActionRankersAnalysisFragmentToDataAnalysisFragment implements NavDirections {
    /**
     * Same keyed-map scheme as the reviews request: present only after a setter runs, and the key
     * names match the Bundle keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionRankersAnalysisFragmentToDataAnalysisFragment() {
    }

    /**
     * All eleven setters share one pattern: reject null with IllegalArgumentException, store under
     * the key, return this for chaining.
     */
    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setTotalMarks(
        @NonNull String totalMarks) {
      if (totalMarks == null) {
        throw new IllegalArgumentException("Argument \"totalMarks\" is marked as non-null but was passed a null value.");
      }
      arguments.put("totalMarks", totalMarks);
      return this;
    }

    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setWrongMarks(
        @NonNull String wrongMarks) {
      if (wrongMarks == null) {
        throw new IllegalArgumentException("Argument \"wrongMarks\" is marked as non-null but was passed a null value.");
      }
      arguments.put("wrongMarks", wrongMarks);
      return this;
    }

    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setCorrectMarks(
        @NonNull String correctMarks) {
      if (correctMarks == null) {
        throw new IllegalArgumentException("Argument \"correctMarks\" is marked as non-null but was passed a null value.");
      }
      arguments.put("correctMarks", correctMarks);
      return this;
    }

    /**
     * Counts and percentages are taken as strings like the mark values; nothing here parses or
     * range-checks them.
     */
    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setGuessedCorrectCount(
        @NonNull String guessedCorrectCount) {
      if (guessedCorrectCount == null) {
        throw new IllegalArgumentException("Argument \"guessedCorrectCount\" is marked as non-null but was passed a null value.");
      }
      arguments.put("guessedCorrectCount", guessedCorrectCount);
      return this;
    }

    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setGuessedWrongCount(
        @NonNull String guessedWrongCount) {
      if (guessedWrongCount == null) {
        throw new IllegalArgumentException("Argument \"guessedWrongCount\" is marked as non-null but was passed a null value.");
      }
      arguments.put("guessedWrongCount", guessedWrongCount);
      return this;
    }

    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setGuessedCorrectPercentage(
        @NonNull String guessedCorrectPercentage) {
      if (guessedCorrectPercentage == null) {
        throw new IllegalArgumentException("Argument \"guessedCorrectPercentage\" is marked as non-null but was passed a null value.");
      }
      arguments.put("guessedCorrectPercentage", guessedCorrectPercentage);
      return this;
    }

    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setGuessedWrongPercentage(
        @NonNull String guessedWrongPercentage) {
      if (guessedWrongPercentage == null) {
        throw new IllegalArgumentException("Argument \"guessedWrongPercentage\" is marked as non-null but was passed a null value.");
      }
      arguments.put("guessedWrongPercentage", guessedWrongPercentage);
      return this;
    }

    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setGuessedCorrectMarks(
        @NonNull String guessedCorrectMarks) {
      if (guessedCorrectMarks == null) {
        throw new IllegalArgumentException("Argument \"guessedCorrectMarks\" is marked as non-null but was passed a null value.");
      }
      arguments.put("guessedCorrectMarks", guessedCorrectMarks);
      return this;
    }

    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setGuessedWrongMarks(
        @NonNull String guessedWrongMarks) {
      if (guessedWrongMarks == null) {
        throw new IllegalArgumentException("Argument \"guessedWrongMarks\" is marked as non-null but was passed a null value.");
      }
      arguments.put("guessedWrongMarks", guessedWrongMarks);
      return this;
    }

    /**
     * The key is "quizID" here, spelled differently from "quiz_id" in the reviews request, so the
     * two are separate Bundle entries.
     */
    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setQuizID(@NonNull String quizID) {
      if (quizID == null) {
        throw new IllegalArgumentException("Argument \"quizID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("quizID", quizID);
      return this;
    }

    @NonNull
    public ActionRankersAnalysisFragmentToDataAnalysisFragment setCategoryID(
        @NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("categoryID", categoryID);
      return this;
    }

    /**
     * Walks the same eleven keys in a fixed order and writes each one, so the Bundle always has
     * eleven string entries.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle per call; the map is read, never changed.
      Bundle __result = new Bundle();
      // For example, after setTotalMarks("80") and setCorrectMarks("60") only, those two keys
      // carry "80" and "60" and the other nine carry "-1".
      if (arguments.containsKey("totalMarks")) {
        String totalMarks = (String) arguments.get("totalMarks");
        __result.putString("totalMarks", totalMarks);
      } else {
        __result.putString("totalMarks", "-1");
      }
      if (arguments.containsKey("wrongMarks")) {
        String wrongMarks = (String) arguments.get("wrongMarks");
        __result.putString("wrongMarks", wrongMarks);
      } else {
        __result.putString("wrongMarks", "-1");
      }
      if (arguments.containsKey("correctMarks")) {
        String correctMarks = (String) arguments.get("correctMarks");
        __result.putString("correctMarks", correctMarks);
      } else {
        __result.putString("correctMarks", "-1");
      }
      if (arguments.containsKey("guessedCorrectCount")) {
        String guessedCorrectCount = (String) arguments.get("guessedCorrectCount");
        __result.putString("guessedCorrectCount", guessedCorrectCount);
      } else {
        __result.putString("guessedCorrectCount", "-1");
      }
      if (arguments.containsKey("guessedWrongCount")) {
        String guessedWrongCount = (String) arguments.get("guessedWrongCount");
        __result.putString("guessedWrongCount", guessedWrongCount);
      } else {
        __result.putString("guessedWrongCount", "-1");
      }
      if (arguments.containsKey("guessedCorrectPercentage")) {
        String guessedCorrectPercentage = (String) arguments.get("guessedCorrectPercentage");
        __result.putString("guessedCorrectPercentage", guessedCorrectPercentage);
      } else {
        __result.putString("guessedCorrectPercentage", "-1");
      }
      if (arguments.containsKey("guessedWrongPercentage")) {
        String guessedWrongPercentage = (String) arguments.get("guessedWrongPercentage");
        __result.putString("guessedWrongPercentage", guessedWrongPercentage);
      } else {
        __result.putString("guessedWrongPercentage", "-1");
      }
      if (arguments.containsKey("guessedCorrectMarks")) {
        String guessedCorrectMarks = (String) arguments.get("guessedCorrectMarks");
        __result.putString("guessedCorrectMarks", guessedCorrectMarks);
      } else {
        __result.putString("guessedCorrectMarks", "-1");
      }
      if (arguments.containsKey("guessedWrongMarks")) {
        String guessedWrongMarks = (String) arguments.get("guessedWrongMarks");
        __result.putString("guessedWrongMarks", guessedWrongMarks);
      } else {
        __result.putString("guessedWrongMarks", "-1");
      }
      if (arguments.containsKey("quizID")) {
        String quizID = (String) arguments.get("quizID");
        __result.putString("quizID", quizID);
      } else {
        __result.putString("quizID", "-1");
      }
      if (arguments.containsKey("categoryID")) {
        String categoryID = (String) arguments.get("categoryID");
        __result.putString("categoryID", categoryID);
      } else {
        __result.putString("categoryID", "-1");
      }
      // No key is skipped, so a reader of the Bundle never sees a missing entry for this action.
      return __result;
    }

    /**
     * Like the other getters, returns null until the matching setter has run, whatever the Bundle
     * default would be.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotalMarks() {
      return (String) arguments.get("totalMarks");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWrongMarks() {
      return (String) arguments.get("wrongMarks");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCorrectMarks() {
      return (String) arguments.get("correctMarks");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGuessedCorrectCount() {
      return (String) arguments.get("guessedCorrectCount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGuessedWrongCount() {
      return (String) arguments.get("guessedWrongCount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGuessedCorrectPercentage() {
      return (String) arguments.get("guessedCorrectPercentage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGuessedWrongPercentage() {
      return (String) arguments.get("guessedWrongPercentage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGuessedCorrectMarks() {
      return (String) arguments.get("guessedCorrectMarks");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGuessedWrongMarks() {
      return (String) arguments.get("guessedWrongMarks");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuizID() {
      return (String) arguments.get("quizID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryID() {
      return (String) arguments.get("categoryID");
    }

    /**
     * Checks the eleven keys in turn, first for presence and then for value, and returns false at
     * the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRankersAnalysisFragmentToDataAnalysisFragment that = (ActionRankersAnalysisFragmentToDataAnalysisFragment) object;
      // Presence counts: explicitly setting "-1" is not the same as leaving the key unset, even
      // though both give "-1" in the Bundle.
      if (arguments.containsKey("totalMarks") != that.arguments.containsKey("totalMarks")) {
        return false;
      }
      if (getTotalMarks() != null ? !getTotalMarks().equals(that.getTotalMarks()) : that.getTotalMarks() != null) {
        return false;
      }
      if (arguments.containsKey("wrongMarks") != that.arguments.containsKey("wrongMarks")) {
        return false;
      }
      if (getWrongMarks() != null ? !getWrongMarks().equals(that.getWrongMarks()) : that.getWrongMarks() != null) {
        return false;
      }
      if (arguments.containsKey("correctMarks") != that.arguments.containsKey("correctMarks")) {
        return false;
      }
      if (getCorrectMarks() != null ? !getCorrectMarks().equals(that.getCorrectMarks()) : that.getCorrectMarks() != null) {
        return false;
      }
      if (arguments.containsKey("guessedCorrectCount") != that.arguments.containsKey("guessedCorrectCount")) {
        return false;
      }
      if (getGuessedCorrectCount() != null ? !getGuessedCorrectCount().equals(that.getGuessedCorrectCount()) : that.getGuessedCorrectCount() != null) {
        return false;
      }
      if (arguments.containsKey("guessedWrongCount") != that.arguments.containsKey("guessedWrongCount")) {
        return false;
      }
      if (getGuessedWrongCount() != null ? !getGuessedWrongCount().equals(that.getGuessedWrongCount()) : that.getGuessedWrongCount() != null) {
        return false;
      }
      if (arguments.containsKey("guessedCorrectPercentage") != that.arguments.containsKey("guessedCorrectPercentage")) {
        return false;
      }
      if (getGuessedCorrectPercentage() != null ? !getGuessedCorrectPercentage().equals(that.getGuessedCorrectPercentage()) : that.getGuessedCorrectPercentage() != null) {
        return false;
      }
      if (arguments.containsKey("guessedWrongPercentage") != that.arguments.containsKey("guessedWrongPercentage")) {
        return false;
      }
      if (getGuessedWrongPercentage() != null ? !getGuessedWrongPercentage().equals(that.getGuessedWrongPercentage()) : that.getGuessedWrongPercentage() != null) {
        return false;
      }
      if (arguments.containsKey("guessedCorrectMarks") != that.arguments.containsKey("guessedCorrectMarks")) {
        return false;
      }
      if (getGuessedCorrectMarks() != null ? !getGuessedCorrectMarks().equals(that.getGuessedCorrectMarks()) : that.getGuessedCorrectMarks() != null) {
        return false;
      }
      if (arguments.containsKey("guessedWrongMarks") != that.arguments.containsKey("guessedWrongMarks")) {
        return false;
      }
      if (getGuessedWrongMarks() != null ? !getGuessedWrongMarks().equals(that.getGuessedWrongMarks()) : that.getGuessedWrongMarks() != null) {
        return false;
      }
      if (arguments.containsKey("quizID") != that.arguments.containsKey("quizID")) {
        return false;
      }
      if (getQuizID() != null ? !getQuizID().equals(that.getQuizID()) : that.getQuizID() != null) {
        return false;
      }
      if (arguments.containsKey("categoryID") != that.arguments.containsKey("categoryID")) {
        return false;
      }
      if (getCategoryID() != null ? !getCategoryID().equals(that.getCategoryID()) : that.getCategoryID() != null) {
        return false;
      }
      // Reached only when all eleven keys agree; the action id is compared last.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the eleven values in declaration order, null counting as 0, then the action id, by the
     * multiply-by-31 rule.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // The order of these lines fixes the hash; reordering changes the value but not which
      // requests are equal.
      result = 31 * result + (getTotalMarks() != null ? getTotalMarks().hashCode() : 0);
      result = 31 * result + (getWrongMarks() != null ? getWrongMarks().hashCode() : 0);
      result = 31 * result + (getCorrectMarks() != null ? getCorrectMarks().hashCode() : 0);
      result = 31 * result + (getGuessedCorrectCount() != null ? getGuessedCorrectCount().hashCode() : 0);
      result = 31 * result + (getGuessedWrongCount() != null ? getGuessedWrongCount().hashCode() : 0);
      result = 31 * result + (getGuessedCorrectPercentage() != null ? getGuessedCorrectPercentage().hashCode() : 0);
      result = 31 * result + (getGuessedWrongPercentage() != null ? getGuessedWrongPercentage().hashCode() : 0);
      result = 31 * result + (getGuessedCorrectMarks() != null ? getGuessedCorrectMarks().hashCode() : 0);
      result = 31 * result + (getGuessedWrongMarks() != null ? getGuessedWrongMarks().hashCode() : 0);
      result = 31 * result + (getQuizID() != null ? getQuizID().hashCode() : 0);
      result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists all eleven map values with the action id; unset keys appear as null.
     */
    @Override
    public String toString() {
      return "ActionRankersAnalysisFragmentToDataAnalysisFragment(actionId=" + getActionId() + "){totalMarks=" + getTotalMarks() + ", wrongMarks=" + getWrongMarks() + ", correctMarks=" + getCorrectMarks() + ", guessedCorrectCount=" + getGuessedCorrectCount() + ", guessedWrongCount=" + getGuessedWrongCount() + ", guessedCorrectPercentage=" + getGuessedCorrectPercentage() + ", guessedWrongPercentage=" + getGuessedWrongPercentage() + ", guessedCorrectMarks=" + getGuessedCorrectMarks() + ", guessedWrongMarks=" + getGuessedWrongMarks() + ", quizID=" + getQuizID() + ", categoryID=" + getCategoryID() + "}";
    }

    /**
     * One constant per class; it selects the navigation action to the data analysis screen.
     */
    @Override
    public int getActionId() {
      return R.id.action_rankersAnalysisFragment_to_dataAnalysisFragment;
    }
  }

  /**
   * Request for the test series screen: a required response model plus optional category id and
   * position, the position being the one int argument.
   */
  public static class ActionRankersAnalysisFragmentToTestSeriesFragment implements NavDirections {
    /**
     * Holds a String, a boxed Integer and the response model under their Bundle keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private and reached only through the outer factory, so every instance starts with a non-null
     * response stored.
     */
    private ActionRankersAnalysisFragmentToTestSeriesFragment(
        @NonNull TestCatogoriesResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      // With the constructor and setResponse both rejecting null, the "response" key stays present
      // for the object's whole life.
      arguments.put("response", response);
    }

    /**
     * Optional; left unset it becomes "-1" in the Bundle.
     */
    @NonNull
    public ActionRankersAnalysisFragmentToTestSeriesFragment setCategoryID(
        @NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("categoryID", categoryID);
      return this;
    }

    /**
     * Takes a primitive, so there is no null to reject; the value is boxed to Integer when stored.
     */
    @NonNull
    public ActionRankersAnalysisFragmentToTestSeriesFragment setCatPosition(int catPosition) {
      // Stored boxed; getArguments and getCatPosition unbox it with a cast to Integer.
      arguments.put("catPosition", catPosition);
      return this;
    }

    /**
     * Replaces the response given to the constructor; a null is refused and the old value kept.
     */
    @NonNull
    public ActionRankersAnalysisFragmentToTestSeriesFragment setResponse(
        @NonNull TestCatogoriesResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      arguments.put("response", response);
      return this;
    }

    /**
     * Writes category and position, each with its own default, then adds the response using
     * whichever Bundle form its type supports.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A set category is copied; an unset one becomes the string "-1".
      if (arguments.containsKey("categoryID")) {
        String categoryID = (String) arguments.get("categoryID");
        __result.putString("categoryID", categoryID);
      } else {
        __result.putString("categoryID", "-1");
      }
      // The position default is the int -1, stored with putInt unlike the string defaults used
      // elsewhere.
      if (arguments.containsKey("catPosition")) {
        // Cast to Integer and unboxed to int before putInt.
        int catPosition = (Integer) arguments.get("catPosition");
        __result.putInt("catPosition", catPosition);
      } else {
        __result.putInt("catPosition", -1);
      }
      // Checked like the others, though the constructor ensures the key is present.
      if (arguments.containsKey("response")) {
        TestCatogoriesResponseModel response = (TestCatogoriesResponseModel) arguments.get("response");
        // The choice depends on the model's declared type: if it implements Parcelable the value
        // goes in with putParcelable; the null case also takes this branch.
        if (Parcelable.class.isAssignableFrom(TestCatogoriesResponseModel.class) || response == null) {
          __result.putParcelable("response", Parcelable.class.cast(response));
        } else if (Serializable.class.isAssignableFrom(TestCatogoriesResponseModel.class)) {
          __result.putSerializable("response", Serializable.class.cast(response));
        } else {
          // A model that is neither makes every getArguments call throw, so the request could not
          // be built into a Bundle.
          throw new UnsupportedOperationException(TestCatogoriesResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryID() {
      return (String) arguments.get("categoryID");
    }

    /**
     * Not annotated NonNull because it returns a primitive; the stored Integer is unboxed on
     * return.
     */
    @SuppressWarnings("unchecked")
    public int getCatPosition() {
      return (Integer) arguments.get("catPosition");
    }

    /**
     * Returns the map's model, which the constructor guarantees was set to a non-null value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public TestCatogoriesResponseModel getResponse() {
      return (TestCatogoriesResponseModel) arguments.get("response");
    }

    /**
     * Same presence-then-value scheme as the other requests, applied to category, position and
     * response in that order.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRankersAnalysisFragmentToTestSeriesFragment that = (ActionRankersAnalysisFragmentToTestSeriesFragment) object;
      if (arguments.containsKey("categoryID") != that.arguments.containsKey("categoryID")) {
        return false;
      }
      if (getCategoryID() != null ? !getCategoryID().equals(that.getCategoryID()) : that.getCategoryID() != null) {
        return false;
      }
      // Position presence is compared first so an unset position and one set to -1 stay unequal.
      if (arguments.containsKey("catPosition") != that.arguments.containsKey("catPosition")) {
        return false;
      }
      // Compared as ints with != since the getter returns a primitive.
      if (getCatPosition() != that.getCatPosition()) {
        return false;
      }
      if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
        return false;
      }
      if (getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Category hash, raw position and response hash are folded with 31, then the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
      // The position adds in as its int value directly; a negative position simply lowers the
      // running sum.
      result = 31 * result + getCatPosition();
      result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Includes the response through its own toString, so the text depends on the model class.
     */
    @Override
    public String toString() {
      return "ActionRankersAnalysisFragmentToTestSeriesFragment(actionId=" + getActionId() + "){categoryID=" + getCategoryID() + ", catPosition=" + getCatPosition() + ", response=" + getResponse() + "}";
    }

    /**
     * Constant that selects the navigation action to the test series screen.
     */
    @Override
    public int getActionId() {
      return R.id.action_rankersAnalysisFragment_to_testSeriesFragment;
    }
  }
}
