/*
 * Carries five string arguments (price, months, packageName, priceID, packageID) for a navigation
 * destination, all kept in one untyped map that reading, writing and comparison share. fromBundle
 * fills the map from an incoming Bundle, substituting "-1" for a missing price or months and "0"
 * for any other missing key, and toBundle writes it back with the same fallbacks. The nested
 * Builder starts empty or from a copy of an existing instance's entries, and build copies those
 * entries into a new instance, so setter calls made afterwards never reach instances already
 * built.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PriceBreakUpDetailsArgs implements NavArgs {
  /**
   * Single store for all five arguments under literal string keys; fromBundle, toBundle, the
   * getters, equals and the Builder all repeat the same key spellings, so renaming a key means
   * changing it in every one of them.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PriceBreakUpDetailsArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so the Builder that passes its own
   * map can keep changing without affecting this instance.
   */
  @SuppressWarnings("unchecked")
  private PriceBreakUpDetailsArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PriceBreakUpDetailsArgs fromBundle(@NonNull Bundle bundle) {
    PriceBreakUpDetailsArgs __result = new PriceBreakUpDetailsArgs();
    // Sets this class's loader on the bundle before any value is read, so anything the bundle
    // unparcels is resolved through it.
    bundle.setClassLoader(PriceBreakUpDetailsArgs.class.getClassLoader());
    // Each key follows the same rule: present but mapped to null throws IllegalArgumentException,
    // absent falls back to a default. For example a bundle holding only price "499" yields price
    // "499", months "-1" and "0" for packageName, priceID and packageID.
    if (bundle.containsKey("price")) {
      String price;
      price = bundle.getString("price");
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("price", price);
    } else {
      __result.arguments.put("price", "-1");
    }
    if (bundle.containsKey("months")) {
      String months;
      months = bundle.getString("months");
      if (months == null) {
        throw new IllegalArgumentException("Argument \"months\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("months", months);
    } else {
      __result.arguments.put("months", "-1");
    }
    if (bundle.containsKey("packageName")) {
      String packageName;
      packageName = bundle.getString("packageName");
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packageName", packageName);
    } else {
      // The three remaining arguments default to "0", unlike price and months above, which default
      // to "-1".
      __result.arguments.put("packageName", "0");
    }
    if (bundle.containsKey("priceID")) {
      String priceID;
      priceID = bundle.getString("priceID");
      if (priceID == null) {
        throw new IllegalArgumentException("Argument \"priceID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("priceID", priceID);
    } else {
      __result.arguments.put("priceID", "0");
    }
    if (bundle.containsKey("packageID")) {
      String packageID;
      packageID = bundle.getString("packageID");
      if (packageID == null) {
        throw new IllegalArgumentException("Argument \"packageID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packageID", packageID);
    } else {
      __result.arguments.put("packageID", "0");
    }
    // All five keys are now present in the map, so every getter on the returned instance yields a
    // string.
    return __result;
  }

  /**
   * Reads the map directly with no default applied; the fallbacks exist only in fromBundle and
   * toBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getPrice() {
    return (String) arguments.get("price");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMonths() {
    return (String) arguments.get("months");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPackageName() {
    return (String) arguments.get("packageName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPriceID() {
    return (String) arguments.get("priceID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPackageID() {
    return (String) arguments.get("packageID");
  }

  /**
   * Writes every argument under the same key fromBundle reads and falls back to the same defaults
   * for any key missing from the map, so the returned Bundle always holds all five strings and
   * passing it back through fromBundle gives an equal instance whenever all five keys were set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("price")) {
      String price = (String) arguments.get("price");
      __result.putString("price", price);
    } else {
      __result.putString("price", "-1");
    }
    if (arguments.containsKey("months")) {
      String months = (String) arguments.get("months");
      __result.putString("months", months);
    } else {
      __result.putString("months", "-1");
    }
    if (arguments.containsKey("packageName")) {
      String packageName = (String) arguments.get("packageName");
      __result.putString("packageName", packageName);
    } else {
      __result.putString("packageName", "0");
    }
    if (arguments.containsKey("priceID")) {
      String priceID = (String) arguments.get("priceID");
      __result.putString("priceID", priceID);
    } else {
      __result.putString("priceID", "0");
    }
    if (arguments.containsKey("packageID")) {
      String packageID = (String) arguments.get("packageID");
      __result.putString("packageID", packageID);
    } else {
      __result.putString("packageID", "0");
    }
    return __result;
  }

  /**
   * Equal only if, for every key, both maps agree on whether the key is present and the values are
   * equal strings, with null matching null. Presence matters on its own: a map holding "-1" for
   * price differs from one with no price entry, even though toBundle writes "-1" for both.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PriceBreakUpDetailsArgs that = (PriceBreakUpDetailsArgs) object;
    if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
      return false;
    }
    if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
      return false;
    }
    if (arguments.containsKey("months") != that.arguments.containsKey("months")) {
      return false;
    }
    if (getMonths() != null ? !getMonths().equals(that.getMonths()) : that.getMonths() != null) {
      return false;
    }
    if (arguments.containsKey("packageName") != that.arguments.containsKey("packageName")) {
      return false;
    }
    if (getPackageName() != null ? !getPackageName().equals(that.getPackageName()) : that.getPackageName() != null) {
      return false;
    }
    if (arguments.containsKey("priceID") != that.arguments.containsKey("priceID")) {
      return false;
    }
    if (getPriceID() != null ? !getPriceID().equals(that.getPriceID()) : that.getPriceID() != null) {
      return false;
    }
    if (arguments.containsKey("packageID") != that.arguments.containsKey("packageID")) {
      return false;
    }
    if (getPackageID() != null ? !getPackageID().equals(that.getPackageID()) : that.getPackageID() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the five values in a fixed order with the multiplier 31, an absent or null value
   * counting as 0; the result depends on values only, which is consistent with equals because
   * equal instances also have equal values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    result = 31 * result + (getMonths() != null ? getMonths().hashCode() : 0);
    result = 31 * result + (getPackageName() != null ? getPackageName().hashCode() : 0);
    result = 31 * result + (getPriceID() != null ? getPriceID().hashCode() : 0);
    result = 31 * result + (getPackageID() != null ? getPackageID().hashCode() : 0);
    return result;
  }

  /**
   * Prints the values read through the getters, so an absent key shows as null rather than its
   * default.
   */
  @Override
  public String toString() {
    return "PriceBreakUpDetailsArgs{"
        + "price=" + getPrice()
        + ", months=" + getMonths()
        + ", packageName=" + getPackageName()
        + ", priceID=" + getPriceID()
        + ", packageID=" + getPackageID()
        + "}";
  }

  /**
   * Mutable staging area for the five arguments. The copying constructor starts from the entries
   * of an existing instance, while the no-argument form starts empty with no defaults filled in.
   */
  public static class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(PriceBreakUpDetailsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    /**
     * Each call creates a new instance holding a copy of the current entries, so one Builder can
     * be reused and later setter calls affect only later builds.
     */
    @NonNull
    public PriceBreakUpDetailsArgs build() {
      PriceBreakUpDetailsArgs result = new PriceBreakUpDetailsArgs(arguments);
      return result;
    }

    /**
     * Rejects null with IllegalArgumentException before storing, and returns this so calls can be
     * chained; setting the same key again keeps the last value.
     */
    @NonNull
    public Builder setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @NonNull
    public Builder setMonths(@NonNull String months) {
      if (months == null) {
        throw new IllegalArgumentException("Argument \"months\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("months", months);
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

    @NonNull
    public Builder setPriceID(@NonNull String priceID) {
      if (priceID == null) {
        throw new IllegalArgumentException("Argument \"priceID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("priceID", priceID);
      return this;
    }

    @NonNull
    public Builder setPackageID(@NonNull String packageID) {
      if (packageID == null) {
        throw new IllegalArgumentException("Argument \"packageID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageID", packageID);
      return this;
    }

    /**
     * Builder getters read the staged map directly, so a key not yet set or copied in returns
     * null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getPrice() {
      return (String) arguments.get("price");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMonths() {
      return (String) arguments.get("months");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPackageName() {
      return (String) arguments.get("packageName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPriceID() {
      return (String) arguments.get("priceID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPackageID() {
      return (String) arguments.get("packageID");
    }
  }
}
