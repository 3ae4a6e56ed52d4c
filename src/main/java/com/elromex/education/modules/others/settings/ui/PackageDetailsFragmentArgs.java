/*
 * Carries the two string arguments of the package details screen, packageID and packageName, in a
 * map keyed by those names, and converts them to and from a Bundle. fromBundle and toBundle both
 * substitute "0" for a missing key, so the fragment can treat "0" as "not given". The nested
 * Builder fills the map step by step, and equals, hashCode and toString work from the two values.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PackageDetailsFragmentArgs implements NavArgs {
  /**
   * The map is raw and keyed by argument name; only Strings are put into it, and the getters cast
   * them back.
   */
  private final HashMap arguments = new HashMap();

  private PackageDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PackageDetailsFragmentArgs(HashMap argumentsMap) {
    // The map is copied, so changing the Builder after build() does not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PackageDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PackageDetailsFragmentArgs __result = new PackageDetailsFragmentArgs();
    // Setting the class loader first lets values stored in the bundle be unmarshalled with this
    // app's classes.
    bundle.setClassLoader(PackageDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("packageID")) {
      String packageID;
      packageID = bundle.getString("packageID");
      // A key that is present but holds null is rejected with IllegalArgumentException, while an
      // absent key falls back to "0". Checking containsKey first is what keeps these two cases
      // apart.
      if (packageID == null) {
        throw new IllegalArgumentException("Argument \"packageID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packageID", packageID);
    } else {
      __result.arguments.put("packageID", "0");
    }
    if (bundle.containsKey("packageName")) {
      String packageName;
      packageName = bundle.getString("packageName");
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packageName", packageName);
    } else {
      __result.arguments.put("packageName", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPackageID() {
    return (String) arguments.get("packageID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPackageName() {
    return (String) arguments.get("packageName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("packageID")) {
      String packageID = (String) arguments.get("packageID");
      __result.putString("packageID", packageID);
    } else {
      // Writing "0" for an absent key mirrors fromBundle, so a bundle written here always carries
      // both keys and reads back without hitting the null check.
      __result.putString("packageID", "0");
    }
    if (arguments.containsKey("packageName")) {
      String packageName = (String) arguments.get("packageName");
      __result.putString("packageName", packageName);
    } else {
      __result.putString("packageName", "0");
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
    PackageDetailsFragmentArgs that = (PackageDetailsFragmentArgs) object;
    // Two instances are equal only when each key is present in both or in neither and the values
    // match by equals.
    if (arguments.containsKey("packageID") != that.arguments.containsKey("packageID")) {
      return false;
    }
    if (getPackageID() != null ? !getPackageID().equals(that.getPackageID()) : that.getPackageID() != null) {
      return false;
    }
    if (arguments.containsKey("packageName") != that.arguments.containsKey("packageName")) {
      return false;
    }
    if (getPackageName() != null ? !getPackageName().equals(that.getPackageName()) : that.getPackageName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Values are combined with a multiplier of 31. With both values null the result is 31 * (31 *
    // 1 + 0) + 0 = 961, and equal instances always hash alike.
    result = 31 * result + (getPackageID() != null ? getPackageID().hashCode() : 0);
    result = 31 * result + (getPackageName() != null ? getPackageName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PackageDetailsFragmentArgs{"
        + "packageID=" + getPackageID()
        + ", packageName=" + getPackageName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PackageDetailsFragmentArgs original) {
      // Copies the map, so setters on this Builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PackageDetailsFragmentArgs build() {
      PackageDetailsFragmentArgs result = new PackageDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPackageID(@NonNull String packageID) {
      // Null is rejected here, so a key in the map never holds null.
      if (packageID == null) {
        throw new IllegalArgumentException("Argument \"packageID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageID", packageID);
      return this;
    }

    @NonNull
    public Builder setPackageName(@NonNull String packageName) {
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageName", packageName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPackageID() {
      return (String) arguments.get("packageID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPackageName() {
      return (String) arguments.get("packageName");
    }
  }
}
