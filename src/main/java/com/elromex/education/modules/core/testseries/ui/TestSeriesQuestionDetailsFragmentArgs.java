/*
 * Reads the question details screen's arguments out of a Bundle and keeps them for typed getters.
 * fromBundle is the only way to get an instance. It copies each known key, substitutes a default
 * for a missing optional key, and throws on a null value or an absent review list. The getters
 * then return what fromBundle stored.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.testseries.model.ReviewResponseModel;

import java.util.HashMap;

/**
 * Navigation arguments of the reviewed question's details: the Strings quiz_id, type, categoryID
 * and questionID (default "-1"), selectedPosition (default 0) and the required review list
 * "response".
 */
public class TestSeriesQuestionDetailsFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle; each getter casts its entry back to the type stored there.
   */
  private final HashMap arguments = new HashMap();

  private TestSeriesQuestionDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TestSeriesQuestionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TestSeriesQuestionDetailsFragmentArgs __result = new TestSeriesQuestionDetailsFragmentArgs();
    // Lets the Bundle unmarshal the ReviewResponseModel with the app's class loader; without it,
    // reading "response" may fail to find the class.
    bundle.setClassLoader(TestSeriesQuestionDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("quiz_id")) {
      String quiz_id;
      quiz_id = bundle.getString("quiz_id");
      // A present key holding null is an error, while an absent key gets "-1", so a caller must
      // omit the key rather than pass null.
      if (quiz_id == null) {
        throw new IllegalArgumentException("Argument \"quiz_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quiz_id", quiz_id);
    } else {
      __result.arguments.put("quiz_id", "-1");
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", "-1");
    }
    if (bundle.containsKey("categoryID")) {
      String categoryID;
      categoryID = bundle.getString("categoryID");
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryID", categoryID);
    } else {
      __result.arguments.put("categoryID", "-1");
    }
    if (bundle.containsKey("questionID")) {
      String questionID;
      questionID = bundle.getString("questionID");
      if (questionID == null) {
        throw new IllegalArgumentException("Argument \"questionID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("questionID", questionID);
    } else {
      __result.arguments.put("questionID", "-1");
    }
    // getInt returns 0 when the key is absent or not an int, so this argument never throws.
    __result.arguments.put("selectedPosition", bundle.getInt("selectedPosition", 0));
    // The one required argument. A Bundle holding only "response" yields "-1" for quiz_id, type,
    // categoryID and questionID and 0 for selectedPosition, while a Bundle without "response"
    // throws.
    if (bundle.containsKey("response")) {
      ReviewResponseModel response;
      // The cast throws ClassCastException if the key holds another type.
      response = (ReviewResponseModel) bundle.get("response");
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("response", response);
    } else {
      throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuizId() {
    return (String) arguments.get("quiz_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryID() {
    return (String) arguments.get("categoryID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuestionID() {
    return (String) arguments.get("questionID");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedPosition() {
    // Unboxes the Integer stored by fromBundle; that entry is always set, so no null reaches the
    // unboxing.
    return (int) arguments.get("selectedPosition");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ReviewResponseModel getResponse() {
    return (ReviewResponseModel) arguments.get("response");
  }
}
