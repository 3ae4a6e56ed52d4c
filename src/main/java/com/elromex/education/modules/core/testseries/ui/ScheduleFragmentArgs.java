/*
 * Wraps the single navigation argument pdfPath, which it keeps in a raw HashMap. fromBundle copies
 * the value from a Bundle and toBundle writes it back; both substitute the string "-1" when the
 * key is absent. After fromBundle, getPdfPath therefore returns that value rather than null.
 * Builder fills the same kind of map for direct construction. equals and hashCode look only at
 * pdfPath.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScheduleFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ScheduleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ScheduleFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScheduleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScheduleFragmentArgs __result = new ScheduleFragmentArgs();
    // Sets the class loader the Bundle uses when unparcelling its values, before any key is read.
    bundle.setClassLoader(ScheduleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pdfPath")) {
      String pdfPath;
      pdfPath = bundle.getString("pdfPath");
      // A key that is present but holds null is rejected, whereas an absent key gets the "-1"
      // default.
      if (pdfPath == null) {
        throw new IllegalArgumentException("Argument \"pdfPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pdfPath", pdfPath);
    } else {
      __result.arguments.put("pdfPath", "-1");

    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPdfPath() {
    return (String) arguments.get("pdfPath");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pdfPath")) {
      String pdfPath = (String) arguments.get("pdfPath");
      __result.putString("pdfPath", pdfPath);
    }
    else {
      __result.putString("pdfPath", "-1");

    }
    return __result;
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
    ScheduleFragmentArgs that = (ScheduleFragmentArgs) object;
    // Presence of the key is compared first, then the values, with null equal only to null.
    if (arguments.containsKey("pdfPath") != that.arguments.containsKey("pdfPath")) {
      return false;
    }
    if (getPdfPath() != null ? !getPdfPath().equals(that.getPdfPath()) : that.getPdfPath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The seed 1 times 31 plus the value's hash; a null path, for example, gives 31 * 1 + 0 = 31.
    result = 31 * result + (getPdfPath() != null ? getPdfPath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleFragmentArgs{"
        + "pdfPath=" + getPdfPath()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ScheduleFragmentArgs original) {
      // Starts from a copy of the original's entries, so the builder's setters leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ScheduleFragmentArgs build() {
      // The constructor copies the builder's map, so later setter calls do not change this result;
      // if setPdfPath was never called, getPdfPath on it returns null, not "-1".
      ScheduleFragmentArgs result = new ScheduleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPdfPath(@NonNull String pdfPath) {
      if (pdfPath == null) {
        throw new IllegalArgumentException("Argument \"pdfPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pdfPath", pdfPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPdfPath() {
      return (String) arguments.get("pdfPath");
    }
  }
}
