/*
 * Carries the two string arguments of the review-list screen, an exam id and a bookmark flag, in a
 * string-keyed map. fromBundle stores "-1" for either key that is absent and rejects a key that is
 * present but null. toBundle writes both keys back with the same defaults. Builder has no required
 * argument, so an instance built with no setters calls holds an empty map.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomQbankReviewListFragmentArgs implements NavArgs {
  /**
   * Keys are the bundle keys "examID" and "bookmark", and values are stored as strings.
   */
  private final HashMap arguments = new HashMap();

  private CustomQbankReviewListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CustomQbankReviewListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CustomQbankReviewListFragmentArgs fromBundle(Bundle bundle) {
    CustomQbankReviewListFragmentArgs __result = new CustomQbankReviewListFragmentArgs();
    // Sets this class's loader on the bundle before reading; only strings are read here.
    bundle.setClassLoader(CustomQbankReviewListFragmentArgs.class.getClassLoader());
    // Example: a bundle holding only "examID" → "12" gives getExamID() == "12" and getBookmark()
    // == "-1".
    if (bundle.containsKey("examID")) {
      String examID;
      examID = bundle.getString("examID");
      if (examID == null) {
        throw new IllegalArgumentException("Argument \"examID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("examID", examID);
    } else {
      __result.arguments.put("examID", "-1");
    }
    if (bundle.containsKey("bookmark")) {
      String bookmark;
      bookmark = bundle.getString("bookmark");
      if (bookmark == null) {
        throw new IllegalArgumentException("Argument \"bookmark\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookmark", bookmark);
    } else {
      __result.arguments.put("bookmark", "-1");
    }
    return __result;
  }

  public String getExamID() {
    return (String) arguments.get("examID");
  }

  /**
   * Returns null for a Builder-made instance whose setBookmark was never called, whereas
   * fromBundle always stores a value.
   */
  public String getBookmark() {
    return (String) arguments.get("bookmark");
  }

  /**
   * Absent keys, possible only for Builder-made instances, are written as "-1", so fromBundle on
   * the result gives "-1" where the getters here returned null.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("examID")) {
      String examID = (String) arguments.get("examID");
      __result.putString("examID", examID);
    } else {
      __result.putString("examID", "-1");
    }
    if (arguments.containsKey("bookmark")) {
      String bookmark = (String) arguments.get("bookmark");
      __result.putString("bookmark", bookmark);
    } else {
      __result.putString("bookmark", "-1");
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
    CustomQbankReviewListFragmentArgs that = (CustomQbankReviewListFragmentArgs) object;
    // Key presence is compared first, so an instance missing "examID" is not equal to one holding
    // "-1" for it.
    if (arguments.containsKey("examID") != that.arguments.containsKey("examID")) {
      return false;
    }
    if (getExamID() != null ? !getExamID().equals(that.getExamID()) : that.getExamID() != null) {
      return false;
    }
    if (arguments.containsKey("bookmark") != that.arguments.containsKey("bookmark")) {
      return false;
    }
    if (getBookmark() != null ? !getBookmark().equals(that.getBookmark()) : that.getBookmark() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines only the values, with null counted as 0, so equal instances get equal hashes.
    int result = 1;
    result = 31 * result + (getExamID() != null ? getExamID().hashCode() : 0);
    result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomQbankReviewListFragmentArgs{"
        + "examID=" + getExamID()
        + ", bookmark=" + getBookmark()
        + "}";
  }

  /**
   * Both setters reject null. build() copies the map, so later setter calls leave instances
   * already built unchanged.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CustomQbankReviewListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CustomQbankReviewListFragmentArgs build() {
      CustomQbankReviewListFragmentArgs result = new CustomQbankReviewListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setExamID(String examID) {
      if (examID == null) {
        throw new IllegalArgumentException("Argument \"examID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("examID", examID);
      return this;
    }

    @NonNull
    public Builder setBookmark(String bookmark) {
      if (bookmark == null) {
        throw new IllegalArgumentException("Argument \"bookmark\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getExamID() {
      return (String) arguments.get("examID");
    }

    @SuppressWarnings("unchecked")
    public String getBookmark() {
      return (String) arguments.get("bookmark");
    }
  }
}
