/*
 * Carries the single subject_id string argument of the doubt list screen, read from and written to
 * a Bundle under that key. An absent key yields "-1" in both fromBundle and toBundle, and a key
 * present with a null value is rejected. The nested Builder sets the value before build copies its
 * map. Equality, hash and text form depend only on subject_id.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyDoubtListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MyDoubtListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MyDoubtListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MyDoubtListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MyDoubtListFragmentArgs __result = new MyDoubtListFragmentArgs();
    // The class loader is set before reading so the bundle unparcels with this app's classes.
    bundle.setClassLoader(MyDoubtListFragmentArgs.class.getClassLoader());
    // A bundle with subject_id "12" keeps "12"; a bundle without the key gives "-1".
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubjectId() {
    // Null only for a Builder-made instance whose setSubjectId was never called.
    return (String) arguments.get("subject_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subject_id")) {
      String subjectId = (String) arguments.get("subject_id");
      __result.putString("subject_id", subjectId);
    } else {
      __result.putString("subject_id", "-1");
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
    MyDoubtListFragmentArgs that = (MyDoubtListFragmentArgs) object;
    // Key presence is compared before the value, so a missing key never equals a present one.
    if (arguments.containsKey("subject_id") != that.arguments.containsKey("subject_id")) {
      return false;
    }
    if (getSubjectId() != null ? !getSubjectId().equals(that.getSubjectId()) : that.getSubjectId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the default "-1" (hash 1444), the result is 31 + 1444 = 1475.
    result = 31 * result + (getSubjectId() != null ? getSubjectId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyDoubtListFragmentArgs{"
        + "subjectId=" + getSubjectId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the existing value so it can be changed without touching the original.
     */
    public Builder(MyDoubtListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MyDoubtListFragmentArgs build() {
      MyDoubtListFragmentArgs result = new MyDoubtListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSubjectId(@NonNull String subjectId) {
      // The annotation is not checked at run time, so null is rejected explicitly.
      if (subjectId == null) {
        throw new IllegalArgumentException("Argument \"subject_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subject_id", subjectId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubjectId() {
      return (String) arguments.get("subject_id");
    }
  }
}
