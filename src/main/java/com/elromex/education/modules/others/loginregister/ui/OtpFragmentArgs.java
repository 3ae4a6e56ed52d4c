/*
 * Holds the OTP screen's four navigation arguments in a map keyed by their bundle names: the
 * login-check response, the mobile number, the user type and the expected code. fromBundle reads
 * and checks them, and toBundle writes them back. The Builder creates a set, or copies one, with
 * the same non-null checks. The getters cast map entries to their types, and equals, hashCode and
 * toString work over the same four values.
 */
package com.elromex.education.modules.others.loginregister.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.others.loginregister.model.LoginCheckResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class OtpFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "response", "mobile", "user_type" and "otp". A getter returns null for a key
   * that was never put.
   */
  private final HashMap arguments = new HashMap();

  private OtpFragmentArgs() {
  }

  /**
   * The Builder's entries are copied, so later setter calls on that Builder do not change an
   * instance already built. The stored values themselves are shared.
   */
  private OtpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static OtpFragmentArgs fromBundle(Bundle bundle) {
    OtpFragmentArgs __result = new OtpFragmentArgs();
    // The class loader is set so the Bundle can rebuild the app's own LoginCheckResponseModel when
    // it is read.
    bundle.setClassLoader(OtpFragmentArgs.class.getClassLoader());
    // All four arguments are required and are checked in the order response, mobile, user_type,
    // otp. A missing key or a null value throws IllegalArgumentException, naming the first
    // argument that fails.
    if (bundle.containsKey("response")) {
      // The model type must be storable in a Bundle. UnsupportedOperationException is thrown
      // before any read is attempted if it is neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(LoginCheckResponseModel.class) && !Serializable.class.isAssignableFrom(LoginCheckResponseModel.class)) {
        throw new UnsupportedOperationException(LoginCheckResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      LoginCheckResponseModel response;
      response = (LoginCheckResponseModel) bundle.get("response");
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("response", response);
    } else {
      throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mobile")) {
      String mobile;
      mobile = bundle.getString("mobile");
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobile", mobile);
    } else {
      throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("user_type")) {
      String userType;
      userType = bundle.getString("user_type");
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"user_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_type", userType);
    } else {
      throw new IllegalArgumentException("Required argument \"user_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("otp")) {
      String otp;
      otp = bundle.getString("otp");
      if (otp == null) {
        throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("otp", otp);
    } else {
      throw new IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public LoginCheckResponseModel getResponse() {
    return (LoginCheckResponseModel) arguments.get("response");
  }

  @SuppressWarnings("unchecked")
  public String getMobile() {
    return (String) arguments.get("mobile");
  }

  @SuppressWarnings("unchecked")
  public String getUserType() {
    return (String) arguments.get("user_type");
  }

  @SuppressWarnings("unchecked")
  public String getOtp() {
    return (String) arguments.get("otp");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("response")) {
      LoginCheckResponseModel response = (LoginCheckResponseModel) arguments.get("response");
      if (Parcelable.class.isAssignableFrom(LoginCheckResponseModel.class) || response == null) {
        __result.putParcelable("response", Parcelable.class.cast(response));
      } else if (Serializable.class.isAssignableFrom(LoginCheckResponseModel.class)) {
        __result.putSerializable("response", Serializable.class.cast(response));
      } else {
        throw new UnsupportedOperationException(LoginCheckResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("mobile")) {
      String mobile = (String) arguments.get("mobile");
      __result.putString("mobile", mobile);
    }
    if (arguments.containsKey("user_type")) {
      String userType = (String) arguments.get("user_type");
      __result.putString("user_type", userType);
    }
    if (arguments.containsKey("otp")) {
      String otp = (String) arguments.get("otp");
      __result.putString("otp", otp);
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
    OtpFragmentArgs that = (OtpFragmentArgs) object;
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
    if (arguments.containsKey("user_type") != that.arguments.containsKey("user_type")) {
      return false;
    }
    if (getUserType() != null ? !getUserType().equals(that.getUserType()) : that.getUserType() != null) {
      return false;
    }
    if (arguments.containsKey("otp") != that.arguments.containsKey("otp")) {
      return false;
    }
    if (getOtp() != null ? !getOtp().equals(that.getOtp()) : that.getOtp() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
    result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
    result = 31 * result + (getUserType() != null ? getUserType().hashCode() : 0);
    result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OtpFragmentArgs{"
        + "response=" + getResponse()
        + ", mobile=" + getMobile()
        + ", userType=" + getUserType()
        + ", otp=" + getOtp()
        + "}";
  }

  /**
   * Creates or edits an argument set before building it. Every constructor argument and setter
   * value must be non-null, or IllegalArgumentException is thrown.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked and stored one at a time. A null in a later position throws only
     * after the earlier values were put.
     */
    public Builder(LoginCheckResponseModel response, String mobile, String userType, String otp) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"user_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_type", userType);
      if (otp == null) {
        throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otp", otp);
    }

    /**
     * Starts from a copy of an existing set's entries, so setters here leave the original
     * untouched.
     */
    public Builder(OtpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public OtpFragmentArgs build() {
      // The private constructor copies the map, so this Builder can keep being changed and built
      // again without affecting earlier results.
      OtpFragmentArgs result = new OtpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setResponse(@NonNull LoginCheckResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
      return this;
    }

    @NonNull
    public Builder setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      return this;
    }

    @NonNull
    public Builder setUserType(@NonNull String userType) {
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"user_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_type", userType);
      return this;
    }

    @NonNull
    public Builder setOtp(@NonNull String otp) {
      if (otp == null) {
        throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otp", otp);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoginCheckResponseModel getResponse() {
      return (LoginCheckResponseModel) arguments.get("response");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobile() {
      return (String) arguments.get("mobile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserType() {
      return (String) arguments.get("user_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOtp() {
      return (String) arguments.get("otp");
    }
  }
}
