/*
 * Carries the arguments for the question-details screen in a single map keyed by the same strings
 * used in the Bundle. fromBundle reads a Bundle into that map and fills "-1" or -1 for the three
 * optional keys. It rejects a missing or null questionsData. toBundle writes the map back out, the
 * Builder fills the same kind of map before handing it to the private map constructor, and the
 * getters, equals, hashCode and toString all read from that map.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.qbank.model.QBankReviewsResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class QBankQuestionDetailsFragmentArgs implements NavArgs {
  /**
   * Holds each argument under its Bundle key as a String, a boxed Integer or a
   * QBankReviewsResponseModel; the typed getters cast the values back.
   */
  private final HashMap arguments = new HashMap();

  private QBankQuestionDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QBankQuestionDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder do not
    // change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QBankQuestionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QBankQuestionDetailsFragmentArgs __result = new QBankQuestionDetailsFragmentArgs();
    // The class loader is set before any read so that questionsData can be unmarshalled using this
    // app's classes.
    bundle.setClassLoader(QBankQuestionDetailsFragmentArgs.class.getClassLoader());
    // An absent key falls back to "-1", but a key that is present with a null value is rejected
    // rather than defaulted.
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
    if (bundle.containsKey("qbank_topic_id")) {
      String qbankTopicId;
      qbankTopicId = bundle.getString("qbank_topic_id");
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("qbank_topic_id", qbankTopicId);
    } else {
      __result.arguments.put("qbank_topic_id", "-1");
    }
    // An absent position defaults to -1; a present one is stored boxed and unboxed again by
    // getSelectedPosition.
    if (bundle.containsKey("selected_position")) {
      int selectedPosition;
      selectedPosition = bundle.getInt("selected_position");
      __result.arguments.put("selected_position", selectedPosition);
    } else {
      __result.arguments.put("selected_position", -1);
    }
    if (bundle.containsKey("questionsData")) {
      QBankReviewsResponseModel questionsData;
      // The check is made on the declared class, not on the stored value; either interface allows
      // a plain get-and-cast, and any other type cannot travel in a Bundle.
      if (Parcelable.class.isAssignableFrom(QBankReviewsResponseModel.class) || Serializable.class.isAssignableFrom(QBankReviewsResponseModel.class)) {
        questionsData = (QBankReviewsResponseModel) bundle.get("questionsData");
      } else {
        throw new UnsupportedOperationException(QBankReviewsResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("questionsData", questionsData);
    } else {
      // questionsData is the only argument with no fallback, so a Bundle without it cannot produce
      // an instance.
      throw new IllegalArgumentException("Required argument \"questionsData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuestionId() {
    return (String) arguments.get("question_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQbankTopicId() {
    return (String) arguments.get("qbank_topic_id");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedPosition() {
    return (int) arguments.get("selected_position");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public QBankReviewsResponseModel getQuestionsData() {
    return (QBankReviewsResponseModel) arguments.get("questionsData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // For the three optional keys, toBundle writes the same defaults fromBundle would use, so a
    // round trip through a Bundle yields equal values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("question_id")) {
      String questionId = (String) arguments.get("question_id");
      __result.putString("question_id", questionId);
    } else {
      __result.putString("question_id", "-1");
    }
    if (arguments.containsKey("qbank_topic_id")) {
      String qbankTopicId = (String) arguments.get("qbank_topic_id");
      __result.putString("qbank_topic_id", qbankTopicId);
    } else {
      __result.putString("qbank_topic_id", "-1");
    }
    if (arguments.containsKey("selected_position")) {
      int selectedPosition = (int) arguments.get("selected_position");
      __result.putInt("selected_position", selectedPosition);
    } else {
      __result.putInt("selected_position", -1);
    }
    if (arguments.containsKey("questionsData")) {
      QBankReviewsResponseModel questionsData = (QBankReviewsResponseModel) arguments.get("questionsData");
      // Parcelable is tried first; a null value also goes through putParcelable, because casting
      // null succeeds for either interface.
      if (Parcelable.class.isAssignableFrom(QBankReviewsResponseModel.class) || questionsData == null) {
        __result.putParcelable("questionsData", (Parcelable) Parcelable.class.cast(questionsData));
      } else if (Serializable.class.isAssignableFrom(QBankReviewsResponseModel.class)) {
        __result.putSerializable("questionsData", Serializable.class.cast(questionsData));
      } else {
        throw new UnsupportedOperationException(QBankReviewsResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    QBankQuestionDetailsFragmentArgs that = (QBankQuestionDetailsFragmentArgs) object;
    // For each argument, key presence is compared before the value, so an instance lacking a key
    // never equals one that holds it.
    if (arguments.containsKey("question_id") != that.arguments.containsKey("question_id")) {
      return false;
    }
    if (getQuestionId() != null ? !getQuestionId().equals(that.getQuestionId()) : that.getQuestionId() != null) {
      return false;
    }
    if (arguments.containsKey("qbank_topic_id") != that.arguments.containsKey("qbank_topic_id")) {
      return false;
    }
    if (getQbankTopicId() != null ? !getQbankTopicId().equals(that.getQbankTopicId()) : that.getQbankTopicId() != null) {
      return false;
    }
    if (arguments.containsKey("selected_position") != that.arguments.containsKey("selected_position")) {
      return false;
    }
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
    // Combines the same four values that equals compares with the usual multiply-by-31 step, so
    // equal instances get equal hash codes.
    int result = 1;
    result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
    result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
    result = 31 * result + getSelectedPosition();
    result = 31 * result + (getQuestionsData() != null ? getQuestionsData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QBankQuestionDetailsFragmentArgs{"
        + "questionId=" + getQuestionId()
        + ", qbankTopicId=" + getQbankTopicId()
        + ", selectedPosition=" + getSelectedPosition()
        + ", questionsData=" + getQuestionsData()
        + "}";
  }

  /**
   * Needs questionsData up front because it has no default; the other keys stay absent until set,
   * and toBundle then writes their defaults.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull QBankReviewsResponseModel questionsData) {
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("questionsData", questionsData);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull QBankQuestionDetailsFragmentArgs original) {
      // Copies an existing instance's map, so one argument can be changed and rebuilt without
      // altering the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public QBankQuestionDetailsFragmentArgs build() {
      QBankQuestionDetailsFragmentArgs result = new QBankQuestionDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setQuestionId(@NonNull String questionId) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected here explicitly.
      if (questionId == null) {
        throw new IllegalArgumentException("Argument \"question_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("question_id", questionId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setQbankTopicId(@NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSelectedPosition(int selectedPosition) {
      this.arguments.put("selected_position", selectedPosition);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setQuestionsData(@NonNull QBankReviewsResponseModel questionsData) {
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionsData", questionsData);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getQuestionId() {
      return (String) arguments.get("question_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getSelectedPosition() {
      return (int) arguments.get("selected_position");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public QBankReviewsResponseModel getQuestionsData() {
      return (QBankReviewsResponseModel) arguments.get("questionsData");
    }
  }
}
