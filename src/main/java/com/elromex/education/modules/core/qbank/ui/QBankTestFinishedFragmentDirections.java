/*
 * Builds the navigation requests that lead from the finished-test screen to two destinations: a
 * feedback screen and a feedback-submitted screen. A static factory creates an action object, and
 * the caller chains setters that reject null and store each value in that object's own map under
 * its bundle key. When navigating, the Navigation library reads getActionId for the action
 * resource and getArguments for a Bundle. getArguments fills any optional key the caller never set
 * with "-1" (or -1 for ints), so the destination always finds every key. Setters change the object
 * in place, so equals and hashCode reflect whatever has been set so far.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factory methods and the two action classes; the private constructor below
 * keeps it from being instantiated.
 */
public class QBankTestFinishedFragmentDirections {
  private QBankTestFinishedFragmentDirections() {
  }

  /**
   * attemptedData is the only argument this action requires up front, because getArguments
   * supplies no default for it; the id and rating strings can be added later through the setters.
   */
  @NonNull
  public static ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment actionQBankTestFinishedFragmentToQBankTestFeedbackFragment(
      @NonNull QBankTestResponseModel attemptedData) {
    return new ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment(attemptedData);
  }

  /**
   * This action has no required arguments, since getArguments gives every one of its keys a
   * default, so the factory takes no parameters.
   */
  @NonNull
  public static ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment actionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment(
      ) {
    return new ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment();
  }

  /**
   * Carries arguments for the feedback screen: three id strings and a rating string that fall back
   * to "-1", plus the required test response model.
   */
  public static class ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment implements NavDirections {
    /**
     * Keys are the bundle key names ("sub_id", "chapter_id", and so on), not the Java names. A key
     * is present only after its setter or the constructor has stored it, and equals relies on
     * that. The map is raw, so each getter casts.
     */
    private final HashMap arguments = new HashMap();

    private ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment(
        @NonNull QBankTestResponseModel attemptedData) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what stops a
      // null model from being stored.
      if (attemptedData == null) {
        throw new IllegalArgumentException("Argument \"attemptedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attemptedData", attemptedData);
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment setSubId(@NonNull String subId) {
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_id", subId);
      return this;
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment setChapterId(
        @NonNull String chapterId) {
      if (chapterId == null) {
        throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter_id", chapterId);
      return this;
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment setQbankTopicId(
        @NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment setRating(
        @NonNull String rating) {
      if (rating == null) {
        throw new IllegalArgumentException("Argument \"rating\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rating", rating);
      return this;
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment setAttemptedData(
        @NonNull QBankTestResponseModel attemptedData) {
      if (attemptedData == null) {
        throw new IllegalArgumentException("Argument \"attemptedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attemptedData", attemptedData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies the map into a fresh Bundle on every call. Changing a setter afterwards does not
      // alter a Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sub_id")) {
        String subId = (String) arguments.get("sub_id");
        __result.putString("sub_id", subId);
      } else {
        // Any key the caller never set still goes into the bundle, as the string "-1". For
        // example, with only setRating("4") called, the bundle holds sub_id="-1", chapter_id="-1",
        // qbank_topic_id="-1" and rating="4".
        __result.putString("sub_id", "-1");
      }
      if (arguments.containsKey("chapter_id")) {
        String chapterId = (String) arguments.get("chapter_id");
        __result.putString("chapter_id", chapterId);
      } else {
        __result.putString("chapter_id", "-1");
      }
      if (arguments.containsKey("qbank_topic_id")) {
        String qbankTopicId = (String) arguments.get("qbank_topic_id");
        __result.putString("qbank_topic_id", qbankTopicId);
      } else {
        __result.putString("qbank_topic_id", "-1");
      }
      if (arguments.containsKey("rating")) {
        String rating = (String) arguments.get("rating");
        __result.putString("rating", rating);
      } else {
        __result.putString("rating", "-1");
      }
      // The constructor always stores this key and its setter cannot remove it, so this branch
      // runs on every call.
      if (arguments.containsKey("attemptedData")) {
        QBankTestResponseModel attemptedData = (QBankTestResponseModel) arguments.get("attemptedData");
        // The choice depends on the declared model class, not on the instance. A Parcelable model
        // goes in with putParcelable, a Serializable one with putSerializable, and a null value
        // takes the Parcelable path.
        if (Parcelable.class.isAssignableFrom(QBankTestResponseModel.class) || attemptedData == null) {
          __result.putParcelable("attemptedData", (Parcelable) Parcelable.class.cast(attemptedData));
        } else if (Serializable.class.isAssignableFrom(QBankTestResponseModel.class)) {
          __result.putSerializable("attemptedData", (Serializable) Serializable.class.cast(attemptedData));
        } else {
          // If the model type is neither Parcelable nor Serializable, this fails only when
          // arguments are built during navigation, not when the action is created.
          throw new UnsupportedOperationException(QBankTestResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubId() {
      // Getters read the map, not the bundle defaults. Before setSubId is called, this returns
      // null, even though getArguments would put "-1" under the same key.
      return (String) arguments.get("sub_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapterId() {
      return (String) arguments.get("chapter_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRating() {
      return (String) arguments.get("rating");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QBankTestResponseModel getAttemptedData() {
      return (QBankTestResponseModel) arguments.get("attemptedData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment that = (ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment) object;
      // Key presence is compared before values. So an action whose sub_id was set explicitly to
      // "-1" is not equal to one that never set it, even though both produce identical bundles.
      if (arguments.containsKey("sub_id") != that.arguments.containsKey("sub_id")) {
        return false;
      }
      if (getSubId() != null ? !getSubId().equals(that.getSubId()) : that.getSubId() != null) {
        return false;
      }
      if (arguments.containsKey("chapter_id") != that.arguments.containsKey("chapter_id")) {
        return false;
      }
      if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
        return false;
      }
      if (arguments.containsKey("qbank_topic_id") != that.arguments.containsKey("qbank_topic_id")) {
        return false;
      }
      if (getQbankTopicId() != null ? !getQbankTopicId().equals(that.getQbankTopicId()) : that.getQbankTopicId() != null) {
        return false;
      }
      if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
        return false;
      }
      if (getRating() != null ? !getRating().equals(that.getRating()) : that.getRating() != null) {
        return false;
      }
      if (arguments.containsKey("attemptedData") != that.arguments.containsKey("attemptedData")) {
        return false;
      }
      if (getAttemptedData() != null ? !getAttemptedData().equals(that.getAttemptedData()) : that.getAttemptedData() != null) {
        return false;
      }
      // Both objects are of the same class at this point, so this comparison always matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier combination in a fixed field order, with 0 for null. With every
      // string unset, the five steps give 31^5 = 28629151, and the final step yields 887503681
      // plus the action id, with int overflow wrapping.
      result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
      result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
      result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
      result = 31 * result + (getRating() != null ? getRating().hashCode() : 0);
      result = 31 * result + (getAttemptedData() != null ? getAttemptedData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the map values, so unset fields print as "null" rather than the "-1" the bundle
      // would carry.
      return "ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment(actionId=" + getActionId() + "){"
          + "subId=" + getSubId()
          + ", chapterId=" + getChapterId()
          + ", qbankTopicId=" + getQbankTopicId()
          + ", rating=" + getRating()
          + ", attemptedData=" + getAttemptedData()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph resource id for this action. It is constant for the class, so every
      // instance navigates along the same edge.
      return R.id.action_QBankTestFinishedFragment_to_QBankTestFeedbackFragment;
    }
  }

  /**
   * Carries arguments for the feedback-submitted screen: three id strings and two percentage
   * strings that default to "-1", and two question counts that default to -1. There is nothing to
   * supply in the factory.
   */
  public static class ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment() {
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment setSubId(
        @NonNull String subId) {
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_id", subId);
      return this;
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment setChapterId(
        @NonNull String chapterId) {
      if (chapterId == null) {
        throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter_id", chapterId);
      return this;
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment setQbankTopicId(
        @NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment setCorrectPercent(
        @NonNull String correctPercent) {
      if (correctPercent == null) {
        throw new IllegalArgumentException("Argument \"correct_percent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("correct_percent", correctPercent);
      return this;
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment setWrongPercent(
        @NonNull String wrongPercent) {
      if (wrongPercent == null) {
        throw new IllegalArgumentException("Argument \"wrong_percent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wrong_percent", wrongPercent);
      return this;
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment setTotalQuestions(
        int totalQuestions) {
      this.arguments.put("total_questions", totalQuestions);
      return this;
    }

    @NonNull
    public ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment setCorrectQuestions(
        int correctQuestions) {
      this.arguments.put("correct_questions", correctQuestions);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sub_id")) {
        String subId = (String) arguments.get("sub_id");
        __result.putString("sub_id", subId);
      } else {
        __result.putString("sub_id", "-1");
      }
      if (arguments.containsKey("chapter_id")) {
        String chapterId = (String) arguments.get("chapter_id");
        __result.putString("chapter_id", chapterId);
      } else {
        __result.putString("chapter_id", "-1");
      }
      if (arguments.containsKey("qbank_topic_id")) {
        String qbankTopicId = (String) arguments.get("qbank_topic_id");
        __result.putString("qbank_topic_id", qbankTopicId);
      } else {
        __result.putString("qbank_topic_id", "-1");
      }
      if (arguments.containsKey("correct_percent")) {
        String correctPercent = (String) arguments.get("correct_percent");
        __result.putString("correct_percent", correctPercent);
      } else {
        __result.putString("correct_percent", "-1");
      }
      if (arguments.containsKey("wrong_percent")) {
        String wrongPercent = (String) arguments.get("wrong_percent");
        __result.putString("wrong_percent", wrongPercent);
      } else {
        __result.putString("wrong_percent", "-1");
      }
      if (arguments.containsKey("total_questions")) {
        // The map holds an Integer, so this cast unboxes it back to a primitive before it is put
        // into the bundle.
        int totalQuestions = (int) arguments.get("total_questions");
        __result.putInt("total_questions", totalQuestions);
      } else {
        // Int arguments fall back to -1 rather than the string "-1", keeping each key's bundle
        // type the same whether or not it was set.
        __result.putInt("total_questions", -1);
      }
      if (arguments.containsKey("correct_questions")) {
        int correctQuestions = (int) arguments.get("correct_questions");
        __result.putInt("correct_questions", correctQuestions);
      } else {
        __result.putInt("correct_questions", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubId() {
      return (String) arguments.get("sub_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapterId() {
      return (String) arguments.get("chapter_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCorrectPercent() {
      return (String) arguments.get("correct_percent");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWrongPercent() {
      return (String) arguments.get("wrong_percent");
    }

    @SuppressWarnings("unchecked")
    public int getTotalQuestions() {
      // Unboxes the Integer that setTotalQuestions stored. The bundle default of -1 is not visible
      // here.
      return (int) arguments.get("total_questions");
    }

    @SuppressWarnings("unchecked")
    public int getCorrectQuestions() {
      return (int) arguments.get("correct_questions");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment that = (ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment) object;
      if (arguments.containsKey("sub_id") != that.arguments.containsKey("sub_id")) {
        return false;
      }
      if (getSubId() != null ? !getSubId().equals(that.getSubId()) : that.getSubId() != null) {
        return false;
      }
      if (arguments.containsKey("chapter_id") != that.arguments.containsKey("chapter_id")) {
        return false;
      }
      if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
        return false;
      }
      if (arguments.containsKey("qbank_topic_id") != that.arguments.containsKey("qbank_topic_id")) {
        return false;
      }
      if (getQbankTopicId() != null ? !getQbankTopicId().equals(that.getQbankTopicId()) : that.getQbankTopicId() != null) {
        return false;
      }
      if (arguments.containsKey("correct_percent") != that.arguments.containsKey("correct_percent")) {
        return false;
      }
      if (getCorrectPercent() != null ? !getCorrectPercent().equals(that.getCorrectPercent()) : that.getCorrectPercent() != null) {
        return false;
      }
      if (arguments.containsKey("wrong_percent") != that.arguments.containsKey("wrong_percent")) {
        return false;
      }
      if (getWrongPercent() != null ? !getWrongPercent().equals(that.getWrongPercent()) : that.getWrongPercent() != null) {
        return false;
      }
      if (arguments.containsKey("total_questions") != that.arguments.containsKey("total_questions")) {
        return false;
      }
      // The counts are primitives, so they are compared with != directly after the presence check,
      // unlike the null-aware equals calls used for the strings.
      if (getTotalQuestions() != that.getTotalQuestions()) {
        return false;
      }
      if (arguments.containsKey("correct_questions") != that.arguments.containsKey("correct_questions")) {
        return false;
      }
      if (getCorrectQuestions() != that.getCorrectQuestions()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
      result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
      result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
      result = 31 * result + (getCorrectPercent() != null ? getCorrectPercent().hashCode() : 0);
      result = 31 * result + (getWrongPercent() != null ? getWrongPercent().hashCode() : 0);
      // The primitive count is added as-is in place of a hash code, so a total of 10 contributes
      // exactly 10 at this step before later multiplications.
      result = 31 * result + getTotalQuestions();
      result = 31 * result + getCorrectQuestions();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment(actionId=" + getActionId() + "){"
          + "subId=" + getSubId()
          + ", chapterId=" + getChapterId()
          + ", qbankTopicId=" + getQbankTopicId()
          + ", correctPercent=" + getCorrectPercent()
          + ", wrongPercent=" + getWrongPercent()
          + ", totalQuestions=" + getTotalQuestions()
          + ", correctQuestions=" + getCorrectQuestions()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph resource id for the edge to the submitted screen. It stays fixed
      // however the arguments are set.
      return R.id.action_QBankTestFinishedFragment_to_QBankFeedBackSubmttedFragment;
    }
  }
}
