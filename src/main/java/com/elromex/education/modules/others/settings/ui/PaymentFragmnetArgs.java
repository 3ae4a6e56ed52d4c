/*
 * Carries the four String arguments of the payment screen: total price, price id, package id and
 * coupon code. fromBundle reads them from a navigation Bundle into a private map and supplies
 * defaults for absent keys, and toBundle writes them back with the same defaults. The Builder
 * fills the same kind of map through setters and copies it into a new instance on build. Getters,
 * equals, hashCode and toString all read from that map, so two instances with the same four values
 * compare equal.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentFragmnetArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. A key that was never set is simply absent.
   */
  private final HashMap arguments = new HashMap();
  /**
   * Used only by fromBundle, which puts every key itself.
   */
  private PaymentFragmnetArgs() {
  }

  @SuppressWarnings("unchecked")
  private PaymentFragmnetArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that built this instance do not
    // change it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentFragmnetArgs fromBundle(@NonNull Bundle bundle) {
    PaymentFragmnetArgs __result = new PaymentFragmnetArgs();
    // The class loader is set before any value is read, so values are unparcelled with this app's
    // loader.
    bundle.setClassLoader(PaymentFragmnetArgs.class.getClassLoader());
    // A key that is present must hold a non-null String. A present key mapped to null throws
    // IllegalArgumentException instead of falling back to the default.
    if (bundle.containsKey("totalPrice")) {
      String totalPrice;
      totalPrice = bundle.getString("totalPrice");
      if (totalPrice == null) {
        throw new IllegalArgumentException("Argument \"totalPrice\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("totalPrice", totalPrice);
    } else {
      // An absent total price defaults to "-1", while the two ids and the coupon code default to
      // "0".
      __result.arguments.put("totalPrice", "-1");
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
    if (bundle.containsKey("couponCode")) {
      String couponCode;
      couponCode = bundle.getString("couponCode");
      if (couponCode == null) {
        throw new IllegalArgumentException("Argument \"couponCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("couponCode", couponCode);
    } else {
      __result.arguments.put("couponCode", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTotalPrice() {
    // Returns null when the instance came from a Builder on which this value was never set,
    // despite the NonNull annotation. Instances from fromBundle always hold a value.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing keys are written with the same defaults fromBundle uses. For example, an instance
    // built from an empty Builder yields a bundle with totalPrice "-1" and the other three keys
    // set to "0".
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentFragmnetArgs that = (PaymentFragmnetArgs) object;
    // Key presence is compared first, so an instance missing a key never equals one that has it.
    // The value comparison that follows treats two nulls as equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values with a multiplier of 31 in field order. With all four values absent, the
    // result is 1 multiplied by 31 four times, which is 923521.
    result = 31 * result + (getTotalPrice() != null ? getTotalPrice().hashCode() : 0);
    result = 31 * result + (getPriceID() != null ? getPriceID().hashCode() : 0);
    result = 31 * result + (getPackageID() != null ? getPackageID().hashCode() : 0);
    result = 31 * result + (getCouponCode() != null ? getCouponCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentFragmnetArgs{" +
        "totalPrice=" + getTotalPrice() +
        ", priceID=" + getPriceID() +
        ", packageID=" + getPackageID() +
        ", couponCode=" + getCouponCode() +
        "}";
  }

  public static class Builder {
    /**
     * Starts empty with the no-argument constructor, or as a copy of an existing instance's map.
     */
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(PaymentFragmnetArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentFragmnetArgs build() {
      // Keys never set stay absent in the built instance rather than taking the fromBundle
      // defaults.
      PaymentFragmnetArgs result = new PaymentFragmnetArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTotalPrice(@NonNull String totalPrice) {
      // The null check still runs at runtime because the NonNull annotation is not enforced for
      // Java callers.
      if (totalPrice == null) {
        throw new IllegalArgumentException("Argument \"totalPrice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("totalPrice", totalPrice);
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

    @NonNull
    public Builder setCouponCode(@NonNull String couponCode) {
      if (couponCode == null) {
        throw new IllegalArgumentException("Argument \"couponCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponCode", couponCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotalPrice() {
      // Reads the Builder's current map, so it reflects the setter calls made so far.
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
  }
}
