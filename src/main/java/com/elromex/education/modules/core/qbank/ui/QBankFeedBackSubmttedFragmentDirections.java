/*
 * Supplies the one navigation action out of this screen, together with the seven arguments it
 * carries. The static factory returns an action with nothing stored, and callers chain its
 * setters, each of which puts a value in the action's HashMap. As NavDirections, the action gives
 * a NavController getActionId and getArguments; getArguments turns the map into a Bundle and fills
 * "-1" or -1 for keys never set. The action id is fixed, and equals, hashCode and toString include
 * it.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class QBankFeedBackSubmttedFragmentDirections {
  /**
   * Private, because the class exists only to hold the static factory.
   */
  private QBankFeedBackSubmttedFragmentDirections() {
  }

  /**
   * Returns a fresh action on each call, with no arguments stored; any argument left unset falls
   * back to its default in getArguments.
   */
  @NonNull
  public static ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment actionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment(
      ) {
    return new ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment();
  }

  /**
   * Mutable; each instance keeps its own map, and the setters return this so values can be chained
   * before navigating.
   */
  public static class ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment implements NavDirections {
    /**
     * Holds only the values set through the setters: String for the five text keys and boxed
     * Integer for the two counts.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reachable only through the outer class's factory method.
     */
    private ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment() {
    }

    /**
     * Rejects null with IllegalArgumentException, so getArguments never writes a null string for a
     * key that was set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment setSubId(
        @NonNull String subId) {
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_id", subId);
      return this;
    }

    /**
     * Same null rule as setSubId; the value is stored under chapter_id.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment setChapterId(
        @NonNull String chapterId) {
      if (chapterId == null) {
        throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter_id", chapterId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment setQbankTopicId(
        @NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment setCorrectPercent(
        @NonNull String correctPercent) {
      if (correctPercent == null) {
        throw new IllegalArgumentException("Argument \"correct_percent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("correct_percent", correctPercent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment setWrongPercent(
        @NonNull String wrongPercent) {
      if (wrongPercent == null) {
        throw new IllegalArgumentException("Argument \"wrong_percent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wrong_percent", wrongPercent);
      return this;
    }

    /**
     * Takes a primitive, so no null check is needed; the value is boxed into the map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment setTotalQuestions(
        int totalQuestions) {
      this.arguments.put("total_questions", totalQuestions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment setCorrectQuestions(
        int correctQuestions) {
      this.arguments.put("correct_questions", correctQuestions);
      return this;
    }

    /**
     * Builds a new Bundle on each call with all seven keys, using the same key names and defaults
     * as QBankFeedBackSubmttedFragmentArgs.toBundle. Example: after setSubId("5") and
     * setTotalQuestions(20), the Bundle has sub_id "5" and total_questions 20, the other strings
     * "-1" and correct_questions -1.
     */
    @SuppressWarnings("unchecked")
    @Override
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
        int totalQuestions = (int) arguments.get("total_questions");
        __result.putInt("total_questions", totalQuestions);
      } else {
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

    /**
     * Returns null for a key that has not been set, because nothing is stored until the setter
     * runs.
     */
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

    /**
     * Unboxes the stored value, so call it only after setTotalQuestions; an unset key has no entry
     * in the map.
     */
    @SuppressWarnings("unchecked")
    public int getTotalQuestions() {
      return (int) arguments.get("total_questions");
    }

    @SuppressWarnings("unchecked")
    public int getCorrectQuestions() {
      return (int) arguments.get("correct_questions");
    }

    /**
     * Uses the same presence-then-value checks as the arguments class, plus the action id. The
     * getClass check means both objects share this class and so return the same fixed id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment that = (ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment) object;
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

    /**
     * Folds the seven values in the same order as equals, then the fixed action id last, so equal
     * actions hash equally.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
      result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
      result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
      result = 31 * result + (getCorrectPercent() != null ? getCorrectPercent().hashCode() : 0);
      result = 31 * result + (getWrongPercent() != null ? getWrongPercent().hashCode() : 0);
      result = 31 * result + getTotalQuestions();
      result = 31 * result + getCorrectQuestions();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id in parentheses ahead of the braced list of arguments.
      return "ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment(actionId=" + getActionId() + "){"
          + "subId=" + getSubId()
          + ", chapterId=" + getChapterId()
          + ", qbankTopicId=" + getQbankTopicId()
          + ", correctPercent=" + getCorrectPercent()
          + ", wrongPercent=" + getWrongPercent()
          + ", totalQuestions=" + getTotalQuestions()
          + ", correctQuestions=" + getCorrectQuestions()
          + "}";
    }

    /**
     * Fixed resource id of this navigation action, the same for every instance whatever arguments
     * are set.
     */
    @Override
    public int getActionId() {
      return R.id.action_QBankFeedBackSubmttedFragment_to_QBankUserTestAnanlysisFragment;
    }
  }
}
