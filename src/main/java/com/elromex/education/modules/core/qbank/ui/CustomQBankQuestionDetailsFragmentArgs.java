/*
 * Carries the four navigation arguments of the question-details screen in one string-keyed map: a
 * question id, an exam id, a selected position and the questions data. fromBundle reads them from
 * a Bundle and stores "-1" or -1 for the three optional keys when they are absent. It rejects a
 * missing or null questionsData. toBundle writes the same keys back with the same defaults.
 * Builder starts from the questions data, or copies another instance's map, and takes the optional
 * values through setters; build() copies its map into a new instance.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.qbank.model.CustomQBankReviewsResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class CustomQBankQuestionDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are the bundle key strings themselves. The map is raw, so each getter casts the stored
   * value back to the type its key is written with.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only fromBundle calls this, and it fills the map itself afterwards.
   */
  private CustomQBankQuestionDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CustomQBankQuestionDetailsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries, so setter calls made on the Builder after build() do
    // not reach an instance already built; the values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CustomQBankQuestionDetailsFragmentArgs fromBundle(Bundle bundle) {
    CustomQBankQuestionDetailsFragmentArgs __result = new CustomQBankQuestionDetailsFragmentArgs();
    // Setting this class's loader lets bundle.get below unparcel or deserialize the questions
    // model class, which the default loader may not find.
    bundle.setClassLoader(CustomQBankQuestionDetailsFragmentArgs.class.getClassLoader());
    // A key that is present but holds null is rejected, while an absent key falls back to "-1"; a
    // bundle with no "question_id" therefore gives getQuestionId() == "-1".
    if (bundle.containsKey("question_id")) {
      String questionId;
      questionId = bundle.getString("question_id");
      if (questionId == null) {
        throw new IllegalArgumentException("Argument \"question_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("question_id", questionId);
    } else {
      __result.arguments.put("question_id", "-1");
    }
    if (bundle.containsKey("examID")) {
      String examID;
      examID = bundle.getString("examID");
      if (examID == null) {
        throw new IllegalArgumentException("Argument \"examID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("examID", examID);
    } else {
      __result.arguments.put("examID", "-1");
    }
    if (bundle.containsKey("selected_position")) {
      int selectedPosition;
      // getInt is only reached when the key exists, so the 0 that getInt returns for a missing key
      // never replaces the -1 default.
      selectedPosition = bundle.getInt("selected_position");
      __result.arguments.put("selected_position", selectedPosition);
    } else {
      __result.arguments.put("selected_position", -1);
    }
    // questionsData has no default, so a bundle without it fails here before anything is read from
    // it.
    if (!bundle.containsKey("questionsData")) {
      throw new IllegalArgumentException("Required argument \"questionsData\" is missing and does not have an android:defaultValue");
    }
    // The test is made on the model class, not on the stored value. The value comes back through
    // bundle.get and a cast, so an object of another type under this key would throw
    // ClassCastException.
    if (Parcelable.class.isAssignableFrom(CustomQBankReviewsResponseModel.class) || Serializable.class.isAssignableFrom(CustomQBankReviewsResponseModel.class)) {
      CustomQBankReviewsResponseModel questionsData = (CustomQBankReviewsResponseModel) bundle.get("questionsData");
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("questionsData", questionsData);
    } else {
      throw new UnsupportedOperationException(CustomQBankReviewsResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return __result;
  }

  public String getQuestionId() {
    return (String) arguments.get("question_id");
  }

  public String getExamID() {
    return (String) arguments.get("examID");
  }

  /**
   * Unboxing needs the key to be present. fromBundle always stores it, but an instance from
   * Builder has it only if setSelectedPosition was called; otherwise the cast of null to int
   * throws NullPointerException.
   */
  public int getSelectedPosition() {
    return (int) arguments.get("selected_position");
  }

  @SuppressWarnings("unchecked")
  public CustomQBankReviewsResponseModel getQuestionsData() {
    return (CustomQBankReviewsResponseModel) arguments.get("questionsData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("question_id")) {
      String questionId = (String) arguments.get("question_id");
      __result.putString("question_id", questionId);
    } else {
      __result.putString("question_id", "-1");
    }
    if (arguments.containsKey("examID")) {
      String examID = (String) arguments.get("examID");
      __result.putString("examID", examID);
    } else {
      __result.putString("examID", "-1");
    }
    if (arguments.containsKey("selected_position")) {
      int selectedPosition = (int) arguments.get("selected_position");
      __result.putInt("selected_position", selectedPosition);
    } else {
      __result.putInt("selected_position", -1);
    }
    // Every construction path stores questionsData: fromBundle and Builder(questionsData) require
    // it, and Builder(original) copies it from an instance that has it.
    if (arguments.containsKey("questionsData")) {
      CustomQBankReviewsResponseModel questionsData = (CustomQBankReviewsResponseModel) arguments.get("questionsData");
      // Parcelable is checked first, and a null value also goes through putParcelable, because
      // Parcelable.class.cast(null) returns null without a type check.
      if (Parcelable.class.isAssignableFrom(CustomQBankReviewsResponseModel.class) || questionsData == null) {
        __result.putParcelable("questionsData", (Parcelable) Parcelable.class.cast(questionsData));
      } else if (Serializable.class.isAssignableFrom(CustomQBankReviewsResponseModel.class)) {
        __result.putSerializable("questionsData", (Serializable) Serializable.class.cast(questionsData));
      } else {
        throw new UnsupportedOperationException(CustomQBankReviewsResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CustomQBankQuestionDetailsFragmentArgs that = (CustomQBankQuestionDetailsFragmentArgs) object;
    // Each key is compared for presence before its value. An instance with no "question_id" entry
    // is therefore not equal to one holding "-1", even though toBundle writes "-1" for both.
    if (arguments.containsKey("question_id") != that.arguments.containsKey("question_id")) {
      return false;
    }
    if (getQuestionId() != null ? !getQuestionId().equals(that.getQuestionId()) : that.getQuestionId() != null) {
      return false;
    }
    if (arguments.containsKey("examID") != that.arguments.containsKey("examID")) {
      return false;
    }
    if (getExamID() != null ? !getExamID().equals(that.getExamID()) : that.getExamID() != null) {
      return false;
    }
    if (arguments.containsKey("selected_position") != that.arguments.containsKey("selected_position")) {
      return false;
    }
    // Compared as int; this carries the same key-present precondition as getSelectedPosition.
    if (getSelectedPosition() != that.getSelectedPosition()) {
      return false;
    }
    if (arguments.containsKey("questionsData") != that.arguments.containsKey("questionsData")) {
      return false;
    }
    if (getQuestionsData() != null ? !getQuestionsData().equals(that.getQuestionsData()) : that.getQuestionsData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses only the values, not key presence, so equal instances still hash equally. With one
    // field set, say only a position of 2 and the rest null, the result is ((31*1+0)*31+0)*31+2
    // then *31+0.
    int result = 1;
    result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
    result = 31 * result + (getExamID() != null ? getExamID().hashCode() : 0);
    result = 31 * result + getSelectedPosition();
    result = 31 * result + (getQuestionsData() != null ? getQuestionsData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomQBankQuestionDetailsFragmentArgs{"
        + "questionId=" + getQuestionId()
        + ", examID=" + getExamID()
        + ", selectedPosition=" + getSelectedPosition()
        + ", questionsData=" + getQuestionsData()
        + "}";
  }

  /**
   * Gathers arguments in its own map. questionsData is taken at construction because it has no
   * default; the other three are optional.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CustomQBankReviewsResponseModel questionsData) {
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionsData", questionsData);
    }

    @SuppressWarnings("unchecked")
    public Builder(CustomQBankQuestionDetailsFragmentArgs original) {
      // Copying the map of an existing instance lets a caller change single values and build a new
      // instance without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CustomQBankQuestionDetailsFragmentArgs build() {
      CustomQBankQuestionDetailsFragmentArgs result = new CustomQBankQuestionDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQuestionId(String questionId) {
      if (questionId == null) {
        throw new IllegalArgumentException("Argument \"question_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("question_id", questionId);
      return this;
    }

    @NonNull
    public Builder setExamID(String examID) {
      if (examID == null) {
        throw new IllegalArgumentException("Argument \"examID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examID", examID);
      return this;
    }

    @NonNull
    public Builder setSelectedPosition(int selectedPosition) {
      // A primitive int cannot be null, so there is no check here, unlike the string setters.
      this.arguments.put("selected_position", selectedPosition);
      return this;
    }

    @NonNull
    public Builder setQuestionsData(@NonNull CustomQBankReviewsResponseModel questionsData) {
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionsData", questionsData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getQuestionId() {
      return (String) arguments.get("question_id");
    }

    @SuppressWarnings("unchecked")
    public String getExamID() {
      return (String) arguments.get("examID");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedPosition() {
      // Throws NullPointerException on unboxing if setSelectedPosition was never called on this
      // builder and the map was not copied from an instance that had the key.
      return (int) arguments.get("selected_position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomQBankReviewsResponseModel getQuestionsData() {
      return (CustomQBankReviewsResponseModel) arguments.get("questionsData");
    }
  }
}
