/*
 * Builds the navigation requests that the qbank chapters screen uses to open three destinations:
 * topic details, notes and subscription. Callers get a request object from one of the static
 * factory methods, chain setters to fill its String arguments, and hand it to the navigation
 * component, which reads getActionId and getArguments. Each request keeps its values in a private
 * map that is filled only by its setters. getArguments copies those values into a fresh Bundle and
 * writes a default for any key that was never set: "" for subscription and "-1" for notes and
 * topic details.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

/**
 * Holds only static factories and nested request types, so the private constructor keeps it from
 * being instantiated.
 */
public class QbankChaptersMainFragmentDirections {
  private QbankChaptersMainFragmentDirections() {
  }

  /**
   * Returns a new, empty request each time, so two screens never share argument state;
   * topic-details arguments left unset fall back to "-1" in the bundle.
   */
  @NonNull
  public static ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment actionQbankChaptersMainFragmentToQbankTopicDetailsFragment(
      ) {
    return new ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment();
  }

  /**
   * Returns a new notes request with no pdfPath set; unless the caller sets it, the bundle carries
   * "-1".
   */
  @NonNull
  public static ActionQbankChaptersMainFragmentToNotesFragment actionQbankChaptersMainFragmentToNotesFragment(
      ) {
    return new ActionQbankChaptersMainFragmentToNotesFragment();
  }

  /**
   * Returns a new subscription request whose four arguments default to "" in the bundle until set.
   */
  @NonNull
  public static ActionQbankChaptersMainFragmentToSubscriptionFragment actionQbankChaptersMainFragmentToSubscriptionFragment(
      ) {
    return new ActionQbankChaptersMainFragmentToSubscriptionFragment();
  }

  /**
   * Carries banner_id, navigationFrom, type and id to the subscription destination; all four are
   * optional, because getArguments fills each missing one with an empty string.
   */
  public static class ActionQbankChaptersMainFragmentToSubscriptionFragment implements NavDirections {
    /**
     * Raw map from argument key to String value; only the setters below write to it, which is what
     * makes the unchecked String casts in the getters and getArguments hold.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer class's factory method.
     */
    private ActionQbankChaptersMainFragmentToSubscriptionFragment() {
    }

    /**
     * Stores the value under "banner_id" and returns this for chaining; calling it again replaces
     * the earlier value.
     */
    @NonNull
    public ActionQbankChaptersMainFragmentToSubscriptionFragment setBannerId(
        @NonNull String value) {
      // The annotation alone does not stop a null from callers that ignore it, so the explicit
      // check throws instead of letting null reach the map and later the Bundle.
      if (value == null) {
        throw new IllegalArgumentException("Argument \"banner_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("banner_id", value);
      return this;
    }

    @NonNull
    public ActionQbankChaptersMainFragmentToSubscriptionFragment setNavigationFrom(
        @NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"navigationFrom\" is marked as non-null but was passed a null value.");
      }
      arguments.put("navigationFrom", value);
      return this;
    }

    @NonNull
    public ActionQbankChaptersMainFragmentToSubscriptionFragment setType(@NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("type", value);
      return this;
    }

    @NonNull
    public ActionQbankChaptersMainFragmentToSubscriptionFragment setId(@NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("id", value);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so changing the returned bundle does not affect this
     * request, and setters called afterwards only show up in later calls.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Presence is tested with containsKey rather than with a null value, because the setters
      // never store null and an absent key is the only "unset" state.
      if (arguments.containsKey("banner_id")) {
        String bannerId = (String) arguments.get("banner_id");
        __result.putString("banner_id", bannerId);
      }
      else {
        // An unset banner_id is sent as an empty string, so the receiving side gets a String for
        // this key rather than nothing.
        __result.putString("banner_id", "");
      }
      if (arguments.containsKey("navigationFrom")) {
        String navigationFrom = (String) arguments.get("navigationFrom");
        __result.putString("navigationFrom", navigationFrom);
      }
      else {
        __result.putString("navigationFrom", "");
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      else {
        __result.putString("type", "");
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      else {
        __result.putString("id", "");
      }
      return __result;
    }

    /**
     * Reads the map directly, so it returns null when setBannerId was never called, even though
     * getArguments would send "" for the same request.
     */
    @NonNull
    public String getBannerId() {
      return (String) arguments.get("banner_id");
    }

    @NonNull
    public String getNavigationFrom() {
      return (String) arguments.get("navigationFrom");
    }

    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    /**
     * Two requests are equal only if, for every key, both have it set or both lack it, the values
     * match, and the action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQbankChaptersMainFragmentToSubscriptionFragment that = (ActionQbankChaptersMainFragmentToSubscriptionFragment) object;
      // Presence is compared before the values, so a request with banner_id unset and one with
      // banner_id set to "" are unequal, although both produce the same bundle.
      if (arguments.containsKey("banner_id") != that.arguments.containsKey("banner_id")) {
        return false;
      }
      // Null-aware comparison, because an unset key makes the getter return null.
      if (getBannerId() != null ? !getBannerId().equals(that.getBannerId()) : that.getBannerId() != null) {
        return false;
      }
      if (arguments.containsKey("navigationFrom") != that.arguments.containsKey("navigationFrom")) {
        return false;
      }
      if (getNavigationFrom() != null ? !getNavigationFrom().equals(that.getNavigationFrom()) : that.getNavigationFrom() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      // Both requests are of the same class and so return the same constant; the check keeps
      // equals in step with hashCode, which mixes in the action id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines each argument's hash, with 0 for unset ones, and the action id, using the usual 31
     * multiplier.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBannerId() != null ? getBannerId().hashCode() : 0);
      result = 31 * result + (getNavigationFrom() != null ? getNavigationFrom().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      // Example for an empty request: each of the four unset arguments turns result into 31 times
      // itself plus 0, giving 923521, and the action id is then added to 31 times that.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows unset arguments as "null", since it goes through the raw getters and not through
     * getArguments.
     */
    @Override
    public String toString() {
      return "ActionQbankChaptersMainFragmentToSubscriptionFragment(actionId=" + getActionId() + "){"
          + "bannerId=" + getBannerId()
          + ", navigationFrom=" + getNavigationFrom()
          + ", type=" + getType()
          + ", id=" + getId()
          + "}";
    }

    /**
     * The resource id of the chapters-to-subscription action, which the navigation component uses
     * to find the target destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_qbankChaptersMainFragment_to_subscriptionFragment;
    }
  }

  /**
   * Carries one optional pdfPath to the notes destination; it defaults to "-1" in the bundle when
   * not set.
   */
  public static class ActionQbankChaptersMainFragmentToNotesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQbankChaptersMainFragmentToNotesFragment() {
    }

    /**
     * Stores pdfPath for chaining; a later call overwrites it, and null is rejected with
     * IllegalArgumentException.
     */
    @NonNull
    public ActionQbankChaptersMainFragmentToNotesFragment setPdfPath(@NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"pdfPath\" is marked as non-null but was passed a null value.");
      }
      arguments.put("pdfPath", value);
      return this;
    }

    /**
     * Writes exactly one key, pdfPath, taking the stored value or the fallback.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pdfPath")) {
        String pdfPath = (String) arguments.get("pdfPath");
        __result.putString("pdfPath", pdfPath);
      }
      else {
        // The fallback is the text "-1" and not a number or an empty string, so the receiving side
        // must treat that String as "no path given".
        __result.putString("pdfPath", "-1");
      }
      return __result;
    }

    /**
     * Returns null when no pdfPath was set, not the "-1" that getArguments would send.
     */
    @NonNull
    public String getPdfPath() {
      return (String) arguments.get("pdfPath");
    }

    /**
     * A request holding pdfPath "-1" and one with no pdfPath are unequal, because presence is
     * compared before value.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQbankChaptersMainFragmentToNotesFragment that = (ActionQbankChaptersMainFragmentToNotesFragment) object;
      if (arguments.containsKey("pdfPath") != that.arguments.containsKey("pdfPath")) {
        return false;
      }
      if (getPdfPath() != null ? !getPdfPath().equals(that.getPdfPath()) : that.getPdfPath() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example for an unset pdfPath: 31 * 1 + 0 = 31, then 31 * 31 = 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPdfPath() != null ? getPdfPath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints pdfPath=null when the path was never set.
     */
    @Override
    public String toString() {
      return "ActionQbankChaptersMainFragmentToNotesFragment(actionId=" + getActionId() + "){"
          + "pdfPath=" + getPdfPath()
          + "}";
    }

    /**
     * The resource id of the chapters-to-notes action.
     */
    @Override
    public int getActionId() {
      return R.id.action_qbankChaptersMainFragment_to_notesFragment;
    }
  }

  /**
   * Carries six optional topic arguments to the topic-details destination; questions_count is a
   * String here like the rest, and each missing key becomes "-1" in the bundle.
   */
  public static class ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment() {
    }

    /**
     * Keys use mixed naming styles: topicStatus is camel case while the others use underscores,
     * and the key strings must match exactly what the receiving side reads.
     */
    @NonNull
    public ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment setTopicName(
        @NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.");
      }
      arguments.put("topic_name", value);
      return this;
    }

    /**
     * Stores sub_id for chaining; rejects null and replaces any earlier value.
     */
    @NonNull
    public ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment setSubId(
        @NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("sub_id", value);
      return this;
    }

    /**
     * Stores under "topicStatus", the one camel-case key of this request.
     */
    @NonNull
    public ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment setTopicStatus(
        @NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"topicStatus\" is marked as non-null but was passed a null value.");
      }
      arguments.put("topicStatus", value);
      return this;
    }

    /**
     * topic_id and qbank_topic_id are separate keys, so setting one does not fill the other.
     */
    @NonNull
    public ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment setTopicId(
        @NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"topic_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("topic_id", value);
      return this;
    }

    /**
     * Stores qbank_topic_id; when left unset, the bundle carries "-1" for it.
     */
    @NonNull
    public ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment setQbankTopicId(
        @NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("qbank_topic_id", value);
      return this;
    }

    /**
     * The count is passed as a String, so a caller holding a number must convert it before
     * calling.
     */
    @NonNull
    public ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment setQuestionsCount(
        @NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"questions_count\" is marked as non-null but was passed a null value.");
      }
      arguments.put("questions_count", value);
      return this;
    }

    /**
     * Always writes all six keys, each holding the set value or "-1", so the bundle's size does
     * not depend on which setters were called.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("topic_name")) {
        String topicName = (String) arguments.get("topic_name");
        __result.putString("topic_name", topicName);
      }
      else {
        // Example: a request that has only setTopicId("12") yields topic_id "12" and "-1" for each
        // of the other five keys.
        __result.putString("topic_name", "-1");
      }
      if (arguments.containsKey("sub_id")) {
        String subId = (String) arguments.get("sub_id");
        __result.putString("sub_id", subId);
      }
      else {
        __result.putString("sub_id", "-1");
      }
      if (arguments.containsKey("topicStatus")) {
        String topicStatus = (String) arguments.get("topicStatus");
        __result.putString("topicStatus", topicStatus);
      }
      else {
        __result.putString("topicStatus", "-1");
      }
      if (arguments.containsKey("topic_id")) {
        String topicId = (String) arguments.get("topic_id");
        __result.putString("topic_id", topicId);
      }
      else {
        __result.putString("topic_id", "-1");
      }
      if (arguments.containsKey("qbank_topic_id")) {
        String qbankTopicId = (String) arguments.get("qbank_topic_id");
        __result.putString("qbank_topic_id", qbankTopicId);
      }
      else {
        __result.putString("qbank_topic_id", "-1");
      }
      if (arguments.containsKey("questions_count")) {
        String questionsCount = (String) arguments.get("questions_count");
        __result.putString("questions_count", questionsCount);
      }
      else {
        __result.putString("questions_count", "-1");
      }
      return __result;
    }

    /**
     * Returns null for an unset topic_name, not the "-1" default that the bundle uses.
     */
    @NonNull
    public String getTopicName() {
      return (String) arguments.get("topic_name");
    }

    @NonNull
    public String getSubId() {
      return (String) arguments.get("sub_id");
    }

    @NonNull
    public String getTopicStatus() {
      return (String) arguments.get("topicStatus");
    }

    @NonNull
    public String getTopicId() {
      return (String) arguments.get("topic_id");
    }

    @NonNull
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    @NonNull
    public String getQuestionsCount() {
      return (String) arguments.get("questions_count");
    }

    /**
     * Checks all six keys in turn for both presence and value before checking the action id; any
     * single difference makes the requests unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment that = (ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment) object;
      if (arguments.containsKey("topic_name") != that.arguments.containsKey("topic_name")) {
        return false;
      }
      if (getTopicName() != null ? !getTopicName().equals(that.getTopicName()) : that.getTopicName() != null) {
        return false;
      }
      if (arguments.containsKey("sub_id") != that.arguments.containsKey("sub_id")) {
        return false;
      }
      if (getSubId() != null ? !getSubId().equals(that.getSubId()) : that.getSubId() != null) {
        return false;
      }
      if (arguments.containsKey("topicStatus") != that.arguments.containsKey("topicStatus")) {
        return false;
      }
      if (getTopicStatus() != null ? !getTopicStatus().equals(that.getTopicStatus()) : that.getTopicStatus() != null) {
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
      if (arguments.containsKey("questions_count") != that.arguments.containsKey("questions_count")) {
        return false;
      }
      if (getQuestionsCount() != null ? !getQuestionsCount().equals(that.getQuestionsCount()) : that.getQuestionsCount() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the six arguments in declaration order and then the action id, so a value's position
     * affects the hash; unset arguments contribute 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTopicName() != null ? getTopicName().hashCode() : 0);
      result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
      result = 31 * result + (getTopicStatus() != null ? getTopicStatus().hashCode() : 0);
      result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
      result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
      result = 31 * result + (getQuestionsCount() != null ? getQuestionsCount().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the arguments in the same order as hashCode, printing null for those never set.
     */
    @Override
    public String toString() {
      return "ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment(actionId=" + getActionId() + "){"
          + "topicName=" + getTopicName()
          + ", subId=" + getSubId()
          + ", topicStatus=" + getTopicStatus()
          + ", topicId=" + getTopicId()
          + ", qbankTopicId=" + getQbankTopicId()
          + ", questionsCount=" + getQuestionsCount()
          + "}";
    }

    /**
     * The resource id of the chapters-to-topic-details action.
     */
    @Override
    public int getActionId() {
      return R.id.action_qbankChaptersMainFragment_to_qbankTopicDetailsFragment;
    }
  }
}
