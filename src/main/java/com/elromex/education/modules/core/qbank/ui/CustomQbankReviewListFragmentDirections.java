/*
 * Builds navigation directions out of the review list screen: a no-argument action to the
 * dashboard, and an action to the question details screen that carries a required review model
 * plus an optional question id, selected position and exam id. The argument object keeps its
 * values in a raw map keyed by the destination's argument names. Setters add keys and return the
 * same object so calls can be chained. getArguments turns the map into a Bundle and fills defaults
 * for keys never set. Both classes are reached only through the static factory methods.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.CustomQBankReviewsResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class CustomQbankReviewListFragmentDirections {
  /**
   * Holds only static factory methods, so it is never instantiated.
   */
  private CustomQbankReviewListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCustomQbankReviewListFragmentToDashboardFragment() {
    // Carries no payload; the destination is resolved from the action id alone.
    return new ActionOnlyNavDirections(R.id.action_customQbankReviewListFragment_to_dashboardFragment);
  }

  @NonNull
  public static ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment actionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment(
      @NonNull CustomQBankReviewsResponseModel questionsData) {
    // The required model is given at creation; the optional arguments are added afterwards through
    // the setters.
    return new ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment(questionsData);
  }

  public static class ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment implements NavDirections {
    /**
     * Keys must match the argument names the destination reads. Whether a key is present, not just
     * its value, decides defaults in getArguments and the result of equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment(
        @NonNull CustomQBankReviewsResponseModel questionsData) {
      // Checked at runtime because the annotation alone does not stop a Java caller from passing
      // null.
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionsData", questionsData);
    }

    @NonNull
    public ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment setQuestionId(
        @NonNull String questionId) {
      if (questionId == null) {
        throw new IllegalArgumentException("Argument \"question_id\" is marked as non-null but was passed a null value.");
      }
      // Stored under "question_id", the same key getArguments and getQuestionId read, although the
      // method names use camel case.
      this.arguments.put("question_id", questionId);
      return this;
    }

    @NonNull
    public ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment setSelectedPosition(
        int selectedPosition) {
      // The int is autoboxed into the map and unboxed again by getSelectedPosition and
      // getArguments.
      this.arguments.put("selected_position", selectedPosition);
      return this;
    }

    @NonNull
    public ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment setExamID(
        @NonNull String examID) {
      if (examID == null) {
        throw new IllegalArgumentException("Argument \"examID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examID", examID);
      return this;
    }

    @NonNull
    public ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment setQuestionsData(
        @NonNull CustomQBankReviewsResponseModel questionsData) {
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value the constructor put under the same key.
      this.arguments.put("questionsData", questionsData);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each optional key is written to the bundle even when unset, using "-1" for the strings and
      // -1 for the position. For example, calling only setSelectedPosition(3) yields question_id
      // "-1", selected_position 3, examID "-1", plus the model.
      Bundle __result = new Bundle();
      if (arguments.containsKey("question_id")) {
        String question_id = (String) arguments.get("question_id");
        __result.putString("question_id", question_id);
      } else {
        __result.putString("question_id", "-1");
      }
      if (arguments.containsKey("selected_position")) {
        int selected_position = (int) arguments.get("selected_position");
        __result.putInt("selected_position", selected_position);
      } else {
        __result.putInt("selected_position", -1);
      }
      if (arguments.containsKey("examID")) {
        String examID = (String) arguments.get("examID");
        __result.putString("examID", examID);
      } else {
        __result.putString("examID", "-1");
      }
      if (arguments.containsKey("questionsData")) {
        CustomQBankReviewsResponseModel questionsData = (CustomQBankReviewsResponseModel) arguments.get("questionsData");
        // Chooses the bundle writer by whether the model type implements Parcelable or
        // Serializable. A null value goes through putParcelable, and a type that is neither
        // throws.
        if (Parcelable.class.isAssignableFrom(CustomQBankReviewsResponseModel.class) || questionsData == null) {
          __result.putParcelable("questionsData", Parcelable.class.cast(questionsData));
        } else if (Serializable.class.isAssignableFrom(CustomQBankReviewsResponseModel.class)) {
          __result.putSerializable("questionsData", Serializable.class.cast(questionsData));
        } else {
          throw new UnsupportedOperationException(CustomQBankReviewsResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuestionId() {
      // Returns null if setQuestionId was never called; the "-1" default is applied only inside
      // getArguments.
      return (String) arguments.get("question_id");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedPosition() {
      return (int) arguments.get("selected_position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExamID() {
      return (String) arguments.get("examID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomQBankReviewsResponseModel getQuestionsData() {
      return (CustomQBankReviewsResponseModel) arguments.get("questionsData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment that = (ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment) object;
      // For each argument, presence in both maps must match before the values are compared, and
      // the action id is compared last.
      if (arguments.containsKey("question_id") != that.arguments.containsKey("question_id")) {
        return false;
      }
      if (getQuestionId() != null ? !getQuestionId().equals(that.getQuestionId()) : that.getQuestionId() != null) {
        return false;
      }
      if (arguments.containsKey("selected_position") != that.arguments.containsKey("selected_position")) {
        return false;
      }
      if (getSelectedPosition() != that.getSelectedPosition()) {
        return false;
      }
      if (arguments.containsKey("examID") != that.arguments.containsKey("examID")) {
        return false;
      }
      if (getExamID() != null ? !getExamID().equals(that.getExamID()) : that.getExamID() != null) {
        return false;
      }
      if (arguments.containsKey("questionsData") != that.arguments.containsKey("questionsData")) {
        return false;
      }
      if (getQuestionsData() != null ? !getQuestionsData().equals(that.getQuestionsData()) : that.getQuestionsData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the same fields equals compares with a multiplier of 31, so objects that are equal
      // also hash alike.
      int result = 1;
      result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
      result = 31 * result + getSelectedPosition();
      result = 31 * result + (getExamID() != null ? getExamID().hashCode() : 0);
      result = 31 * result + (getQuestionsData() != null ? getQuestionsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", selectedPosition=" + getSelectedPosition()
          + ", examID=" + getExamID()
          + ", questionsData=" + getQuestionsData()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id that identifies this transition in the navigation graph.
      return R.id.action_customQbankReviewListFragment_to_customQBankQuestionDetailsFragment;
    }
  }
}
