/*
 * Holds the six string navigation arguments of the topic-details screen in a map keyed by their
 * bundle key names. fromBundle reads them from a Bundle, toBundle writes them back, and Builder
 * assembles instances by hand. A key that is present must have a non-null value, or an
 * IllegalArgumentException is thrown. A key missing from the Bundle is stored as "-1", so
 * instances made by fromBundle never return null from a getter. equals, hashCode and toString
 * cover all six arguments in the same fixed order.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QbankTopicDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map whose keys are the bundle key strings and whose values are always Strings, which is
   * why each getter casts.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Instances come only from fromBundle or Builder.build.
   */
  private QbankTopicDetailsFragmentArgs() {
  }

  private QbankTopicDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder do not alter an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static QbankTopicDetailsFragmentArgs fromBundle(Bundle bundle) {
    QbankTopicDetailsFragmentArgs __result = new QbankTopicDetailsFragmentArgs();
    // Sets this class's loader on the caller's bundle before reading it, so the bundle passed in
    // is changed.
    bundle.setClassLoader(QbankTopicDetailsFragmentArgs.class.getClassLoader());
    // Every key follows the same rule. For example, a bundle holding only topic_name "Cells" gives
    // topicName "Cells" and "-1" for the other five; a bundle whose topic_name is null throws
    // instead.
    if (bundle.containsKey("topic_name")) {
      String topicName;
      topicName = bundle.getString("topic_name");
      if (topicName == null) {
        throw new IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topic_name", topicName);
    } else {
      __result.arguments.put("topic_name", "-1");
    }
    if (bundle.containsKey("sub_id")) {
      String subId;
      subId = bundle.getString("sub_id");
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sub_id", subId);
    } else {
      __result.arguments.put("sub_id", "-1");
    }
    if (bundle.containsKey("topic_id")) {
      String topicId;
      topicId = bundle.getString("topic_id");
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topic_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topic_id", topicId);
    } else {
      __result.arguments.put("topic_id", "-1");
    }
    // This key is camel case, unlike the other five snake-case keys, so callers must use exactly
    // "topicStatus".
    if (bundle.containsKey("topicStatus")) {
      String topicStatus;
      topicStatus = bundle.getString("topicStatus");
      if (topicStatus == null) {
        throw new IllegalArgumentException("Argument \"topicStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topicStatus", topicStatus);
    } else {
      __result.arguments.put("topicStatus", "-1");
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
    if (bundle.containsKey("questions_count")) {
      String questionsCount;
      questionsCount = bundle.getString("questions_count");
      if (questionsCount == null) {
        throw new IllegalArgumentException("Argument \"questions_count\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("questions_count", questionsCount);
    } else {
      __result.arguments.put("questions_count", "-1");
    }
    return __result;
  }

  /**
   * The getters return null only for instances built by a Builder that never set that key.
   */
  @SuppressWarnings("unchecked")
  public String getTopicName() {
    return (String) arguments.get("topic_name");
  }

  @SuppressWarnings("unchecked")
  public String getSubId() {
    return (String) arguments.get("sub_id");
  }

  @SuppressWarnings("unchecked")
  public String getTopicId() {
    return (String) arguments.get("topic_id");
  }

  @SuppressWarnings("unchecked")
  public String getTopicStatus() {
    return (String) arguments.get("topicStatus");
  }

  @SuppressWarnings("unchecked")
  public String getQbankTopicId() {
    return (String) arguments.get("qbank_topic_id");
  }

  @SuppressWarnings("unchecked")
  public String getQuestionsCount() {
    return (String) arguments.get("questions_count");
  }

  /**
   * Mirrors fromBundle's default: any key absent from the map is written as "-1". A builder-made
   * instance lacking a key therefore reads back from the bundle with "-1" for it.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("topic_name")) {
      String topicName = (String) arguments.get("topic_name");
      __result.putString("topic_name", topicName);
    } else {
      __result.putString("topic_name", "-1");
    }
    if (arguments.containsKey("sub_id")) {
      String subId = (String) arguments.get("sub_id");
      __result.putString("sub_id", subId);
    } else {
      __result.putString("sub_id", "-1");
    }
    if (arguments.containsKey("topic_id")) {
      String topicId = (String) arguments.get("topic_id");
      __result.putString("topic_id", topicId);
    } else {
      __result.putString("topic_id", "-1");
    }
    if (arguments.containsKey("topicStatus")) {
      String topicStatus = (String) arguments.get("topicStatus");
      __result.putString("topicStatus", topicStatus);
    } else {
      __result.putString("topicStatus", "-1");
    }
    if (arguments.containsKey("qbank_topic_id")) {
      String qbankTopicId = (String) arguments.get("qbank_topic_id");
      __result.putString("qbank_topic_id", qbankTopicId);
    } else {
      __result.putString("qbank_topic_id", "-1");
    }
    if (arguments.containsKey("questions_count")) {
      String questionsCount = (String) arguments.get("questions_count");
      __result.putString("questions_count", questionsCount);
    } else {
      __result.putString("questions_count", "-1");
    }
    return __result;
  }

  /**
   * Compares key presence and value for each of the six keys. An instance missing a key is not
   * equal to one holding "-1" for it, even though both produce the same bundle.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QbankTopicDetailsFragmentArgs that = (QbankTopicDetailsFragmentArgs) object;
    if (arguments.containsKey("topic_name") != that.arguments.containsKey("topic_name")) {
      return false;
    }
    if (getTopicName() != null ? !getTopicName().equals(that.getTopicName()) : that.getTopicName() != null) {
      return false;
    }
    if (arguments.containsKey("sub_id") != that.arguments.containsKey("sub_id")) {
      return false;
    }
    if (getSubId() != null ? !getSubId().equals(that.getSubId()) : that.getSubId() != null) {
      return false;
    }
    if (arguments.containsKey("topic_id") != that.arguments.containsKey("topic_id")) {
      return false;
    }
    if (getTopicId() != null ? !getTopicId().equals(that.getTopicId()) : that.getTopicId() != null) {
      return false;
    }
    if (arguments.containsKey("topicStatus") != that.arguments.containsKey("topicStatus")) {
      return false;
    }
    if (getTopicStatus() != null ? !getTopicStatus().equals(that.getTopicStatus()) : that.getTopicStatus() != null) {
      return false;
    }
    if (arguments.containsKey("qbank_topic_id") != that.arguments.containsKey("qbank_topic_id")) {
      return false;
    }
    if (getQbankTopicId() != null ? !getQbankTopicId().equals(that.getQbankTopicId()) : that.getQbankTopicId() != null) {
      return false;
    }
    if (arguments.containsKey("questions_count") != that.arguments.containsKey("questions_count")) {
      return false;
    }
    if (getQuestionsCount() != null ? !getQuestionsCount().equals(that.getQuestionsCount()) : that.getQuestionsCount() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the six values with the usual multiply-by-31 scheme in a fixed order, counting null
   * as 0. Equal instances hold equal values, so they hash alike.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTopicName() != null ? getTopicName().hashCode() : 0);
    result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
    result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
    result = 31 * result + (getTopicStatus() != null ? getTopicStatus().hashCode() : 0);
    result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
    result = 31 * result + (getQuestionsCount() != null ? getQuestionsCount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QbankTopicDetailsFragmentArgs{"
        + "topicName=" + getTopicName()
        + ", subId=" + getSubId()
        + ", topicId=" + getTopicId()
        + ", topicStatus=" + getTopicStatus()
        + ", qbankTopicId=" + getQbankTopicId()
        + ", questionsCount=" + getQuestionsCount()
        + "}";
  }

  /**
   * Starts either empty, without the "-1" defaults that fromBundle applies, or as a copy of an
   * existing instance. Setters reject null and return the builder so calls can be chained.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(QbankTopicDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public QbankTopicDetailsFragmentArgs build() {
      // The map is copied into the new instance, so the builder can be changed and reused
      // afterwards.
      QbankTopicDetailsFragmentArgs result = new QbankTopicDetailsFragmentArgs(arguments);
      return result;
    }

    /**
     * Every setter shares this rule: a null value throws before the map is touched, so the builder
     * never holds a null.
     */
    public Builder setTopicName(String topic_name) {
      if (topic_name == null) {
        throw new IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_name", topic_name);
      return this;
    }

    public Builder setSubId(String sub_id) {
      if (sub_id == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_id", sub_id);
      return this;
    }

    public Builder setTopicId(String topic_id) {
      if (topic_id == null) {
        throw new IllegalArgumentException("Argument \"topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_id", topic_id);
      return this;
    }

    public Builder setTopicStatus(String topicStatus) {
      if (topicStatus == null) {
        throw new IllegalArgumentException("Argument \"topicStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicStatus", topicStatus);
      return this;
    }

    public Builder setQbankTopicId(String qbank_topic_id) {
      if (qbank_topic_id == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbank_topic_id);
      return this;
    }

    public Builder setQuestionsCount(String questions_count) {
      if (questions_count == null) {
        throw new IllegalArgumentException("Argument \"questions_count\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questions_count", questions_count);
      return this;
    }

    /**
     * Unlike the outer class's getters on fromBundle instances, these return null for keys not set
     * yet.
     */
    @SuppressWarnings("unchecked")
    public String getTopicName() {
      return (String) arguments.get("topic_name");
    }

    @SuppressWarnings("unchecked")
    public String getSubId() {
      return (String) arguments.get("sub_id");
    }

    @SuppressWarnings("unchecked")
    public String getTopicId() {
      return (String) arguments.get("topic_id");
    }

    @SuppressWarnings("unchecked")
    public String getTopicStatus() {
      return (String) arguments.get("topicStatus");
    }

    @SuppressWarnings("unchecked")
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    @SuppressWarnings("unchecked")
    public String getQuestionsCount() {
      return (String) arguments.get("questions_count");
    }
  }
}
