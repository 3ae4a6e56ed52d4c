/*
 * Holds the navigation action that opens the question details screen from the reviews list,
 * together with the arguments that travel with it. A caller gets an action from the static
 * factory, which needs a non-null response, and may then chain the setters for quiz id, type,
 * category, question and position. The navigation framework reads the destination through
 * getActionId and the values through getArguments. All values live in one untyped map that the
 * getters, equals, hashCode and toString read back.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.ReviewResponseModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a namespace for the static factory; the private constructor keeps it from being
 * instantiated.
 */
public class TestSeriesReviewsListFragmentDirections {
  private TestSeriesReviewsListFragmentDirections() {
  }

  /**
   * The response is the only argument this factory requires, so each action built here holds a
   * response from the start and the other arguments stay unset until their setters run.
   */
  @NonNull
  public static ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment actionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment(
      @NonNull ReviewResponseModel response) {
    return new ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment(response);
  }

  /**
   * An action is mutable: each setter changes this same instance and returns it, so calls can be
   * chained before the action is handed to a NavController.
   */
  public static class ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment implements NavDirections {
    /**
     * Keys are the argument names used in the Bundle; values are Strings, a boxed Integer for the
     * position, and the response model. Presence of a key, not its value, tells whether an
     * argument was set.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment(
        @NonNull ReviewResponseModel response) {
      // The @NonNull annotation does not stop a null at runtime, so the check is done by hand and
      // fails fast before the map is touched.
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment setQuizId(
        @NonNull String quiz_id) {
      // Rejecting null here means a stored quiz_id is never null, so a null from getQuizId only
      // ever means the setter was not called.
      if (quiz_id == null) {
        throw new IllegalArgumentException("Argument \"quiz_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("quiz_id", quiz_id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment setType(
        @NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment setCategoryID(
        @NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment setQuestionID(
        @NonNull String questionID) {
      if (questionID == null) {
        throw new IllegalArgumentException("Argument \"questionID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionID", questionID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment setSelectedPosition(
        int selectedPosition) {
      // The int is autoboxed into the map; there is no null check because a primitive cannot be
      // null.
      this.arguments.put("selectedPosition", selectedPosition);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment setResponse(
        @NonNull ReviewResponseModel response) {
      // Replaces the response given to the factory; the same non-null rule applies.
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
      // A new Bundle is built on each call, so changing the action later does not alter a Bundle
      // already returned.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("quiz_id")) {
        String quiz_id = (String) arguments.get("quiz_id");
        __outBundle.putString("quiz_id", quiz_id);
      } else {
        // An unset string argument is written as "-1" rather than left out, so the receiving
        // screen always finds the key. The getters do not apply this default and return null for
        // the same unset argument.
        __outBundle.putString("quiz_id", "-1");
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __outBundle.putString("type", type);
      } else {
        __outBundle.putString("type", "-1");
      }
      if (arguments.containsKey("categoryID")) {
        String categoryID = (String) arguments.get("categoryID");
        __outBundle.putString("categoryID", categoryID);
      } else {
        __outBundle.putString("categoryID", "-1");
      }
      if (arguments.containsKey("questionID")) {
        String questionID = (String) arguments.get("questionID");
        __outBundle.putString("questionID", questionID);
      } else {
        __outBundle.putString("questionID", "-1");
      }
      if (arguments.containsKey("selectedPosition")) {
        int selectedPosition = (int) arguments.get("selectedPosition");
        __outBundle.putInt("selectedPosition", selectedPosition);
      } else {
        // An unset position is written as 0, so a receiver reading selectedPosition gets 0 when no
        // setter ran.
        __outBundle.putInt("selectedPosition", 0);
      }
      // The factory always stores a response, so on any action built through it this branch runs
      // and the key is written.
      if (arguments.containsKey("response")) {
        ReviewResponseModel response = (ReviewResponseModel) arguments.get("response");
        // The test is made on the declared class, not on the instance, so every call takes the
        // same branch. Only a class that is neither Parcelable nor Serializable reaches the
        // exception.
        if (Parcelable.class.isAssignableFrom(ReviewResponseModel.class) || response == null) {
          __outBundle.putParcelable("response", Parcelable.class.cast(response));
        } else if (Serializable.class.isAssignableFrom(ReviewResponseModel.class)) {
          __outBundle.putSerializable("response", Serializable.class.cast(response));
        } else {
          throw new UnsupportedOperationException(ReviewResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuizId() {
      return (String) arguments.get("quiz_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryID() {
      return (String) arguments.get("categoryID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuestionID() {
      return (String) arguments.get("questionID");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedPosition() {
      // The cast unboxes the stored Integer to an int.
      return (int) arguments.get("selectedPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReviewResponseModel getResponse() {
      return (ReviewResponseModel) arguments.get("response");
    }

    @Override
    public int getActionId() {
      // The id of this transition in the navigation graph; it is also part of equals and hashCode.
      return R.id.action_testSeriesReviewsListFragment_to_testSeriesQuestionDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment that = (ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment) object;
      // For each argument the presence of the key is compared first and then the value. Two
      // actions therefore differ when only one of them has a given argument set, even if the
      // values read back the same.
      if (arguments.containsKey("quiz_id") != that.arguments.containsKey("quiz_id")) {
        return false;
      }
      if (getQuizId() != null ? !getQuizId().equals(that.getQuizId()) : that.getQuizId() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("categoryID") != that.arguments.containsKey("categoryID")) {
        return false;
      }
      if (getCategoryID() != null ? !getCategoryID().equals(that.getCategoryID()) : that.getCategoryID() != null) {
        return false;
      }
      if (arguments.containsKey("questionID") != that.arguments.containsKey("questionID")) {
        return false;
      }
      if (getQuestionID() != null ? !getQuestionID().equals(that.getQuestionID()) : that.getQuestionID() != null) {
        return false;
      }
      if (arguments.containsKey("selectedPosition") != that.arguments.containsKey("selectedPosition")) {
        return false;
      }
      // The position is compared with != because it is a primitive int.
      if (getSelectedPosition() != that.getSelectedPosition()) {
        return false;
      }
      if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
        return false;
      }
      if (getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) {
        return false;
      }
      // Compared last; both sides return the same constant, so this check never makes two actions
      // of this class unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The same fields that equals compares are folded in the same order with the multiplier 31.
      // Actions that are equal therefore hash alike. For example, if every value hashes to 0 and
      // the action id is A, the result is 31^7 + A with normal int overflow.
      int result = 1;
      result = 31 * result + (getQuizId() != null ? getQuizId().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
      result = 31 * result + (getQuestionID() != null ? getQuestionID().hashCode() : 0);
      result = 31 * result + getSelectedPosition();
      result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads values through the getters, so an unset string argument prints as null rather than
      // the "-1" written by getArguments.
      return "ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment(actionId=" + getActionId() + "){"
          + "quizId=" + getQuizId()
          + ", type=" + getType()
          + ", categoryID=" + getCategoryID()
          + ", questionID=" + getQuestionID()
          + ", selectedPosition=" + getSelectedPosition()
          + ", response=" + getResponse()
          + "}";
    }
  }
}
