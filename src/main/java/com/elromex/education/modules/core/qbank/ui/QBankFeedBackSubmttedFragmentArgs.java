/*
 * Holds the seven navigation arguments for a screen in one untyped HashMap. fromBundle reads a
 * Bundle into that map and puts "-1" for each missing string key and -1 for each missing int key.
 * toBundle writes the map back out with the same defaults, so values read by fromBundle come back
 * out unchanged. Getters cast map entries to their declared types, and equals, hashCode and
 * toString read through those getters. The nested Builder fills its own map, and build hands that
 * map to the private copying constructor.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QBankFeedBackSubmttedFragmentArgs implements NavArgs {
  /**
   * Single store for every argument value. Keys are the bundle key strings, and values are String
   * for the five text keys or boxed Integer for the two counts. The map has a raw type, so every
   * getter cast is unchecked.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which then stores a value for all seven keys.
   */
  private QBankFeedBackSubmttedFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this object's own map, so later setter calls on that Builder
   * do not change an object already built.
   */
  @SuppressWarnings("unchecked")
  private QBankFeedBackSubmttedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Each present string key that holds null throws IllegalArgumentException, and each absent key
   * takes its default. Example: a bundle with only sub_id "12" gives subId "12", the other four
   * strings "-1" and both counts -1.
   */
  @SuppressWarnings("unchecked")
  public static QBankFeedBackSubmttedFragmentArgs fromBundle(Bundle bundle) {
    QBankFeedBackSubmttedFragmentArgs __result = new QBankFeedBackSubmttedFragmentArgs();
    // Sets the loader before any get call, so the bundle can unparcel its contents with this
    // class's loader.
    bundle.setClassLoader(QBankFeedBackSubmttedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sub_id")) {
      String subId;
      subId = bundle.getString("sub_id");
      // containsKey can be true while getString returns null, because the key may map to null or
      // to a non-String value; that case is rejected rather than defaulted.
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sub_id", subId);
    } else {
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
      // getInt returns 0 for a value that is not an int, so the primitive keys need no null check.
      totalQuestions = bundle.getInt("total_questions");
      __result.arguments.put("total_questions", totalQuestions);
    } else {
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
  public String getSubId() {
    // Reads the entry as stored; after fromBundle it is never null, because an absent key was
    // stored as "-1".
    return (String) arguments.get("sub_id");
  }

  @SuppressWarnings("unchecked")
  public String getChapterId() {
    return (String) arguments.get("chapter_id");
  }

  @SuppressWarnings("unchecked")
  public String getQbankTopicId() {
    return (String) arguments.get("qbank_topic_id");
  }

  @SuppressWarnings("unchecked")
  public String getCorrectPercent() {
    return (String) arguments.get("correct_percent");
  }

  @SuppressWarnings("unchecked")
  public String getWrongPercent() {
    return (String) arguments.get("wrong_percent");
  }

  @SuppressWarnings("unchecked")
  public int getTotalQuestions() {
    // Unboxes the stored Integer; after fromBundle this key is always present, since a missing one
    // was stored as -1.
    return (int) arguments.get("total_questions");
  }

  @SuppressWarnings("unchecked")
  public int getCorrectQuestions() {
    return (int) arguments.get("correct_questions");
  }

  /**
   * Produces a new Bundle on each call with all seven keys. Defaults are written only for keys the
   * map lacks, which can happen for objects built from a Builder whose setter was never called.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sub_id")) {
      String subId = (String) arguments.get("sub_id");
      __result.putString("sub_id", subId);
    } else {
      __result.putString("sub_id", "-1");
    }
    if (arguments.containsKey("chapter_id")) {
      String chapterId = (String) arguments.get("chapter_id");
      __result.putString("chapter_id", chapterId);
    } else {
      __result.putString("chapter_id", "-1");
    }
    if (arguments.containsKey("qbank_topic_id")) {
      String qbankTopicId = (String) arguments.get("qbank_topic_id");
      __result.putString("qbank_topic_id", qbankTopicId);
    } else {
      __result.putString("qbank_topic_id", "-1");
    }
    if (arguments.containsKey("correct_percent")) {
      String correctPercent = (String) arguments.get("correct_percent");
      __result.putString("correct_percent", correctPercent);
    } else {
      __result.putString("correct_percent", "-1");
    }
    if (arguments.containsKey("wrong_percent")) {
      String wrongPercent = (String) arguments.get("wrong_percent");
      __result.putString("wrong_percent", wrongPercent);
    } else {
      __result.putString("wrong_percent", "-1");
    }
    if (arguments.containsKey("total_questions")) {
      int totalQuestions = (int) arguments.get("total_questions");
      __result.putInt("total_questions", totalQuestions);
    } else {
      __result.putInt("total_questions", -1);
    }
    if (arguments.containsKey("correct_questions")) {
      int correctQuestions = (int) arguments.get("correct_questions");
      __result.putInt("correct_questions", correctQuestions);
    } else {
      __result.putInt("correct_questions", -1);
    }
    return __result;
  }

  /**
   * For each of the seven arguments in turn, compares key presence first and then value, returning
   * false at the first difference; the counts compare by value through the unboxing getters.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass is used rather than instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QBankFeedBackSubmttedFragmentArgs that = (QBankFeedBackSubmttedFragmentArgs) object;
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

  /**
   * Folds the same seven values, in the same order as equals, with the 31 multiplier and null
   * strings counting as 0, so equal objects hash equally. Example: from 1, a subId hash h gives 31
   * + h before the next field is folded in.
   */
  @Override
  public int hashCode() {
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
    // Lists all seven values through the getters, in field order, for logging.
    return "QBankFeedBackSubmttedFragmentArgs{"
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
   * Mutable builder whose setters store into its own map and return this for chaining. Each build
   * copies that map, so one Builder can produce several independent objects.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing object's values by copying its map, so changes made here leave the
     * original untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(QBankFeedBackSubmttedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty; an argument that is never set stays absent, and toBundle on the built object
     * then emits its default for that key.
     */
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public QBankFeedBackSubmttedFragmentArgs build() {
      QBankFeedBackSubmttedFragmentArgs result = new QBankFeedBackSubmttedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSubId(@NonNull String subId) {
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

    /**
     * Takes a primitive, so there is no null check; the value is boxed to Integer in the map.
     */
    @NonNull
    public Builder setTotalQuestions(int totalQuestions) {
      this.arguments.put("total_questions", totalQuestions);
      return this;
    }

    @NonNull
    public Builder setCorrectQuestions(int correctQuestions) {
      this.arguments.put("correct_questions", correctQuestions);
      return this;
    }

    /**
     * Returns the stored value, or null if setSubId has not been called and the Builder was not
     * made from an existing object.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubId() {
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

    /**
     * Unboxes the stored value, so the key must already be set through the setter or the copying
     * constructor.
     */
    @SuppressWarnings("unchecked")
    public int getTotalQuestions() {
      return (int) arguments.get("total_questions");
    }

    @SuppressWarnings("unchecked")
    public int getCorrectQuestions() {
      return (int) arguments.get("correct_questions");
    }
  }
}
