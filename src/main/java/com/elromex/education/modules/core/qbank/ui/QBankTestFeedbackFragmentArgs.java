/*
 * Carries the five arguments of the test feedback screen in one untyped map and converts them to
 * and from an Android Bundle. fromBundle reads the Bundle key by key. It fills each of the four
 * string arguments with "-1" when its key is absent, and throws when a value is null or when
 * attemptedData is missing. toBundle writes the same keys back with the same "-1" fallback. The
 * getters, equals, hashCode and toString all read through the map. The nested Builder fills its
 * own map and hands a copy to the private constructor, so a built instance's map never changes
 * afterwards.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class QBankTestFeedbackFragmentArgs implements NavArgs {
    /**
     * Keys are the Bundle key names. Values are String for sub_id, chapter_id, qbank_topic_id and
     * rating, and QBankTestResponseModel for attemptedData. A string key is absent only in
     * instances made by the Builder without the matching setter, because fromBundle either fills
     * all five keys or throws.
     */
    private final HashMap arguments = new HashMap();

    private QBankTestFeedbackFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the given map, so a Builder that is changed and built
     * again later does not alter instances it already produced.
     */
    private QBankTestFeedbackFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static QBankTestFeedbackFragmentArgs fromBundle(Bundle bundle) {
        QBankTestFeedbackFragmentArgs qBankTestFeedbackFragmentArgs = new QBankTestFeedbackFragmentArgs();
        // Set before any value is read so that attemptedData, an app class, can be unmarshalled
        // with the app's class loader rather than the Bundle's default one.
        bundle.setClassLoader(QBankTestFeedbackFragmentArgs.class.getClassLoader());
        // A present key must hold a non-null string. An absent key becomes "-1", so the same "-1"
        // appears whether the caller never passed sub_id or a Builder-made instance without it
        // went through toBundle first. The three blocks below follow the same rule.
        if (bundle.containsKey("sub_id")) {
            String string = bundle.getString("sub_id");
            if (string != null) {
                qBankTestFeedbackFragmentArgs.arguments.put("sub_id", string);
            } else {
                throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            qBankTestFeedbackFragmentArgs.arguments.put("sub_id", "-1");
        }
        if (bundle.containsKey("chapter_id")) {
            String string = bundle.getString("chapter_id");
            if (string != null) {
                qBankTestFeedbackFragmentArgs.arguments.put("chapter_id", string);
            } else {
                throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            qBankTestFeedbackFragmentArgs.arguments.put("chapter_id", "-1");
        }
        if (bundle.containsKey("qbank_topic_id")) {
            String string = bundle.getString("qbank_topic_id");
            if (string != null) {
                qBankTestFeedbackFragmentArgs.arguments.put("qbank_topic_id", string);
            } else {
                throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            qBankTestFeedbackFragmentArgs.arguments.put("qbank_topic_id", "-1");
        }
        if (bundle.containsKey("rating")) {
            String string = bundle.getString("rating");
            if (string != null) {
                qBankTestFeedbackFragmentArgs.arguments.put("rating", string);
            } else {
                throw new IllegalArgumentException("Argument \"rating\" is marked as non-null but was passed a null value.");
            }
        } else {
            qBankTestFeedbackFragmentArgs.arguments.put("rating", "-1");
        }
        // attemptedData has no default: a missing key or a null value both throw
        // IllegalArgumentException, so every instance from fromBundle holds a non-null model.
        if (bundle.containsKey("attemptedData")) {
            // The check depends only on the class, never on the value, so it gives the same answer
            // on every call. Bundle.get then returns the model whichever of the two interfaces it
            // implements.
            if (Parcelable.class.isAssignableFrom(QBankTestResponseModel.class) || Serializable.class.isAssignableFrom(QBankTestResponseModel.class)) {
                QBankTestResponseModel qBankTestResponseModel = (QBankTestResponseModel) bundle.get("attemptedData");
                if (qBankTestResponseModel != null) {
                    qBankTestFeedbackFragmentArgs.arguments.put("attemptedData", qBankTestResponseModel);
                }
                else {
                    throw new IllegalArgumentException("Argument \"attemptedData\" is marked as non-null but was passed a null value.");
                }
            }
            else {
                throw new UnsupportedOperationException(QBankTestResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"attemptedData\" is missing and does not have an android:defaultValue");
        }
        return qBankTestFeedbackFragmentArgs;
    }

    /**
     * Returns null for a Builder-made instance whose setSubId was never called, but "-1" for an
     * instance read by fromBundle from a Bundle that lacked the key.
     */
    public String getSubId() {
        return (String) this.arguments.get("sub_id");
    }

    public String getChapterId() {
        return (String) this.arguments.get("chapter_id");
    }

    public String getQbankTopicId() {
        return (String) this.arguments.get("qbank_topic_id");
    }

    public String getRating() {
        return (String) this.arguments.get("rating");
    }

    /**
     * Non-null on every instance: fromBundle, both Builder constructors and setAttemptedData each
     * reject null, and the copying Builder constructor starts from an instance that already holds
     * it.
     */
    public QBankTestResponseModel getAttemptedData() {
        return (QBankTestResponseModel) this.arguments.get("attemptedData");
    }

    /**
     * Always writes all four string keys, substituting "-1" for unset ones, so fromBundle on the
     * result never takes its missing-key branch for them.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sub_id")) {
            bundle.putString("sub_id", (String) this.arguments.get("sub_id"));
        } else {
            bundle.putString("sub_id", "-1");
        }
        if (this.arguments.containsKey("chapter_id")) {
            bundle.putString("chapter_id", (String) this.arguments.get("chapter_id"));
        } else {
            bundle.putString("chapter_id", "-1");
        }
        if (this.arguments.containsKey("qbank_topic_id")) {
            bundle.putString("qbank_topic_id", (String) this.arguments.get("qbank_topic_id"));
        } else {
            bundle.putString("qbank_topic_id", "-1");
        }
        if (this.arguments.containsKey("rating")) {
            bundle.putString("rating", (String) this.arguments.get("rating"));
        } else {
            bundle.putString("rating", "-1");
        }
        if (this.arguments.containsKey("attemptedData")) {
            QBankTestResponseModel qBankTestResponseModel = (QBankTestResponseModel) this.arguments.get("attemptedData");
            // A null model would also take this branch and be stored as a null Parcelable. The
            // Serializable branch is reached only for a non-null model whose class is not
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(QBankTestResponseModel.class) || qBankTestResponseModel == null) {
                bundle.putParcelable("attemptedData", (Parcelable) Parcelable.class.cast(qBankTestResponseModel));
            } else if (Serializable.class.isAssignableFrom(QBankTestResponseModel.class)) {
                bundle.putSerializable("attemptedData", (Serializable) Serializable.class.cast(qBankTestResponseModel));
            } else {
                throw new UnsupportedOperationException(QBankTestResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    /**
     * Compares key presence as well as values. An instance lacking sub_id is therefore not equal
     * to one holding "-1", even though toBundle writes "-1" for both.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QBankTestFeedbackFragmentArgs qBankTestFeedbackFragmentArgs = (QBankTestFeedbackFragmentArgs) obj;
        if (this.arguments.containsKey("sub_id") != qBankTestFeedbackFragmentArgs.arguments.containsKey("sub_id")) {
            return false;
        }
        if (getSubId() != null ? !getSubId().equals(qBankTestFeedbackFragmentArgs.getSubId()) : qBankTestFeedbackFragmentArgs.getSubId() != null) {
            return false;
        }
        if (this.arguments.containsKey("chapter_id") != qBankTestFeedbackFragmentArgs.arguments.containsKey("chapter_id")) {
            return false;
        }
        if (getChapterId() != null ? !getChapterId().equals(qBankTestFeedbackFragmentArgs.getChapterId()) : qBankTestFeedbackFragmentArgs.getChapterId() != null) {
            return false;
        }
        if (this.arguments.containsKey("qbank_topic_id") != qBankTestFeedbackFragmentArgs.arguments.containsKey("qbank_topic_id")) {
            return false;
        }
        if (getQbankTopicId() != null ? !getQbankTopicId().equals(qBankTestFeedbackFragmentArgs.getQbankTopicId()) : qBankTestFeedbackFragmentArgs.getQbankTopicId() != null) {
            return false;
        }
        if (this.arguments.containsKey("rating") != qBankTestFeedbackFragmentArgs.arguments.containsKey("rating")) {
            return false;
        }
        if (getRating() != null ? !getRating().equals(qBankTestFeedbackFragmentArgs.getRating()) : qBankTestFeedbackFragmentArgs.getRating() != null) {
            return false;
        }
        if (this.arguments.containsKey("attemptedData") != qBankTestFeedbackFragmentArgs.arguments.containsKey("attemptedData")) {
            return false;
        }
        // Written in the positive form because this is the last check: equality holds only if
        // attemptedData also matches, or is null on both sides.
        if (getAttemptedData() != null ? getAttemptedData().equals(qBankTestFeedbackFragmentArgs.getAttemptedData()) : qBankTestFeedbackFragmentArgs.getAttemptedData() == null) {
            return true;
        }
        return false;
    }

    /**
     * Folds the five values in order with multiplier 31, using 0 for null. With all four strings
     * null and attemptedData hashing to 0: 31*(0+31)+0 = 961, then 31*(31*961+0)+0 = 923521, then
     * 31*923521+0 = 28629151. Equal instances hold equal values, so they get equal hashes.
     */
    public int hashCode() {
        int attemptedDataHash = 0;
        int hashCode = (31 * ((getSubId() != null ? getSubId().hashCode() : 0) + 31)) + (getChapterId() != null ? getChapterId().hashCode() : 0);
        int hashCode2 = (31 * ((31 * hashCode) + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0))) + (getRating() != null ? getRating().hashCode() : 0);
        if (getAttemptedData() != null) {
            attemptedDataHash = getAttemptedData().hashCode();
        }
        return (31 * hashCode2) + attemptedDataHash;
    }

    /**
     * Prints "null" for any string argument never set on a Builder-made instance, not "-1".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QBankTestFeedbackFragmentArgs{");
        sb.append("subId=");
        sb.append(getSubId());
        sb.append(", chapterId=");
        sb.append(getChapterId());
        sb.append(", qbankTopicId=");
        sb.append(getQbankTopicId());
        sb.append(", rating=");
        sb.append(getRating());
        sb.append(", attemptedData=");
        sb.append(getAttemptedData());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Accumulates arguments in its own map. Both constructors make attemptedData present from the
     * start, so build() always yields an instance that holds it.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry of an existing instance, so the new Builder can change arguments
         * without touching that instance.
         */
        public Builder(QBankTestFeedbackFragmentArgs qBankTestFeedbackFragmentArgs) {
            this.arguments.putAll(qBankTestFeedbackFragmentArgs.arguments);
        }

        public Builder(QBankTestResponseModel qBankTestResponseModel) {
            if (qBankTestResponseModel != null) {
                this.arguments.put("attemptedData", qBankTestResponseModel);
                return;
            }
            throw new IllegalArgumentException("Argument \"attemptedData\" is marked as non-null but was passed a null value.");
        }

        /**
         * Can be called repeatedly: each call copies the current map into a new instance.
         */
        public QBankTestFeedbackFragmentArgs build() {
            return new QBankTestFeedbackFragmentArgs(this.arguments);
        }

        /**
         * Rejects null and returns this for chaining. A second call overwrites the earlier value.
         * The four setters below follow the same rule.
         */
        public Builder setSubId(String subId) {
            if (subId != null) {
                this.arguments.put("sub_id", subId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
        }

        public Builder setChapterId(String chapterId) {
            if (chapterId != null) {
                this.arguments.put("chapter_id", chapterId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
        }

        public Builder setQbankTopicId(String qbankTopicId) {
            if (qbankTopicId != null) {
                this.arguments.put("qbank_topic_id", qbankTopicId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
        }

        public Builder setRating(String rating) {
            if (rating != null) {
                this.arguments.put("rating", rating);
                return this;
            }
            throw new IllegalArgumentException("Argument \"rating\" is marked as non-null but was passed a null value.");
        }

        public Builder setAttemptedData(QBankTestResponseModel qBankTestResponseModel) {
            if (qBankTestResponseModel != null) {
                this.arguments.put("attemptedData", qBankTestResponseModel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"attemptedData\" is marked as non-null but was passed a null value.");
        }

        /**
         * Returns null until the matching setter is called or the entry is copied from an existing
         * instance; the "-1" default is applied only by the outer class's toBundle.
         */
        public String getSubId() {
            return (String) this.arguments.get("sub_id");
        }

        public String getChapterId() {
            return (String) this.arguments.get("chapter_id");
        }

        public String getQbankTopicId() {
            return (String) this.arguments.get("qbank_topic_id");
        }

        public String getRating() {
            return (String) this.arguments.get("rating");
        }

        public QBankTestResponseModel getAttemptedData() {
            return (QBankTestResponseModel) this.arguments.get("attemptedData");
        }
    }
}
