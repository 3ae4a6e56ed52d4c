/*
 * Reads and writes the five arguments of the topics screen through a private map whose keys are
 * the bundle keys. fromBundle stores every key: "-1" for an absent string, 0 for an absent count,
 * and an IllegalArgumentException for a string that is present but null. toBundle writes the same
 * keys back, using the same defaults. The nested Builder either copies an existing instance's map
 * or starts empty, and build turns it into a new instance. equals and hashCode compare the five
 * values.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomPaperTopicsFragmentArgs implements NavArgs {
  /**
   * Four keys hold String values and selectedSubCount holds a boxed Integer; because the map is
   * raw, the getters cast and carry unchecked suppressions.
   */
  private final HashMap arguments = new HashMap();

  private CustomPaperTopicsFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so setter calls made on the Builder
   * afterwards do not reach an instance that was already built.
   */
  private CustomPaperTopicsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CustomPaperTopicsFragmentArgs fromBundle(Bundle bundle) {
    CustomPaperTopicsFragmentArgs __result = new CustomPaperTopicsFragmentArgs();
    bundle.setClassLoader(CustomPaperTopicsFragmentArgs.class.getClassLoader());
    // containsKey separates a missing key, which gets the "-1" default, from a key mapped to null,
    // which throws. getString alone would return null in both cases.
    if (bundle.containsKey("subject_ids")) {
      String subjectIds;
      subjectIds = bundle.getString("subject_ids");
      if (subjectIds == null) {
        throw new IllegalArgumentException("Argument \"subject_ids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subject_ids", subjectIds);
    } else {
      __result.arguments.put("subject_ids", "-1");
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
    // The count is a primitive int, so there is no null check; an absent key defaults to 0.
    if (bundle.containsKey("selectedSubCount")) {
      int selectedSubCount;
      selectedSubCount = bundle.getInt("selectedSubCount");
      __result.arguments.put("selectedSubCount", selectedSubCount);
    } else {
      __result.arguments.put("selectedSubCount", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSubjectIds() {
    // For an instance made by fromBundle, every key is present, so none of these getters returns
    // null.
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

  @SuppressWarnings("unchecked")
  public int getSelectedSubCount() {
    // Unboxing needs the key to be present. On an instance built from an empty Builder where
    // setSelectedSubCount was never called, this cast throws NullPointerException.
    return (int) arguments.get("selectedSubCount");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Any key missing from the map, which can happen with a Builder-made instance, is written with
    // the same "-1" or 0 default that fromBundle uses. A round trip through toBundle and then
    // fromBundle therefore always gives all five keys.
    if (arguments.containsKey("subject_ids")) {
      String subjectIds = (String) arguments.get("subject_ids");
      __result.putString("subject_ids", subjectIds);
    } else {
      __result.putString("subject_ids", "-1");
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
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomPaperTopicsFragmentArgs that = (CustomPaperTopicsFragmentArgs) object;
    // For each key, presence is compared first and then the value. So an instance that lacks a key
    // never equals one that has it, even though the getter returns null for the lacking one.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values in a fixed order using 31 as the multiplier, with a null string
    // counting as 0. Instances that are equal under equals hold equal values and so produce equal
    // hashes.
    int result = 1;
    result = 31 * result + (getSubjectIds() != null ? getSubjectIds().hashCode() : 0);
    result = 31 * result + (getNoQuestions() != null ? getNoQuestions().hashCode() : 0);
    result = 31 * result + (getExamLevel() != null ? getExamLevel().hashCode() : 0);
    result = 31 * result + (getPaperName() != null ? getPaperName().hashCode() : 0);
    result = 31 * result + getSelectedSubCount();
    return result;
  }

  @Override
  public String toString() {
    return "CustomPaperTopicsFragmentArgs{"
        + "subjectIds=" + getSubjectIds()
        + ", noQuestions=" + getNoQuestions()
        + ", examLevel=" + getExamLevel()
        + ", paperName=" + getPaperName()
        + ", selectedSubCount=" + getSelectedSubCount()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so only the values that need to change
     * have to be set.
     */
    public Builder(CustomPaperTopicsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * An empty builder leaves every key unset. build adds no defaults, so unset keys stay absent
     * until toBundle writes them.
     */
    public Builder() {
    }

    /**
     * Each build copies the builder's current map, so one builder can produce several independent
     * instances.
     */
    public CustomPaperTopicsFragmentArgs build() {
      CustomPaperTopicsFragmentArgs result = new CustomPaperTopicsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSubjectIds(String subjectIds) {
      // Null is rejected here with the same message fromBundle uses. As a result, a key that is
      // present never maps to null.
      if (subjectIds == null) {
        throw new IllegalArgumentException("Argument \"subject_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject_ids", subjectIds);
      return this;
    }

    @NonNull
    public Builder setNoQuestions(String noQuestions) {
      if (noQuestions == null) {
        throw new IllegalArgumentException("Argument \"noQuestions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noQuestions", noQuestions);
      return this;
    }

    @NonNull
    public Builder setExamLevel(String examLevel) {
      if (examLevel == null) {
        throw new IllegalArgumentException("Argument \"examLevel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examLevel", examLevel);
      return this;
    }

    @NonNull
    public Builder setPaperName(String paperName) {
      if (paperName == null) {
        throw new IllegalArgumentException("Argument \"paperName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paperName", paperName);
      return this;
    }

    @NonNull
    public Builder setSelectedSubCount(int selectedSubCount) {
      // No null check is needed because the count is a primitive int.
      this.arguments.put("selectedSubCount", selectedSubCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubjectIds() {
      // The getter returns whatever was set or copied; if nothing was, the map lookup yields null.
      return (String) arguments.get("subject_ids");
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
      // Like the outer getter, this throws NullPointerException when the count was never set or
      // copied.
      return (int) arguments.get("selectedSubCount");
    }
  }
}
