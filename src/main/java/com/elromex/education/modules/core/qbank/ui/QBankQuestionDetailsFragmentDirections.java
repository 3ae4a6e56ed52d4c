/*
 * Provides the one navigation action from the question-details screen to the image-zoom screen. A
 * static factory returns an action object whose single argument, imageURL, is set through a
 * chained setter and turned into a Bundle by getArguments when the navigation controller performs
 * the action. equals and hashCode compare both that argument and the action id.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class QBankQuestionDetailsFragmentDirections {
  private QBankQuestionDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionQBankQuestionDetailsFragmentToImageZoomFragment actionQBankQuestionDetailsFragmentToImageZoomFragment(
      ) {
    return new ActionQBankQuestionDetailsFragmentToImageZoomFragment();
  }

  public static class ActionQBankQuestionDetailsFragmentToImageZoomFragment implements NavDirections {
    /**
     * Starts empty; imageURL is present only after setImageURL has been called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionQBankQuestionDetailsFragmentToImageZoomFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankQuestionDetailsFragmentToImageZoomFragment setImageURL(@NonNull String imageURL) {
      if (imageURL == null) {
        throw new IllegalArgumentException("Argument \"imageURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageURL", imageURL);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset imageURL is sent as "-1", so the receiving screen finds the key whether or not it
      // was set.
      if (arguments.containsKey("imageURL")) {
        String imageURL = (String) arguments.get("imageURL");
        __result.putString("imageURL", imageURL);
      } else {
        __result.putString("imageURL", "-1");
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getImageURL() {
      return (String) arguments.get("imageURL");
    }

    @Override
    @SuppressWarnings({"unchecked","RedundantCast"})
    public int getActionId() {
      // The navigation controller looks up this action id in the graph to find the destination.
      return R.id.action_QBankQuestionDetailsFragment_to_imageZoomFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQBankQuestionDetailsFragmentToImageZoomFragment that = (ActionQBankQuestionDetailsFragmentToImageZoomFragment) object;
      // Presence of the key is compared before the value, so an action with imageURL unset differs
      // from one where it is set.
      if (arguments.containsKey("imageURL") != that.arguments.containsKey("imageURL")) {
        return false;
      }
      if (getImageURL() != null ? !getImageURL().equals(that.getImageURL()) : that.getImageURL() != null) {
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
      result = 31 * result + (getImageURL() != null ? getImageURL().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQBankQuestionDetailsFragmentToImageZoomFragment(actionId=" + getActionId() + "){"
          + "imageURL=" + getImageURL()
          + "}";
    }
  }
}
