/*
 * Builds the navigation action to the bookmarked questions list.
 * actionBookMarkedTopicsToBookmarkedQuestions returns an empty action and the fluent setters fill
 * its map. The navigation component then reads getArguments and getActionId.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

/**
 * Navigation directions from the bookmarked topics list. It holds only static factories and
 * cannot be instantiated.
 */
public class BookMarkedTopicsListFragmentDirections {
  private BookMarkedTopicsListFragmentDirections() {
  }

  @NonNull
  public static ActionBookMarkedTopicsToBookmarkedQuestions actionBookMarkedTopicsToBookmarkedQuestions() {
    return new ActionBookMarkedTopicsToBookmarkedQuestions();
  }

  /**
   * Action to the bookmarked questions list, with the Strings "type" and "id" (default "-1").
   */
  public static class ActionBookMarkedTopicsToBookmarkedQuestions implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBookMarkedTopicsToBookmarkedQuestions() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBookMarkedTopicsToBookmarkedQuestions setType(@NonNull String type) {
      // The null check still runs under @NonNull, because the annotation does not stop a null at
      // run time.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBookMarkedTopicsToBookmarkedQuestions setId(@NonNull String id) {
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
      // Unset arguments are filled with "-1" here rather than stored when the action is created.
      // For example, setId("12") alone gives type "-1" and id "12".
      __result.putString("type", arguments.containsKey("type") ? (String) arguments.get("type") : "-1");
      __result.putString("id", arguments.containsKey("id") ? (String) arguments.get("id") : "-1");
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; it must match the action declared
      // there.
      return R.id.action_bookMarkedTopics_to_bookmarkedQuestions;
    }
  }
}
