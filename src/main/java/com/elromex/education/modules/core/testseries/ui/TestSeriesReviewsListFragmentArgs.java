/*
 * Holds the three navigation arguments of the review list screen as strings in a map keyed by
 * their bundle keys: quiz_id, categoryID and bookmarkType. fromBundle reads them from a Bundle,
 * rejects keys that are present with a null value, and fills absent keys with "-1", "-1" and "no";
 * toBundle writes them back with the same defaults. Builder starts empty or from a copy of an
 * existing instance, and build() copies its map into a new instance.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TestSeriesReviewsListFragmentArgs implements NavArgs {
  /**
   * Raw map from bundle key to String value; the getters cast each value back to String.
   */
  private final HashMap arguments = new HashMap();

  private TestSeriesReviewsListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TestSeriesReviewsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TestSeriesReviewsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TestSeriesReviewsListFragmentArgs __result = new TestSeriesReviewsListFragmentArgs();
    // The class loader is set before any value is read, so parcelled contents unmarshal with this
    // app's classes.
    bundle.setClassLoader(TestSeriesReviewsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("quiz_id")) {
      String quizId;
      quizId = bundle.getString("quiz_id");
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quiz_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quiz_id", quizId);
    } else {
      __result.arguments.put("quiz_id", "-1");
    }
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
    if (bundle.containsKey("bookmarkType")) {
      String bookmarkType;
      bookmarkType = bundle.getString("bookmarkType");
      if (bookmarkType == null) {
        throw new IllegalArgumentException("Argument \"bookmarkType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookmarkType", bookmarkType);
    } else {
      __result.arguments.put("bookmarkType", "no");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuizId() {
    // An instance built from a Builder has no entry for a key that was never set, and this getter
    // then returns null.
    return (String) arguments.get("quiz_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryID() {
    return (String) arguments.get("categoryID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBookmarkType() {
    return (String) arguments.get("bookmarkType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("quiz_id")) {
      String quizId = (String) arguments.get("quiz_id");
      __result.putString("quiz_id", quizId);
    } else {
      __result.putString("quiz_id", "-1");
    }
    if (arguments.containsKey("categoryID")) {
      String categoryID = (String) arguments.get("categoryID");
      __result.putString("categoryID", categoryID);
    } else {
      __result.putString("categoryID", "-1");
    }
    if (arguments.containsKey("bookmarkType")) {
      String bookmarkType = (String) arguments.get("bookmarkType");
      __result.putString("bookmarkType", bookmarkType);
    } else {
      __result.putString("bookmarkType", "no");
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
    TestSeriesReviewsListFragmentArgs that = (TestSeriesReviewsListFragmentArgs) object;
    // Key presence is compared before values, so an instance lacking quiz_id is not equal to one
    // holding "-1", although both write the same bundle.
    if (arguments.containsKey("quiz_id") != that.arguments.containsKey("quiz_id")) {
      return false;
    }
    if (getQuizId() != null ? !getQuizId().equals(that.getQuizId()) : that.getQuizId() != null) {
      return false;
    }
    if (arguments.containsKey("categoryID") != that.arguments.containsKey("categoryID")) {
      return false;
    }
    if (getCategoryID() != null ? !getCategoryID().equals(that.getCategoryID()) : that.getCategoryID() != null) {
      return false;
    }
    if (arguments.containsKey("bookmarkType") != that.arguments.containsKey("bookmarkType")) {
      return false;
    }
    if (getBookmarkType() != null ? !getBookmarkType().equals(that.getBookmarkType()) : that.getBookmarkType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with multiplier 31 and counts null as 0, so instances that compare
    // equal have equal hashes.
    int result = 1;
    result = 31 * result + (getQuizId() != null ? getQuizId().hashCode() : 0);
    result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
    result = 31 * result + (getBookmarkType() != null ? getBookmarkType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TestSeriesReviewsListFragmentArgs{"
        + "quizId=" + getQuizId()
        + ", categoryID=" + getCategoryID()
        + ", bookmarkType=" + getBookmarkType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull TestSeriesReviewsListFragmentArgs original) {
      // Copies the entries of the original, so setters on this builder do not change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TestSeriesReviewsListFragmentArgs build() {
      TestSeriesReviewsListFragmentArgs result = new TestSeriesReviewsListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQuizId(@NonNull String quizId) {
      // A null value is rejected with the same message fromBundle uses, and the builder is
      // returned so that calls can be chained.
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quiz_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("quiz_id", quizId);
      return this;
    }

    @NonNull
    public Builder setCategoryID(@NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      return this;
    }

    @NonNull
    public Builder setBookmarkType(@NonNull String bookmarkType) {
      if (bookmarkType == null) {
        throw new IllegalArgumentException("Argument \"bookmarkType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmarkType", bookmarkType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuizId() {
      // Returns the pending value, or null if this key has not been set or copied yet.
      return (String) arguments.get("quiz_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryID() {
      return (String) arguments.get("categoryID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBookmarkType() {
      return (String) arguments.get("bookmarkType");
    }
  }
}
