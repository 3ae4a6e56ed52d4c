/*
 * Describes one navigation action, identified by a resource id, together with the four string
 * arguments it carries. The static factory returns an action with no arguments set, chained
 * setters fill its map, and getArguments turns the map into a Bundle, using "-1" for a missing
 * totalPrice and "0" for a missing priceID, packageID or couponCode. The action id takes part in
 * equals, hashCode and toString alongside the arguments.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

/**
 * Holds only the static factory; the private constructor keeps it from being instantiated.
 */
public class PriceBreakUpDetailsDirections {
  private PriceBreakUpDetailsDirections() {
  }

  /**
   * Each call returns a fresh action with an empty argument map, so values set on one returned
   * object never show up in another.
   */
  @NonNull
  public static ActionPriceBreakDetailsToPaymentFragmnet actionPriceBreakDetailsToPaymentFragmnet(
      ) {
    return new ActionPriceBreakDetailsToPaymentFragmnet();
  }

  /**
   * Navigation directions object whose argument values live in the map below and whose target is
   * fixed by getActionId.
   */
  public static class ActionPriceBreakDetailsToPaymentFragmnet implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionPriceBreakDetailsToPaymentFragmnet() {
    }

    /**
     * Rejects null with IllegalArgumentException, stores the value and returns this so setters can
     * be chained, as in factory().setTotalPrice(a).setCouponCode(b).
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPriceBreakDetailsToPaymentFragmnet setTotalPrice(@NonNull String totalPrice) {
      if (totalPrice == null) {
        throw new IllegalArgumentException("Argument \"totalPrice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("totalPrice", totalPrice);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPriceBreakDetailsToPaymentFragmnet setPriceID(@NonNull String priceID) {
      if (priceID == null) {
        throw new IllegalArgumentException("Argument \"priceID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("priceID", priceID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPriceBreakDetailsToPaymentFragmnet setPackageID(@NonNull String packageID) {
      if (packageID == null) {
        throw new IllegalArgumentException("Argument \"packageID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageID", packageID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPriceBreakDetailsToPaymentFragmnet setCouponCode(@NonNull String couponCode) {
      if (couponCode == null) {
        throw new IllegalArgumentException("Argument \"couponCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponCode", couponCode);
      return this;
    }

    /**
     * Writes all four keys whether or not they were set. For example an action given only
     * setTotalPrice("250") yields totalPrice "250" and "0" for priceID, packageID and couponCode.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("totalPrice")) {
        String totalPrice = (String) arguments.get("totalPrice");
        __result.putString("totalPrice", totalPrice);
      } else {
        __result.putString("totalPrice", "-1");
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
      if (arguments.containsKey("couponCode")) {
        String couponCode = (String) arguments.get("couponCode");
        __result.putString("couponCode", couponCode);
      } else {
        __result.putString("couponCode", "0");
      }
      return __result;
    }

    /**
     * Returns null for an argument that was never set; the defaults are applied only in
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotalPrice() {
      return (String) arguments.get("totalPrice");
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCouponCode() {
      return (String) arguments.get("couponCode");
    }

    /**
     * Equal only when both actions agree on each argument's presence and value and share the same
     * action id; an unset couponCode differs from one explicitly set to "0" even though both
     * produce the same Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPriceBreakDetailsToPaymentFragmnet that = (ActionPriceBreakDetailsToPaymentFragmnet) object;
      if (arguments.containsKey("totalPrice") != that.arguments.containsKey("totalPrice")) {
        return false;
      }
      if (getTotalPrice() != null ? !getTotalPrice().equals(that.getTotalPrice()) : that.getTotalPrice() != null) {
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
      if (arguments.containsKey("couponCode") != that.arguments.containsKey("couponCode")) {
        return false;
      }
      if (getCouponCode() != null ? !getCouponCode().equals(that.getCouponCode()) : that.getCouponCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the four values in a fixed order with the multiplier 31, counting an absent or null
     * value as 0, and adds the action id last.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTotalPrice() != null ? getTotalPrice().hashCode() : 0);
      result = 31 * result + (getPriceID() != null ? getPriceID().hashCode() : 0);
      result = 31 * result + (getPackageID() != null ? getPackageID().hashCode() : 0);
      result = 31 * result + (getCouponCode() != null ? getCouponCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPriceBreakDetailsToPaymentFragmnet(actionId=" + getActionId() + "){"
          + "totalPrice=" + getTotalPrice()
          + ", priceID=" + getPriceID()
          + ", packageID=" + getPackageID()
          + ", couponCode=" + getCouponCode()
          + "}";
    }

    /**
     * Constant resource id of this action, handed to navigation along with the Bundle from
     * getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_priceBreakDetails_to_paymentFragmnet;
    }
  }
}
