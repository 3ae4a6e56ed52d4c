/*
 * Builds the navigation action from the chapter list to a chapter's video list. A caller gets a
 * VideoChaptersToVideosList from videoChaptersToVideosList(), chains setChapterName and
 * setChapterId onto it, and passes it to navigation. Navigation reads the action id and the Bundle
 * made by getArguments. Each value lives in a map until the Bundle is built, and values that were
 * never set are filled with a default there.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class VideoChaptersFragmentDirections {
  private VideoChaptersFragmentDirections() {
  }

  @NonNull
  public static VideoChaptersToVideosList videoChaptersToVideosList() {
    return new VideoChaptersToVideosList();
  }

  public static class VideoChaptersToVideosList implements NavDirections {
    /**
     * The raw map is keyed by the argument names used in the Bundle. A key only appears once its
     * setter has run.
     */
    private final HashMap arguments = new HashMap();

    private VideoChaptersToVideosList() {
    }

    @NonNull
    public VideoChaptersToVideosList setChapterName(@NonNull String chapterName) {
      // A null value fails here with an exception, so every stored value is a non-null String.
      if (chapterName == null) {
        throw new IllegalArgumentException("Argument \"chapter_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter_name", chapterName);
      return this;
    }

    @NonNull
    public VideoChaptersToVideosList setChapterId(@NonNull String chapterId) {
      if (chapterId == null) {
        throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter_id", chapterId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("chapter_name")) {
        String chapterName = (String) arguments.get("chapter_name");
        __result.putString("chapter_name", chapterName);
      } else {
        // Missing arguments become "-1". For example, calling only setChapterId("12") gives
        // chapter_name="-1" and chapter_id="12".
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapterName() {
      // Returns the stored value, or null if setChapterName was never called. Unlike getArguments,
      // it does not substitute "-1".
      return (String) arguments.get("chapter_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapterId() {
      return (String) arguments.get("chapter_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      VideoChaptersToVideosList that = (VideoChaptersToVideosList) object;
      // Presence is compared on its own, so an action with an argument set never equals one
      // without it.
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
      // Both actions must also point at the same action id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the same fields as equals with the usual 31 multiplier, so equal actions hash
      // alike. An unset argument adds 0.
      result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
      result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "VideoChaptersToVideosList(actionId=" + getActionId() + "){"
          + "chapterName=" + getChapterName()
          + ", chapterId=" + getChapterId()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id names the action in the navigation graph that leads to the video list.
      return R.id.video_chapters_to_videos_list;
    }
  }
}
