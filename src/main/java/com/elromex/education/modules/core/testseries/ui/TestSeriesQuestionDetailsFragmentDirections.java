/*
 * Builds the navigation action from the test series question details screen to the image zoom
 * screen. The factory returns an action with no arguments set. setImageURL stores the URL in a
 * map, and getArguments copies that map into the Bundle handed to the destination, putting "-1"
 * there when no URL was set. equals and hashCode compare the stored URL and the action id.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class TestSeriesQuestionDetailsFragmentDirections {
  private TestSeriesQuestionDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment actionTestSeriesQuestionDetailsFragmentToImageZoomFragment(
      ) {
    return new ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment();
  }

  public static class ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment() {
    }

    @NonNull
    public ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment setImageURL(
        @NonNull String imageURL) {
      // @NonNull does not stop a null at runtime, so a null URL throws here instead of being
      // stored.
      if (imageURL == null) {
        throw new IllegalArgumentException("Argument \"imageURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageURL", imageURL);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("imageURL")) {
        String imageURL = (String) arguments.get("imageURL");
        __result.putString("imageURL", imageURL);
      } else {
        // If setImageURL was never called, the destination still gets the imageURL key, holding
        // "-1".
        __result.putString("imageURL", "-1");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageURL() {
      // Returns null until setImageURL is called; only getArguments substitutes "-1".
      return (String) arguments.get("imageURL");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment that = (ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment) object;
      // An action with a URL set and one without are unequal even before their values are
      // compared.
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
      // Uses the same fields as equals, with 0 for an unset URL, so equal actions hash alike.
      result = 31 * result + (getImageURL() != null ? getImageURL().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment("
          + "actionId=" + getActionId()
          + "){"
          + "imageURL=" + getImageURL()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_testSeriesQuestionDetailsFragment_to_imageZoomFragment;
    }
  }
}
