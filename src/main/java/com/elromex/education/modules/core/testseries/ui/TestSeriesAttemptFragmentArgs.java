/*
 * Rebuilds the attempt screen's arguments from a bundle. fromBundle checks each key once and
 * stores the value in a private map, which the getters cast back. The keys match the ones
 * TestDetailsFragmentDirections.getArguments writes, and because that method writes every key, a
 * bundle it built takes no default branch here.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.testseries.model.TestSeriesResponse;

import java.util.HashMap;

/**
 * Arguments of the test attempt screen: the questions (required) and strings that default to "-1".
 */
public class TestSeriesAttemptFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TestSeriesAttemptFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TestSeriesAttemptFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TestSeriesAttemptFragmentArgs __result = new TestSeriesAttemptFragmentArgs();
    // Needed before getParcelable below, so the bundle can find the app's TestSeriesResponse class
    // and its CREATOR when unparcelling.
    bundle.setClassLoader(TestSeriesAttemptFragmentArgs.class.getClassLoader());
    // A present key whose value is null, or not a String, throws instead of falling back to "-1".
    if (bundle.containsKey("quiz_id")) {
      String quizId = bundle.getString("quiz_id");
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quiz_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quiz_id", quizId);
    } else {
      __result.arguments.put("quiz_id", "-1");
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
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "-1");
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
    if (bundle.containsKey("fromScreen")) {
      String fromScreen = bundle.getString("fromScreen");
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      __result.arguments.put("fromScreen", "-1");
    }
    // Unlike the strings, response has no default: a missing key and a null value both throw
    // IllegalArgumentException, so fromBundle never returns without questions.
    if (bundle.containsKey("response")) {
      TestSeriesResponse response = bundle.getParcelable("response");
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("response", response);
    } else {
      throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
    }
    // Every key is now in the map, each with a non-null value.
    return __result;
  }

  @NonNull
  public String getQuizId() {
    // Reads the "quiz_id" key, underscore included, though the getter's name has none.
    return (String) arguments.get("quiz_id");
  }

  @NonNull
  public String getCategoryID() {
    return (String) arguments.get("categoryID");
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public String getTime() {
    return (String) arguments.get("time");
  }

  @NonNull
  public String getFromScreen() {
    return (String) arguments.get("fromScreen");
  }

  @NonNull
  public TestSeriesResponse getResponse() {
    // Never null, because fromBundle throws rather than store a missing or null response.
    return (TestSeriesResponse) arguments.get("response");
  }
}
