/*
 * Describes the navigation step from the topics screen to the summary screen and carries its seven
 * arguments. The factory returns an action with no arguments. Callers set values through setters
 * that return the action itself. getArguments turns the map into the Bundle the navigation
 * component passes to the destination, filling "-1" or 0 for anything left unset. getActionId
 * links the action to its navigation graph id, and equals, hashCode and toString all include that
 * id.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class CustomPaperTopicsFragmentDirections {
  /**
   * The constructor is private, so instances come only from the static factory.
   */
  private CustomPaperTopicsFragmentDirections() {
  }

  /**
   * Returns an action with an empty argument map; each argument that stays unset becomes its
   * default in getArguments.
   */
  public static ActionCustomPaperTopicsFragmentToCustomPaperSummary actionCustomPaperTopicsFragmentToCustomPaperSummary(
      ) {
    return new ActionCustomPaperTopicsFragmentToCustomPaperSummary();
  }

  public static class ActionCustomPaperTopicsFragmentToCustomPaperSummary implements NavDirections {
    /**
     * The map uses the same raw layout as CustomPaperTopicsFragmentArgs and adds two keys the
     * topics screen does not receive itself: topic_ids and selectedTopicsCount.
     */
    private final HashMap arguments = new HashMap();

    private ActionCustomPaperTopicsFragmentToCustomPaperSummary() {
    }

    @SuppressWarnings("unchecked")
    public ActionCustomPaperTopicsFragmentToCustomPaperSummary setSubjectIds(String subjectIds) {
      if (subjectIds == null) {
        throw new IllegalArgumentException("Argument \"subject_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject_ids", subjectIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionCustomPaperTopicsFragmentToCustomPaperSummary setTopicIds(String topicIds) {
      if (topicIds == null) {
        throw new IllegalArgumentException("Argument \"topic_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_ids", topicIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionCustomPaperTopicsFragmentToCustomPaperSummary setNoQuestions(String noQuestions) {
      if (noQuestions == null) {
        throw new IllegalArgumentException("Argument \"noQuestions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noQuestions", noQuestions);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionCustomPaperTopicsFragmentToCustomPaperSummary setExamLevel(String examLevel) {
      if (examLevel == null) {
        throw new IllegalArgumentException("Argument \"examLevel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examLevel", examLevel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionCustomPaperTopicsFragmentToCustomPaperSummary setPaperName(String paperName) {
      if (paperName == null) {
        throw new IllegalArgumentException("Argument \"paperName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paperName", paperName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionCustomPaperTopicsFragmentToCustomPaperSummary setSelectedSubCount(
        int selectedSubCount) {
      this.arguments.put("selectedSubCount", selectedSubCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionCustomPaperTopicsFragmentToCustomPaperSummary setSelectedTopicsCount(
        int selectedTopicsCount) {
      this.arguments.put("selectedTopicsCount", selectedTopicsCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on every call. For example, if only setTopicIds("4,9,") was called,
      // the bundle holds topic_ids "4,9,", the other four strings as "-1", and both counts as 0.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subject_ids")) {
        String subjectIds = (String) arguments.get("subject_ids");
        __result.putString("subject_ids", subjectIds);
      } else {
        __result.putString("subject_ids", "-1");
      }
      if (arguments.containsKey("topic_ids")) {
        String topicIds = (String) arguments.get("topic_ids");
        __result.putString("topic_ids", topicIds);
      } else {
        __result.putString("topic_ids", "-1");
      }
      if (arguments.containsKey("noQuestions")) {
        String noQuestions = (String) arguments.get("noQuestions");
        __result.putString("noQuestions", noQuestions);
      } else {
        __result.putString("noQuestions", "-1");
      }
      if (arguments.containsKey("examLevel")) {
        String examLevel = (String) arguments.get("examLevel");
        __result.putString("examLevel", examLevel);
      } else {
        __result.putString("examLevel", "-1");
      }
      if (arguments.containsKey("paperName")) {
        String paperName = (String) arguments.get("paperName");
        __result.putString("paperName", paperName);
      } else {
        __result.putString("paperName", "-1");
      }
      if (arguments.containsKey("selectedSubCount")) {
        int selectedSubCount = (int) arguments.get("selectedSubCount");
        __result.putInt("selectedSubCount", selectedSubCount);
      } else {
        __result.putInt("selectedSubCount", 0);
      }
      if (arguments.containsKey("selectedTopicsCount")) {
        int selectedTopicsCount = (int) arguments.get("selectedTopicsCount");
        __result.putInt("selectedTopicsCount", selectedTopicsCount);
      } else {
        __result.putInt("selectedTopicsCount", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSubjectIds() {
      return (String) arguments.get("subject_ids");
    }

    @SuppressWarnings("unchecked")
    public String getTopicIds() {
      return (String) arguments.get("topic_ids");
    }

    @SuppressWarnings("unchecked")
    public String getNoQuestions() {
      return (String) arguments.get("noQuestions");
    }

    @SuppressWarnings("unchecked")
    public String getExamLevel() {
      return (String) arguments.get("examLevel");
    }

    @SuppressWarnings("unchecked")
    public String getPaperName() {
      return (String) arguments.get("paperName");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedSubCount() {
      return (int) arguments.get("selectedSubCount");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTopicsCount() {
      return (int) arguments.get("selectedTopicsCount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomPaperTopicsFragmentToCustomPaperSummary that = (ActionCustomPaperTopicsFragmentToCustomPaperSummary) object;
      // Presence is checked before the value for each of the seven keys, and the action id is
      // compared last.
      if (arguments.containsKey("subject_ids") != that.arguments.containsKey("subject_ids")) {
        return false;
      }
      if (getSubjectIds() != null ? !getSubjectIds().equals(that.getSubjectIds()) : that.getSubjectIds() != null) {
        return false;
      }
      if (arguments.containsKey("topic_ids") != that.arguments.containsKey("topic_ids")) {
        return false;
      }
      if (getTopicIds() != null ? !getTopicIds().equals(that.getTopicIds()) : that.getTopicIds() != null) {
        return false;
      }
      if (arguments.containsKey("noQuestions") != that.arguments.containsKey("noQuestions")) {
        return false;
      }
      if (getNoQuestions() != null ? !getNoQuestions().equals(that.getNoQuestions()) : that.getNoQuestions() != null) {
        return false;
      }
      if (arguments.containsKey("examLevel") != that.arguments.containsKey("examLevel")) {
        return false;
      }
      if (getExamLevel() != null ? !getExamLevel().equals(that.getExamLevel()) : that.getExamLevel() != null) {
        return false;
      }
      if (arguments.containsKey("paperName") != that.arguments.containsKey("paperName")) {
        return false;
      }
      if (getPaperName() != null ? !getPaperName().equals(that.getPaperName()) : that.getPaperName() != null) {
        return false;
      }
      if (arguments.containsKey("selectedSubCount") != that.arguments.containsKey("selectedSubCount")) {
        return false;
      }
      if (getSelectedSubCount() != that.getSelectedSubCount()) {
        return false;
      }
      if (arguments.containsKey("selectedTopicsCount") != that.arguments.containsKey("selectedTopicsCount")) {
        return false;
      }
      if (getSelectedTopicsCount() != that.getSelectedTopicsCount()) {
        return false;
      }
      // getActionId returns a fixed resource id, so two instances of this class always pass this
      // check; it mirrors the id that hashCode folds in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the seven argument values and then the action id using 31 as the multiplier, with
      // null strings counting as 0, so equal actions hash the same.
      int result = 1;
      result = 31 * result + (getSubjectIds() != null ? getSubjectIds().hashCode() : 0);
      result = 31 * result + (getTopicIds() != null ? getTopicIds().hashCode() : 0);
      result = 31 * result + (getNoQuestions() != null ? getNoQuestions().hashCode() : 0);
      result = 31 * result + (getExamLevel() != null ? getExamLevel().hashCode() : 0);
      result = 31 * result + (getPaperName() != null ? getPaperName().hashCode() : 0);
      result = 31 * result + getSelectedSubCount();
      result = 31 * result + getSelectedTopicsCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id in front of the argument list, so log output shows which navigation
      // action the values belong to.
      return "ActionCustomPaperTopicsFragmentToCustomPaperSummary(actionId=" + getActionId() + "){"
          + "subjectIds=" + getSubjectIds()
          + ", topicIds=" + getTopicIds()
          + ", noQuestions=" + getNoQuestions()
          + ", examLevel=" + getExamLevel()
          + ", paperName=" + getPaperName()
          + ", selectedSubCount=" + getSelectedSubCount()
          + ", selectedTopicsCount=" + getSelectedTopicsCount()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_customPaperTopicsFragment_to_customPaperSummary;
    }
  }
}
