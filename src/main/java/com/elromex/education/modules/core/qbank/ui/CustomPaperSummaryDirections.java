/*
 * Builds the navigation action from the custom paper summary screen to the attempt screen,
 * carrying one required CustomPaperResponseModel under the key "response". CustomPaperSummary gets
 * an action from the static factory and hands it to navigate. The navigation library then reads
 * the action id and the argument bundle from it.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.CustomPaperResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class CustomPaperSummaryDirections {
  private CustomPaperSummaryDirections() {
  }

  @NonNull
  public static ActionCustomPaperSummaryToCustomPaperAttemptFragment actionCustomPaperSummaryToCustomPaperAttemptFragment(
      @NonNull CustomPaperResponseModel response) {
    return new ActionCustomPaperSummaryToCustomPaperAttemptFragment(response);
  }

  /**
   * Keeps the response in a raw map so setResponse can replace it; the constructor and the setter
   * both reject null, so the map always holds a non-null entry.
   */
  public static class ActionCustomPaperSummaryToCustomPaperAttemptFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCustomPaperSummaryToCustomPaperAttemptFragment(
        @NonNull CustomPaperResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
    }

    @NonNull
    public ActionCustomPaperSummaryToCustomPaperAttemptFragment setResponse(
        @NonNull CustomPaperResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("response")) {
        CustomPaperResponseModel response = (CustomPaperResponseModel) arguments.get("response");
        // The test is on the declared class, not on the instance. A Parcelable model is stored as
        // a parcelable and a Serializable one as a serializable; a class that is neither throws
        // UnsupportedOperationException when the arguments are built.
        if (Parcelable.class.isAssignableFrom(CustomPaperResponseModel.class) || response == null) {
          __result.putParcelable("response", Parcelable.class.cast(response));
        } else if (Serializable.class.isAssignableFrom(CustomPaperResponseModel.class)) {
          __result.putSerializable("response", Serializable.class.cast(response));
        } else {
          throw new UnsupportedOperationException(CustomPaperResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomPaperResponseModel getResponse() {
      return (CustomPaperResponseModel) arguments.get("response");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomPaperSummaryToCustomPaperAttemptFragment that = (ActionCustomPaperSummaryToCustomPaperAttemptFragment) object;
      if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
        return false;
      }
      if (getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) {
        return false;
      }
      // Two actions are equal only when they have the same action id and equal responses, so
      // equality depends on CustomPaperResponseModel.equals.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same response and action id as equals, combined with the factor 31.
      result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomPaperSummaryToCustomPaperAttemptFragment(actionId=" + getActionId() + "){"
          + "response=" + getResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action, which also takes part in equals, hashCode and toString.
      return R.id.action_customPaperSummary_to_customPaperAttemptFragment;
    }
  }
}
