/*
 * Carries the navigation arguments of the bookmarked question details screen in one map whose keys
 * are the bundle keys. fromBundle reads a Bundle into that map: quiz, category and question IDs
 * fall back to "-1" and the position falls back to 0 when their keys are absent, while the
 * response model is required. toBundle writes the map back out with the same defaults, and Builder
 * fills the same map starting from a required response. equals, hashCode and toString all read
 * values through the getters.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.testseries.model.TestBookMarkedResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class BookMarkedTestSeriesQuestionDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are the bundle keys, not the getter names ("quiz_id" backs getQuizId). The raw map holds
   * boxed values, so every getter casts and needs the unchecked suppression.
   */
  private final HashMap arguments = new HashMap();

  private BookMarkedTestSeriesQuestionDetailsFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries into this instance's own map, so later setter calls on the
   * same builder do not change args that were already built; the response object itself is shared,
   * not copied.
   */
  private BookMarkedTestSeriesQuestionDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BookMarkedTestSeriesQuestionDetailsFragmentArgs fromBundle(Bundle bundle) {
    BookMarkedTestSeriesQuestionDetailsFragmentArgs __result = new BookMarkedTestSeriesQuestionDetailsFragmentArgs();
    // Bundles unparcel custom classes with their class loader, so this must be set before the
    // response model is read further down.
    bundle.setClassLoader(BookMarkedTestSeriesQuestionDetailsFragmentArgs.class.getClassLoader());
    // A key that is present but mapped to null throws instead of taking the default; only a
    // missing key yields "-1". For example, putString("quiz_id", null) makes fromBundle fail.
    if (bundle.containsKey("quiz_id")) {
      String quizId;
      quizId = bundle.getString("quiz_id");
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quiz_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quiz_id", quizId);
    } else {
      __result.arguments.put("quiz_id", "-1");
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
    if (bundle.containsKey("selectedPosition")) {
      int selectedPosition;
      // Bundle.getInt returns 0 if the stored value is not an int, the same value as the default
      // branch.
      selectedPosition = bundle.getInt("selectedPosition");
      __result.arguments.put("selectedPosition", selectedPosition);
    } else {
      __result.arguments.put("selectedPosition", 0);
    }
    if (bundle.containsKey("response")) {
      TestBookMarkedResponseModel response;
      // The check is on the model class, not the instance, so it gives the same answer on every
      // call; bundle.get returns the stored object whether it was put as Parcelable or
      // Serializable.
      if (Parcelable.class.isAssignableFrom(TestBookMarkedResponseModel.class) || Serializable.class.isAssignableFrom(TestBookMarkedResponseModel.class)) {
        response = (TestBookMarkedResponseModel) bundle.get("response");
      } else {
        throw new UnsupportedOperationException(TestBookMarkedResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("response", response);
    } else {
      // response has no default, so any args returned by fromBundle hold a non-null response.
      throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getQuizId() {
    return (String) arguments.get("quiz_id");
  }

  @SuppressWarnings("unchecked")
  public String getCategoryID() {
    return (String) arguments.get("categoryID");
  }

  @SuppressWarnings("unchecked")
  public String getQuestionID() {
    return (String) arguments.get("questionID");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedPosition() {
    return (int) arguments.get("selectedPosition");
  }

  @SuppressWarnings("unchecked")
  public TestBookMarkedResponseModel getResponse() {
    return (TestBookMarkedResponseModel) arguments.get("response");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("quiz_id")) {
      String quizId = (String) arguments.get("quiz_id");
      __result.putString("quiz_id", quizId);
    } else {
      __result.putString("quiz_id", "-1");
    }
    if (arguments.containsKey("categoryID")) {
      String categoryID = (String) arguments.get("categoryID");
      __result.putString("categoryID", categoryID);
    } else {
      __result.putString("categoryID", "-1");
    }
    if (arguments.containsKey("questionID")) {
      String questionID = (String) arguments.get("questionID");
      __result.putString("questionID", questionID);
    } else {
      __result.putString("questionID", "-1");
    }
    if (arguments.containsKey("selectedPosition")) {
      int selectedPosition = (int) arguments.get("selectedPosition");
      __result.putInt("selectedPosition", selectedPosition);
    } else {
      __result.putInt("selectedPosition", 0);
    }
    if (arguments.containsKey("response")) {
      TestBookMarkedResponseModel response = (TestBookMarkedResponseModel) arguments.get("response");
      // A null response goes down the Parcelable path too, since putParcelable accepts null and no
      // cast check is needed.
      if (Parcelable.class.isAssignableFrom(TestBookMarkedResponseModel.class) || response == null) {
        __result.putParcelable("response", (Parcelable) response);
      } else if (Serializable.class.isAssignableFrom(TestBookMarkedResponseModel.class)) {
        __result.putSerializable("response", (Serializable) response);
      } else {
        throw new UnsupportedOperationException(TestBookMarkedResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    BookMarkedTestSeriesQuestionDetailsFragmentArgs that = (BookMarkedTestSeriesQuestionDetailsFragmentArgs) object;
    // Key presence is compared before values, so args built without quiz_id differ from args read
    // from a bundle where quiz_id defaulted to "-1", even though both write "-1" from toBundle.
    if (arguments.containsKey("quiz_id") != that.arguments.containsKey("quiz_id")) {
      return false;
    }
    if (getQuizId() != null ? !getQuizId().equals(that.getQuizId()) : that.getQuizId() != null) {
      return false;
    }
    if (arguments.containsKey("categoryID") != that.arguments.containsKey("categoryID")) {
      return false;
    }
    if (getCategoryID() != null ? !getCategoryID().equals(that.getCategoryID()) : that.getCategoryID() != null) {
      return false;
    }
    if (arguments.containsKey("questionID") != that.arguments.containsKey("questionID")) {
      return false;
    }
    if (getQuestionID() != null ? !getQuestionID().equals(that.getQuestionID()) : that.getQuestionID() != null) {
      return false;
    }
    if (arguments.containsKey("selectedPosition") != that.arguments.containsKey("selectedPosition")) {
      return false;
    }
    // Positions are primitives, so they are compared with != rather than equals.
    if (getSelectedPosition() != that.getSelectedPosition()) {
      return false;
    }
    if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
      return false;
    }
    if (getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with multiplier 31 and a null field counts as 0. With all three
    // strings null, position 2 and a null response: 31, 961, 29791, then 923521 + 2 = 923523, then
    // 28629213.
    int result = 1;
    result = 31 * result + (getQuizId() != null ? getQuizId().hashCode() : 0);
    result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
    result = 31 * result + (getQuestionID() != null ? getQuestionID().hashCode() : 0);
    result = 31 * result + getSelectedPosition();
    result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookMarkedTestSeriesQuestionDetailsFragmentArgs{"
        + "quizId=" + getQuizId()
        + ", categoryID=" + getCategoryID()
        + ", questionID=" + getQuestionID()
        + ", selectedPosition=" + getSelectedPosition()
        + ", response=" + getResponse()
        + "}";
  }

  /**
   * Assembles args without a Bundle; the only constructor that starts empty demands the response,
   * so a built instance always has one.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TestBookMarkedResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
    }

    /**
     * Starts from every entry of an existing args object, so keys absent there stay absent here.
     */
    public Builder(BookMarkedTestSeriesQuestionDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public BookMarkedTestSeriesQuestionDetailsFragmentArgs build() {
      // The constructor copies the map, so the builder can keep being changed and built again.
      BookMarkedTestSeriesQuestionDetailsFragmentArgs result = new BookMarkedTestSeriesQuestionDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQuizId(@NonNull String quizId) {
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quiz_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("quiz_id", quizId);
      return this;
    }

    @NonNull
    public Builder setCategoryID(@NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      return this;
    }

    @NonNull
    public Builder setQuestionID(@NonNull String questionID) {
      if (questionID == null) {
        throw new IllegalArgumentException("Argument \"questionID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionID", questionID);
      return this;
    }

    /**
     * No null check is needed because the value is a primitive int.
     */
    @NonNull
    public Builder setSelectedPosition(int selectedPosition) {
      this.arguments.put("selectedPosition", selectedPosition);
      return this;
    }

    @NonNull
    public Builder setResponse(@NonNull TestBookMarkedResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getQuizId() {
      return (String) arguments.get("quiz_id");
    }

    @SuppressWarnings("unchecked")
    public String getCategoryID() {
      return (String) arguments.get("categoryID");
    }

    @SuppressWarnings("unchecked")
    public String getQuestionID() {
      return (String) arguments.get("questionID");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedPosition() {
      return (int) arguments.get("selectedPosition");
    }

    @SuppressWarnings("unchecked")
    public TestBookMarkedResponseModel getResponse() {
      return (TestBookMarkedResponseModel) arguments.get("response");
    }
  }
}
