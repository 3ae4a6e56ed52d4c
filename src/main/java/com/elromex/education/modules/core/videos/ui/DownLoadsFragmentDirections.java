/*
 * Builds the navigation action from the downloads screen to DownloadPlayerFrgment, carrying an
 * optional mediaID string. The outer class only hands out new action objects. Each action keeps
 * its argument in a map, turns it into a Bundle for the navigation component, and compares by
 * argument and action id.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class DownLoadsFragmentDirections {
  private DownLoadsFragmentDirections() {
  }

  @NonNull
  public static ActionDownLoadsFragmentToDownloadPlayerFrgment actionDownLoadsFragmentToDownloadPlayerFrgment(
      ) {
    return new ActionDownLoadsFragmentToDownloadPlayerFrgment();
  }

  public static class ActionDownLoadsFragmentToDownloadPlayerFrgment implements NavDirections {
    /**
     * Holds only the "mediaID" key; getArguments and equals depend on whether the key is present,
     * not just on its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionDownLoadsFragmentToDownloadPlayerFrgment() {
    }

    @NonNull
    public ActionDownLoadsFragmentToDownloadPlayerFrgment setMediaID(@NonNull String mediaID) {
      // The @NonNull annotation is not enforced at runtime, so a null value is rejected here
      // explicitly.
      if (mediaID == null) {
        throw new IllegalArgumentException("Argument \"mediaID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaID", mediaID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mediaID")) {
        String mediaID = (String) arguments.get("mediaID");
        __outBundle.putString("mediaID", mediaID);
      } else {
        // If setMediaID was never called, the destination receives the default "-1".
        __outBundle.putString("mediaID", "-1");
      }
      return __outBundle;
    }

    @NonNull
    public String getMediaID() {
      // Returns null if setMediaID was never called, even though getArguments would supply "-1".
      return (String) arguments.get("mediaID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDownLoadsFragmentToDownloadPlayerFrgment that = (ActionDownLoadsFragmentToDownloadPlayerFrgment) object;
      // Two actions are equal only if both set mediaID or both leave it out, the values match, and
      // the action ids match.
      if (arguments.containsKey("mediaID") != that.arguments.containsKey("mediaID")) {
        return false;
      }
      if (getMediaID() != null ? !getMediaID().equals(that.getMediaID()) : that.getMediaID() != null) {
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
      // Uses the same fields as equals, so equal actions hash alike.
      result = 31 * result + (getMediaID() != null ? getMediaID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDownLoadsFragmentToDownloadPlayerFrgment(actionId=" + getActionId() + "){"
          + "mediaID=" + getMediaID()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_downLoadsFragment_to_downloadPlayerFrgment;
    }
  }
}
