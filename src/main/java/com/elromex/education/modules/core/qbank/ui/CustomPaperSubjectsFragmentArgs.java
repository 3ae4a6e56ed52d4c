/*
 * Holds the three string arguments of the subjects screen, noQuestions, examLevel and paperName,
 * and converts them to and from a Bundle. fromBundle is the usual entry point: it reads each key,
 * puts in "-1" when a key is missing and throws when a key is present with a null value, so its
 * getters never return null. toBundle writes the same three keys back. The nested Builder gives a
 * mutable copy whose build method produces a new instance.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomPaperSubjectsFragmentArgs implements NavArgs {
  /**
   * Keyed by the Bundle key names; whether a key is present matters to equals and toBundle, not
   * only its value.
   */
  private final HashMap arguments = new HashMap();

  private CustomPaperSubjectsFragmentArgs() {
  }

  /**
   * Used by the Builder; copies the entries into this instance's own map, so later Builder setter
   * calls do not reach it.
   */
  private CustomPaperSubjectsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CustomPaperSubjectsFragmentArgs fromBundle(Bundle bundle) {
    CustomPaperSubjectsFragmentArgs __result = new CustomPaperSubjectsFragmentArgs();
    // Sets the class loader before reading, so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CustomPaperSubjectsFragmentArgs.class.getClassLoader());
    // Each key follows the same rule: a missing key gives "-1", while a key holding null or a
    // non-String value makes getString return null and triggers the exception.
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
    return __result;
  }

  /**
   * Returns null only when the instance came from a Builder on which this setter was never called.
   */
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
   * Writes "-1" for any unset key; so an instance built without paperName gives paperName "-1",
   * and fromBundle on that Bundle returns an instance that is not equal to the first, because
   * equals also compares which keys exist.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("noQuestions")) {
      String noQuestions = (String) arguments.get("noQuestions");
      __result.putString("noQuestions", noQuestions);
    } else {
      __result.putString("noQuestions", "-1");;
    }
    if (arguments.containsKey("examLevel")) {
      String examLevel = (String) arguments.get("examLevel");
      __result.putString("examLevel", examLevel);
    } else {
      __result.putString("examLevel", "-1");;
    }
    if (arguments.containsKey("paperName")) {
      String paperName = (String) arguments.get("paperName");
      __result.putString("paperName", paperName);
    } else {
      __result.putString("paperName", "-1");;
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
    CustomPaperSubjectsFragmentArgs that = (CustomPaperSubjectsFragmentArgs) object;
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
    return true;
  }

  /**
   * Combines the three values with multiplier 31, counting a null value as 0, so instances that
   * are equal under equals hash alike.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getNoQuestions() != null ? getNoQuestions().hashCode() : 0);
    result = 31 * result + (getExamLevel() != null ? getExamLevel().hashCode() : 0);
    result = 31 * result + (getPaperName() != null ? getPaperName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomPaperSubjectsFragmentArgs{"
        + "noQuestions=" + getNoQuestions()
        + ", examLevel=" + getExamLevel()
        + ", paperName=" + getPaperName()
        + "}";
  }

  /**
   * Mutable counterpart for deriving changed arguments: start empty or from an existing instance,
   * call setters, then build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CustomPaperSubjectsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public CustomPaperSubjectsFragmentArgs build() {
      CustomPaperSubjectsFragmentArgs result = new CustomPaperSubjectsFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null so a built instance never stores a null value; returns the Builder for
     * chaining.
     */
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

    /**
     * Reads straight from the map, so a key that was never set or copied yields null here despite
     * the annotation.
     */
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
  }
}
