/*
 * Carries the single string argument from for LanguageSelectionFragment in a HashMap and converts
 * it to and from a navigation Bundle. fromBundle and toBundle both fall back to "splash" when the
 * key is absent. setFrom and fromBundle both reject a null value with IllegalArgumentException.
 * Builder either copies an existing instance's map or starts empty, and build() copies that map
 * into a new instance.
 */
package com.elromex.education.modules.others.loginregister.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LanguageSelectionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LanguageSelectionFragmentArgs() {
  }

  private LanguageSelectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LanguageSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LanguageSelectionFragmentArgs __result = new LanguageSelectionFragmentArgs();
    // Setting the class loader lets the bundle unparcel values whose classes come from this app.
    bundle.setClassLoader(LanguageSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("from")) {
      String from;
      from = bundle.getString("from");
      // A key that is present but holds null is rejected. Only a missing key gets the "splash"
      // default.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from", from);
    } else {
      __result.arguments.put("from", "splash");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFrom() {
    return (String) arguments.get("from");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __result.putString("from", from);
    } else {
      // When no from is stored, the bundle still gets "splash", which matches the default that
      // fromBundle applies.
      __result.putString("from", "splash");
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
    LanguageSelectionFragmentArgs that = (LanguageSelectionFragmentArgs) object;
    // Two instances are equal only if both have the key or both lack it, and their values match.
    // So an instance built without setFrom is not equal to one holding "splash".
    if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
      return false;
    }
    if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: from = "splash" gives 31 * 1 + "splash".hashCode(), and a missing value gives 31.
    result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LanguageSelectionFragmentArgs{"
        + "from=" + getFrom()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(LanguageSelectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LanguageSelectionFragmentArgs build() {
        return new LanguageSelectionFragmentArgs(arguments);
    }

    @NonNull
    public Builder setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      return (String) arguments.get("from");
    }
  }
}
