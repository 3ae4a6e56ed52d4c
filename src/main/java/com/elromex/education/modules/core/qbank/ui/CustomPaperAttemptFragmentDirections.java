/*
 * Carries one navigation step from the paper-attempt screen to the review-list screen, with two
 * optional string arguments, examID and bookmark. A caller gets an action from the static factory,
 * chains the setters for whichever arguments it has, and passes the action to a NavController. The
 * NavController uses getActionId to pick the destination and getArguments to get the values.
 * Arguments stay in a private map until getArguments copies them into a fresh Bundle, writing "-1"
 * for any argument left unset.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class CustomPaperAttemptFragmentDirections {
  private CustomPaperAttemptFragmentDirections() {
  }

  /**
   * Returns an action with an empty argument map, so both values fall back to "-1" in the Bundle
   * unless the setters are called.
   */
  public static ActionCustomPaperAttemptFragmentToCustomQbankReviewListFragment actionCustomPaperAttemptFragmentToCustomQbankReviewListFragment(
      ) {
    return new ActionCustomPaperAttemptFragmentToCustomQbankReviewListFragment();
  }

  public static class ActionCustomPaperAttemptFragmentToCustomQbankReviewListFragment implements NavDirections {
    /**
     * Holds only the arguments a caller explicitly set; a missing key is what later selects the
     * "-1" default, while the getters return null for it.
     */
    private final HashMap arguments = new HashMap();

    private ActionCustomPaperAttemptFragmentToCustomQbankReviewListFragment() {
    }

    /**
     * Rejects null at run time as well as by annotation, so the map never holds a null examID;
     * returns this so calls can be chained.
     */
    public ActionCustomPaperAttemptFragmentToCustomQbankReviewListFragment setExamID(
        @NonNull String examID) {
      if (examID == null) {
        throw new IllegalArgumentException("Argument \"examID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examID", examID);
      return this;
    }

    public ActionCustomPaperAttemptFragmentToCustomQbankReviewListFragment setBookmark(
        @NonNull String bookmark) {
      if (bookmark == null) {
        throw new IllegalArgumentException("Argument \"bookmark\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so setter calls made afterwards affect later Bundles but
      // not ones already handed out.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("examID")) {
        String examID = (String) arguments.get("examID");
        __outBundle.putString("examID", examID);
      } else {
        __outBundle.putString("examID", "-1");;
      }
      if (arguments.containsKey("bookmark")) {
        String bookmark = (String) arguments.get("bookmark");
        __outBundle.putString("bookmark", bookmark);
      } else {
        __outBundle.putString("bookmark", "-1");;
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_customPaperAttemptFragment_to_customQbankReviewListFragment;
    }

    @SuppressWarnings("unchecked")
    public String getExamID() {
      return (String) arguments.get("examID");
    }

    @SuppressWarnings("unchecked")
    public String getBookmark() {
      return (String) arguments.get("bookmark");
    }

    /**
     * Compares which keys were set as well as their values, so an action with examID explicitly
     * set to "-1" is not equal to one with examID unset, even though both yield the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomPaperAttemptFragmentToCustomQbankReviewListFragment that = (ActionCustomPaperAttemptFragmentToCustomQbankReviewListFragment) object;
      if (arguments.containsKey("examID") != that.arguments.containsKey("examID")) {
        return false;
      }
      if (getExamID() != null ? !getExamID().equals(that.getExamID()) : that.getExamID() != null) {
        return false;
      }
      if (arguments.containsKey("bookmark") != that.arguments.containsKey("bookmark")) {
        return false;
      }
      if (getBookmark() != null ? !getBookmark().equals(that.getBookmark()) : that.getBookmark() != null) {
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
      // An unset argument gives null from its getter and adds 0 here, which keeps equal actions
      // hashing alike, since equals also treats unset values as null.
      result = 31 * result + (getExamID() != null ? getExamID().hashCode() : 0);
      result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomPaperAttemptFragmentToCustomQbankReviewListFragment(actionId=" + getActionId() + "){"
          + "examID=" + getExamID()
          + ", bookmark=" + getBookmark()
          + "}";
    }
  }
}
