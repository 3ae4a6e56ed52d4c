/*
 * Holds the two string arguments, chapter name and chapter id, that the videos list screen
 * receives, and converts them to and from an Android Bundle. fromBundle reads a Bundle into a
 * private map, the getters read that map, and toBundle writes it back out. Builder fills its own
 * map, and build copies that map into a new instance. A key that is absent on either conversion is
 * filled with the string "-1", while a key that is present but holds null makes fromBundle throw.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideosListFragmentArgs implements NavArgs {
  /**
   * Keyed by the Bundle key strings "chapter_name" and "chapter_id", so every method below must
   * use the same literals.
   */
  private final HashMap arguments = new HashMap();

  private VideosListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VideosListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the Builder's map, so later setter calls on that
    // Builder do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideosListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideosListFragmentArgs __result = new VideosListFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(VideosListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chapter_name")) {
      String chapterName;
      chapterName = bundle.getString("chapter_name");
      if (chapterName == null) {
        throw new IllegalArgumentException("Argument \"chapter_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chapter_name", chapterName);
    } else {
      // A missing key stores "-1", so both keys are always present in an instance made by
      // fromBundle.
      __result.arguments.put("chapter_name", "-1");
    }
    if (bundle.containsKey("chapter_id")) {
      String chapterId;
      chapterId = bundle.getString("chapter_id");
      if (chapterId == null) {
        throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chapter_id", chapterId);
    } else {
      __result.arguments.put("chapter_id", "-1");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChapterName() {
    return (String) arguments.get("chapter_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChapterId() {
    return (String) arguments.get("chapter_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chapter_name")) {
      String chapterName = (String) arguments.get("chapter_name");
      __result.putString("chapter_name", chapterName);
    } else {
      // Reached only for an instance built from a Builder whose setter was never called, since
      // fromBundle always stores both keys; the Bundle still gets "-1".
      __result.putString("chapter_name", "-1");
    }
    if (arguments.containsKey("chapter_id")) {
      String chapterId = (String) arguments.get("chapter_id");
      __result.putString("chapter_id", chapterId);
    } else {
      __result.putString("chapter_id", "-1");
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
    VideosListFragmentArgs that = (VideosListFragmentArgs) object;
    if (arguments.containsKey("chapter_name") != that.arguments.containsKey("chapter_name")) {
      return false;
    }
    if (getChapterName() != null ? !getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) {
      return false;
    }
    if (arguments.containsKey("chapter_id") != that.arguments.containsKey("chapter_id")) {
      return false;
    }
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two getter results with the usual multiplier 31. For example, a null name and
    // id "7" (hash 55) give 31*(31*1+0)+55 = 961+55 = 1016.
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideosListFragmentArgs{"
        + "chapterName=" + getChapterName()
        + ", chapterId=" + getChapterId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so only the fields set afterwards
     * differ from it.
     */
    public Builder(VideosListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public VideosListFragmentArgs build() {
      VideosListFragmentArgs result = new VideosListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChapterName(@NonNull String chapterName) {
      // Rejects null at run time as well as by annotation, so the map never holds a null value.
      if (chapterName == null) {
        throw new IllegalArgumentException("Argument \"chapter_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter_name", chapterName);
      return this;
    }

    @NonNull
    public Builder setChapterId(@NonNull String chapterId) {
      if (chapterId == null) {
        throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter_id", chapterId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapterName() {
      return (String) arguments.get("chapter_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapterId() {
      return (String) arguments.get("chapter_id");
    }
  }
}
