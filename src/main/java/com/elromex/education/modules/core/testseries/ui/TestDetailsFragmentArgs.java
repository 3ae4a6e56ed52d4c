/*
 * Turns the bundle given to the test details screen into eight string values. fromBundle is the
 * only way to get an instance: it copies each known key from the bundle into a private map, and
 * the getters read that map back.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the test details screen; every one is a string that defaults to "-1".
 */
public class TestDetailsFragmentArgs implements NavArgs {
  /**
   * A raw map filled only by fromBundle and never changed after that, so each getter finds its
   * key.
   */
  private final HashMap arguments = new HashMap();

  private TestDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TestDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TestDetailsFragmentArgs __result = new TestDetailsFragmentArgs();
    // Lets the bundle load the app's own classes if it has to unparcel its contents.
    bundle.setClassLoader(TestDetailsFragmentArgs.class.getClassLoader());
    // Each key follows the same rule: absent gives "-1", present gives the stored String, and a
    // present null throws IllegalArgumentException. Bundle.getString also returns null for a value
    // that is not a String, so that case throws too.
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "-1");
    }
    if (bundle.containsKey("categoryID")) {
      String categoryID = bundle.getString("categoryID");
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryID", categoryID);
    } else {
      __result.arguments.put("categoryID", "-1");
    }
    // The bundle key is "quiz_id", with an underscore, though the getter is getQuizId; a sender
    // that used "quizId" would leave this at "-1".
    if (bundle.containsKey("quiz_id")) {
      String quizId = bundle.getString("quiz_id");
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quiz_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quiz_id", quizId);
    } else {
      __result.arguments.put("quiz_id", "-1");
    }
    // The count is held as text too, for example "25", and is never parsed here.
    if (bundle.containsKey("questionsCount")) {
      String questionsCount = bundle.getString("questionsCount");
      if (questionsCount == null) {
        throw new IllegalArgumentException("Argument \"questionsCount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("questionsCount", questionsCount);
    } else {
      __result.arguments.put("questionsCount", "-1");
    }
    if (bundle.containsKey("time")) {
      String time = bundle.getString("time");
      if (time == null) {
        throw new IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("time", time);
    } else {
      __result.arguments.put("time", "-1");
    }
    if (bundle.containsKey("testStatus")) {
      String testStatus = bundle.getString("testStatus");
      if (testStatus == null) {
        throw new IllegalArgumentException("Argument \"testStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("testStatus", testStatus);
    } else {
      __result.arguments.put("testStatus", "-1");
    }
    if (bundle.containsKey("fromScreen")) {
      String fromScreen = bundle.getString("fromScreen");
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      __result.arguments.put("fromScreen", "-1");
    }
    if (bundle.containsKey("description")) {
      String description = bundle.getString("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      __result.arguments.put("description", "-1");
    }
    // By this point the map holds all eight keys.
    return __result;
  }

  @NonNull
  public String getTitle() {
    // Each getter casts from the raw map; because fromBundle stored a non-null String under every
    // key, none of them returns null.
    return (String) arguments.get("title");
  }

  @NonNull
  public String getCategoryID() {
    return (String) arguments.get("categoryID");
  }

  @NonNull
  public String getQuizId() {
    return (String) arguments.get("quiz_id");
  }

  @NonNull
  public String getQuestionsCount() {
    return (String) arguments.get("questionsCount");
  }

  @NonNull
  public String getTime() {
    return (String) arguments.get("time");
  }

  @NonNull
  public String getTestStatus() {
    return (String) arguments.get("testStatus");
  }

  @NonNull
  public String getFromScreen() {
    return (String) arguments.get("fromScreen");
  }

  @NonNull
  public String getDescription() {
    return (String) arguments.get("description");
  }
}
