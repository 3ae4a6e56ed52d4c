/*
 * Builds the navigation requests that leave the OTP screen. One goes to registration and carries
 * the mobile number as its only argument; the other goes to the dashboard and carries none. The
 * registration request keeps its argument in a map and turns it into a Bundle when navigation asks
 * for it.
 */
package com.elromex.education.modules.others.loginregister.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class OtpFragmentDirections {
  private OtpFragmentDirections() {
  }

  @NonNull
  public static OTPtoRegisterAction OTPtoRegisterAction(@NonNull String mobile) {
    return new OTPtoRegisterAction(mobile);
  }

  @NonNull
  public static NavDirections actionOtpFragmentToNavigationDashboard() {
    // No-argument request to the dashboard. OtpFragment navigates to the same action id directly
    // instead of using this.
    return new ActionOnlyNavDirections(R.id.action_otpFragment_to_navigation_dashboard);
  }

  public static class OTPtoRegisterAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OTPtoRegisterAction(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
    }

    @NonNull
    public OTPtoRegisterAction setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes "mobile", the only key this request holds, into a new Bundle for the registration
      // destination.
      if (arguments.containsKey("mobile")) {
        String mobile = (String) arguments.get("mobile");
        __result.putString("mobile", mobile);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.OTPtoRegisterAction;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobile() {
      return (String) arguments.get("mobile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OTPtoRegisterAction that = (OTPtoRegisterAction) object;
      if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
        return false;
      }
      if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OTPtoRegisterAction(actionId=" + getActionId() + "){"
          + "mobile=" + getMobile()
          + "}";
    }
  }
}
