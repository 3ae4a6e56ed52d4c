/*
 * Holds the three string navigation arguments for the video play screen (chapterID, status,
 * topic_name) in one map, and converts them to and from an Android Bundle. fromBundle reads each
 * key and toBundle writes each key, and both fill an absent key with "-1", so a screen opened
 * without arguments sees "-1" for all three. Instances come either from a Bundle or from the
 * nested Builder, whose map is copied into the new instance. The getters, equals, hashCode and
 * toString all read that one map.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoPlayActivityArgs implements NavArgs {
  /**
   * Raw map from bundle key to String value; keys use the bundle names, so the topic name is
   * stored under "topic_name", not "topicName".
   */
  private final HashMap arguments = new HashMap();

  private VideoPlayActivityArgs() {
  }

  /**
   * Copies the given map, so later changes to a Builder's map do not reach this instance.
   */
  @SuppressWarnings("unchecked")
  private VideoPlayActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoPlayActivityArgs fromBundle(@NonNull Bundle bundle) {
    VideoPlayActivityArgs __result = new VideoPlayActivityArgs();
    // Set before any read so the Bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(VideoPlayActivityArgs.class.getClassLoader());
    if (bundle.containsKey("chapterID")) {
      String chapterID;
      chapterID = bundle.getString("chapterID");
      // A key that is present but maps to null is rejected, unlike a missing key, which falls back
      // to "-1" below.
      if (chapterID == null) {
        throw new IllegalArgumentException("Argument \"chapterID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chapterID", chapterID);
    } else {
      __result.arguments.put("chapterID", "-1");
    }
    if (bundle.containsKey("status")) {
      String status;
      status = bundle.getString("status");
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("status", status);
    } else {
      __result.arguments.put("status", "-1");
    }
    if (bundle.containsKey("topic_name")) {
      String topicName;
      topicName = bundle.getString("topic_name");
      if (topicName == null) {
        throw new IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topic_name", topicName);
    } else {
      __result.arguments.put("topic_name", "-1");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChapterID() {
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

  /**
   * Inverse of fromBundle: a key absent from the map, as after an empty Builder, is written as
   * "-1", so passing the result back through fromBundle yields "-1" for it rather than null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VideoPlayActivityArgs that = (VideoPlayActivityArgs) object;
    // Key presence is checked first, then values with null-safe equality; the getters return null
    // for a missing key, which the ternaries handle.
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
    return true;
  }

  @Override
  public int hashCode() {
    // 31-multiplier fold in the order chapterID, status, topic name, with 0 for a missing value;
    // with all three missing it gives 31, then 961, then 29791.
    int result = 1;
    result = 31 * result + (getChapterID() != null ? getChapterID().hashCode() : 0);
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    result = 31 * result + (getTopicName() != null ? getTopicName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoPlayActivityArgs{"
        + "chapterID=" + getChapterID()
        + ", status=" + getStatus()
        + ", topicName=" + getTopicName()
        + "}";
  }

  /**
   * Mutable companion for assembling arguments: start empty or from an existing instance, call
   * setters in any order, then build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so changing the builder leaves the original unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(VideoPlayActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public VideoPlayActivityArgs build() {
      VideoPlayActivityArgs result = new VideoPlayActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChapterID(@NonNull String chapterID) {
      // Null is rejected here, so every value stored through the builder is a non-null string.
      if (chapterID == null) {
        throw new IllegalArgumentException("Argument \"chapterID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapterID", chapterID);
      return this;
    }

    @NonNull
    public Builder setStatus(@NonNull String status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @NonNull
    public Builder setTopicName(@NonNull String topicName) {
      if (topicName == null) {
        throw new IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_name", topicName);
      return this;
    }

    /**
     * These read the builder's current map and return null for a key never set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapterID() {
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
  }
}
