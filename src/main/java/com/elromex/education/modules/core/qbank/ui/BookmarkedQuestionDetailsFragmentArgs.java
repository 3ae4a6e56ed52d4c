/*
 * Carries the four arguments for the bookmarked question details screen in one key-to-value map,
 * and converts them to and from an Android Bundle. fromBundle reads a Bundle delivered by
 * navigation and fills in defaults: "-1" for the two string ids and -1 for the position. It
 * rejects a missing or null questionsData. toBundle writes the same keys back with the same
 * defaults. The Builder collects values in its own map, and build copies that map into a new
 * instance, so later Builder edits do not reach it.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.qbank.model.BookMarkedResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class BookmarkedQuestionDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by the Bundle key strings. fromBundle always fills all four keys, while an instance
     * made by a Builder holds only the keys that were set on it.
     */
    private final HashMap arguments;

    private BookmarkedQuestionDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map rather than keeping a reference to it, so the Builder that passed it
     * can keep changing its own map without affecting this instance.
     */
    private BookmarkedQuestionDetailsFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static BookmarkedQuestionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BookmarkedQuestionDetailsFragmentArgs bookmarkedQuestionDetailsFragmentArgs = new BookmarkedQuestionDetailsFragmentArgs();
        // Sets the class loader so the Bundle can rebuild the custom model type when questionsData
        // is read further down.
        bundle.setClassLoader(BookmarkedQuestionDetailsFragmentArgs.class.getClassLoader());
        // A key that is present with a null value is an error, while an absent key falls back to
        // "-1". qbank_topic_id below follows the same rule.
        if (bundle.containsKey("question_id")) {
            String string = bundle.getString("question_id");
            if (string != null) {
                bookmarkedQuestionDetailsFragmentArgs.arguments.put("question_id", string);
            } else {
                throw new IllegalArgumentException("Argument \"question_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            bookmarkedQuestionDetailsFragmentArgs.arguments.put("question_id", "-1");
        }
        if (bundle.containsKey("qbank_topic_id")) {
            String string2 = bundle.getString("qbank_topic_id");
            if (string2 != null) {
                bookmarkedQuestionDetailsFragmentArgs.arguments.put("qbank_topic_id", string2);
            } else {
                throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            bookmarkedQuestionDetailsFragmentArgs.arguments.put("qbank_topic_id", "-1");
        }
        // getInt returns a primitive, so the position needs no null check. When the key is absent,
        // the value is -1.
        if (bundle.containsKey("selected_position")) {
            bookmarkedQuestionDetailsFragmentArgs.arguments.put("selected_position", Integer.valueOf(bundle.getInt("selected_position")));
        } else {
            bookmarkedQuestionDetailsFragmentArgs.arguments.put("selected_position", -1);
        }
        // questionsData has no default: it must be present and non-null. The class check only
        // confirms that the model type can travel in a Bundle at all. When it can, the value is
        // read with a plain get and a cast.
        if (!bundle.containsKey("questionsData")) {
            throw new IllegalArgumentException("Required argument \"questionsData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BookMarkedResponseModel.class) || Serializable.class.isAssignableFrom(BookMarkedResponseModel.class)) {
            BookMarkedResponseModel bookMarkedResponseModel = (BookMarkedResponseModel) bundle.get("questionsData");
            if (bookMarkedResponseModel != null) {
                bookmarkedQuestionDetailsFragmentArgs.arguments.put("questionsData", bookMarkedResponseModel);
                return bookmarkedQuestionDetailsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(BookMarkedResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Nullable
    public String getQuestionId() {
        return (String) this.arguments.get("question_id");
    }

    @Nullable
    public String getQbankTopicId() {
        return (String) this.arguments.get("qbank_topic_id");
    }

    /**
     * Unboxes the Integer stored under selected_position. fromBundle always stores one, with -1 as
     * its default.
     */
    public int getSelectedPosition() {
        return ((Integer) this.arguments.get("selected_position")).intValue();
    }

    @NonNull
    public BookMarkedResponseModel getQuestionsData() {
        return (BookMarkedResponseModel) this.arguments.get("questionsData");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Default written for either string id that the map lacks, matching the default used by
        // fromBundle.
        String str = "-1";
        if (this.arguments.containsKey("question_id")) {
            bundle.putString("question_id", (String) this.arguments.get("question_id"));
        } else {
            bundle.putString("question_id", str);
        }
        if (this.arguments.containsKey("qbank_topic_id")) {
            bundle.putString("qbank_topic_id", (String) this.arguments.get("qbank_topic_id"));
        } else {
            bundle.putString("qbank_topic_id", str);
        }
        if (this.arguments.containsKey("selected_position")) {
            bundle.putInt("selected_position", ((Integer) this.arguments.get("selected_position")).intValue());
        } else {
            bundle.putInt("selected_position", -1);
        }
        // Unlike the other three keys, an absent questionsData is left out of the Bundle rather
        // than given a default.
        if (this.arguments.containsKey("questionsData")) {
            BookMarkedResponseModel bookMarkedResponseModel = (BookMarkedResponseModel) this.arguments.get("questionsData");
            // Parcelable is tried first. A null value also takes this branch and is stored as a
            // null Parcelable.
            if (Parcelable.class.isAssignableFrom(BookMarkedResponseModel.class) || bookMarkedResponseModel == null) {
                bundle.putParcelable("questionsData", (Parcelable) Parcelable.class.cast(bookMarkedResponseModel));
            } else if (Serializable.class.isAssignableFrom(BookMarkedResponseModel.class)) {
                bundle.putSerializable("questionsData", (Serializable) Serializable.class.cast(bookMarkedResponseModel));
            } else {
                throw new UnsupportedOperationException(BookMarkedResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    /**
     * Two instances are equal only when each key is present in both or absent in both, and the
     * stored values match. Two null values count as matching.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BookmarkedQuestionDetailsFragmentArgs bookmarkedQuestionDetailsFragmentArgs = (BookmarkedQuestionDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("question_id") != bookmarkedQuestionDetailsFragmentArgs.arguments.containsKey("question_id")) {
            return false;
        }
        if (getQuestionId() != null) {
            if (!getQuestionId().equals(bookmarkedQuestionDetailsFragmentArgs.getQuestionId())) {
                return false;
            }
        } else if (bookmarkedQuestionDetailsFragmentArgs.getQuestionId() != null) {
            return false;
        }
        if (this.arguments.containsKey("qbank_topic_id") != bookmarkedQuestionDetailsFragmentArgs.arguments.containsKey("qbank_topic_id")) {
            return false;
        }
        if (getQbankTopicId() != null) {
            if (!getQbankTopicId().equals(bookmarkedQuestionDetailsFragmentArgs.getQbankTopicId())) {
                return false;
            }
        } else if (bookmarkedQuestionDetailsFragmentArgs.getQbankTopicId() != null) {
            return false;
        }
        // The position is compared by int value, after first checking that both instances have the
        // key or both lack it.
        if (this.arguments.containsKey("selected_position") != bookmarkedQuestionDetailsFragmentArgs.arguments.containsKey("selected_position") || getSelectedPosition() != bookmarkedQuestionDetailsFragmentArgs.getSelectedPosition() || this.arguments.containsKey("questionsData") != bookmarkedQuestionDetailsFragmentArgs.arguments.containsKey("questionsData")) {
            return false;
        }
        if (getQuestionsData() != null) {
            equal = getQuestionsData().equals(bookmarkedQuestionDetailsFragmentArgs.getQuestionsData());
        } else if (bookmarkedQuestionDetailsFragmentArgs.getQuestionsData() != null) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int questionsDataHash = 0;
        // Folds the fields in order with factor 31. For example, with both ids null and position
        // -1: ((0+31)*31+0)*31-1 = 29790, before questionsData is folded in.
        int hashCode = (((((getQuestionId() != null ? getQuestionId().hashCode() : 0) + 31) * 31) + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0)) * 31) + getSelectedPosition();
        if (getQuestionsData() != null) {
            questionsDataHash = getQuestionsData().hashCode();
        }
        return (hashCode * 31) + questionsDataHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookmarkedQuestionDetailsFragmentArgs{questionId=");
        sb.append(getQuestionId());
        sb.append(", qbankTopicId=");
        sb.append(getQbankTopicId());
        sb.append(", selectedPosition=");
        sb.append(getSelectedPosition());
        sb.append(", questionsData=");
        sb.append(getQuestionsData());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Collects arguments before the args object is created. The required questionsData is taken by
     * the first constructor, so only the optional ids and position need setters.
     */
    public static class Builder {
        private final HashMap arguments;

        public Builder(@NonNull BookMarkedResponseModel bookMarkedResponseModel) {
            this.arguments = new HashMap();
            if (bookMarkedResponseModel != null) {
                this.arguments.put("questionsData", bookMarkedResponseModel);
                return;
            }
            throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
        }

        /**
         * Starts from an existing args object's map, copying it so that edits made here leave that
         * object unchanged.
         */
        public Builder(@NonNull BookmarkedQuestionDetailsFragmentArgs bookmarkedQuestionDetailsFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(bookmarkedQuestionDetailsFragmentArgs.arguments);
        }

        @NonNull
        public BookmarkedQuestionDetailsFragmentArgs build() {
            return new BookmarkedQuestionDetailsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setQuestionId(@NonNull String str) {
            // Null is rejected here instead of being stored, so a getter never returns null for an
            // id that was set. setQbankTopicId and setQuestionsData follow the same rule.
            if (str != null) {
                this.arguments.put("question_id", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"question_id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setQbankTopicId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("qbank_topic_id", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setSelectedPosition(int i) {
            this.arguments.put("selected_position", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Builder setQuestionsData(@NonNull BookMarkedResponseModel bookMarkedResponseModel) {
            if (bookMarkedResponseModel != null) {
                this.arguments.put("questionsData", bookMarkedResponseModel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"questionsData\" is marked as non-null but was passed a null value.");
        }

        @Nullable
        public String getQuestionId() {
            return (String) this.arguments.get("question_id");
        }

        @Nullable
        public String getQbankTopicId() {
            return (String) this.arguments.get("qbank_topic_id");
        }

        public int getSelectedPosition() {
            return ((Integer) this.arguments.get("selected_position")).intValue();
        }

        @NonNull
        public BookMarkedResponseModel getQuestionsData() {
            return (BookMarkedResponseModel) this.arguments.get("questionsData");
        }
    }
}
