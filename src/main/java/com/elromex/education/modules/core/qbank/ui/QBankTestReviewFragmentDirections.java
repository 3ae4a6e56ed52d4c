/*
 * Describes the navigation action from the test review screen to the question details screen and
 * carries its four arguments. The static factory requires the questions model, and the chained
 * setters add the question id, topic id and selected position to one shared map. getArguments
 * turns that map into a Bundle and fills any argument that was never set with a default.
 * getActionId names the graph action, and equals, hashCode and toString all read the same map
 * through the getters.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankReviewsResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class QBankTestReviewFragmentDirections {
  private QBankTestReviewFragmentDirections() {
  }

  /**
   * Entry point for this action: the questions model is required here, and the other three
   * arguments are optional and set afterwards through the chained setters.
   */
  @NonNull
  public static ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment
      actionQBankTestReviewFragmentToQBankQuestionDetailsFragment(
      @NonNull QBankReviewsResponseModel questionsData) {
    return new ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment(questionsData);
  }

  @SuppressWarnings("unchecked")
  public static class ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment
      implements NavDirections {
    /**
     * Keyed by the Bundle key names, so each setter, getter and getArguments must use the same
     * string for an argument; values are stored boxed, for example the position as an Integer.
     */
    private final HashMap arguments = new HashMap();

    private ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment(
        @NonNull QBankReviewsResponseModel questionsData) {
      // A runtime check backs up the @NonNull annotation, so a null model fails here rather than
      // later when the Bundle is built.
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionsData", questionsData);
    }

    @NonNull
    public ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment setQuestionId(
        @NonNull String questionId) {
      if (questionId == null) {
        throw new IllegalArgumentException("Argument \"question_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("question_id", questionId);
      return this;
    }

    @NonNull
    public ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment setQbankTopicId(
        @NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @NonNull
    public ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment setSelectedPosition(int selectedPosition) {
      // No null check is needed because the int is autoboxed into the map and cannot be null.
      this.arguments.put("selected_position", selectedPosition);
      return this;
    }

    @NonNull
    public ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment setQuestionsData(
        @NonNull QBankReviewsResponseModel questionsData) {
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionsData", questionsData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Keys that were never set fall back to defaults, so the Bundle always carries all four
      // keys; calling only the factory yields question_id "-1", qbank_topic_id "-1" and
      // selected_position -1.
      if (arguments.containsKey("question_id")) {
        String questionId = (String) arguments.get("question_id");
        __outBundle.putString("question_id", questionId);
      } else {
        __outBundle.putString("question_id", "-1");
      }
      if (arguments.containsKey("qbank_topic_id")) {
        String qbankTopicId = (String) arguments.get("qbank_topic_id");
        __outBundle.putString("qbank_topic_id", qbankTopicId);
      } else {
        __outBundle.putString("qbank_topic_id", "-1");
      }
      if (arguments.containsKey("selected_position")) {
        int selectedPosition = (int) arguments.get("selected_position");
        __outBundle.putInt("selected_position", selectedPosition);
      } else {
        __outBundle.putInt("selected_position", -1);
      }
      if (arguments.containsKey("questionsData")) {
        QBankReviewsResponseModel questionsData = (QBankReviewsResponseModel) arguments.get("questionsData");
        // The model is written as a Parcelable if its class implements Parcelable, and otherwise
        // as a Serializable; a class that is neither makes this throw at navigation time, not at
        // compile time.
        if (Parcelable.class.isAssignableFrom(QBankReviewsResponseModel.class) || questionsData == null) {
          __outBundle.putParcelable("questionsData", (Parcelable) Parcelable.class.cast(questionsData));
        } else if (Serializable.class.isAssignableFrom(QBankReviewsResponseModel.class)) {
          __outBundle.putSerializable("questionsData", (Serializable) Serializable.class.cast(questionsData));
        } else {
          throw new UnsupportedOperationException(QBankReviewsResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Reads the map directly, so it returns null when setQuestionId was never called, whereas
     * getArguments substitutes "-1" for that case.
     */
    @NonNull
    public String getQuestionId() {
      return (String) arguments.get("question_id");
    }

    @NonNull
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    /**
     * Unboxes the stored Integer, so setSelectedPosition must have been called first; getArguments
     * falls back to -1 instead.
     */
    public int getSelectedPosition() {
      return (int) arguments.get("selected_position");
    }

    @NonNull
    public QBankReviewsResponseModel getQuestionsData() {
      return (QBankReviewsResponseModel) arguments.get("questionsData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment that = (ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment) object;
      // Key presence is compared before the values, so an argument that was never set does not
      // match one that was set.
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
      // Two actions with equal arguments still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the same fields that equals compares, multiplying by 31 at each step so that equal
      // actions hash alike; the five multiplications alone turn the seed 1 into 31^5 = 28629151
      // before any field hash is mixed in.
      int result = 1;
      result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
      result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
      result = 31 * result + getSelectedPosition();
      result = 31 * result + (getQuestionsData() != null ? getQuestionsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", qbankTopicId=" + getQbankTopicId()
          + ", selectedPosition=" + getSelectedPosition()
          + ", questionsData=" + getQuestionsData()
          + "}";
    }

    /**
     * A fixed resource id, the same for every instance, that tells the navigation controller which
     * graph action to follow.
     */
    @Override
    public int getActionId() {
      return R.id.action_QBankTestReviewFragment_to_QBankQuestionDetailsFragment;
    }
  }
}
