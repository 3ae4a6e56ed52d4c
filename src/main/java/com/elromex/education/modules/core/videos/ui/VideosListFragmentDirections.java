/*
 * Builds the two navigation actions that leave the videos list. One goes to the notes screen with
 * a pdfPath string, and the other goes to the subscription screen with banner_id, navigationFrom,
 * type and id strings. Each static factory returns a fresh action object whose setters the caller
 * chains; the navigation library then reads getActionId for the target and getArguments for the
 * Bundle it passes on. Setters store values in a per-action map and reject null, and getArguments
 * fills every unset key with a default: "-1" for pdfPath and an empty string for the subscription
 * keys. equals and hashCode cover both the arguments and the action id.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class VideosListFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private VideosListFragmentDirections() {
  }

  @NonNull
  public static VideoListToNotesFragment videoListToNotesFragment() {
    // Returns a new object on each call, so arguments set on one action never carry over into the
    // next navigation.
    return new VideoListToNotesFragment();
  }

  @NonNull
  public static VideosTestToSubscription videosTestToSubscription() {
    return new VideosTestToSubscription();
  }

  public static class VideoListToNotesFragment implements NavDirections {
    /**
     * Holds only the keys whose setter was called; getArguments supplies the defaults for the
     * rest.
     */
    private final HashMap arguments = new HashMap();

    private VideoListToNotesFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoListToNotesFragment setPdfPath(@NonNull String pdfPath) {
      if (pdfPath == null) {
        throw new IllegalArgumentException("Argument \"pdfPath\" is marked as non-null but was passed a null value.");
      }
      // Stored under the same key string that getArguments writes into the Bundle, so renaming it
      // changes what the receiving screen must read.
      this.arguments.put("pdfPath", pdfPath);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pdfPath")) {
        String pdfPath = (String) arguments.get("pdfPath");
        __result.putString("pdfPath", pdfPath);
      } else {
        // An unset pdfPath still reaches the Bundle, as "-1".
        __result.putString("pdfPath", "-1");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPdfPath() {
      return (String) arguments.get("pdfPath");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      VideoListToNotesFragment that = (VideoListToNotesFragment) object;
      if (arguments.containsKey("pdfPath") != that.arguments.containsKey("pdfPath")) {
        return false;
      }
      if (getPdfPath() != null ? !getPdfPath().equals(that.getPdfPath()) : that.getPdfPath() != null) {
        return false;
      }
      // Two actions with equal arguments are still unequal if they carry different action ids.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with no pdfPath set, the first step gives 31*1+0 = 31, and the result is
      // 31*31 + actionId, which is 961 plus the resource id.
      result = 31 * result + (getPdfPath() != null ? getPdfPath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "VideoListToNotesFragment(actionId=" + getActionId() + "){"
          + "pdfPath=" + getPdfPath()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id that the navigation controller resolves to the target screen; equals, hashCode
      // and toString also include it.
      return R.id.video_list_to_notesFragment;
    }
  }

  public static class VideosTestToSubscription implements NavDirections {
    private final HashMap arguments = new HashMap();

    private VideosTestToSubscription() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideosTestToSubscription setBannerId(@NonNull String bannerId) {
      if (bannerId == null) {
        throw new IllegalArgumentException("Argument \"banner_id\" is marked as non-null but was passed a null value.");
      }
      // Uses the Bundle key "banner_id" although the setter is named setBannerId; the other three
      // keys match their parameter names exactly.
      this.arguments.put("banner_id", bannerId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideosTestToSubscription setNavigationFrom(@NonNull String navigationFrom) {
      if (navigationFrom == null) {
        throw new IllegalArgumentException("Argument \"navigationFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationFrom", navigationFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideosTestToSubscription setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideosTestToSubscription setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("banner_id")) {
        String bannerId = (String) arguments.get("banner_id");
        __result.putString("banner_id", bannerId);
      } else {
        // Each unset subscription argument is written as an empty string, so the Bundle always
        // carries all four keys.
        __result.putString("banner_id", "");
      }
      if (arguments.containsKey("navigationFrom")) {
        String navigationFrom = (String) arguments.get("navigationFrom");
        __result.putString("navigationFrom", navigationFrom);
      } else {
        __result.putString("navigationFrom", "");
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      } else {
        __result.putString("type", "");
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      } else {
        __result.putString("id", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBannerId() {
      return (String) arguments.get("banner_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNavigationFrom() {
      return (String) arguments.get("navigationFrom");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      VideosTestToSubscription that = (VideosTestToSubscription) object;
      // Compares the four arguments in the same order hashCode folds them, checking first that
      // each key is present on both sides and then its value, and compares the action id last.
      if (arguments.containsKey("banner_id") != that.arguments.containsKey("banner_id")) {
        return false;
      }
      if (getBannerId() != null ? !getBannerId().equals(that.getBannerId()) : that.getBannerId() != null) {
        return false;
      }
      if (arguments.containsKey("navigationFrom") != that.arguments.containsKey("navigationFrom")) {
        return false;
      }
      if (getNavigationFrom() != null ? !getNavigationFrom().equals(that.getNavigationFrom()) : that.getNavigationFrom() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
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
      // Folds the four values and then the action id in a fixed order; swapping two values changes
      // the result, because each earlier term is multiplied by 31 again at every later step.
      result = 31 * result + (getBannerId() != null ? getBannerId().hashCode() : 0);
      result = 31 * result + (getNavigationFrom() != null ? getNavigationFrom().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and every argument, and shows null for an argument whose setter was
      // never called.
      return "VideosTestToSubscription(actionId=" + getActionId() + "){"
          + "bannerId=" + getBannerId()
          + ", navigationFrom=" + getNavigationFrom()
          + ", type=" + getType()
          + ", id=" + getId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.videos_test_to_subscription;
    }
  }
}
