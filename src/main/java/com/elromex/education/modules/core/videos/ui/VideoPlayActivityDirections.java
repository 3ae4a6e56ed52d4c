/*
 * Supplies the navigation action from the video play screen to the image zoom screen, carrying one
 * string argument, imageURL. The factory returns an action with no arguments set; setImageURL
 * fills the map, getArguments turns it into a Bundle, and getActionId names the navigation graph
 * action.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class VideoPlayActivityDirections {
  private VideoPlayActivityDirections() {
  }

  @NonNull
  public static ActionVideoPlayFragmentToImageZoomFragment actionVideoPlayFragmentToImageZoomFragment(
      ) {
    return new ActionVideoPlayFragmentToImageZoomFragment();
  }

  public static class ActionVideoPlayFragmentToImageZoomFragment implements NavDirections {
    /**
     * Holds imageURL once set; empty until setImageURL is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionVideoPlayFragmentToImageZoomFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVideoPlayFragmentToImageZoomFragment setImageURL(@NonNull String imageURL) {
      // Rejects null so the map only ever holds a non-null URL; returns this so calls can be
      // chained.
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
      // Without a prior setImageURL call the destination receives "-1" as imageURL.
      if (arguments.containsKey("imageURL")) {
        String imageURL = (String) arguments.get("imageURL");
        __result.putString("imageURL", imageURL);
      } else {
        __result.putString("imageURL", "-1");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_videoPlayFragment_to_imageZoomFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageURL() {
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
      ActionVideoPlayFragmentToImageZoomFragment that = (ActionVideoPlayFragmentToImageZoomFragment) object;
      if (arguments.containsKey("imageURL") != that.arguments.containsKey("imageURL")) {
        return false;
      }
      if (getImageURL() != null ? !getImageURL().equals(that.getImageURL()) : that.getImageURL() != null) {
        return false;
      }
      // The action id takes part in equality, so two actions with the same URL but different ids
      // would differ; here it is a fixed resource id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no URL set the first step gives 31*1+0 = 31, and the action id is then added after
      // another multiply by 31.
      result = 31 * result + (getImageURL() != null ? getImageURL().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVideoPlayFragmentToImageZoomFragment(actionId=" + getActionId() + "){"
          + "imageURL=" + getImageURL()
          + "}";
    }
  }
}
