/*
 * Holds the three string arguments of the chapters screen (subject id, topic count and subject
 * name) in a map and converts them to and from a Bundle. fromBundle and toBundle treat a missing
 * key the same way, storing or writing "-1", but fromBundle throws if a key is present with a null
 * value. The Builder copies an existing set of arguments or starts empty, replaces values through
 * null-checked setters, and build copies its map into a new instance. equals and hashCode cover
 * the same three values.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QbankChaptersMainFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private QbankChaptersMainFragmentArgs() {
  }

  /**
   * putAll copies the entries, so changing the Builder after build does not alter the instance it
   * produced.
   */
  private QbankChaptersMainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QbankChaptersMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QbankChaptersMainFragmentArgs __result = new QbankChaptersMainFragmentArgs();
    // Sets the loader before any value is read, so the Bundle contents unparcel with this
    // application's class loader.
    bundle.setClassLoader(QbankChaptersMainFragmentArgs.class.getClassLoader());
    // A key that is present must hold a non-null string, while an absent key becomes "-1"; a
    // Bundle holding only subject_id "7" gives subject id "7", topic count "-1" and subject name
    // "-1".
    if (bundle.containsKey("subject_id")) {
      String subjectId;
      subjectId = bundle.getString("subject_id");
      if (subjectId == null) {
        throw new IllegalArgumentException("Argument \"subject_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subject_id", subjectId);
    } else {
      __result.arguments.put("subject_id", "-1");
    }
    if (bundle.containsKey("topics_count")) {
      String topicsCount;
      topicsCount = bundle.getString("topics_count");
      if (topicsCount == null) {
        throw new IllegalArgumentException("Argument \"topics_count\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topics_count", topicsCount);
    } else {
      __result.arguments.put("topics_count", "-1");
    }
    if (bundle.containsKey("subjectName")) {
      String subjectName;
      subjectName = bundle.getString("subjectName");
      if (subjectName == null) {
        throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subjectName", subjectName);
    } else {
      __result.arguments.put("subjectName", "-1");
    }
    return __result;
  }

  @NonNull
  public String getSubjectId() {
    // Returns null only for an instance built from a Builder that never set this value; fromBundle
    // always stores one.
    return (String) arguments.get("subject_id");
  }

  @NonNull
  public String getTopicsCount() {
    return (String) arguments.get("topics_count");
  }

  @NonNull
  public String getSubjectName() {
    return (String) arguments.get("subjectName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Writes all three keys every time, substituting "-1" for any value that is absent, so a later
    // fromBundle call never meets a missing key.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    QbankChaptersMainFragmentArgs that = (QbankChaptersMainFragmentArgs) object;
    // Key presence is compared before the values, so an unset argument does not match one that was
    // set.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-multiplier fold over the three values that equals compares, with 0 for a
    // null value, so equal argument sets hash alike.
    int result = 1;
    result = 31 * result + (getSubjectId() != null ? getSubjectId().hashCode() : 0);
    result = 31 * result + (getTopicsCount() != null ? getTopicsCount().hashCode() : 0);
    result = 31 * result + (getSubjectName() != null ? getSubjectName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QbankChaptersMainFragmentArgs{"
        + "subjectId=" + getSubjectId()
        + ", topicsCount=" + getTopicsCount()
        + ", subjectName=" + getSubjectName()
        + "}";
  }

  /**
   * Copies the values instead of sharing them with an existing instance, because the instance's
   * map is private and final.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(QbankChaptersMainFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys; building right away gives getters that return null, while toBundle
     * writes "-1" for every key.
     */
    public Builder() {
    }

    @NonNull
    public QbankChaptersMainFragmentArgs build() {
      QbankChaptersMainFragmentArgs result = new QbankChaptersMainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSubjectId(@NonNull String subjectId) {
      // Rejects null at set time, the same rule fromBundle applies when it reads the key from a
      // Bundle.
      if (subjectId == null) {
        throw new IllegalArgumentException("Argument \"subject_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject_id", subjectId);
      return this;
    }

    @NonNull
    public Builder setTopicsCount(@NonNull String topicsCount) {
      if (topicsCount == null) {
        throw new IllegalArgumentException("Argument \"topics_count\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topics_count", topicsCount);
      return this;
    }

    @NonNull
    public Builder setSubjectName(@NonNull String subjectName) {
      if (subjectName == null) {
        throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subjectName", subjectName);
      return this;
    }

    @NonNull
    public String getSubjectId() {
      return (String) arguments.get("subject_id");
    }

    @NonNull
    public String getTopicsCount() {
      return (String) arguments.get("topics_count");
    }

    @NonNull
    public String getSubjectName() {
      return (String) arguments.get("subjectName");
    }
  }
}
