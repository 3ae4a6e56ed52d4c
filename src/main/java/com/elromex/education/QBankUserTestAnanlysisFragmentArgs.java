/*
 * Carries the seven values handed to the test-analysis screen through a navigation Bundle: three
 * ids and two percentages as Strings, and the total and correct question counts as ints.
 * fromBundle reads a Bundle into the private map, filling "-1" or -1 for any absent key and
 * rejecting a present String key whose value is null. toBundle writes the map back with the same
 * defaults, so values survive a Bundle round trip. The nested Builder keeps its own map, copied
 * from an existing instance or starting empty, and build() copies that map into a new instance.
 * equals, hashCode and toString read every value through the getters.
 */
package com.elromex.education;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QBankUserTestAnanlysisFragmentArgs implements NavArgs {
  /**
   * Keyed by the Bundle key names, with String or boxed Integer values that the getters cast on
   * the way out; after fromBundle it holds all seven keys.
   */
  private final HashMap arguments = new HashMap();

  private QBankUserTestAnanlysisFragmentArgs() {
  }

  /**
   * Used only by Builder.build(); putAll copies the entries, so later Builder setters do not
   * change an instance already built.
   */
  private QBankUserTestAnanlysisFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QBankUserTestAnanlysisFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QBankUserTestAnanlysisFragmentArgs __result = new QBankUserTestAnanlysisFragmentArgs();
    // Sets the loader used when the Bundle's contents are unparceled; it comes before the first
    // containsKey or get call, since those calls may trigger the unparceling.
    bundle.setClassLoader(QBankUserTestAnanlysisFragmentArgs.class.getClassLoader());
    // A present key overrides the default, but a present key mapped to null is an error rather
    // than a fall-back to "-1".
    if (bundle.containsKey("sub_id")) {
      String subId;
      subId = bundle.getString("sub_id");
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sub_id", subId);
    } else {
      // An absent key falls back to the string "-1", the same default toBundle writes for a
      // missing entry.
      __result.arguments.put("sub_id", "-1");
    }
    if (bundle.containsKey("chapter_id")) {
      String chapterId;
      chapterId = bundle.getString("chapter_id");
      if (chapterId == null) {
        throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chapter_id", chapterId);
    } else {
      __result.arguments.put("chapter_id", "-1");
    }
    if (bundle.containsKey("qbank_topic_id")) {
      String qbankTopicId;
      qbankTopicId = bundle.getString("qbank_topic_id");
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("qbank_topic_id", qbankTopicId);
    } else {
      __result.arguments.put("qbank_topic_id", "-1");
    }
    if (bundle.containsKey("correct_percent")) {
      String correctPercent;
      correctPercent = bundle.getString("correct_percent");
      if (correctPercent == null) {
        throw new IllegalArgumentException("Argument \"correct_percent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("correct_percent", correctPercent);
    } else {
      __result.arguments.put("correct_percent", "-1");
    }
    if (bundle.containsKey("wrong_percent")) {
      String wrongPercent;
      wrongPercent = bundle.getString("wrong_percent");
      if (wrongPercent == null) {
        throw new IllegalArgumentException("Argument \"wrong_percent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wrong_percent", wrongPercent);
    } else {
      __result.arguments.put("wrong_percent", "-1");
    }
    if (bundle.containsKey("total_questions")) {
      int totalQuestions;
      // getInt yields 0, not -1, when the key is present but holds a value of another type,
      // because the -1 default applies only when containsKey is false.
      totalQuestions = bundle.getInt("total_questions");
      __result.arguments.put("total_questions", totalQuestions);
    } else {
      // Stored as a boxed Integer, which the int getters unbox.
      __result.arguments.put("total_questions", -1);
    }
    if (bundle.containsKey("correct_questions")) {
      int correctQuestions;
      correctQuestions = bundle.getInt("correct_questions");
      __result.arguments.put("correct_questions", correctQuestions);
    } else {
      __result.arguments.put("correct_questions", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubId() {
    // fromBundle always fills this key, so null comes back only on an instance built from a
    // Builder where the value was never set.
    return (String) arguments.get("sub_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChapterId() {
    return (String) arguments.get("chapter_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQbankTopicId() {
    return (String) arguments.get("qbank_topic_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCorrectPercent() {
    return (String) arguments.get("correct_percent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWrongPercent() {
    return (String) arguments.get("wrong_percent");
  }

  @SuppressWarnings("unchecked")
  public int getTotalQuestions() {
    // The cast unboxes the stored Integer, so it throws NullPointerException if the key is absent,
    // which only an instance from Builder.build() can have.
    return (int) arguments.get("total_questions");
  }

  @SuppressWarnings("unchecked")
  public int getCorrectQuestions() {
    return (int) arguments.get("correct_questions");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes every key even when it is missing from the map, using the defaults fromBundle uses,
    // so for an instance made by fromBundle, fromBundle(args.toBundle()) equals args.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("sub_id")) {
      String subId = (String) arguments.get("sub_id");
      __outBundle.putString("sub_id", subId);
    } else {
      __outBundle.putString("sub_id", "-1");
    }
    if (arguments.containsKey("chapter_id")) {
      String chapterId = (String) arguments.get("chapter_id");
      __outBundle.putString("chapter_id", chapterId);
    } else {
      __outBundle.putString("chapter_id", "-1");
    }
    if (arguments.containsKey("qbank_topic_id")) {
      String qbankTopicId = (String) arguments.get("qbank_topic_id");
      __outBundle.putString("qbank_topic_id", qbankTopicId);
    } else {
      __outBundle.putString("qbank_topic_id", "-1");
    }
    if (arguments.containsKey("correct_percent")) {
      String correctPercent = (String) arguments.get("correct_percent");
      __outBundle.putString("correct_percent", correctPercent);
    } else {
      __outBundle.putString("correct_percent", "-1");
    }
    if (arguments.containsKey("wrong_percent")) {
      String wrongPercent = (String) arguments.get("wrong_percent");
      __outBundle.putString("wrong_percent", wrongPercent);
    } else {
      __outBundle.putString("wrong_percent", "-1");
    }
    if (arguments.containsKey("total_questions")) {
      int totalQuestions = (int) arguments.get("total_questions");
      __outBundle.putInt("total_questions", totalQuestions);
    } else {
      __outBundle.putInt("total_questions", -1);
    }
    if (arguments.containsKey("correct_questions")) {
      int correctQuestions = (int) arguments.get("correct_questions");
      __outBundle.putInt("correct_questions", correctQuestions);
    } else {
      __outBundle.putInt("correct_questions", -1);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QBankUserTestAnanlysisFragmentArgs that = (QBankUserTestAnanlysisFragmentArgs) object;
    // Each key is checked for presence before its value, so an instance missing a key never equals
    // one holding the default; for example, an empty-Builder instance differs from one read from
    // an empty Bundle, although their toBundle() results match.
    if (arguments.containsKey("sub_id") != that.arguments.containsKey("sub_id")) {
      return false;
    }
    if (getSubId() != null ? !getSubId().equals(that.getSubId()) : that.getSubId() != null) {
      return false;
    }
    if (arguments.containsKey("chapter_id") != that.arguments.containsKey("chapter_id")) {
      return false;
    }
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    if (arguments.containsKey("qbank_topic_id") != that.arguments.containsKey("qbank_topic_id")) {
      return false;
    }
    if (getQbankTopicId() != null ? !getQbankTopicId().equals(that.getQbankTopicId()) : that.getQbankTopicId() != null) {
      return false;
    }
    if (arguments.containsKey("correct_percent") != that.arguments.containsKey("correct_percent")) {
      return false;
    }
    if (getCorrectPercent() != null ? !getCorrectPercent().equals(that.getCorrectPercent()) : that.getCorrectPercent() != null) {
      return false;
    }
    if (arguments.containsKey("wrong_percent") != that.arguments.containsKey("wrong_percent")) {
      return false;
    }
    if (getWrongPercent() != null ? !getWrongPercent().equals(that.getWrongPercent()) : that.getWrongPercent() != null) {
      return false;
    }
    if (arguments.containsKey("total_questions") != that.arguments.containsKey("total_questions")) {
      return false;
    }
    // Both sides are unboxed ints here, so != compares values, not references.
    if (getTotalQuestions() != that.getTotalQuestions()) {
      return false;
    }
    if (arguments.containsKey("correct_questions") != that.arguments.containsKey("correct_questions")) {
      return false;
    }
    if (getCorrectQuestions() != that.getCorrectQuestions()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the seven values with the multiply-by-31 scheme, a null String counting as 0, so equal
    // instances hash alike; with sub_id "-1" the first step gives 31*1 + "-1".hashCode(), that is
    // 31 + (45*31 + 49) = 31 + 1444 = 1475.
    int result = 1;
    result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
    result = 31 * result + (getCorrectPercent() != null ? getCorrectPercent().hashCode() : 0);
    result = 31 * result + (getWrongPercent() != null ? getWrongPercent().hashCode() : 0);
    result = 31 * result + getTotalQuestions();
    result = 31 * result + getCorrectQuestions();
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so it prints null for an unset String and throws for an unset
    // count, just as those getters do.
    return "QBankUserTestAnanlysisFragmentArgs{"
        + "subId=" + getSubId()
        + ", chapterId=" + getChapterId()
        + ", qbankTopicId=" + getQbankTopicId()
        + ", correctPercent=" + getCorrectPercent()
        + ", wrongPercent=" + getWrongPercent()
        + ", totalQuestions=" + getTotalQuestions()
        + ", correctQuestions=" + getCorrectQuestions()
        + "}";
  }

  /**
   * Unlike fromBundle and toBundle it fills no defaults, so a key never set stays absent in the
   * built instance; both counts must be set before that instance's int getters, equals, hashCode
   * or toString are used, since they unbox them.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(QBankUserTestAnanlysisFragmentArgs original) {
      // Copies the entries, so setters called on this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public QBankUserTestAnanlysisFragmentArgs build() {
      // The constructor copies the map, so one Builder can build several instances and keep
      // changing between builds without affecting earlier results.
      QBankUserTestAnanlysisFragmentArgs result = new QBankUserTestAnanlysisFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSubId(@NonNull String subId) {
      // @NonNull is not checked at run time, so null is rejected here explicitly with the same
      // message fromBundle uses.
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_id", subId);
      return this;
    }

    @NonNull
    public Builder setChapterId(@NonNull String chapterId) {
      if (chapterId == null) {
        throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter_id", chapterId);
      return this;
    }

    @NonNull
    public Builder setQbankTopicId(@NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @NonNull
    public Builder setCorrectPercent(@NonNull String correctPercent) {
      if (correctPercent == null) {
        throw new IllegalArgumentException("Argument \"correct_percent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("correct_percent", correctPercent);
      return this;
    }

    @NonNull
    public Builder setWrongPercent(@NonNull String wrongPercent) {
      if (wrongPercent == null) {
        throw new IllegalArgumentException("Argument \"wrong_percent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wrong_percent", wrongPercent);
      return this;
    }

    @NonNull
    public Builder setTotalQuestions(int totalQuestions) {
      // Any int is accepted, including -1, which is also the value fromBundle and toBundle use for
      // an absent count.
      this.arguments.put("total_questions", totalQuestions);
      return this;
    }

    @NonNull
    public Builder setCorrectQuestions(int correctQuestions) {
      this.arguments.put("correct_questions", correctQuestions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubId() {
      // The Builder map has no defaults, so this returns null for a key not yet set.
      return (String) arguments.get("sub_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapterId() {
      return (String) arguments.get("chapter_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCorrectPercent() {
      return (String) arguments.get("correct_percent");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWrongPercent() {
      return (String) arguments.get("wrong_percent");
    }

    @SuppressWarnings("unchecked")
    public int getTotalQuestions() {
      // Throws NullPointerException on unboxing unless setTotalQuestions was called or the copied
      // instance already held the count.
      return (int) arguments.get("total_questions");
    }

    @SuppressWarnings("unchecked")
    public int getCorrectQuestions() {
      return (int) arguments.get("correct_questions");
    }
  }
}
