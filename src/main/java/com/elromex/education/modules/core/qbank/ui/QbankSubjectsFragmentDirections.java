/*
 * Builds the navigation actions that leave the question-bank subjects screen. Each static factory
 * returns either an ActionOnlyNavDirections carrying just an action id, or a new instance of one
 * of three nested classes. Their setters fill a private HashMap and return the same instance for
 * chaining. When the navigator calls getArguments, the map is copied into a new Bundle with a
 * default string for each key never set. equals and hashCode compare the action id and every
 * argument, so two actions with the same values are interchangeable.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class QbankSubjectsFragmentDirections {
  /**
   * Never instantiated; all access goes through the static factories.
   */
  private QbankSubjectsFragmentDirections() {
  }

  @NonNull
  public static ActionQbankSubjectsFragmentToQbankChaptersMainFragment actionQbankSubjectsFragmentToQbankChaptersMainFragment() {
    // Returned with no arguments set, so getArguments would fill all three with "-1" unless the
    // caller sets them, as the subjects screen does.
    return new ActionQbankSubjectsFragmentToQbankChaptersMainFragment();
  }

  @NonNull
  public static ActionQbankSubjectsFragmentToLanguageSelectionFragment actionQbankSubjectsFragmentToLanguageSelectionFragment(
      ) {
    return new ActionQbankSubjectsFragmentToLanguageSelectionFragment();
  }

  @NonNull
  public static NavDirections actionQbankSubjectsFragmentToCustomQuestionPaperCreationFragment(
      ) {
    // The destination receives only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_qbankSubjectsFragment_to_customQuestionPaperCreationFragment);
  }

  @NonNull
  public static ActionQbankSubjectsFragmentToBookMarkedQuestionsFragment actionQbankSubjectsFragmentToBookMarkedQuestionsFragment(
      ) {
    // Returned empty; type and id fall back to "-1" in the bundle unless set.
    return new ActionQbankSubjectsFragmentToBookMarkedQuestionsFragment();
  }

  @NonNull
  public static NavDirections actionQbankSubjectsFragmentToCustomAttemptedPapersFragment(
      ) {
    // Like the paper creation action, carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_qbankSubjectsFragment_to_customAttemptedPapersFragment);
  }

  public static class ActionQbankSubjectsFragmentToQbankChaptersMainFragment implements NavDirections {
    /**
     * Keys are the destination's argument names. Only the setters write here and they reject null,
     * so any key that is present has a non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionQbankSubjectsFragmentToQbankChaptersMainFragment() {
    }

    @NonNull
    public ActionQbankSubjectsFragmentToQbankChaptersMainFragment setSubjectId(
        @NonNull String subjectId) {
      // Checked at run time because the annotation does not stop a null caller; the message names
      // the bundle key "subject_id", not the parameter.
      if (subjectId == null) {
        throw new IllegalArgumentException("Argument \"subject_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject_id", subjectId);
      return this;
    }

    @NonNull
    public ActionQbankSubjectsFragmentToQbankChaptersMainFragment setTopicsCount(
        @NonNull String topicsCount) {
      if (topicsCount == null) {
        throw new IllegalArgumentException("Argument \"topics_count\" is marked as non-null but was passed a null value.");
      }
      // Kept as a string; the subjects screen passes the subject's topic count as given.
      this.arguments.put("topics_count", topicsCount);
      return this;
    }

    @NonNull
    public ActionQbankSubjectsFragmentToQbankChaptersMainFragment setSubjectName(
        @NonNull String subjectName) {
      if (subjectName == null) {
        throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subjectName", subjectName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")

    @NonNull
    public Bundle getArguments() {
      // Every key is always present in the result. After only setSubjectId("7"), the bundle holds
      // subject_id "7", topics_count "-1" and subjectName "-1".
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("subject_id")) {
        String subjectId = (String) arguments.get("subject_id");
        __outBundle.putString("subject_id", subjectId);
      } else {
        __outBundle.putString("subject_id", "-1");
      }
      if (arguments.containsKey("topics_count")) {
        String topicsCount = (String) arguments.get("topics_count");
        __outBundle.putString("topics_count", topicsCount);
      } else {
        __outBundle.putString("topics_count", "-1");
      }
      if (arguments.containsKey("subjectName")) {
        String subjectName = (String) arguments.get("subjectName");
        __outBundle.putString("subjectName", subjectName);
      } else {
        __outBundle.putString("subjectName", "-1");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public String getSubjectId() {
      // Returns null, not the "-1" that getArguments supplies, when the argument was never set.
      return (String) arguments.get("subject_id");
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public String getTopicsCount() {
      return (String) arguments.get("topics_count");
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public String getSubjectName() {
      return (String) arguments.get("subjectName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQbankSubjectsFragmentToQbankChaptersMainFragment that = (ActionQbankSubjectsFragmentToQbankChaptersMainFragment) object;
      // Presence is compared before value for each key; since null is never stored, an absent key
      // is the only way a getter returns null.
      if (arguments.containsKey("subject_id") != that.arguments.containsKey("subject_id")) {
        return false;
      }
      if (getSubjectId() != null ? !getSubjectId().equals(that.getSubjectId()) : that.getSubjectId() != null) {
        return false;
      }
      if (arguments.containsKey("topics_count") != that.arguments.containsKey("topics_count")) {
        return false;
      }
      if (getTopicsCount() != null ? !getTopicsCount().equals(that.getTopicsCount()) : that.getTopicsCount() != null) {
        return false;
      }
      if (arguments.containsKey("subjectName") != that.arguments.containsKey("subjectName")) {
        return false;
      }
      if (getSubjectName() != null ? !getSubjectName().equals(that.getSubjectName()) : that.getSubjectName() != null) {
        return false;
      }
      // Each class returns a fixed action id, so after the class check above these are always
      // equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each argument and then the action id with multiplier 31, counting an unset argument
      // as 0. With nothing set, the three steps give 29791 and the result is 923521 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getSubjectId() != null ? getSubjectId().hashCode() : 0);
      result = 31 * result + (getTopicsCount() != null ? getTopicsCount().hashCode() : 0);
      result = 31 * result + (getSubjectName() != null ? getSubjectName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null, not as their bundle defaults.
      return "ActionQbankSubjectsFragmentToQbankChaptersMainFragment(actionId=" + getActionId() + "){"
          + "subjectId=" + getSubjectId()
          + ", topicsCount=" + getTopicsCount()
          + ", subjectName=" + getSubjectName()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class; also feeds equals and hashCode.
      return R.id.action_qbankSubjectsFragment_to_qbankChaptersMainFragment;
    }
  }

  public static class ActionQbankSubjectsFragmentToLanguageSelectionFragment implements NavDirections {
    /**
     * Holds at most the "from" key; setFrom rejects null.
     */
    private final HashMap arguments = new HashMap();

    private ActionQbankSubjectsFragmentToLanguageSelectionFragment() {
    }

    @NonNull
    public ActionQbankSubjectsFragmentToLanguageSelectionFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")

    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Unlike the other actions, the default here is "home"; the subjects screen sets "splash"
      // when logging the user out.
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __outBundle.putString("from", from);
      } else {
        __outBundle.putString("from", "home");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public String getFrom() {
      return (String) arguments.get("from");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQbankSubjectsFragmentToLanguageSelectionFragment that = (ActionQbankSubjectsFragmentToLanguageSelectionFragment) object;
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      // An unset "from" matches only another unset "from", because both getters return null.
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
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
      // With no "from", the first step gives 31*1+0 = 31, and the result is 961 plus the action
      // id.
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for an unset "from" rather than the "home" default.
      return "ActionQbankSubjectsFragmentToLanguageSelectionFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_qbankSubjectsFragment_to_languageSelectionFragment;
    }
  }

  public static class ActionQbankSubjectsFragmentToBookMarkedQuestionsFragment implements NavDirections {
    /**
     * Holds the "type" and "id" keys; setters reject null and return this instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionQbankSubjectsFragmentToBookMarkedQuestionsFragment() {
    }

    @NonNull
    public ActionQbankSubjectsFragmentToBookMarkedQuestionsFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionQbankSubjectsFragmentToBookMarkedQuestionsFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")

    @NonNull
    public Bundle getArguments() {
      // Both keys are always present; setType("qbank") alone yields type "qbank" and id "-1".
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __outBundle.putString("type", type);
      } else {
        __outBundle.putString("type", "-1");
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      } else {
        __outBundle.putString("id", "-1");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public String getId() {
      // Returns null when unset, not the "-1" bundle default.
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQbankSubjectsFragmentToBookMarkedQuestionsFragment that = (ActionQbankSubjectsFragmentToBookMarkedQuestionsFragment) object;
      // Same order as the chapters action: presence then value for each key, then the action id.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same folding as the chapters action over two arguments; with nothing set the result is
      // 29791 minus 29791 plus 961*31, that is 29791 plus the action id.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset type or id print as null.
      return "ActionQbankSubjectsFragmentToBookMarkedQuestionsFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", id=" + getId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class; compared in equals and folded into hashCode.
      return R.id.action_qbankSubjectsFragment_to_bookMarkedQuestionsFragment;
    }
  }
}
