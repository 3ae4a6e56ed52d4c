/*
 * Builds navigation directions for leaving the videos subject list. Four static factories each
 * return an object that carries an action id, and three of them also carry string arguments. A
 * caller takes a builder from a factory and chains setters, which record values in a private map.
 * The object is then meant for NavController.navigate, which reads getActionId and getArguments.
 * getArguments copies the map into a Bundle and fills each unset key with a fixed default, so the
 * destination receives every key. The two subject-to-chapter builders share the same three keys
 * and defaults but report different action ids.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class VideosSubjectListFragmentDirections {
  /**
   * The class only holds static factories, so it is never instantiated.
   */
  private VideosSubjectListFragmentDirections() {
  }

  /**
   * Returns a builder with no keys set; until a setter runs, getArguments supplies "-1" for each
   * of the three keys.
   */
  @NonNull
  public static VideosSubjectToChapterAction VideosSubjectToChapterAction() {
    return new VideosSubjectToChapterAction();
  }

  @NonNull
  public static ActionNavigationClassesLanguageSelectionFragment actionNavigationClassesLanguageSelectionFragment(
      ) {
    return new ActionNavigationClassesLanguageSelectionFragment();
  }

  /**
   * This action takes no arguments, so a plain ActionOnlyNavDirections is enough and its argument
   * Bundle is empty.
   */
  @NonNull
  public static NavDirections actionNavigationClassesToDownLoadsFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_classes_to_downLoadsFragment);
  }

  @NonNull
  public static ActionNavigationClassesToVideoChaptersFragment2 actionNavigationClassesToVideoChaptersFragment2(
      ) {
    return new ActionNavigationClassesToVideoChaptersFragment2();
  }

  /**
   * Builder for the subject-to-chapter action, with three optional string arguments: SubjectID,
   * videosCount and subjectName.
   */
  public static class VideosSubjectToChapterAction implements NavDirections {
    /**
     * Maps each argument key to its String value. Only the setters write to it, so a key is
     * present exactly when its setter was called, and getArguments and equals both rely on that.
     */
    private final HashMap arguments = new HashMap();

    private VideosSubjectToChapterAction() {
    }

    @NonNull
    public VideosSubjectToChapterAction setSubjectID(@NonNull String SubjectID) {
      // The @NonNull annotation does not stop a Java caller at runtime, so null is rejected here
      // before it can reach the map.
      if (SubjectID == null) {
        throw new IllegalArgumentException("Argument \"SubjectID\" is marked as non-null but was passed a null value.");
      }
      // put replaces any earlier value, so the last call for a key wins; returning this lets calls
      // be chained.
      this.arguments.put("SubjectID", SubjectID);
      return this;
    }

    @NonNull
    public VideosSubjectToChapterAction setVideosCount(@NonNull String videosCount) {
      if (videosCount == null) {
        throw new IllegalArgumentException("Argument \"videosCount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videosCount", videosCount);
      return this;
    }

    @NonNull
    public VideosSubjectToChapterAction setSubjectName(@NonNull String subjectName) {
      if (subjectName == null) {
        throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subjectName", subjectName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so editing the returned Bundle does not change the
      // map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("SubjectID")) {
        String SubjectID = (String) arguments.get("SubjectID");
        __result.putString("SubjectID", SubjectID);
      } else {
        // An unset key becomes "-1". For example, calling only setSubjectName("Math") yields
        // SubjectID="-1", videosCount="-1" and subjectName="Math".
        __result.putString("SubjectID", "-1");
      }
      if (arguments.containsKey("videosCount")) {
        String videosCount = (String) arguments.get("videosCount");
        __result.putString("videosCount", videosCount);
      } else {
        __result.putString("videosCount", "-1");
      }
      if (arguments.containsKey("subjectName")) {
        String subjectName = (String) arguments.get("subjectName");
        __result.putString("subjectName", subjectName);
      } else {
        __result.putString("subjectName", "-1");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.VideosSubjectToChapterAction;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubjectID() {
      // Reads the map directly, without the "-1" fallback that getArguments applies, so it
      // reflects only what a setter stored.
      return (String) arguments.get("SubjectID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideosCount() {
      return (String) arguments.get("videosCount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubjectName() {
      return (String) arguments.get("subjectName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      VideosSubjectToChapterAction that = (VideosSubjectToChapterAction) object;
      // Presence is compared before the value. A builder whose SubjectID is unset is therefore not
      // equal to one set explicitly to "-1", even though both produce the same Bundle.
      if (arguments.containsKey("SubjectID") != that.arguments.containsKey("SubjectID")) {
        return false;
      }
      if (getSubjectID() != null ? !getSubjectID().equals(that.getSubjectID()) : that.getSubjectID() != null) {
        return false;
      }
      if (arguments.containsKey("videosCount") != that.arguments.containsKey("videosCount")) {
        return false;
      }
      if (getVideosCount() != null ? !getVideosCount().equals(that.getVideosCount()) : that.getVideosCount() != null) {
        return false;
      }
      if (arguments.containsKey("subjectName") != that.arguments.containsKey("subjectName")) {
        return false;
      }
      if (getSubjectName() != null ? !getSubjectName().equals(that.getSubjectName()) : that.getSubjectName() != null) {
        return false;
      }
      // The same arguments under a different action id still count as different directions.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each field is folded in with the factor 31, and an unset field adds 0. With nothing set,
      // the result goes 1 → 31 → 961 → 29791 → 923521 + actionId. Objects that are equal hold
      // equal values, so they hash alike.
      int result = 1;
      result = 31 * result + (getSubjectID() != null ? getSubjectID().hashCode() : 0);
      result = 31 * result + (getVideosCount() != null ? getVideosCount().hashCode() : 0);
      result = 31 * result + (getSubjectName() != null ? getSubjectName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values come straight from the map, so an unset field prints as "null", not as the "-1"
      // that getArguments would send.
      return "VideosSubjectToChapterAction(actionId=" + getActionId() + "){"
          + "SubjectID=" + getSubjectID()
          + ", videosCount=" + getVideosCount()
          + ", subjectName=" + getSubjectName()
          + "}";
    }
  }

  /**
   * Builder for the language-selection action, with one optional string argument, from.
   */
  public static class ActionNavigationClassesLanguageSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationClassesLanguageSelectionFragment() {
    }

    @NonNull
    public ActionNavigationClassesLanguageSelectionFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __result.putString("from", from);
      } else {
        // An unset from reaches the destination as "home".
        __result.putString("from", "home");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Unlike the subject actions, this one carries a single argument whose default is "home"
      // rather than "-1".
      return R.id.action_navigation_classes_languageSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      // Like the other getters, this returns only what setFrom stored and skips the "home"
      // fallback.
      return (String) arguments.get("from");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationClassesLanguageSelectionFragment that = (ActionNavigationClassesLanguageSelectionFragment) object;
      // As in the subject builder, presence is compared first, so an unset from is not equal to
      // from set to "home".
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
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
      // With from unset, the result is 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset from prints as "null" here, though the Bundle would carry "home".
      return "ActionNavigationClassesLanguageSelectionFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + "}";
    }
  }

  /**
   * Same keys, defaults and setters as VideosSubjectToChapterAction but a different action id.
   * Because equals checks getClass, an instance of this class never equals one of that class, even
   * when every value matches.
   */
  public static class ActionNavigationClassesToVideoChaptersFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationClassesToVideoChaptersFragment2() {
    }

    @NonNull
    public ActionNavigationClassesToVideoChaptersFragment2 setSubjectID(@NonNull String SubjectID) {
      if (SubjectID == null) {
        throw new IllegalArgumentException("Argument \"SubjectID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SubjectID", SubjectID);
      return this;
    }

    @NonNull
    public ActionNavigationClassesToVideoChaptersFragment2 setVideosCount(@NonNull String videosCount) {
      if (videosCount == null) {
        throw new IllegalArgumentException("Argument \"videosCount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videosCount", videosCount);
      return this;
    }

    @NonNull
    public ActionNavigationClassesToVideoChaptersFragment2 setSubjectName(@NonNull String subjectName) {
      if (subjectName == null) {
        throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subjectName", subjectName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("SubjectID")) {
        String SubjectID = (String) arguments.get("SubjectID");
        __result.putString("SubjectID", SubjectID);
      } else {
        // The defaults match the other subject builder, so a destination reached through either
        // action sees "-1" for any argument left unset.
        __result.putString("SubjectID", "-1");
      }
      if (arguments.containsKey("videosCount")) {
        String videosCount = (String) arguments.get("videosCount");
        __result.putString("videosCount", videosCount);
      } else {
        __result.putString("videosCount", "-1");
      }
      if (arguments.containsKey("subjectName")) {
        String subjectName = (String) arguments.get("subjectName");
        __result.putString("subjectName", subjectName);
      } else {
        __result.putString("subjectName", "-1");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is what separates this action from VideosSubjectToChapterAction when it is
      // navigated.
      return R.id.action_navigation_classes_to_videoChaptersFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubjectID() {
      return (String) arguments.get("SubjectID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideosCount() {
      return (String) arguments.get("videosCount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubjectName() {
      return (String) arguments.get("subjectName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationClassesToVideoChaptersFragment2 that = (ActionNavigationClassesToVideoChaptersFragment2) object;
      // Checking key presence and then value, field by field, keeps equality tied to which setters
      // were called as well as to what they stored.
      if (arguments.containsKey("SubjectID") != that.arguments.containsKey("SubjectID")) {
        return false;
      }
      if (getSubjectID() != null ? !getSubjectID().equals(that.getSubjectID()) : that.getSubjectID() != null) {
        return false;
      }
      if (arguments.containsKey("videosCount") != that.arguments.containsKey("videosCount")) {
        return false;
      }
      if (getVideosCount() != null ? !getVideosCount().equals(that.getVideosCount()) : that.getVideosCount() != null) {
        return false;
      }
      if (arguments.containsKey("subjectName") != that.arguments.containsKey("subjectName")) {
        return false;
      }
      if (getSubjectName() != null ? !getSubjectName().equals(that.getSubjectName()) : that.getSubjectName() != null) {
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
      // Same 31-based folding as the other subject builder; with nothing set, it gives 923521 +
      // actionId.
      result = 31 * result + (getSubjectID() != null ? getSubjectID().hashCode() : 0);
      result = 31 * result + (getVideosCount() != null ? getVideosCount().hashCode() : 0);
      result = 31 * result + (getSubjectName() != null ? getSubjectName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The class name in the text tells this action apart from the other subject builder when
      // both print the same values.
      return "ActionNavigationClassesToVideoChaptersFragment2(actionId=" + getActionId() + "){"
          + "SubjectID=" + getSubjectID()
          + ", videosCount=" + getVideosCount()
          + ", subjectName=" + getSubjectName()
          + "}";
    }
  }
}
