/*
 * Packages the arguments for two navigation actions that leave the topic-details screen, one to
 * the attempt screen and one to the test-review screen, as NavDirections objects that a navigation
 * controller can run. A caller gets a direction from one of the static factory methods, chains
 * setters to fill in optional values, and then hands the object to navigation, which reads
 * getActionId and getArguments. Each direction keeps its values in a private map until
 * getArguments copies them into a Bundle and fills in defaults for keys that were never set. Only
 * the attempt action carries the response model, and it must be supplied when the object is built.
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
 * Only groups the two static factory methods and the two direction types; the private constructor
 * below stops anyone from creating an instance of the holder itself.
 */
public class QbankTopicDetailsFragmentDirections {
  private QbankTopicDetailsFragmentDirections() {
  }

  /**
   * The response is the only required argument for the attempt action, so it is taken here, while
   * the four string arguments are optional and set afterwards through the chained setters.
   */
  public static ActionQbankTopicDetailsFragmentToQBankAttemptFragment actionQbankTopicDetailsFragmentToQBankAttemptFragment(
      @NonNull QBankTestResponseModel response) {
    return new ActionQbankTopicDetailsFragmentToQBankAttemptFragment(response);
  }

  /**
   * Takes no arguments because every value for the review action is optional and falls back to a
   * default in getArguments.
   */
  public static ActionQbankTopicDetailsFragmentToQBankTestReviewFragment actionQbankTopicDetailsFragmentToQBankTestReviewFragment(
      ) {
    return new ActionQbankTopicDetailsFragmentToQBankTestReviewFragment();
  }

  /**
   * Direction to the attempt screen; every instance holds a response from construction on, because
   * the constructor stores it and no method removes it.
   */
  public static class ActionQbankTopicDetailsFragmentToQBankAttemptFragment implements NavDirections {
    /**
     * Raw map from argument key to value; a key is present only after its setter or the
     * constructor has run, and getArguments and equals both depend on that presence.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method, which makes the non-null
     * response check here unavoidable.
     */
    private ActionQbankTopicDetailsFragmentToQBankAttemptFragment(
        @NonNull QBankTestResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
    }

    /**
     * Stores sub_id and returns this so calls can chain; a null throws IllegalArgumentException at
     * once instead of leaving a null to reach the Bundle.
     */
    @NonNull
    public ActionQbankTopicDetailsFragmentToQBankAttemptFragment setSubId(
        @NonNull String subId) {
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_id", subId);
      return this;
    }

    @NonNull
    public ActionQbankTopicDetailsFragmentToQBankAttemptFragment setTopicId(
        @NonNull String topicId) {
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_id", topicId);
      return this;
    }

    @NonNull
    public ActionQbankTopicDetailsFragmentToQBankAttemptFragment setQbankTopicId(
        @NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @NonNull
    public ActionQbankTopicDetailsFragmentToQBankAttemptFragment setBookmark(
        @NonNull String bookmark) {
      if (bookmark == null) {
        throw new IllegalArgumentException("Argument \"bookmark\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    /**
     * Replaces the response given at construction; the same null check keeps the response key
     * holding a non-null model.
     */
    @NonNull
    public ActionQbankTopicDetailsFragmentToQBankAttemptFragment setResponse(
        @NonNull QBankTestResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
      return this;
    }

    /**
     * Builds a new Bundle on each call. A key that was never set gets a default: "-1" for the
     * three id strings and "no" for bookmark. For example, after only setTopicId("12") the Bundle
     * holds sub_id "-1", topic_id "12", qbank_topic_id "-1" and bookmark "no".
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
        __outBundle.putString("bookmark", "no");
      }
      // The check is always true for this type, because the constructor stores the response.
      if (arguments.containsKey("response")) {
        QBankTestResponseModel response = (QBankTestResponseModel) arguments.get("response");
        // The choice depends on the model class rather than on the instance. A Parcelable class
        // goes in with putParcelable. A null value also takes this branch, since a null needs no
        // Parcelable support.
        if (Parcelable.class.isAssignableFrom(QBankTestResponseModel.class) || response == null) {
          __outBundle.putParcelable("response", (Parcelable) Parcelable.class.cast(response));
        } else if (Serializable.class.isAssignableFrom(QBankTestResponseModel.class)) {
          __outBundle.putSerializable("response", (Serializable) Serializable.class.cast(response));
        } else {
          // Reached only if the model class implements neither interface, and then on every call
          // that has a non-null response.
          throw new UnsupportedOperationException(QBankTestResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Reads the map directly, so the "-1" default that getArguments applies is not seen here;
     * before setSubId is called this returns null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubId() {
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

    @SuppressWarnings("unchecked")
    @NonNull
    public QBankTestResponseModel getResponse() {
      return (QBankTestResponseModel) arguments.get("response");
    }

    /**
     * Two directions are equal when they are the same class, have the same keys set with equal
     * values, and have the same action id; response equality relies on the model's own equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQbankTopicDetailsFragmentToQBankAttemptFragment that = (ActionQbankTopicDetailsFragmentToQBankAttemptFragment) object;
      // Compares whether each key was set before comparing the values, so a set value never
      // matches an unset one.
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
      if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
        return false;
      }
      if (getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the four string values, the response and the action id with the usual
     * multiply-by-31 scheme, counting an unset value as 0. Equal objects always share every input,
     * so they always get the same hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
      result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
      result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
      result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
      result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
      // The action id is the last term; it differs between the two direction types even when their
      // argument values match.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows raw map values, so an unset argument appears as null here rather than as the default
      // that getArguments would write.
      return "ActionQbankTopicDetailsFragmentToQBankAttemptFragment(actionId=" + getActionId() + "){"
          + "subId=" + getSubId()
          + ", topicId=" + getTopicId()
          + ", qbankTopicId=" + getQbankTopicId()
          + ", bookmark=" + getBookmark()
          + ", response=" + getResponse()
          + "}";
    }

    /**
     * Navigation uses this resource id to look up the destination; it does not change with the
     * arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_qbankTopicDetailsFragment_to_QBankAttemptFragment;
    }
  }

  /**
   * Direction to the review screen; it works like the attempt direction but has only the four
   * string arguments and no response.
   */
  public static class ActionQbankTopicDetailsFragmentToQBankTestReviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method, which starts them with an
     * empty map.
     */
    private ActionQbankTopicDetailsFragmentToQBankTestReviewFragment() {
    }

    @NonNull
    public ActionQbankTopicDetailsFragmentToQBankTestReviewFragment setSubId(
        @NonNull String subId) {
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_id", subId);
      return this;
    }

    @NonNull
    public ActionQbankTopicDetailsFragmentToQBankTestReviewFragment setTopicId(
        @NonNull String topicId) {
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_id", topicId);
      return this;
    }

    @NonNull
    public ActionQbankTopicDetailsFragmentToQBankTestReviewFragment setQbankTopicId(
        @NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @NonNull
    public ActionQbankTopicDetailsFragmentToQBankTestReviewFragment setBookmark(
        @NonNull String bookmark) {
      if (bookmark == null) {
        throw new IllegalArgumentException("Argument \"bookmark\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    /**
     * Applies the same defaults as the attempt direction: "-1" for sub_id, topic_id and
     * qbank_topic_id, and "no" for bookmark, each only when its key was never set.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
        __outBundle.putString("bookmark", "no");
      }
      return __outBundle;
    }

    /**
     * Returns the stored value without the "-1" default, so it is null until setSubId is called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubId() {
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

    /**
     * Uses the same rule as the attempt direction, comparing key presence, values and action id,
     * but without a response to compare.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQbankTopicDetailsFragmentToQBankTestReviewFragment that = (ActionQbankTopicDetailsFragmentToQBankTestReviewFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hashes the four strings and the action id in the same order as equals checks them, with 0
     * for each unset value.
     */
    @Override
    public int hashCode() {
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
      return "ActionQbankTopicDetailsFragmentToQBankTestReviewFragment(actionId=" + getActionId() + "){"
          + "subId=" + getSubId()
          + ", topicId=" + getTopicId()
          + ", qbankTopicId=" + getQbankTopicId()
          + ", bookmark=" + getBookmark()
          + "}";
    }

    /**
     * Returns the id of the navigation action to the review screen; it is fixed for every instance
     * of this type.
     */
    @Override
    public int getActionId() {
      return R.id.action_qbankTopicDetailsFragment_to_QBankTestReviewFragment;
    }
  }
}
