/*
 * Holds the three navigation arguments of TestSeriesFragment, categoryID, catPosition and the
 * categories model response, in a map keyed by argument name. fromBundle reads them from a Bundle,
 * filling "-1" and -1 for the two optional ones and rejecting a missing or null response. toBundle
 * writes them back under the same keys with the same defaults. Builder starts from the required
 * response or a copy of an existing instance and build() copies its map into a new instance.
 * equals, hashCode and toString all go through the getters.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.testseries.model.TestCatogoriesResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class TestSeriesFragmentArgs implements NavArgs {
  /**
   * Raw map; each getter casts its value back, so each key must only ever hold the type its getter
   * expects.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TestSeriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TestSeriesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TestSeriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TestSeriesFragmentArgs __result = new TestSeriesFragmentArgs();
    // Setting the class loader lets the Bundle unparcel the app's own model class when the
    // response is read.
    bundle.setClassLoader(TestSeriesFragmentArgs.class.getClassLoader());
    // A missing categoryID falls back to "-1", but a key present with a null value is rejected.
    if (bundle.containsKey("categoryID")) {
      String categoryID;
      categoryID = bundle.getString("categoryID");
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryID", categoryID);
    } else {
      __result.arguments.put("categoryID", "-1");
    }
    if (bundle.containsKey("catPosition")) {
      int catPosition;
      catPosition = bundle.getInt("catPosition");
      __result.arguments.put("catPosition", catPosition);
    } else {
      __result.arguments.put("catPosition", -1);
    }
    if (bundle.containsKey("response")) {
      TestCatogoriesResponseModel response;
      // A Bundle can only carry the model if its class is Parcelable or Serializable; bundle.get
      // returns either form.
      if (Parcelable.class.isAssignableFrom(TestCatogoriesResponseModel.class) || Serializable.class.isAssignableFrom(TestCatogoriesResponseModel.class)) {
        response = (TestCatogoriesResponseModel) bundle.get("response");
      } else {
        throw new UnsupportedOperationException(TestCatogoriesResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("response", response);
    } else {
      // response has no default, so its absence is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryID() {
    return (String) arguments.get("categoryID");
  }

  @SuppressWarnings("unchecked")
  public int getCatPosition() {
    // Unboxes the stored Integer; fromBundle always fills this key, but an instance built without
    // setCatPosition has none, and unboxing the missing value throws NullPointerException.
    return (int) arguments.get("catPosition");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TestCatogoriesResponseModel getResponse() {
    return (TestCatogoriesResponseModel) arguments.get("response");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing keys are written with the same defaults fromBundle uses, so a toBundle then
    // fromBundle round trip gives back equal values.
    if (arguments.containsKey("categoryID")) {
      String categoryID = (String) arguments.get("categoryID");
      __result.putString("categoryID", categoryID);
    } else {
      __result.putString("categoryID", "-1");
    }
    if (arguments.containsKey("catPosition")) {
      int catPosition = (int) arguments.get("catPosition");
      __result.putInt("catPosition", catPosition);
    } else {
      __result.putInt("catPosition", -1);
    }
    if (arguments.containsKey("response")) {
      TestCatogoriesResponseModel response = (TestCatogoriesResponseModel) arguments.get("response");
      // Parcelable is tried first; a null response also takes this branch and is stored as a null
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(TestCatogoriesResponseModel.class) || response == null) {
        __result.putParcelable("response", Parcelable.class.cast(response));
      } else if (Serializable.class.isAssignableFrom(TestCatogoriesResponseModel.class)) {
        __result.putSerializable("response", Serializable.class.cast(response));
      } else {
        throw new UnsupportedOperationException(TestCatogoriesResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    TestSeriesFragmentArgs that = (TestSeriesFragmentArgs) object;
    // Each argument is compared first by presence, then by value, so a set and an unset argument
    // never match.
    if (arguments.containsKey("categoryID") != that.arguments.containsKey("categoryID")) {
      return false;
    }
    if (getCategoryID() != null ? !getCategoryID().equals(that.getCategoryID()) : that.getCategoryID() != null) {
      return false;
    }
    if (arguments.containsKey("catPosition") != that.arguments.containsKey("catPosition")) {
      return false;
    }
    if (getCatPosition() != that.getCatPosition()) {
      return false;
    }
    if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
      return false;
    }
    if (getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination of the getter values, so instances that equals treats as
    // equal hash the same; categoryID "-1", catPosition -1 and a null response give
    // 31*(31*(31+h)-1) with h the hash of "-1".
    int result = 1;
    result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
    result = 31 * result + getCatPosition();
    result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TestSeriesFragmentArgs{"
        + "categoryID=" + getCategoryID()
        + ", catPosition=" + getCatPosition()
        + ", response=" + getResponse()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TestCatogoriesResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TestSeriesFragmentArgs original) {
      // Copies the map, so later setter calls on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TestSeriesFragmentArgs build() {
      // The private constructor copies the map, so changing the Builder after build() does not
      // affect the returned instance.
      TestSeriesFragmentArgs result = new TestSeriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCategoryID(@NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCatPosition(int catPosition) {
      this.arguments.put("catPosition", catPosition);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setResponse(@NonNull TestCatogoriesResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryID() {
      return (String) arguments.get("categoryID");
    }

    @SuppressWarnings("unchecked")
    public int getCatPosition() {
      // Same unboxing rule as the outer getter: throws NullPointerException until setCatPosition
      // has been called.
      return (int) arguments.get("catPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TestCatogoriesResponseModel getResponse() {
      return (TestCatogoriesResponseModel) arguments.get("response");
    }
  }
}
