/*
 * Holds the navigation arguments for the question-bank attempt screen in a raw HashMap keyed by
 * the same strings the Bundle uses: "sub_id", "topic_id", "qbank_topic_id" and "response".
 * fromBundle reads a Bundle into a new instance, filling each missing id string with "-1" and
 * requiring a non-null response, and toBundle writes the map back out the same way. The nested
 * Builder fills its own map, and build copies that map into a fresh instance. The getters, equals,
 * hashCode and toString all read that one map, and the response class must be Parcelable or
 * Serializable or the Bundle conversions throw.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class QBankAttemptFragmentArgs implements NavArgs {
  /**
   * Maps each Bundle key to its value. Entries are only ever added, so a key missing here was
   * never set, and the matching getter then returns null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private QBankAttemptFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QBankAttemptFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that Builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QBankAttemptFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QBankAttemptFragmentArgs __result = new QBankAttemptFragmentArgs();
    // The class loader is set before any value is read so the app's own response class can be
    // found when the Bundle unparcels its contents.
    bundle.setClassLoader(QBankAttemptFragmentArgs.class.getClassLoader());
    // Each id key is optional. When present its value must be non-null, and when absent the map
    // gets "-1". So after fromBundle every getter returns a non-null string.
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
    // response has no default, so a Bundle without it is rejected before the type check and the
    // read.
    if (!bundle.containsKey("response")) {
      throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
    }
    // Fails early with UnsupportedOperationException if the model class is neither Parcelable nor
    // Serializable, since neither Bundle form could hold it.
    if (!Parcelable.class.isAssignableFrom(com.elromex.education.modules.core.qbank.model.QBankTestResponseModel.class) && !Serializable.class.isAssignableFrom(com.elromex.education.modules.core.qbank.model.QBankTestResponseModel.class)) {
      throw new UnsupportedOperationException(com.elromex.education.modules.core.qbank.model.QBankTestResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    com.elromex.education.modules.core.qbank.model.QBankTestResponseModel response;
    // bundle.get returns the value whichever way it was stored. The cast throws ClassCastException
    // if the key holds another type.
    response = (com.elromex.education.modules.core.qbank.model.QBankTestResponseModel) bundle.get("response");
    if (response == null) {
      throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("response", response);
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubId() {
    // Returns "-1" after fromBundle on a Bundle with no sub_id, but null for an instance built by
    // a Builder that never called setSubId.
    return (String) arguments.get("sub_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTopicId() {
    return (String) arguments.get("topic_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQbankTopicId() {
    return (String) arguments.get("qbank_topic_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public com.elromex.education.modules.core.qbank.model.QBankTestResponseModel getResponse() {
    return (com.elromex.education.modules.core.qbank.model.QBankTestResponseModel) arguments.get("response");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    if (arguments.containsKey("qbank_topic_id")) {
      String qbankTopicId = (String) arguments.get("qbank_topic_id");
      __result.putString("qbank_topic_id", qbankTopicId);
    } else {
      __result.putString("qbank_topic_id", "-1");
    }
    if (arguments.containsKey("response")) {
      com.elromex.education.modules.core.qbank.model.QBankTestResponseModel response = (com.elromex.education.modules.core.qbank.model.QBankTestResponseModel) arguments.get("response");
      // Parcelable is tried first, and a null response also takes the putParcelable path because
      // casting null succeeds. Serializable is used only when the class is not Parcelable.
      if (Parcelable.class.isAssignableFrom(com.elromex.education.modules.core.qbank.model.QBankTestResponseModel.class) || response == null) {
        __result.putParcelable("response", (Parcelable) Parcelable.class.cast(response));
      } else if (Serializable.class.isAssignableFrom(com.elromex.education.modules.core.qbank.model.QBankTestResponseModel.class)) {
        __result.putSerializable("response", (Serializable) Serializable.class.cast(response));
      } else {
        throw new UnsupportedOperationException(com.elromex.education.modules.core.qbank.model.QBankTestResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    QBankAttemptFragmentArgs that = (QBankAttemptFragmentArgs) object;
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
    if (arguments.containsKey("qbank_topic_id") != that.arguments.containsKey("qbank_topic_id")) {
      return false;
    }
    if (getQbankTopicId() != null ? !getQbankTopicId().equals(that.getQbankTopicId()) : that.getQbankTopicId() != null) {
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
    // Folds the four values with the 31 multiplier, counting null as 0. With no ids set the
    // running result goes 1, 31, 961, 29791, and the last step is 29791*31 plus the response's
    // hash. Equal instances hold equal values, so they hash alike.
    int result = 1;
    result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
    result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
    result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
    result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QBankAttemptFragmentArgs{"
        + "subId=" + getSubId()
        + ", topicId=" + getTopicId()
        + ", qbankTopicId=" + getQbankTopicId()
        + ", response=" + getResponse()
        + "}";
  }

  /**
   * Builds instances without a Bundle. response is required up front, and the ids stay absent
   * unless their setters are called.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull com.elromex.education.modules.core.qbank.model.QBankTestResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
    }

    /**
     * Copies every entry of an existing instance, so a changed copy can be built without touching
     * the original.
     */
    public Builder(@NonNull QBankAttemptFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QBankAttemptFragmentArgs build() {
      QBankAttemptFragmentArgs result = new QBankAttemptFragmentArgs(arguments);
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
    public Builder setTopicId(@NonNull String topicId) {
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_id", topicId);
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
    public Builder setResponse(@NonNull com.elromex.education.modules.core.qbank.model.QBankTestResponseModel response) {
      if (response == null) {
        throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("response", response);
      return this;
    }

    /**
     * Reads the builder's current map, so it returns null until the matching setter has run.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubId() {
      return (String) arguments.get("sub_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopicId() {
      return (String) arguments.get("topic_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public com.elromex.education.modules.core.qbank.model.QBankTestResponseModel getResponse() {
      return (com.elromex.education.modules.core.qbank.model.QBankTestResponseModel) arguments.get("response");
    }
  }
}
