/*
 * Builds the navigation action from the doubt list screen to the doubt detail screen. The factory
 * returns an empty action. Its chained setters store doubt_id, sub_name and topic_name, each
 * rejecting null. getArguments turns the stored values into the Bundle passed to the destination
 * and fills any unset key with "". getActionId ties the action to the fixed resource id of that
 * route. Equality, hashing and text form cover both the values and that id.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class MyDoubtListFragmentDirections {
  /**
   * Private constructor, so the class serves only as a holder of static factories.
   */
  private MyDoubtListFragmentDirections() {
  }

  /**
   * Each call returns a new, independent action with no arguments set yet.
   */
  @NonNull
  public static ActionMyDoubtListFragmentToMyDoubtDetailFragment actionMyDoubtListFragmentToMyDoubtDetailFragment(
      ) {
    return new ActionMyDoubtListFragmentToMyDoubtDetailFragment();
  }

  public static class ActionMyDoubtListFragmentToMyDoubtDetailFragment implements NavDirections {
    /**
     * Values stay here until getArguments copies them into a Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionMyDoubtListFragmentToMyDoubtDetailFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyDoubtListFragmentToMyDoubtDetailFragment setDoubtId(@NonNull String doubtId) {
      if (doubtId == null) {
        throw new IllegalArgumentException("Argument \"doubt_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("doubt_id", doubtId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyDoubtListFragmentToMyDoubtDetailFragment setSubName(@NonNull String subName) {
      if (subName == null) {
        throw new IllegalArgumentException("Argument \"sub_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_name", subName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyDoubtListFragmentToMyDoubtDetailFragment setTopicName(@NonNull String topicName) {
      if (topicName == null) {
        throw new IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_name", topicName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call. Unset keys are written as "", the same defaults the
      // detail screen's argument reader uses. For example, setting only doubt id "5" and sub name
      // "Maths" gives topic_name "".
      Bundle __result = new Bundle();
      if (arguments.containsKey("doubt_id")) {
        String doubtId = (String) arguments.get("doubt_id");
        __result.putString("doubt_id", doubtId);
      } else {
        __result.putString("doubt_id", "");
      }
      if (arguments.containsKey("sub_name")) {
        String subName = (String) arguments.get("sub_name");
        __result.putString("sub_name", subName);
      } else {
        __result.putString("sub_name", "");
      }
      if (arguments.containsKey("topic_name")) {
        String topicName = (String) arguments.get("topic_name");
        __result.putString("topic_name", topicName);
      } else {
        __result.putString("topic_name", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDoubtId() {
      // Null until setDoubtId is called, whereas getArguments substitutes "" for it.
      return (String) arguments.get("doubt_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubName() {
      return (String) arguments.get("sub_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopicName() {
      return (String) arguments.get("topic_name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyDoubtListFragmentToMyDoubtDetailFragment that = (ActionMyDoubtListFragmentToMyDoubtDetailFragment) object;
      if (arguments.containsKey("doubt_id") != that.arguments.containsKey("doubt_id")) {
        return false;
      }
      if (getDoubtId() != null ? !getDoubtId().equals(that.getDoubtId()) : that.getDoubtId() != null) {
        return false;
      }
      if (arguments.containsKey("sub_name") != that.arguments.containsKey("sub_name")) {
        return false;
      }
      if (getSubName() != null ? !getSubName().equals(that.getSubName()) : that.getSubName() != null) {
        return false;
      }
      if (arguments.containsKey("topic_name") != that.arguments.containsKey("topic_name")) {
        return false;
      }
      if (getTopicName() != null ? !getTopicName().equals(that.getTopicName()) : that.getTopicName() != null) {
        return false;
      }
      // The action id is compared as well, so equal values with different ids are not equal; in
      // this class the id is constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDoubtId() != null ? getDoubtId().hashCode() : 0);
      result = 31 * result + (getSubName() != null ? getSubName().hashCode() : 0);
      result = 31 * result + (getTopicName() != null ? getTopicName().hashCode() : 0);
      // The action id is folded in last, after the three values.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyDoubtListFragmentToMyDoubtDetailFragment(actionId=" + getActionId() + "){"
          + "doubtId=" + getDoubtId()
          + ", subName=" + getSubName()
          + ", topicName=" + getTopicName()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this navigation route, which the navigation library uses to look up the
      // destination.
      return R.id.action_myDoubtListFragment_to_myDoubtDetailFragment;
    }
  }
}
