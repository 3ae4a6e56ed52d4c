/*
 * Builds the navigation requests that leave the bookmarked-questions screen for one of two detail
 * screens: one carries a BookMarkedResponseModel, the other a TestBookMarkedResponseModel. A
 * caller gets an action object from one of the two static factories, which demand the model up
 * front. It can then chain setters that record more values in the action's private map, and hands
 * the action to a NavController. The controller reads getActionId for the route and getArguments
 * for a Bundle in which each unset key is filled with a fixed default. equals, hashCode and
 * toString are all derived from the same map and action id.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.BookMarkedResponseModel;
import com.elromex.education.modules.core.testseries.model.TestBookMarkedResponseModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only holds the two static factories and their action classes; the private constructor keeps it
 * from being instantiated.
 */
public class BookMarkedQuestionsFragmentDirections {
  private BookMarkedQuestionsFragmentDirections() {
  }

  /**
   * Starts the route to the qbank detail screen; the model is the one argument with no default, so
   * it is taken here rather than through a setter. Example: calling this with data, then
   * setQuestionId("12").setSelectedPosition(3), yields a Bundle with question_id "12",
   * qbank_topic_id "-1", selected_position 3 and questionsData.
   */
  public static ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment actionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment(
      @NonNull BookMarkedResponseModel questionsData) {
    return new ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment(questionsData);
  }

  /**
   * Starts the route to the test detail screen; the response model is required and the other five
   * values are optional.
   */
  public static ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment actionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment(
      @NonNull TestBookMarkedResponseModel response) {
    return new ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment(response);
  }

  public static class ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment implements NavDirections {
    /**
     * Raw map from Bundle key to value. A key is present only once the constructor or its setter
     * has stored it, and that presence decides both the default fill in getArguments and the
     * presence checks in equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the outer factory; a null model fails at once with
     * IllegalArgumentException instead of later, when the Bundle is built.
     */
    private ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment(
        @NonNull BookMarkedResponseModel questionsData) {
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      // Stored under "questionsData", the same key that setQuestionsData overwrites.
      this.arguments.put("questionsData", questionsData);
    }

    /**
     * Each setter replaces any earlier value under its key and returns this, so calls can be
     * chained in any order.
     */
    @NonNull
    public ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment setQuestionId(
        @NonNull String questionId) {
      if (questionId == null) {
        throw new IllegalArgumentException("Argument \"question_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("question_id", questionId);
      return this;
    }

    @NonNull
    public ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment setQbankTopicId(
        @NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    /**
     * Boxed to Integer in the map; there is no null check because an int cannot be null.
     */
    @NonNull
    public ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment setSelectedPosition(
        int selectedPosition) {
      this.arguments.put("selected_position", selectedPosition);
      return this;
    }

    /**
     * Lets the required model be replaced after construction; null is refused, so the key keeps a
     * non-null value.
     */
    @NonNull
    public ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment setQuestionsData(
        @NonNull BookMarkedResponseModel questionsData) {
      if (questionsData == null) {
        throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionsData", questionsData);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so setter calls made after one call change what the next
     * call returns.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("question_id")) {
        String questionId = (String) arguments.get("question_id");
        __result.putString("question_id", questionId);
      } else {
        // Unset string ids fall back to the literal "-1" rather than being left out of the Bundle.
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
        // The default position here is -1, unlike the test action below, which defaults its
        // position to 0.
        __result.putInt("selected_position", -1);
      }
      // Always true in practice, since both the constructor and setQuestionsData store this key
      // and reject null.
      if (arguments.containsKey("questionsData")) {
        BookMarkedResponseModel questionsData = (BookMarkedResponseModel) arguments.get("questionsData");
        // The branch is chosen by which interface the model class itself implements, checked at
        // run time: a Parcelable model goes in with putParcelable, otherwise a Serializable one
        // with putSerializable.
        if (Parcelable.class.isAssignableFrom(BookMarkedResponseModel.class) || questionsData == null) {
          __result.putParcelable("questionsData", (Parcelable) Parcelable.class.cast(questionsData));
        } else if (Serializable.class.isAssignableFrom(BookMarkedResponseModel.class)) {
          __result.putSerializable("questionsData", (Serializable) Serializable.class.cast(questionsData));
        } else {
          // Reached only if the model class implements neither interface, in which case building
          // the arguments fails at this call.
          throw new UnsupportedOperationException(BookMarkedResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns null when setQuestionId was never called, because the "-1" default exists only in
     * the Bundle and never in the map.
     */
    @NonNull
    public String getQuestionId() {
      return (String) arguments.get("question_id");
    }

    @NonNull
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    public int getSelectedPosition() {
      return (int) arguments.get("selected_position");
    }

    @NonNull
    public BookMarkedResponseModel getQuestionsData() {
      return (BookMarkedResponseModel) arguments.get("questionsData");
    }

    /**
     * Two actions are equal when they set the same keys, hold equal values under them and share
     * the action id. For example, an action given setQuestionId("-1") is not equal to one that
     * left question_id unset, even though both Bundles would carry "-1".
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so only actions of this exact class can compare
      // equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment that = (ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the four values and the action id with the usual multiply-by-31 scheme, over the same
     * values equals compares, so equal actions give equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getQuestionId() != null ? getQuestionId().hashCode() : 0);
      result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
      result = 31 * result + getSelectedPosition();
      result = 31 * result + (getQuestionsData() != null ? getQuestionsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads each value through its getter and prints the action id first, for logging.
     */
    @Override
    public String toString() {
      return "ActionBookMarkedQuestionsFragmentToBookmarkedQuestionDetailsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", qbankTopicId=" + getQbankTopicId()
          + ", selectedPosition=" + getSelectedPosition()
          + ", questionsData=" + getQuestionsData()
          + "}";
    }

    /**
     * Route id defined in the app's navigation resources; the NavController uses it together with
     * getArguments to reach the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_bookMarkedQuestionsFragment_to_bookmarkedQuestionDetailsFragment;
    }
  }

  /**
   * Follows the same pattern as the qbank action, but carries a test response model plus quiz,
   * type, category and question ids and a position.
   */
  public static class ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment implements NavDirections {
    /**
     * Keys here mix styles, snake case for quiz_id and camel case for the rest; the destination
     * must read these exact strings.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null response immediately, as setResponse does.
     */
    private ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment(
        @NonNull TestBookMarkedResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
    }

    @NonNull
    public ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment setQuizId(
        @NonNull String quizId) {
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quiz_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("quiz_id", quizId);
      return this;
    }

    @NonNull
    public ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment setType(
        @NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment setCategoryID(
        @NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      return this;
    }

    @NonNull
    public ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment setQuestionID(
        @NonNull String questionID) {
      if (questionID == null) {
        throw new IllegalArgumentException("Argument \"questionID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionID", questionID);
      return this;
    }

    @NonNull
    public ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment setSelectedPosition(
        int selectedPosition) {
      this.arguments.put("selectedPosition", selectedPosition);
      return this;
    }

    @NonNull
    public ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment setResponse(
        @NonNull TestBookMarkedResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each of the four unset string keys is filled with "-1", so all of them are always present
      // in the result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("quiz_id")) {
        String quizId = (String) arguments.get("quiz_id");
        __result.putString("quiz_id", quizId);
      } else {
        __result.putString("quiz_id", "-1");
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      } else {
        __result.putString("type", "-1");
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
      // This action uses the key "selectedPosition", not the qbank action's "selected_position".
      if (arguments.containsKey("selectedPosition")) {
        int selectedPosition = (int) arguments.get("selectedPosition");
        __result.putInt("selectedPosition", selectedPosition);
      } else {
        // An unset position becomes 0 here, whereas the qbank action uses -1.
        __result.putInt("selectedPosition", 0);
      }
      // As with questionsData, the response key is always present, and the Parcelable or
      // Serializable choice depends only on the model class.
      if (arguments.containsKey("response")) {
        TestBookMarkedResponseModel response = (TestBookMarkedResponseModel) arguments.get("response");
        if (Parcelable.class.isAssignableFrom(TestBookMarkedResponseModel.class) || response == null) {
          __result.putParcelable("response", (Parcelable) Parcelable.class.cast(response));
        } else if (Serializable.class.isAssignableFrom(TestBookMarkedResponseModel.class)) {
          __result.putSerializable("response", (Serializable) Serializable.class.cast(response));
        } else {
          throw new UnsupportedOperationException(TestBookMarkedResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public String getQuizId() {
      return (String) arguments.get("quiz_id");
    }

    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @NonNull
    public String getCategoryID() {
      return (String) arguments.get("categoryID");
    }

    @NonNull
    public String getQuestionID() {
      return (String) arguments.get("questionID");
    }

    public int getSelectedPosition() {
      return (int) arguments.get("selectedPosition");
    }

    @NonNull
    public TestBookMarkedResponseModel getResponse() {
      return (TestBookMarkedResponseModel) arguments.get("response");
    }

    /**
     * Compares key presence and then value for each of the six arguments, then the action id,
     * returning false at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment that = (ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment) object;
      if (arguments.containsKey("quiz_id") != that.arguments.containsKey("quiz_id")) {
        return false;
      }
      if (getQuizId() != null ? !getQuizId().equals(that.getQuizId()) : that.getQuizId() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      if (getSelectedPosition() != that.getSelectedPosition()) {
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
     * Mixes the six argument values and the action id in the order that equals checks them.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getQuizId() != null ? getQuizId().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
      result = 31 * result + (getQuestionID() != null ? getQuestionID().hashCode() : 0);
      result = 31 * result + getSelectedPosition();
      result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBookMarkedQuestionsFragmentToTestBookmarkedQuestionDetailsFragment(actionId=" + getActionId() + "){"
          + "quizId=" + getQuizId()
          + ", type=" + getType()
          + ", categoryID=" + getCategoryID()
          + ", questionID=" + getQuestionID()
          + ", selectedPosition=" + getSelectedPosition()
          + ", response=" + getResponse()
          + "}";
    }

    /**
     * Route id read by the NavController alongside getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_bookMarkedQuestionsFragment_to_testBookmarkedQuestionDetailsFragment;
    }
  }
}
