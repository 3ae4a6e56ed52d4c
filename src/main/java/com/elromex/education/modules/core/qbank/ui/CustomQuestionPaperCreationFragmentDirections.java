/*
 * Builds the navigation directions that leave the custom question paper creation screen, with one
 * factory per destination. For the subjects action, a caller gets the object from its factory and
 * chains setNoQuestions, setExamLevel and setPaperName to fill a private map. The navigation
 * component then reads getActionId and getArguments from it. The attempted-papers action carries
 * no arguments, so it is a plain wrapper around an action id. Any argument left unset is sent as
 * the string "-1" rather than left out.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class CustomQuestionPaperCreationFragmentDirections {
  /**
   * Private, so the static factory methods are the only way to obtain directions.
   */
  private CustomQuestionPaperCreationFragmentDirections() {
  }

  @NonNull
  public static ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment actionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment() {
    // Each call returns a fresh object with an empty argument map, so arguments set on one
    // instance never carry over to another.
    return new ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment();
  }

  @NonNull
  public static NavDirections actionCustomQuestionPaperCreationFragmentToCustomAttemptedPapersFragment(
      ) {
    // This destination has no setters; the returned object supplies only the action id and an
    // empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_customQuestionPaperCreationFragment_to_customAttemptedPapersFragment);
  }

  public static class ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment implements NavDirections {
    /**
     * Holds only the arguments a caller has set. Whether a key is present matters to getArguments,
     * equals and the getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment(
        ) {
    }

    @NonNull
    public ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment setNoQuestions(
        @NonNull String noQuestions) {
      // The @NonNull annotation is not enforced at run time, so this check is what rejects null.
      // Each setter returns this so calls can be chained.
      if (noQuestions == null) {
        throw new IllegalArgumentException("Argument \"noQuestions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noQuestions", noQuestions);
      return this;
    }

    @NonNull
    public ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment setExamLevel(
        @NonNull String examLevel) {
      if (examLevel == null) {
        throw new IllegalArgumentException("Argument \"examLevel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examLevel", examLevel);
      return this;
    }

    @NonNull
    public ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment setPaperName(
        @NonNull String paperName) {
      if (paperName == null) {
        throw new IllegalArgumentException("Argument \"paperName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paperName", paperName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call. For each of the three keys it copies the set value, or
      // writes "-1" otherwise, so the bundle always holds all three keys. For example, after only
      // setPaperName("Mock 1") the bundle holds noQuestions="-1", examLevel="-1" and
      // paperName="Mock 1".
      Bundle __result = new Bundle();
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
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getNoQuestions() {
      // Reads the raw map, so it returns null for an unset argument even though getArguments would
      // send "-1" for it.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment that = (ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment) object;
      // Presence is checked before value. Because the setters refuse null, a null getter result
      // here always means the key was never set.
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
      // Instances are equal only if their argument values match and their action ids are the same.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the three values and the action id with the usual multiplier of 31, counting
      // unset values as 0. With nothing set, the result goes 1, 31, 961, 29791 before the id, and
      // ends as 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getNoQuestions() != null ? getNoQuestions().hashCode() : 0);
      result = 31 * result + (getExamLevel() != null ? getExamLevel().hashCode() : 0);
      result = 31 * result + (getPaperName() != null ? getPaperName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment(actionId=" + getActionId() + "){"
          + "noQuestions=" + getNoQuestions()
          + ", examLevel=" + getExamLevel()
          + ", paperName=" + getPaperName()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id of the navigation action, the same for every instance.
      return R.id.action_customQuestionPaperCreationFragment_to_customPaperSubjectsFragment;
    }
  }
}
