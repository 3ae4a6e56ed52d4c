/*
 * Holds the four string arguments of the rankers analysis screen, title, fromScreen, quiz_id and
 * categoryID, in a map keyed by their bundle keys. fromBundle reads a Bundle into a new instance,
 * rejecting a key that is present with a null value and storing "-1" for a key that is absent;
 * toBundle writes the map back out with the same "-1" fallback. The nested Builder fills its own
 * map through null-checked setters and copies it into an instance on build. equals, hashCode and
 * toString read through the getters, so they compare and print the stored values.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class RankersAnalysisFragmentArgs implements NavArgs {
  /**
   * Raw map from bundle key to String value; the quiz id is stored under "quiz_id" although its
   * accessors are named QuizId.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the empty map afterwards.
   */
  private RankersAnalysisFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RankersAnalysisFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RankersAnalysisFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RankersAnalysisFragmentArgs __result = new RankersAnalysisFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(RankersAnalysisFragmentArgs.class.getClassLoader());
    // A present key with a null value throws; an absent key gets "-1". A bundle holding only title
    // "Mock 1" yields title "Mock 1" and "-1" for the other three arguments.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "-1");
    }
    if (bundle.containsKey("fromScreen")) {
      String fromScreen;
      fromScreen = bundle.getString("fromScreen");
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      __result.arguments.put("fromScreen", "-1");
    }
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
    return __result;
  }

  /**
   * Returns whatever the map holds; after fromBundle this is never null, but an instance built
   * from an empty Builder returns null here.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFromScreen() {
    return (String) arguments.get("fromScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuizId() {
    return (String) arguments.get("quiz_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryID() {
    return (String) arguments.get("categoryID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // After fromBundle all four keys exist, so the "-1" branches only apply to instances built
    // from a Builder whose setters were not all called.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "-1");
    }
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      __result.putString("fromScreen", fromScreen);
    } else {
      __result.putString("fromScreen", "-1");
    }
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
    RankersAnalysisFragmentArgs that = (RankersAnalysisFragmentArgs) object;
    // Key presence is compared before the value, so an instance missing a key differs from one
    // holding it, while two instances that both lack it match on that key.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
      return false;
    }
    if (getFromScreen() != null ? !getFromScreen().equals(that.getFromScreen()) : that.getFromScreen() != null) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the four values with the usual 31 multiplier, using 0 for a null value; presence
    // itself is not hashed, which still gives equal instances equal hashes because a missing key
    // always reads as null.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
    result = 31 * result + (getQuizId() != null ? getQuizId().hashCode() : 0);
    result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RankersAnalysisFragmentArgs{"
        + "title=" + getTitle()
        + ", fromScreen=" + getFromScreen()
        + ", quizId=" + getQuizId()
        + ", categoryID=" + getCategoryID()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RankersAnalysisFragmentArgs original) {
      // Starts from a copy of an existing instance's values, so single arguments can be changed
      // without touching the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public RankersAnalysisFragmentArgs build() {
      RankersAnalysisFragmentArgs result = new RankersAnalysisFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      // Each setter rejects null, so a built instance never stores null under a key that was set.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setFromScreen(@NonNull String fromScreen) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      return this;
    }

    @NonNull
    public Builder setQuizId(@NonNull String quizId) {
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

    /**
     * The Builder getters return the value set so far, or null for a key not yet set.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFromScreen() {
      return (String) arguments.get("fromScreen");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getQuizId() {
      return (String) arguments.get("quiz_id");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCategoryID() {
      return (String) arguments.get("categoryID");
    }
  }
}
