/*
 * Holds the seven navigation arguments of the custom paper summary screen in one untyped map keyed
 * by the bundle key names, and converts them to and from a Bundle. fromBundle and toBundle use the
 * same keys and the same defaults: "-1" for the five strings and 0 for the two counts. As a
 * result, a bundle written by toBundle reads back into an equal instance. The nested Builder edits
 * its own copy of the map, and build passes that copy to the private map constructor. equals,
 * hashCode and toString all read the values through the getters.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomPaperSummaryArgs implements NavArgs {
  /**
   * Raw HashMap behind every getter. Values are String for the five id and name keys and Integer
   * for the two counts, and the casts in the getters depend on that.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; fromBundle is its only caller and fills every key.
   */
  private CustomPaperSummaryArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries into this instance's own map, so later
   * changes to the Builder do not reach the built instance.
   */
  private CustomPaperSummaryArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Every key ends up in the map. A present string key must hold a non-null value or
   * IllegalArgumentException is thrown, and an absent key gets its default. The bundle must be
   * non-null, since setClassLoader is called on it first.
   */
  @SuppressWarnings("unchecked")
  public static CustomPaperSummaryArgs fromBundle(Bundle bundle) {
    CustomPaperSummaryArgs __result = new CustomPaperSummaryArgs();
    bundle.setClassLoader(CustomPaperSummaryArgs.class.getClassLoader());
    if (bundle.containsKey("subject_ids")) {
      String subjectIds;
      // getString gives null both for a stored null and for a value of another type, so both reach
      // the exception below.
      subjectIds = bundle.getString("subject_ids");
      if (subjectIds == null) {
        throw new IllegalArgumentException("Argument \"subject_ids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subject_ids", subjectIds);
    } else {
      // An absent key gets the default "-1"; the other four string keys follow the same pattern.
      __result.arguments.put("subject_ids", "-1");
    }
    if (bundle.containsKey("topic_ids")) {
      String topicIds;
      topicIds = bundle.getString("topic_ids");
      if (topicIds == null) {
        throw new IllegalArgumentException("Argument \"topic_ids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topic_ids", topicIds);
    } else {
      __result.arguments.put("topic_ids", "-1");
    }
    if (bundle.containsKey("noQuestions")) {
      String noQuestions;
      noQuestions = bundle.getString("noQuestions");
      if (noQuestions == null) {
        throw new IllegalArgumentException("Argument \"noQuestions\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("noQuestions", noQuestions);
    } else {
      __result.arguments.put("noQuestions", "-1");
    }
    if (bundle.containsKey("examLevel")) {
      String examLevel;
      examLevel = bundle.getString("examLevel");
      if (examLevel == null) {
        throw new IllegalArgumentException("Argument \"examLevel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("examLevel", examLevel);
    } else {
      __result.arguments.put("examLevel", "-1");
    }
    if (bundle.containsKey("paperName")) {
      String paperName;
      paperName = bundle.getString("paperName");
      if (paperName == null) {
        throw new IllegalArgumentException("Argument \"paperName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paperName", paperName);
    } else {
      __result.arguments.put("paperName", "-1");
    }
    if (bundle.containsKey("selectedSubCount")) {
      int selectedSubCount;
      // getInt returns 0 for a missing value or one of another type, so the count keys never throw
      // here.
      selectedSubCount = bundle.getInt("selectedSubCount");
      __result.arguments.put("selectedSubCount", selectedSubCount);
    } else {
      // The default of 0 matches what getInt would return, so an absent count and one stored as 0
      // read the same.
      __result.arguments.put("selectedSubCount", 0);
    }
    if (bundle.containsKey("selectedTopicsCount")) {
      int selectedTopicsCount;
      selectedTopicsCount = bundle.getInt("selectedTopicsCount");
      __result.arguments.put("selectedTopicsCount", selectedTopicsCount);
    } else {
      __result.arguments.put("selectedTopicsCount", 0);
    }
    return __result;
  }

  /**
   * Returns the map entry as stored; for an instance from fromBundle it is never null, because
   * that method fills every key.
   */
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

  /**
   * Unboxes the stored Integer; fromBundle always stores one, while an instance built from a
   * Builder without this count has no entry.
   */
  @SuppressWarnings("unchecked")
  public int getSelectedSubCount() {
    return (int) arguments.get("selectedSubCount");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedTopicsCount() {
    return (int) arguments.get("selectedTopicsCount");
  }

  /**
   * Writes every key and falls back to the same defaults as fromBundle when the map lacks one. For
   * example, an instance built from an empty Builder yields "-1" for each string and 0 for each
   * count.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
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

  /**
   * Equal only when, for each of the seven keys in turn, both instances have or both lack the key
   * and the values match. Strings are compared null-safely with equals, and counts are compared
   * with !=.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomPaperSummaryArgs that = (CustomPaperSummaryArgs) object;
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
    return true;
  }

  /**
   * Folds the seven values in the same order as equals with the factor 31 and lets int overflow
   * wrap. Key presence is left out, which keeps equal instances hashing alike. For example, an
   * instance built with only both counts set to 0 has five null strings, which gives 31^7 =
   * 27512614111, wrapped to 1742810335.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSubjectIds() != null ? getSubjectIds().hashCode() : 0);
    result = 31 * result + (getTopicIds() != null ? getTopicIds().hashCode() : 0);
    result = 31 * result + (getNoQuestions() != null ? getNoQuestions().hashCode() : 0);
    result = 31 * result + (getExamLevel() != null ? getExamLevel().hashCode() : 0);
    result = 31 * result + (getPaperName() != null ? getPaperName().hashCode() : 0);
    result = 31 * result + getSelectedSubCount();
    result = 31 * result + getSelectedTopicsCount();
    return result;
  }

  /**
   * Reads through the getters, so a missing string key prints as null.
   */
  @Override
  public String toString() {
    return "CustomPaperSummaryArgs{"
        + "subjectIds=" + getSubjectIds()
        + ", topicIds=" + getTopicIds()
        + ", noQuestions=" + getNoQuestions()
        + ", examLevel=" + getExamLevel()
        + ", paperName=" + getPaperName()
        + ", selectedSubCount=" + getSelectedSubCount()
        + ", selectedTopicsCount=" + getSelectedTopicsCount()
        + "}";
  }

  /**
   * Mutable map for building a changed argument set. The copying constructor starts from an
   * existing instance's entries and the empty one from none. build copies the map again, so the
   * Builder stays usable after it.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CustomPaperSummaryArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public CustomPaperSummaryArgs build() {
      CustomPaperSummaryArgs result = new CustomPaperSummaryArgs(arguments);
      return result;
    }

    /**
     * Each string setter rejects null with the same message fromBundle uses, so the map never
     * holds a null string; the count setters accept any int.
     */
    @NonNull
    public Builder setSubjectIds(@NonNull String subjectIds) {
      if (subjectIds == null) {
        throw new IllegalArgumentException("Argument \"subject_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject_ids", subjectIds);
      return this;
    }

    @NonNull
    public Builder setTopicIds(@NonNull String topicIds) {
      if (topicIds == null) {
        throw new IllegalArgumentException("Argument \"topic_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_ids", topicIds);
      return this;
    }

    @NonNull
    public Builder setNoQuestions(@NonNull String noQuestions) {
      if (noQuestions == null) {
        throw new IllegalArgumentException("Argument \"noQuestions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noQuestions", noQuestions);
      return this;
    }

    @NonNull
    public Builder setExamLevel(@NonNull String examLevel) {
      if (examLevel == null) {
        throw new IllegalArgumentException("Argument \"examLevel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examLevel", examLevel);
      return this;
    }

    @NonNull
    public Builder setPaperName(@NonNull String paperName) {
      if (paperName == null) {
        throw new IllegalArgumentException("Argument \"paperName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paperName", paperName);
      return this;
    }

    @NonNull
    public Builder setSelectedSubCount(int selectedSubCount) {
      this.arguments.put("selectedSubCount", selectedSubCount);
      return this;
    }

    @NonNull
    public Builder setSelectedTopicsCount(int selectedTopicsCount) {
      this.arguments.put("selectedTopicsCount", selectedTopicsCount);
      return this;
    }

    /**
     * Returns the current entry; with no entry, the string getters return null and the count
     * getters fail on unboxing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubjectIds() {
      return (String) arguments.get("subject_ids");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopicIds() {
      return (String) arguments.get("topic_ids");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNoQuestions() {
      return (String) arguments.get("noQuestions");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExamLevel() {
      return (String) arguments.get("examLevel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
  }
}
