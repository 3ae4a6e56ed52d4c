/*
 * Builds the navigation action from the login screen to the OTP screen, holding a required
 * response model and optional mobile, otp and user type. Values sit in a map until navigation
 * calls getArguments, which turns them into a Bundle and puts "-1" for any string that was never
 * set. equals and hashCode both use all four values plus the action id, so they stay consistent
 * with each other.
 */
package com.elromex.education.modules.others.loginregister.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.others.loginregister.model.LoginCheckResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  /**
   * The only way to create the action, so a response is always present from the start.
   */
  @NonNull
  public  static LoginToOtpCheckAction LoginToOtpCheckAction(
      @NonNull LoginCheckResponseModel response) {
    return new LoginToOtpCheckAction(response);
  }

  public static class LoginToOtpCheckAction implements NavDirections {
    /**
     * The key string is the Bundle key used by getArguments; the user type is stored under
     * "user_type".
     */
    private final HashMap arguments = new HashMap();

    private LoginToOtpCheckAction(@NonNull LoginCheckResponseModel response) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check throws before a
      // null can be stored.
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
    }

    @NonNull
    public  LoginToOtpCheckAction setResponse(@NonNull LoginCheckResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
      return this;
    }

    @NonNull
    public  LoginToOtpCheckAction setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      return this;
    }

    @NonNull
    public  LoginToOtpCheckAction setOtp(@NonNull String otp) {
      if (otp == null) {
        throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otp", otp);
      return this;
    }

    @NonNull
    public  LoginToOtpCheckAction setUserType(@NonNull String userType) {
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"user_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_type", userType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("response")) {
        LoginCheckResponseModel response = (LoginCheckResponseModel) arguments.get("response");
        // Parcelable is tried before Serializable; the Parcelable branch is also taken for a null
        // response, so the null is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(LoginCheckResponseModel.class) || response == null) {
          __result.putParcelable("response", (Parcelable) Parcelable.class.cast(response));
        } else if (Serializable.class.isAssignableFrom(LoginCheckResponseModel.class)) {
          __result.putSerializable("response", (Serializable) Serializable.class.cast(response));
        } else {
          throw new UnsupportedOperationException(LoginCheckResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("mobile")) {
        String mobile = (String) arguments.get("mobile");
        __result.putString("mobile", mobile);
      } else {
        // "-1" marks a string that was never set, as in the registered-user path where mobile and
        // otp are left out.
        __result.putString("mobile", "-1");
      }
      if (arguments.containsKey("otp")) {
        String otp = (String) arguments.get("otp");
        __result.putString("otp", otp);
      } else {
        __result.putString("otp", "-1");
      }
      if (arguments.containsKey("user_type")) {
        String userType = (String) arguments.get("user_type");
        __result.putString("user_type", userType);
      } else {
        __result.putString("user_type", "-1");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoginCheckResponseModel getResponse() {
      // Unlike getArguments, these getters return null for a key that was never set, not "-1".
      return (LoginCheckResponseModel) arguments.get("response");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobile() {
      return (String) arguments.get("mobile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOtp() {
      return (String) arguments.get("otp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserType() {
      return (String) arguments.get("user_type");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Keys are compared for presence first, so an unset value and a stored null count as
      // different.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LoginToOtpCheckAction that = (LoginToOtpCheckAction) object;
      if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
        return false;
      }
      if (getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) {
        return false;
      }
      if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
        return false;
      }
      if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
        return false;
      }
      if (arguments.containsKey("otp") != that.arguments.containsKey("otp")) {
        return false;
      }
      if (getOtp() != null ? !getOtp().equals(that.getOtp()) : that.getOtp() != null) {
        return false;
      }
      if (arguments.containsKey("user_type") != that.arguments.containsKey("user_type")) {
        return false;
      }
      if (getUserType() != null ? !getUserType().equals(that.getUserType()) : that.getUserType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each value is folded in with the usual multiply-by-31 step, in the same order as in
      // equals; unset values add 0.
      int result = 1;
      result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
      result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
      result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
      result = 31 * result + (getUserType() != null ? getUserType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "LoginToOtpCheckAction(actionId=" + getActionId() + "){"
          + "response=" + getResponse()
          + ", mobile=" + getMobile()
          + ", otp=" + getOtp()
          + ", userType=" + getUserType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Used by equals and hashCode, so two actions with the same arguments are equal only if they
      // share this destination action.
      return R.id.LoginToOtpCheckAction;
    }
  }
}
