/*
 * Builds the navigation actions out of the doubt-subjects screen: a plain action to the type-doubt
 * screen and an argument-carrying action to the doubts list. The argument action keeps subject_id
 * in a map until navigation asks for a Bundle. At that point a missing id becomes the string "-1".
 */
package com.elromex.education.modules.others.doubt.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class DoubtSubjectsFragmentDirections {
  private DoubtSubjectsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationDoubtSubjectsToTypeDoubtFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_doubt_subjects_to_typeDoubtFragment);
  }

  @NonNull
  public static ActionNavigationDoubtSubjectsToDoubtsListFragment actionNavigationDoubtSubjectsToDoubtsListFragment(
      ) {
    return new ActionNavigationDoubtSubjectsToDoubtsListFragment();
  }

  public static class ActionNavigationDoubtSubjectsToDoubtsListFragment implements NavDirections {
    /**
     * Holds only keys that were set, so presence of subject_id is tracked separately from its
     * value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigationDoubtSubjectsToDoubtsListFragment setSubjectId(@NonNull String subjectId) {
      // @NonNull is not enforced at runtime, so this explicit check is what keeps a null id out of
      // the map.
      if (subjectId == null) {
        throw new IllegalArgumentException("Argument \"subject_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject_id", subjectId);
      // Returns this so the call can be chained after the factory method.
      return this;
    }

    private ActionNavigationDoubtSubjectsToDoubtsListFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("subject_id")) {
        String subjectId = (String) arguments.get("subject_id");
        __result.putString("subject_id", subjectId);
      } else {
        // Example: navigating without calling setSubjectId gives the destination subject_id =
        // "-1", while getSubjectId() on this object still returns null.
        __result.putString("subject_id", "-1");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubjectId() {
      return (String) arguments.get("subject_id");
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_doubt_subjects_to_doubtsListFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationDoubtSubjectsToDoubtsListFragment that = (ActionNavigationDoubtSubjectsToDoubtsListFragment) object;
      // Two actions differ if only one has subject_id set, even before their values are compared.
      if (arguments.containsKey("subject_id") != that.arguments.containsKey("subject_id")) {
        return false;
      }
      if (getSubjectId() != null ? !getSubjectId().equals(that.getSubjectId()) : that.getSubjectId() != null) {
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
      // Example: with no subject id, result is 31 * (31 * 1 + 0) + actionId, which is 961 +
      // actionId, the same for any two unset instances, matching equals.
      result = 31 * result + (getSubjectId() != null ? getSubjectId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationDoubtSubjectsToDoubtsListFragment(actionId=" + getActionId() + "){"
          + "subjectId=" + getSubjectId()
          + "}";
    }
  }
}
