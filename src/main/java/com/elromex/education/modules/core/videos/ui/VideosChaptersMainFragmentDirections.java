/*
 * Defines the three navigation actions that leave the video chapters screen: to video playback, to
 * notes and to subscription. Each static factory returns a new action with an empty argument map,
 * and callers chain setters that reject null and store a string under a fixed key. When asked for
 * getArguments, each action builds a fresh Bundle holding every one of its keys, filling unset
 * ones with a default, and getActionId supplies the matching R.id action. equals and hashCode
 * cover the action id as well as the argument values.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class VideosChaptersMainFragmentDirections {
  /**
   * Not instantiable; the class only groups the static factories and action types.
   */
  private VideosChaptersMainFragmentDirections() {
  }

  /**
   * Returns a new action on each call, so arguments set on one action never carry into another.
   */
  @NonNull
  public static ActionVideoChaptersFragmentToVideoPlayFragment actionVideoChaptersFragmentToVideoPlayFragment(
  ) {
    return new ActionVideoChaptersFragmentToVideoPlayFragment();
  }

  @NonNull
  public static ActionVideoChaptersFragmentToNotesFragment actionVideoChaptersFragmentToNotesFragment(
  ) {
    return new ActionVideoChaptersFragmentToNotesFragment();
  }

  @NonNull
  public static ActionVideoChaptersFragmentToSubscriptionFragment actionVideoChaptersFragmentToSubscriptionFragment(
  ) {
    return new ActionVideoChaptersFragmentToSubscriptionFragment();
  }

  /**
   * Carries chapter id, status and topic name to the playback screen; each argument defaults to
   * "-1" when unset.
   */
  public static class ActionVideoChaptersFragmentToVideoPlayFragment implements NavDirections {
    /**
     * Only the setters below write to this map, and none of them stores null.
     */
    private final HashMap arguments = new HashMap();

    private ActionVideoChaptersFragmentToVideoPlayFragment() {
    }

    /**
     * Returns this for chaining; calling it again overwrites the earlier chapter id.
     */
    @NonNull
    public ActionVideoChaptersFragmentToVideoPlayFragment setChapterID(@NonNull String chapterID) {
      if (chapterID == null) {
        throw new IllegalArgumentException("Argument \"chapterID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapterID", chapterID);
      return this;
    }

    @NonNull
    public ActionVideoChaptersFragmentToVideoPlayFragment setStatus(@NonNull String status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @NonNull
    public ActionVideoChaptersFragmentToVideoPlayFragment setTopicName(@NonNull String topicName) {
      // The value is stored under "topic_name", not the camel-case setter name, and getArguments
      // and getTopicName read that same key.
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
      // Builds a new Bundle on each call so the receiver always finds all three keys; for example,
      // setChapterID("12") alone yields chapterID "12", status "-1" and topic_name "-1".
      Bundle __result = new Bundle();
      if (arguments.containsKey("chapterID")) {
        String chapterID = (String) arguments.get("chapterID");
        __result.putString("chapterID", chapterID);
      } else {
        __result.putString("chapterID", "-1");
      }
      if (arguments.containsKey("status")) {
        String status = (String) arguments.get("status");
        __result.putString("status", status);
      } else {
        __result.putString("status", "-1");
      }
      if (arguments.containsKey("topic_name")) {
        String topicName = (String) arguments.get("topic_name");
        __result.putString("topic_name", topicName);
      } else {
        __result.putString("topic_name", "-1");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_videoChaptersFragment_to_videoPlayFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapterID() {
      // Returns null when setChapterID was never called, although getArguments would still send
      // "-1" for it.
      return (String) arguments.get("chapterID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStatus() {
      return (String) arguments.get("status");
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
      ActionVideoChaptersFragmentToVideoPlayFragment that = (ActionVideoChaptersFragmentToVideoPlayFragment) object;
      // Key presence is compared first, so an action with status unset differs from one whose
      // status was explicitly set to "-1".
      if (arguments.containsKey("chapterID") != that.arguments.containsKey("chapterID")) {
        return false;
      }
      if (getChapterID() != null ? !getChapterID().equals(that.getChapterID()) : that.getChapterID() != null) {
        return false;
      }
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
        return false;
      }
      if (arguments.containsKey("topic_name") != that.arguments.containsKey("topic_name")) {
        return false;
      }
      if (getTopicName() != null ? !getTopicName().equals(that.getTopicName()) : that.getTopicName() != null) {
        return false;
      }
      // Always matches once the class check has passed, since each action class returns one fixed
      // id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no arguments set this gives 31*(31*(31*1)) = 29791 before the id, then 31*29791 +
      // actionId = 923521 + actionId.
      result = 31 * result + (getChapterID() != null ? getChapterID().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + (getTopicName() != null ? getTopicName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVideoChaptersFragmentToVideoPlayFragment(actionId=" + getActionId() + "){"
          + "chapterID=" + getChapterID()
          + ", status=" + getStatus()
          + ", topicName=" + getTopicName()
          + "}";
    }
  }

  /**
   * Carries a single pdfPath argument to the notes screen, defaulting to "-1" when unset.
   */
  public static class ActionVideoChaptersFragmentToNotesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVideoChaptersFragmentToNotesFragment() {
    }

    @NonNull
    public ActionVideoChaptersFragmentToNotesFragment setPdfPath(@NonNull String pdfPath) {
      if (pdfPath == null) {
        throw new IllegalArgumentException("Argument \"pdfPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pdfPath", pdfPath);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes pdfPath on every call, so the receiver never sees the key missing.
      if (arguments.containsKey("pdfPath")) {
        String pdfPath = (String) arguments.get("pdfPath");
        __result.putString("pdfPath", pdfPath);
      } else {
        __result.putString("pdfPath", "-1");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_videoChaptersFragment_to_notesFragment;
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
      ActionVideoChaptersFragmentToNotesFragment that = (ActionVideoChaptersFragmentToNotesFragment) object;
      if (arguments.containsKey("pdfPath") != that.arguments.containsKey("pdfPath")) {
        return false;
      }
      // Compares values only after the presence check above, so two unset actions compare equal
      // here through both getters returning null.
      if (getPdfPath() != null ? !getPdfPath().equals(that.getPdfPath()) : that.getPdfPath() != null) {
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
      // With pdfPath unset: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getPdfPath() != null ? getPdfPath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVideoChaptersFragmentToNotesFragment(actionId=" + getActionId() + "){"
          + "pdfPath=" + getPdfPath()
          + "}";
    }
  }

  /**
   * Carries four arguments to the subscription screen; unlike the other two actions, unset values
   * default to an empty string instead of "-1".
   */
  public static class ActionVideoChaptersFragmentToSubscriptionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVideoChaptersFragmentToSubscriptionFragment() {
    }

    @NonNull
    public ActionVideoChaptersFragmentToSubscriptionFragment setBannerId(@NonNull String bannerId) {
      if (bannerId == null) {
        throw new IllegalArgumentException("Argument \"banner_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("banner_id", bannerId);
      return this;
    }

    /**
     * Same contract as the other setters: rejects null, stores the value and returns this for
     * chaining.
     */
    @NonNull
    public ActionVideoChaptersFragmentToSubscriptionFragment setNavigationFrom(
        @NonNull String navigationFrom) {
      if (navigationFrom == null) {
        throw new IllegalArgumentException("Argument \"navigationFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationFrom", navigationFrom);
      return this;
    }

    @NonNull
    public ActionVideoChaptersFragmentToSubscriptionFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionVideoChaptersFragmentToSubscriptionFragment setId(@NonNull String id) {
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
      // Every key is always written; an action with only setType("x") yields banner_id "",
      // navigationFrom "", type "x" and id "".
      if (arguments.containsKey("banner_id")) {
        String bannerId = (String) arguments.get("banner_id");
        __result.putString("banner_id", bannerId);
      } else {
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_videoChaptersFragment_to_subscriptionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBannerId() {
      // Reads the snake-case key "banner_id" that setBannerId writes.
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
      ActionVideoChaptersFragmentToSubscriptionFragment that = (ActionVideoChaptersFragmentToSubscriptionFragment) object;
      // Each argument is checked for presence and then value, in the same order as getArguments,
      // before the action id.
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
      // Folds the four values in setter order with multiplier 31, nulls as 0, then adds the action
      // id last.
      result = 31 * result + (getBannerId() != null ? getBannerId().hashCode() : 0);
      result = 31 * result + (getNavigationFrom() != null ? getNavigationFrom().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels use the camel-case names, such as bannerId, rather than the stored map keys.
      return "ActionVideoChaptersFragmentToSubscriptionFragment(actionId=" + getActionId() + "){"
          + "bannerId=" + getBannerId()
          + ", navigationFrom=" + getNavigationFrom()
          + ", type=" + getType()
          + ", id=" + getId()
          + "}";
    }
  }
}
