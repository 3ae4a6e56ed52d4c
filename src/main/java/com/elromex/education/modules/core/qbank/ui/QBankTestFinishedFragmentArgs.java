/*
 * Holds the four navigation arguments of QBankTestFinishedFragment in a raw HashMap keyed by
 * bundle key names. fromBundle reads them from a Bundle, filling sub_id, chapter_id and
 * qbank_topic_id with "-1" when absent and requiring attemptedData. toBundle writes them back,
 * picking putParcelable or putSerializable from the model's type. The nested Builder starts from
 * attemptedData or from an existing instance, and its setters reject null; equals, hashCode and
 * toString work over the same four values.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class QBankTestFinishedFragmentArgs implements NavArgs {
  /**
   * Keys are the bundle key strings; values are Strings for the ids and a QBankTestResponseModel
   * for attemptedData.
   */
  private final HashMap arguments = new HashMap();

  private QBankTestFinishedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QBankTestFinishedFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later Builder changes do not
    // alter an already built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QBankTestFinishedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QBankTestFinishedFragmentArgs __result = new QBankTestFinishedFragmentArgs();
    // The class loader lets the bundle unmarshal the model class when attemptedData is read.
    bundle.setClassLoader(QBankTestFinishedFragmentArgs.class.getClassLoader());
    // The id keys follow one rule: present with null throws, absent falls back to "-1"; the same
    // rule repeats for chapter_id and qbank_topic_id.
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
    // attemptedData has no default, so a missing key throws before its type is checked.
    if (!bundle.containsKey("attemptedData")) {
      throw new IllegalArgumentException("Required argument \"attemptedData\" is missing and does not have an android:defaultValue");
    }
    // If the model is neither Parcelable nor Serializable, reading fails with
    // UnsupportedOperationException even when the key is present.
    if (Parcelable.class.isAssignableFrom(QBankTestResponseModel.class) || Serializable.class.isAssignableFrom(QBankTestResponseModel.class)) {
      QBankTestResponseModel attemptedData = (QBankTestResponseModel) bundle.get("attemptedData");
      if (attemptedData == null) {
        throw new IllegalArgumentException("Argument \"attemptedData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("attemptedData", attemptedData);
    } else {
      throw new UnsupportedOperationException(QBankTestResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return __result;
  }

  /**
   * For objects from fromBundle this is never null; for objects from a Builder whose setter was
   * not called it returns null.
   */
  @SuppressWarnings("unchecked")
  public String getSubId() {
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
  public QBankTestResponseModel getAttemptedData() {
    return (QBankTestResponseModel) arguments.get("attemptedData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Ids absent from the map, as with a Builder that never set them, are written as "-1", the
    // same value fromBundle would default to.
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
    if (arguments.containsKey("attemptedData")) {
      QBankTestResponseModel attemptedData = (QBankTestResponseModel) arguments.get("attemptedData");
      // Parcelable is checked first, and a null attemptedData also takes this branch, storing null
      // under the key.
      if (Parcelable.class.isAssignableFrom(QBankTestResponseModel.class) || attemptedData == null) {
        __result.putParcelable("attemptedData", (Parcelable) Parcelable.class.cast(attemptedData));
      } else if (Serializable.class.isAssignableFrom(QBankTestResponseModel.class)) {
        __result.putSerializable("attemptedData", (Serializable) Serializable.class.cast(attemptedData));
      } else {
        throw new UnsupportedOperationException(QBankTestResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    QBankTestFinishedFragmentArgs that = (QBankTestFinishedFragmentArgs) object;
    // Key presence is compared before values, so an object with sub_id unset is not equal to one
    // holding "-1", even though both produce the same bundle.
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
    if (arguments.containsKey("attemptedData") != that.arguments.containsKey("attemptedData")) {
      return false;
    }
    if (getAttemptedData() != null ? !getAttemptedData().equals(that.getAttemptedData()) : that.getAttemptedData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four getter values with the usual multiplier of 31, counting null as 0; key
    // presence is not included, which stays consistent with equals.
    int result = 1;
    result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
    result = 31 * result + (getAttemptedData() != null ? getAttemptedData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QBankTestFinishedFragmentArgs{"
        + "subId=" + getSubId()
        + ", chapterId=" + getChapterId()
        + ", qbankTopicId=" + getQbankTopicId()
        + ", attemptedData=" + getAttemptedData()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Only attemptedData is required up front; the ids stay absent until their setters run.
     */
    public Builder(QBankTestResponseModel attemptedData) {
      if (attemptedData == null) {
        throw new IllegalArgumentException("Argument \"attemptedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attemptedData", attemptedData);
    }

    @SuppressWarnings("unchecked")
    public Builder(QBankTestFinishedFragmentArgs original) {
      // Copies every entry of the given arguments, including ids that were left unset.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public QBankTestFinishedFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep being changed and built again.
      QBankTestFinishedFragmentArgs result = new QBankTestFinishedFragmentArgs(arguments);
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
    public Builder setAttemptedData(@NonNull QBankTestResponseModel attemptedData) {
      if (attemptedData == null) {
        throw new IllegalArgumentException("Argument \"attemptedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attemptedData", attemptedData);
      return this;
    }

    /**
     * Returns null when sub_id was never set on this Builder.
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
    public QBankTestResponseModel getAttemptedData() {
      return (QBankTestResponseModel) arguments.get("attemptedData");
    }
  }
}
