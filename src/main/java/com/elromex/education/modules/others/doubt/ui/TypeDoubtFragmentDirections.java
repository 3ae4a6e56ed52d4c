/*
 * Builds the navigation action from the type-doubt screen to the my-doubt list screen, which can
 * carry a subject id. Callers get an action from the static factory, may chain setSubjectId, and
 * hand the action to a navigation controller, which reads getActionId and getArguments. The
 * arguments stay in a private map until getArguments copies them into a Bundle. An unset subject
 * id becomes "-1" there, so the destination always finds the key.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class TypeDoubtFragmentDirections {
  private TypeDoubtFragmentDirections() {
  }

  public static ActionTypeDoubtFragmentToMyDoubtListFragment actionTypeDoubtFragmentToMyDoubtListFragment(
      ) {
    return new ActionTypeDoubtFragmentToMyDoubtListFragment();
  }

  public static class ActionTypeDoubtFragmentToMyDoubtListFragment implements NavDirections {
    /**
     * Holds only the arguments that were set explicitly. A missing "subject_id" key here is what
     * selects the "-1" default in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionTypeDoubtFragmentToMyDoubtListFragment() {
    }

    /**
     * Rejects null at run time as well as through the annotation, so a stored subject id is never
     * null.
     */
    public ActionTypeDoubtFragmentToMyDoubtListFragment setSubjectId(@NonNull String subjectId) {
      if (subjectId == null) {
        throw new IllegalArgumentException("Argument \"subject_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject_id", subjectId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("subject_id")) {
        String subjectId = (String) arguments.get("subject_id");
        __outResult.putString("subject_id", subjectId);
      } else {
        // Used when setSubjectId was never called: a bare action yields a Bundle whose subject_id
        // is "-1".
        __outResult.putString("subject_id", "-1");
      }
      return __outResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubjectId() {
      return (String) arguments.get("subject_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTypeDoubtFragmentToMyDoubtListFragment that = (ActionTypeDoubtFragmentToMyDoubtListFragment) object;
      // Two actions differ when only one of them had setSubjectId called, checked before their
      // values are compared.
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
      // Mixes the subject id and the action id, the same fields equals compares, so equal actions
      // hash alike.
      result = 31 * result + (getSubjectId() != null ? getSubjectId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTypeDoubtFragmentToMyDoubtListFragment(actionId=" + getActionId() + "){"
          + "subjectId=" + getSubjectId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_typeDoubtFragment_to_myDoubtListFragment;
    }
  }
}
