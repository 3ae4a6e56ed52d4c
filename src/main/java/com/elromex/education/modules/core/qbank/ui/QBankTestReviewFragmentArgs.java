/*
 * Holds the four string navigation arguments of the review screen in a map keyed by their bundle
 * names, and converts them to and from a Bundle. fromBundle fills any absent key with a default
 * ("-1" for sub_id, topic_id and qbank_topic_id, "no" for bookmark) and throws when a present key
 * holds null. Getters cast map entries back to String, and equals, hashCode and toString work over
 * the same four values. Builder starts empty or from a copy of an existing instance's map, and
 * each of its setters rejects null before storing.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QBankTestReviewFragmentArgs implements NavArgs {
    /**
     * Keys are the bundle names and values are Strings. Because the map is raw, each getter casts,
     * and a key the map lacks reads back as null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which puts all four keys before returning.
     */
    private QBankTestReviewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private QBankTestReviewFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries into this instance's own map. Later setter calls on the
        // builder therefore do not change an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static QBankTestReviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        QBankTestReviewFragmentArgs __result = new QBankTestReviewFragmentArgs();
        // Sets this class's loader on the bundle before the first read, so unparcelling uses it.
        bundle.setClassLoader(QBankTestReviewFragmentArgs.class.getClassLoader());
        // A present key with a null value throws IllegalArgumentException, while a missing key
        // takes its default. For example, a bundle holding only bookmark="yes" gives "-1" for
        // sub_id, topic_id and qbank_topic_id.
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
        if (bundle.containsKey("bookmark")) {
            String bookmark;
            bookmark = bundle.getString("bookmark");
            if (bookmark == null) {
                throw new IllegalArgumentException("Argument \"bookmark\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bookmark", bookmark);
        } else {
            // The fragment treats the default "no" as normal mode, because only "yes" (in any
            // case) switches it to bookmark mode.
            __result.arguments.put("bookmark", "no");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubId() {
        // The cast holds because every value stored is a String. It returns null only when the map
        // lacks the key, which can happen for an instance built from a Builder.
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
    public String getBookmark() {
        return (String) arguments.get("bookmark");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes all four keys, using the same defaults as fromBundle for any key the map lacks.
        // For an instance holding all four keys, fromBundle(toBundle()) gives back an equal
        // instance.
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
        if (arguments.containsKey("bookmark")) {
            String bookmark = (String) arguments.get("bookmark");
            __result.putString("bookmark", bookmark);
        } else {
            __result.putString("bookmark", "no");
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
        QBankTestReviewFragmentArgs that = (QBankTestReviewFragmentArgs) object;
        // Two instances are equal only when each key is present in both or absent in both and the
        // values match. A missing key and a null value read the same through the getter, so this
        // presence check is what tells them apart.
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
        int result = 1;
        // Folds the four values with multiplier 31 in the same order equals compares them,
        // counting null as 0. Equal instances therefore always get the same hash.
        result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
        result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
        result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
        result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QBankTestReviewFragmentArgs{"
                + "subId=" + getSubId()
                + ", topicId=" + getTopicId()
                + ", qbankTopicId=" + getQbankTopicId()
                + ", bookmark=" + getBookmark()
                + "}";
    }

    /**
     * Collects arguments key by key; keys never set stay absent from the map. build() then yields
     * an instance whose getters return null for them, while its toBundle writes the defaults.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull QBankTestReviewFragmentArgs original) {
            // Copies the entries, so setters on this builder leave the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public QBankTestReviewFragmentArgs build() {
            QBankTestReviewFragmentArgs result = new QBankTestReviewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public QBankTestReviewFragmentArgs.Builder setSubId(@NonNull String subId) {
            // Rejects null just as fromBundle does, so a map filled through the builder never
            // holds a null value.
            if (subId == null) {
                throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sub_id", subId);
            return this;
        }

        @NonNull
        public QBankTestReviewFragmentArgs.Builder setTopicId(@NonNull String topicId) {
            if (topicId == null) {
                throw new IllegalArgumentException("Argument \"topic_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("topic_id", topicId);
            return this;
        }

        @NonNull
        public QBankTestReviewFragmentArgs.Builder setQbankTopicId(@NonNull String qbankTopicId) {
            if (qbankTopicId == null) {
                throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("qbank_topic_id", qbankTopicId);
            return this;
        }

        @NonNull
        public QBankTestReviewFragmentArgs.Builder setBookmark(@NonNull String bookmark) {
            if (bookmark == null) {
                throw new IllegalArgumentException("Argument \"bookmark\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bookmark", bookmark);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubId() {
            // Returns whatever has been set or copied so far, or null for a key not yet set. No
            // default is applied here, unlike fromBundle and toBundle.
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
        public String getBookmark() {
            return (String) arguments.get("bookmark");
        }
    }
}
