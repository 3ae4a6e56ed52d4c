/*
 * Builds the navigation actions that leave the test categories screen, each as a NavDirections
 * object that keeps its arguments in a private map and turns them into a Bundle when getArguments
 * is called. A static factory per action returns a new instance. Required arguments go through the
 * constructor, and optional ones go through chained setters that reject null. Unset arguments are
 * written to the Bundle with fixed defaults, while the getters return only what was stored. equals
 * and hashCode combine the stored arguments with the action id, so two instances holding the same
 * values compare equal.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.TestCatogoriesResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class TestSeriesCategoriesFragmentDirections {
  /**
   * Only the static factories are meant to be called; the private constructor keeps this holder
   * from being instantiated.
   */
  private TestSeriesCategoriesFragmentDirections() {
  }

  /**
   * The response model is required, so it is the factory's only parameter; category id and
   * position are added afterwards through the setters.
   */
  @NonNull
  public static ActionTestSeriesListForCategoryFragmentToTestSeriesFragment actionTestSeriesListForCategoryFragmentToTestSeriesFragment(
      @NonNull TestCatogoriesResponseModel response) {
    return new ActionTestSeriesListForCategoryFragmentToTestSeriesFragment(response);
  }

  @NonNull
  public static ActionTestSeriesListForCategoryFragmentToLanguageSelectionFragment actionTestSeriesListForCategoryFragmentToLanguageSelectionFragment() {
    return new ActionTestSeriesListForCategoryFragmentToLanguageSelectionFragment();
  }

  @NonNull
  public static ActionTestSeriesListForCategoryFragmentToNavigationDashboard actionTestSeriesListForCategoryFragmentToNavigationDashboard(
      ) {
    return new ActionTestSeriesListForCategoryFragmentToNavigationDashboard();
  }

  @NonNull
  public static ActionTestSeriesListForCategoryFragmentToScheduleFragment actionTestSeriesListForCategoryFragmentToScheduleFragment(
      ) {
    return new ActionTestSeriesListForCategoryFragmentToScheduleFragment();
  }

  public static class ActionTestSeriesListForCategoryFragmentToTestSeriesFragment implements NavDirections {
    /**
     * Maps each argument name to its value; whether a key is present, not its value, tells
     * getArguments whether to write the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionTestSeriesListForCategoryFragmentToTestSeriesFragment(
        @NonNull TestCatogoriesResponseModel response) {
      // Null is rejected at runtime, because the annotation alone does not stop a Java caller from
      // passing it.
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      // Stored at construction, so every instance carries a response key from the start.
      this.arguments.put("response", response);
    }

    @NonNull
    public ActionTestSeriesListForCategoryFragmentToTestSeriesFragment setCategoryID(
        @NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      return this;
    }

    @NonNull
    public ActionTestSeriesListForCategoryFragmentToTestSeriesFragment setCatPosition(
        int catPosition) {
      // Autoboxed to an Integer in the map; getCatPosition unboxes it again.
      this.arguments.put("catPosition", catPosition);
      return this;
    }

    @NonNull
    public ActionTestSeriesListForCategoryFragmentToTestSeriesFragment setResponse(
        @NonNull TestCatogoriesResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, with defaults for unset values: if only
      // setCatPosition(3) was called, the Bundle holds categoryID "-1", catPosition 3 and the
      // response.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("categoryID")) {
        String categoryID = (String) arguments.get("categoryID");
        __outArgs.putString("categoryID", categoryID);
      } else {
        __outArgs.putString("categoryID", "-1");
      }
      if (arguments.containsKey("catPosition")) {
        int catPosition = (int) arguments.get("catPosition");
        __outArgs.putInt("catPosition", catPosition);
      } else {
        __outArgs.putInt("catPosition", -1);
      }
      if (arguments.containsKey("response")) {
        TestCatogoriesResponseModel response = (TestCatogoriesResponseModel) arguments.get("response");
        // The branch depends on the model's class, not the instance. A Parcelable model uses
        // putParcelable, a Serializable one uses putSerializable, and a class that is neither
        // throws UnsupportedOperationException at navigation time.
        if (Parcelable.class.isAssignableFrom(TestCatogoriesResponseModel.class) || response == null) {
          __outArgs.putParcelable("response", (Parcelable) Parcelable.class.cast(response));
        } else if (Serializable.class.isAssignableFrom(TestCatogoriesResponseModel.class)) {
          __outArgs.putSerializable("response", (Serializable) Serializable.class.cast(response));
        } else {
          throw new UnsupportedOperationException(TestCatogoriesResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArgs;
    }

    @NonNull
    public String getCategoryID() {
      // Returns null when setCategoryID was not called, while the Bundle would carry "-1".
      return (String) arguments.get("categoryID");
    }

    @SuppressWarnings("unchecked")
    public int getCatPosition() {
      // Unboxes the stored Integer, so setCatPosition must have been called first; equals,
      // hashCode and toString call this getter and share that precondition.
      return (int) arguments.get("catPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TestCatogoriesResponseModel getResponse() {
      return (TestCatogoriesResponseModel) arguments.get("response");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTestSeriesListForCategoryFragmentToTestSeriesFragment that = (ActionTestSeriesListForCategoryFragmentToTestSeriesFragment) object;
      // Each argument is checked first for presence and then by value, and the action id last, so
      // instances are equal only with the same keys holding equal values.
      if (arguments.containsKey("categoryID") != that.arguments.containsKey("categoryID")) {
        return false;
      }
      if (getCategoryID() != null ? !getCategoryID().equals(that.getCategoryID()) : that.getCategoryID() != null) {
        return false;
      }
      if (arguments.containsKey("catPosition") != that.arguments.containsKey("catPosition")) {
        return false;
      }
      if (getCatPosition() != that.getCatPosition()) {
        return false;
      }
      if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
        return false;
      }
      // The response is compared with the model's own equals method.
      if (getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds with multiplier 31 and wraps on int overflow. Example: categoryID unset gives 31*1+0
      // = 31, catPosition 2 gives 31*31+2 = 963, and a response hash h gives 31*963+h = 29853+h.
      // The action id is then added to 31 times that.
      int result = 1;
      result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
      result = 31 * result + getCatPosition();
      result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTestSeriesListForCategoryFragmentToTestSeriesFragment(actionId=" + getActionId() + "){"
          + "categoryID=" + getCategoryID()
          + ", catPosition=" + getCatPosition()
          + ", response=" + getResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Identifies the navigation-graph action this object performs.
      return R.id.action_testSeriesListForCategoryFragment_to_testSeriesFragment;
    }
  }

  public static class ActionTestSeriesListForCategoryFragmentToLanguageSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTestSeriesListForCategoryFragmentToLanguageSelectionFragment() {
    }

    @NonNull
    public ActionTestSeriesListForCategoryFragmentToLanguageSelectionFragment setFrom(
        @NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __outArgs.putString("from", from);
      } else {
        // With no setFrom call, the destination receives "home"; the categories fragment sets
        // "splash" before navigating.
        __outArgs.putString("from", "home");
      }
      return __outArgs;
    }

    @NonNull
    public String getFrom() {
      // Returns null when setFrom was not called, unlike the Bundle, which carries "home".
      return (String) arguments.get("from");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTestSeriesListForCategoryFragmentToLanguageSelectionFragment that = (ActionTestSeriesListForCategoryFragmentToLanguageSelectionFragment) object;
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with from unset, the first step gives 31*1+0 = 31, so the hash is 31*31 plus the
      // action id, i.e. 961 + actionId.
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTestSeriesListForCategoryFragmentToLanguageSelectionFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_testSeriesListForCategoryFragment_to_languageSelectionFragment;
    }
  }

  /**
   * Its only argument is an optional pdfPath, which the Bundle carries as "-1" when unset.
   */
  public static class ActionTestSeriesListForCategoryFragmentToNavigationDashboard implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTestSeriesListForCategoryFragmentToNavigationDashboard() {
    }

    @NonNull
    public ActionTestSeriesListForCategoryFragmentToNavigationDashboard setPdfPath(@NonNull String pdfPath) {
      if (pdfPath == null) {
        throw new IllegalArgumentException("Argument \"pdfPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pdfPath", pdfPath);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("pdfPath")) {
        String pdfPath = (String) arguments.get("pdfPath");
        __outArgs.putString("pdfPath", pdfPath);
      } else {
        __outArgs.putString("pdfPath", "-1");
      }
      return __outArgs;
    }

    @NonNull
    public String getPdfPath() {
      // Returns null when setPdfPath was not called, while getArguments writes "-1".
      return (String) arguments.get("pdfPath");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTestSeriesListForCategoryFragmentToNavigationDashboard that = (ActionTestSeriesListForCategoryFragmentToNavigationDashboard) object;
      if (arguments.containsKey("pdfPath") != that.arguments.containsKey("pdfPath")) {
        return false;
      }
      if (getPdfPath() != null ? !getPdfPath().equals(that.getPdfPath()) : that.getPdfPath() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPdfPath() != null ? getPdfPath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTestSeriesListForCategoryFragmentToNavigationDashboard(actionId=" + getActionId() + "){"
          + "pdfPath=" + getPdfPath()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_testSeriesListForCategoryFragment_to_navigation_dashboard;
    }
  }

  /**
   * Carries the schedule document path. The categories fragment calls setPdfPath only for
   * non-empty paths, so the "-1" default appears only when a caller skips the setter.
   */
  public static class ActionTestSeriesListForCategoryFragmentToScheduleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTestSeriesListForCategoryFragmentToScheduleFragment() {
    }

    @NonNull
    public ActionTestSeriesListForCategoryFragmentToScheduleFragment setPdfPath(
        @NonNull String pdfPath) {
      if (pdfPath == null) {
        throw new IllegalArgumentException("Argument \"pdfPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pdfPath", pdfPath);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("pdfPath")) {
        String pdfPath = (String) arguments.get("pdfPath");
        __outArgs.putString("pdfPath", pdfPath);
      } else {
        // The default "-1" stands in for an unset path so the destination always finds a pdfPath
        // string.
        __outArgs.putString("pdfPath", "-1");
      }
      return __outArgs;
    }

    @NonNull
    public String getPdfPath() {
      return (String) arguments.get("pdfPath");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTestSeriesListForCategoryFragmentToScheduleFragment that = (ActionTestSeriesListForCategoryFragmentToScheduleFragment) object;
      if (arguments.containsKey("pdfPath") != that.arguments.containsKey("pdfPath")) {
        return false;
      }
      if (getPdfPath() != null ? !getPdfPath().equals(that.getPdfPath()) : that.getPdfPath() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same fold as the other actions: with pdfPath unset, the hash is 961 + actionId.
      result = 31 * result + (getPdfPath() != null ? getPdfPath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTestSeriesListForCategoryFragmentToScheduleFragment(actionId=" + getActionId() + "){"
          + "pdfPath=" + getPdfPath()
          + "}";
    }

    @Override
    public int getActionId() {
      // Identifies the action that opens the schedule screen.
      return R.id.action_testSeriesListForCategoryFragment_to_scheduleFragment;
    }
  }
}
