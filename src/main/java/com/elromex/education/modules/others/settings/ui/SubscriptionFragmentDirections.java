/*
 * Builds the navigation action from the subscription screen to the price break-up screen, carrying
 * five string arguments. A caller gets an action from the static factory, chains the setters for
 * price, months, packageName, priceID and packageID, and passes it to the navigation framework,
 * which reads getActionId and getArguments. Values sit in one map until getArguments copies them
 * into a Bundle, filling any unset key with a default string. equals, hashCode and toString all
 * read that same map through the getters.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

/**
 * Static entry point for the directions; the private constructor means no instance of this outer
 * class can be made.
 */
public class SubscriptionFragmentDirections {
  private SubscriptionFragmentDirections() {
  }

  /**
   * Returns a fresh action with an empty map on every call, so arguments never carry over between
   * navigations and unset ones fall back to the Bundle defaults.
   */
  public static ActionSubscriptionFragmentToPriceBreakUp actionSubscriptionFragmentToPriceBreakUp(
      ) {
    return new ActionSubscriptionFragmentToPriceBreakUp();
  }

  public static class ActionSubscriptionFragmentToPriceBreakUp implements NavDirections {
    /**
     * Keyed by argument name; a key is present only after its setter has run, which getArguments
     * and equals use to tell set from unset values. The map is raw, so the getters cast values
     * back to String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that actions come only from the outer factory method.
     */
    private ActionSubscriptionFragmentToPriceBreakUp() {
    }

    /**
     * Each setter rejects null at run time even though the parameter is annotated, since the
     * annotation alone does not stop a null, then stores the value and returns this so calls
     * chain, e.g. setPrice("499").setMonths("6").
     */
    public ActionSubscriptionFragmentToPriceBreakUp setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    public ActionSubscriptionFragmentToPriceBreakUp setMonths(@NonNull String months) {
      if (months == null) {
        throw new IllegalArgumentException("Argument \"months\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("months", months);
      return this;
    }

    public ActionSubscriptionFragmentToPriceBreakUp setPackageName(@NonNull String packageName) {
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageName", packageName);
      return this;
    }

    public ActionSubscriptionFragmentToPriceBreakUp setPriceID(@NonNull String priceID) {
      if (priceID == null) {
        throw new IllegalArgumentException("Argument \"priceID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("priceID", priceID);
      return this;
    }

    public ActionSubscriptionFragmentToPriceBreakUp setPackageID(@NonNull String packageID) {
      if (packageID == null) {
        throw new IllegalArgumentException("Argument \"packageID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageID", packageID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call and always writes all five keys, so the destination never
      // finds a key missing.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("price")) {
        String price = (String) arguments.get("price");
        __outBundle.putString("price", price);
      } else {
        // An unset price becomes "-1"; months below uses the same default.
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
        // The three identifier-like keys default to "0" instead when unset.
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

    /**
     * Getters return null for an unset key, unlike getArguments, so getPrice() can be null while
     * the Bundle holds "-1" for the same action.
     */
    @SuppressWarnings("unchecked")
    public String getPrice() {
      return (String) arguments.get("price");
    }

    @SuppressWarnings("unchecked")
    public String getMonths() {
      return (String) arguments.get("months");
    }

    @SuppressWarnings("unchecked")
    public String getPackageName() {
      return (String) arguments.get("packageName");
    }

    @SuppressWarnings("unchecked")
    public String getPriceID() {
      return (String) arguments.get("priceID");
    }

    @SuppressWarnings("unchecked")
    public String getPackageID() {
      return (String) arguments.get("packageID");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      // Two actions are equal when each key is set on both or on neither, every value matches by
      // null-safe equals, and the action ids match; an action with price unset and one with price
      // set to "-1" still differ, though their Bundles are the same.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubscriptionFragmentToPriceBreakUp that = (ActionSubscriptionFragmentToPriceBreakUp) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the five values and the action id by multiplying by 31 at each step, with null
      // counting as 0; whether a key was set is ignored, which stays consistent with equals
      // because equal actions hold equal values.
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
      // Prints null for unset arguments rather than the Bundle defaults.
      return "ActionSubscriptionFragmentToPriceBreakUp(actionId=" + getActionId() + "){"
          + "price=" + getPrice()
          + ", months=" + getMonths()
          + ", packageName=" + getPackageName()
          + ", priceID=" + getPriceID()
          + ", packageID=" + getPackageID()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; equals and hashCode both include it.
      return R.id.action_subscriptionFragment_to_priceBreakUp;
    }
  }
}
