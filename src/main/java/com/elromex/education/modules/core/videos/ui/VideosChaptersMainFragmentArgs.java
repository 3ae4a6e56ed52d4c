/*
 * Holds the three string arguments of the video chapters screen (subject id, videos count and
 * subject name) in a private map and converts them to and from a Bundle. fromBundle fills every
 * key, taking the stored string or the default "-1" when a key is absent, so an instance read from
 * a bundle always holds all three. Builder starts empty or from a copy of an existing instance's
 * entries and hands its map to the private constructor. toBundle writes "-1" for any key the map
 * lacks.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideosChaptersMainFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to String value; instances and builders only exchange entries
   * through putAll copies, so neither side sees the other's later changes.
   */
  private final HashMap arguments = new HashMap();

  private VideosChaptersMainFragmentArgs() {
  }

  private VideosChaptersMainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideosChaptersMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideosChaptersMainFragmentArgs __result = new VideosChaptersMainFragmentArgs();
    // Sets the class loader before any read so that values needing unparcelling resolve against
    // this app's loader; all three values here are plain strings.
    bundle.setClassLoader(VideosChaptersMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("SubjectID")) {
      String SubjectID;
      SubjectID = bundle.getString("SubjectID");
      // A key that is present but maps to null is rejected, while an absent key falls back to
      // "-1".
      if (SubjectID == null) {
        throw new IllegalArgumentException("Argument \"SubjectID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SubjectID", SubjectID);
    } else {
      __result.arguments.put("SubjectID", "-1");
    }
    if (bundle.containsKey("videosCount")) {
      String videosCount;
      videosCount = bundle.getString("videosCount");
      if (videosCount == null) {
        throw new IllegalArgumentException("Argument \"videosCount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videosCount", videosCount);
    } else {
      __result.arguments.put("videosCount", "-1");
    }
    if (bundle.containsKey("subjectName")) {
      String subjectName;
      subjectName = bundle.getString("subjectName");
      if (subjectName == null) {
        throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subjectName", subjectName);
    } else {
      __result.arguments.put("subjectName", "-1");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubjectID() {
    // Returns null for an instance built from a Builder on which setSubjectID was never called;
    // instances from fromBundle always hold a value.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key can be missing only in a Builder-made instance; it is written as "-1", the same
    // default fromBundle uses, so reading the bundle back gives "-1" for that argument.
    if (arguments.containsKey("SubjectID")) {
      String SubjectID = (String) arguments.get("SubjectID");
      __result.putString("SubjectID", SubjectID);
    } else {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VideosChaptersMainFragmentArgs that = (VideosChaptersMainFragmentArgs) object;
    // Key presence is compared as well as the value, so an instance lacking a key is not equal to
    // one holding "-1" for it, even though both produce the same bundle.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three values in order with multiplier 31, a null counting as 0; with nothing
    // set the result is 31*(31*(31*1+0)+0)+0 = 29791. Key presence is left out, which keeps this
    // consistent with equals.
    result = 31 * result + (getSubjectID() != null ? getSubjectID().hashCode() : 0);
    result = 31 * result + (getVideosCount() != null ? getVideosCount().hashCode() : 0);
    result = 31 * result + (getSubjectName() != null ? getSubjectName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideosChaptersMainFragmentArgs{"
        + "SubjectID=" + getSubjectID()
        + ", videosCount=" + getVideosCount()
        + ", subjectName=" + getSubjectName()
        + "}";
  }

  /**
   * Mutable collector for the arguments; build() passes this map to the private constructor, which
   * copies it, so setters called after build() leave built instances unchanged.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(VideosChaptersMainFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public VideosChaptersMainFragmentArgs build() {
      VideosChaptersMainFragmentArgs result = new VideosChaptersMainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSubjectID(@NonNull String SubjectID) {
      // Null is refused here so a built instance never stores a null value for a key.
      if (SubjectID == null) {
        throw new IllegalArgumentException("Argument \"SubjectID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SubjectID", SubjectID);
      return this;
    }

    @NonNull
    public Builder setVideosCount(@NonNull String videosCount) {
      if (videosCount == null) {
        throw new IllegalArgumentException("Argument \"videosCount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videosCount", videosCount);
      return this;
    }

    @NonNull
    public Builder setSubjectName(@NonNull String subjectName) {
      if (subjectName == null) {
        throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subjectName", subjectName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubjectID() {
      // Returns null if setSubjectID has not been called and the copied original lacked the key.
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
  }
}
