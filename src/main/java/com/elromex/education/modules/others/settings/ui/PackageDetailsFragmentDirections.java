/*
 * Builds the navigation action that moves from the package details screen to the price breakdown
 * screen and carries five string arguments. A caller gets a new action from the static factory and
 * chains any of the setters, which record values in a private map. It then hands the action to the
 * Navigation component, which reads getActionId and getArguments. Arguments that were never set
 * get fallback strings only when the Bundle is built; the getters return just what was set.
 * Equality and hashing use the five values plus the action id.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class PackageDetailsFragmentDirections {
  /**
   * Private so the class serves only as a holder for its static factory.
   */
  private PackageDetailsFragmentDirections() {
  }

  /**
   * Each call returns a new action with an empty argument map, so two actions never share values.
   */
  public static ActionPackageDetailsFragmentToPriceBreakDetails actionPackageDetailsFragmentToPriceBreakDetails(
      ) {
    return new ActionPackageDetailsFragmentToPriceBreakDetails();
  }

  public static class ActionPackageDetailsFragmentToPriceBreakDetails implements NavDirections {
    /**
     * Keyed by argument name and holding only values a setter stored, so containsKey separates set
     * arguments from unset ones.
     */
    private final HashMap arguments = new HashMap();

    private ActionPackageDetailsFragmentToPriceBreakDetails() {
    }

    @NonNull
    public ActionPackageDetailsFragmentToPriceBreakDetails setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      arguments.put("price", price);
      return this;
    }

    @NonNull
    public ActionPackageDetailsFragmentToPriceBreakDetails setMonths(@NonNull String months) {
      if (months == null) {
        throw new IllegalArgumentException("Argument \"months\" is marked as non-null but was passed a null value.");
      }
      arguments.put("months", months);
      return this;
    }

    @NonNull
    public ActionPackageDetailsFragmentToPriceBreakDetails setPackageName(
        @NonNull String packageName) {
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("packageName", packageName);
      return this;
    }

    @NonNull
    public ActionPackageDetailsFragmentToPriceBreakDetails setPriceID(@NonNull String priceID) {
      if (priceID == null) {
        throw new IllegalArgumentException("Argument \"priceID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("priceID", priceID);
      return this;
    }

    @NonNull
    public ActionPackageDetailsFragmentToPriceBreakDetails setPackageID(
        @NonNull String packageID) {
      if (packageID == null) {
        throw new IllegalArgumentException("Argument \"packageID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("packageID", packageID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call and writes all five keys, using the stored value or a
      // fallback: "-1" for price and months, "0" for packageName, priceID and packageID. For
      // example, after only setPrice("499") the Bundle holds price "499", months "-1" and
      // packageID "0".
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("price")) {
        String price = (String) arguments.get("price");
        __outBundle.putString("price", price);
      } else {
        __outBundle.putString("price", "-1");
      }
      if (arguments.containsKey("months")) {
        String months = (String) arguments.get("months");
        __outBundle.putString("months", months);
      } else {
        __outBundle.putString("months", "-1");
      }
      if (arguments.containsKey("packageName")) {
        String packageName = (String) arguments.get("packageName");
        __outBundle.putString("packageName", packageName);
      } else {
        __outBundle.putString("packageName", "0");
      }
      if (arguments.containsKey("priceID")) {
        String priceID = (String) arguments.get("priceID");
        __outBundle.putString("priceID", priceID);
      } else {
        __outBundle.putString("priceID", "0");
      }
      if (arguments.containsKey("packageID")) {
        String packageID = (String) arguments.get("packageID");
        __outBundle.putString("packageID", packageID);
      } else {
        __outBundle.putString("packageID", "0");
      }
      return __outBundle;
    }

    @NonNull
    public String getPrice() {
      // Reads the map directly, so an argument that was never set yields null here rather than the
      // fallback that getArguments writes.
      return (String) arguments.get("price");
    }

    @NonNull
    public String getMonths() {
      return (String) arguments.get("months");
    }

    @NonNull
    public String getPackageName() {
      return (String) arguments.get("packageName");
    }

    @NonNull
    public String getPriceID() {
      return (String) arguments.get("priceID");
    }

    @NonNull
    public String getPackageID() {
      return (String) arguments.get("packageID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPackageDetailsFragmentToPriceBreakDetails that = (ActionPackageDetailsFragmentToPriceBreakDetails) object;
      // For each argument, presence is compared first and then the value with a null-tolerant
      // check, so a set argument never equals an unset one.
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
      // getActionId returns a constant, so two instances of this class always pass this check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the five values in a fixed order with multiplier 31, counting null as 0, then adds
      // the action id. Equal objects have equal values and ids, so their hashes match.
      int result = 1;
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + (getMonths() != null ? getMonths().hashCode() : 0);
      result = 31 * result + (getPackageName() != null ? getPackageName().hashCode() : 0);
      result = 31 * result + (getPriceID() != null ? getPriceID().hashCode() : 0);
      result = 31 * result + (getPackageID() != null ? getPackageID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null, not as their Bundle fallbacks.
      return "ActionPackageDetailsFragmentToPriceBreakDetails(actionId=" + getActionId() + "){"
          + "price=" + getPrice()
          + ", months=" + getMonths()
          + ", packageName=" + getPackageName()
          + ", priceID=" + getPriceID()
          + ", packageID=" + getPackageID()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of the navigation-graph action that the Navigation component uses to pick the
      // destination.
      return R.id.action_packageDetailsFragment_to_priceBreakDetails;
    }
  }
}
