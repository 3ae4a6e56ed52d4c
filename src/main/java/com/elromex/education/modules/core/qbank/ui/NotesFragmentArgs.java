/*
 * Holds the single pdfPath navigation argument for the notes screen and converts between a Bundle
 * and a typed object. fromBundle and toBundle both put "-1" in place of a missing key. The Builder
 * hands a copy of its own map to each instance it builds, so later changes to the builder do not
 * alter a built object.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NotesFragmentArgs() {
  }

  private NotesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotesFragmentArgs __result = new NotesFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel its contents.
    bundle.setClassLoader(NotesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pdfPath")) {
      String pdfPath;
      pdfPath = bundle.getString("pdfPath");
      // A key that is present but holds null is rejected, while a missing key becomes "-1".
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
    // Only an instance built by a Builder without setPdfPath lacks the key. toBundle writes "-1"
    // for it, while getPdfPath returns null.
    if (arguments.containsKey("pdfPath")) {
      String pdfPath = (String) arguments.get("pdfPath");
      __result.putString("pdfPath", pdfPath);
    } else {
      __result.putString("pdfPath", "-1");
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
    NotesFragmentArgs that = (NotesFragmentArgs) object;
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
    // For a path p the result is 31 + p.hashCode(); a missing path gives 31.
    result = 31 * result + (getPdfPath() != null ? getPdfPath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotesFragmentArgs{"
        + "pdfPath=" + getPdfPath()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(NotesFragmentArgs original) {
      // Copies the original's map, so editing the builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public NotesFragmentArgs build() {
      // The constructor copies the map with putAll, so the builder can be reused after build
      // without affecting this result.
      NotesFragmentArgs result = new NotesFragmentArgs(arguments);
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
