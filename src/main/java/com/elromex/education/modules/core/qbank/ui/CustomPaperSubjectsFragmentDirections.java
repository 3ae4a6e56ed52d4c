/*
 * Carries the navigation step from the subjects screen to the topics screen, with the five
 * arguments that screen receives: the subject id string, question count, exam level, paper name
 * and number of selected subjects. The subjects fragment creates an action through the static
 * factory, calls every setter and hands the action to its NavController. The NavController uses
 * getActionId to pick the destination and getArguments to build the Bundle. In that Bundle an
 * unset string key becomes "-1" and an unset count becomes 0.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class CustomPaperSubjectsFragmentDirections {
  private CustomPaperSubjectsFragmentDirections() {
  }

  /**
   * Starts with an empty map; each setter adds one key, and only keys that were set count for
   * equals.
   */
  public static ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment actionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment(
      ) {
    return new ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment();
  }

  public static class ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment() {
    }

    /**
     * Stores the value under the Bundle key "subject_ids", which differs from the method's
     * camel-case name; readers of the Bundle must use that exact key.
     */
    public ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment setSubjectIds(
        @NonNull String subjectIds) {
      if (subjectIds == null) {
        throw new IllegalArgumentException("Argument \"subject_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject_ids", subjectIds);
      return this;
    }

    /**
     * Like the other string setters, throws on null, so the map never holds a null string.
     */
    public ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment setNoQuestions(
        @NonNull String noQuestions) {
      if (noQuestions == null) {
        throw new IllegalArgumentException("Argument \"noQuestions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noQuestions", noQuestions);
      return this;
    }

    public ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment setExamLevel(
        @NonNull String examLevel) {
      if (examLevel == null) {
        throw new IllegalArgumentException("Argument \"examLevel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examLevel", examLevel);
      return this;
    }

    public ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment setPaperName(
        @NonNull String paperName) {
      if (paperName == null) {
        throw new IllegalArgumentException("Argument \"paperName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paperName", paperName);
      return this;
    }

    /**
     * Takes a primitive, so no null check is needed; the value is boxed to an Integer in the map.
     */
    public ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment setSelectedSubCount(
        int selectedSubCount) {
      this.arguments.put("selectedSubCount", selectedSubCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Creates a fresh Bundle on each call and copies every key, using a default for any key that
      // is missing.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("subject_ids")) {
        String subjectIds = (String) arguments.get("subject_ids");
        __outBundle.putString("subject_ids", subjectIds);
      } else {
        __outBundle.putString("subject_ids", "-1");;
      }
      if (arguments.containsKey("noQuestions")) {
        String noQuestions = (String) arguments.get("noQuestions");
        __outBundle.putString("noQuestions", noQuestions);
      } else {
        __outBundle.putString("noQuestions", "-1");;
      }
      if (arguments.containsKey("examLevel")) {
        String examLevel = (String) arguments.get("examLevel");
        __outBundle.putString("examLevel", examLevel);
      } else {
        __outBundle.putString("examLevel", "-1");;
      }
      if (arguments.containsKey("paperName")) {
        String paperName = (String) arguments.get("paperName");
        __outBundle.putString("paperName", paperName);
      } else {
        __outBundle.putString("paperName", "-1");;
      }
      if (arguments.containsKey("selectedSubCount")) {
        // Unboxes the stored Integer back to an int before putInt.
        int selectedSubCount = (int) arguments.get("selectedSubCount");
        __outBundle.putInt("selectedSubCount", selectedSubCount);
      } else {
        // Unlike the string keys, the count falls back to 0, not "-1".
        __outBundle.putInt("selectedSubCount", 0);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_customPaperSubjectsFragment_to_customPaperTopicsFragment;
    }

    @SuppressWarnings("unchecked")
    public String getSubjectIds() {
      return (String) arguments.get("subject_ids");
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

    /**
     * Unboxes the map value, so calling this before setSelectedSubCount throws a
     * NullPointerException. hashCode and toString always read it, and equals reads it whenever
     * both actions agree on whether the key is present, so the same applies to them.
     */
    @SuppressWarnings("unchecked")
    public int getSelectedSubCount() {
      return (int) arguments.get("selectedSubCount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment that = (ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment) object;
      // Compares key presence before values, so an action with subject_ids set to "-1" differs
      // from one without it, though both produce the same Bundle.
      if (arguments.containsKey("subject_ids") != that.arguments.containsKey("subject_ids")) {
        return false;
      }
      if (getSubjectIds() != null ? !getSubjectIds().equals(that.getSubjectIds()) : that.getSubjectIds() != null) {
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSubjectIds() != null ? getSubjectIds().hashCode() : 0);
      result = 31 * result + (getNoQuestions() != null ? getNoQuestions().hashCode() : 0);
      result = 31 * result + (getExamLevel() != null ? getExamLevel().hashCode() : 0);
      result = 31 * result + (getPaperName() != null ? getPaperName().hashCode() : 0);
      // The count is added directly as an int, while each string field adds its hash, or 0 when
      // unset; the action id is mixed in last.
      result = 31 * result + getSelectedSubCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomPaperSubjectsFragmentToCustomPaperTopicsFragment(actionId=" + getActionId() + "){"
          + "subjectIds=" + getSubjectIds()
          + ", noQuestions=" + getNoQuestions()
          + ", examLevel=" + getExamLevel()
          + ", paperName=" + getPaperName()
          + ", selectedSubCount=" + getSelectedSubCount()
          + "}";
    }
  }
}
