/*
 * Describes the one navigation action from the test-analysis screen to the test review screen,
 * together with the arguments it passes along. The static factory returns an action with an empty
 * map, and chained setters store the sub, topic, qbank topic and bookmark Strings. getArguments
 * turns the map into a Bundle, writing "-1" for an unset id and "no" for an unset bookmark.
 * getActionId supplies the action's resource id, and getArguments supplies the Bundle delivered
 * with it.
 */
package com.elromex.education;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class QBankUserTestAnanlysisFragmentDirections {
  private QBankUserTestAnanlysisFragmentDirections() {
  }

  @NonNull
  public static ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment actionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment(
      ) {
    // Each call returns a new action with nothing set, so any argument left unset falls back to
    // the defaults in getArguments.
    return new ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment();
  }

  public static class ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment implements NavDirections {
    /**
     * Holds only values given to the setters; defaults are applied by getArguments, not stored
     * here.
     */
    private final HashMap arguments = new HashMap();

    private ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment setSubId(@NonNull String subId) {
      // @NonNull is not enforced at run time, so null is rejected explicitly instead of reaching
      // the Bundle.
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_id", subId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment setTopicId(
        @NonNull String topicId) {
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_id", topicId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment setQbankTopicId(
        @NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment setBookmark(
        @NonNull String bookmark) {
      if (bookmark == null) {
        throw new IllegalArgumentException("Argument \"bookmark\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call, so setter calls made later show up in the next one;
      // all four keys are always written.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sub_id")) {
        String subId = (String) arguments.get("sub_id");
        __outBundle.putString("sub_id", subId);
      } else {
        __outBundle.putString("sub_id", "-1");
      }
      if (arguments.containsKey("topic_id")) {
        String topicId = (String) arguments.get("topic_id");
        __outBundle.putString("topic_id", topicId);
      } else {
        __outBundle.putString("topic_id", "-1");
      }
      if (arguments.containsKey("qbank_topic_id")) {
        String qbankTopicId = (String) arguments.get("qbank_topic_id");
        __outBundle.putString("qbank_topic_id", qbankTopicId);
      } else {
        __outBundle.putString("qbank_topic_id", "-1");
      }
      if (arguments.containsKey("bookmark")) {
        String bookmark = (String) arguments.get("bookmark");
        __outBundle.putString("bookmark", bookmark);
      } else {
        // The bookmark default is the string "no", unlike the "-1" used for the three ids.
        __outBundle.putString("bookmark", "no");
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The same constant for every instance; NavController.navigate uses it to pick the action,
      // alongside getArguments.
      return R.id.action_QBankUserTestAnanlysisFragment_to_QBankTestReviewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubId() {
      // Returns null when sub_id was never set, even though getArguments would send "-1" for it.
      return (String) arguments.get("sub_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopicId() {
      return (String) arguments.get("topic_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBookmark() {
      return (String) arguments.get("bookmark");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment that = (ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment) object;
      // Compares presence and then value per key, so an action with bookmark set to "no" is not
      // equal to one where bookmark was never set, although both produce the same Bundle.
      if (arguments.containsKey("sub_id") != that.arguments.containsKey("sub_id")) {
        return false;
      }
      if (getSubId() != null ? !getSubId().equals(that.getSubId()) : that.getSubId() != null) {
        return false;
      }
      if (arguments.containsKey("topic_id") != that.arguments.containsKey("topic_id")) {
        return false;
      }
      if (getTopicId() != null ? !getTopicId().equals(that.getTopicId()) : that.getTopicId() != null) {
        return false;
      }
      if (arguments.containsKey("qbank_topic_id") != that.arguments.containsKey("qbank_topic_id")) {
        return false;
      }
      if (getQbankTopicId() != null ? !getQbankTopicId().equals(that.getQbankTopicId()) : that.getQbankTopicId() != null) {
        return false;
      }
      if (arguments.containsKey("bookmark") != that.arguments.containsKey("bookmark")) {
        return false;
      }
      if (getBookmark() != null ? !getBookmark().equals(that.getBookmark()) : that.getBookmark() != null) {
        return false;
      }
      // getActionId returns a constant, so this check never fails for two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the four Strings, a null counting as 0, and the action id with the multiply-by-31
      // scheme; with nothing set the steps run 1, 31, 961, 29791, 923521, and the result is
      // 28629151 plus the action id.
      int result = 1;
      result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
      result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
      result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
      result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for unset arguments rather than the defaults getArguments would send.
      return "ActionQBankUserTestAnanlysisFragmentToQBankTestReviewFragment(actionId=" + getActionId() + "){"
          + "subId=" + getSubId()
          + ", topicId=" + getTopicId()
          + ", qbankTopicId=" + getQbankTopicId()
          + ", bookmark=" + getBookmark()
          + "}";
    }
  }
}
