/*
 * Carries eleven named string arguments between an Android Bundle and typed getters, storing each
 * under its own key in one HashMap. fromBundle reads the Bundle, rejecting a key that is present
 * but null and filling any absent key with the string "-1". The getters read that map, and
 * toBundle writes every key back, using "-1" for any key the map lacks. The nested Builder keeps
 * its own map, starting empty or as a copy of an existing instance, and build() copies that map
 * into a new instance, so later setter calls do not reach instances already built. equals,
 * hashCode and toString all read the values through the getters.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DataAnalysisFragmentArgs implements NavArgs {
    /**
     * Maps each argument key to its String value; the map is raw, so every getter casts, which
     * holds because every put in this class stores a String.
     */
    private final HashMap arguments;

    /**
     * Starts with an empty map; fromBundle fills it key by key, so an instance from this
     * constructor has all eleven keys only once fromBundle returns.
     */
    private DataAnalysisFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map into a fresh one rather than keeping the reference, so a Builder that
     * keeps calling setters after build() does not change this instance.
     */
    private DataAnalysisFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Builds an instance from a navigation Bundle, handling each of the eleven keys the same way:
     * present and non-null is stored as is, present but null throws IllegalArgumentException, and
     * absent becomes "-1". Because each key falls into one of these cases, a returned instance
     * always holds all eleven keys with non-null values.
     */
    @NonNull
    public static DataAnalysisFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DataAnalysisFragmentArgs dataAnalysisFragmentArgs = new DataAnalysisFragmentArgs();
        // The class loader is set before any read, as Bundle requires for unparcelling values; the
        // reads here are plain Strings, and they come after this line.
        bundle.setClassLoader(DataAnalysisFragmentArgs.class.getClassLoader());
        // containsKey separates "absent", which gets the default, from "present with null", which
        // is refused; a bare getString would return null in both cases and could not tell them
        // apart.
        if (bundle.containsKey("totalMarks")) {
            String string = bundle.getString("totalMarks");
            // Example: a Bundle built with putString("totalMarks", null) contains the key, so this
            // check fails fast instead of letting a null reach a getter marked @NonNull.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"totalMarks\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("totalMarks", string);
        } else {
            // Example: an empty Bundle yields an instance where all eleven getters return "-1".
            dataAnalysisFragmentArgs.arguments.put("totalMarks", "-1");
        }
        if (bundle.containsKey("wrongMarks")) {
            String string = bundle.getString("wrongMarks");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"wrongMarks\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("wrongMarks", string);
        } else {
            dataAnalysisFragmentArgs.arguments.put("wrongMarks", "-1");
        }
        if (bundle.containsKey("correctMarks")) {
            String string = bundle.getString("correctMarks");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"correctMarks\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("correctMarks", string);
        } else {
            dataAnalysisFragmentArgs.arguments.put("correctMarks", "-1");
        }
        if (bundle.containsKey("guessedCorrectCount")) {
            String string = bundle.getString("guessedCorrectCount");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"guessedCorrectCount\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("guessedCorrectCount", string);
        } else {
            dataAnalysisFragmentArgs.arguments.put("guessedCorrectCount", "-1");
        }
        if (bundle.containsKey("guessedWrongCount")) {
            String string = bundle.getString("guessedWrongCount");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"guessedWrongCount\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("guessedWrongCount", string);
        } else {
            dataAnalysisFragmentArgs.arguments.put("guessedWrongCount", "-1");
        }
        if (bundle.containsKey("guessedCorrectPercentage")) {
            String string = bundle.getString("guessedCorrectPercentage");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"guessedCorrectPercentage\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("guessedCorrectPercentage", string);
        } else {
            dataAnalysisFragmentArgs.arguments.put("guessedCorrectPercentage", "-1");
        }
        if (bundle.containsKey("guessedWrongPercentage")) {
            String string = bundle.getString("guessedWrongPercentage");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"guessedWrongPercentage\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("guessedWrongPercentage", string);
        } else {
            dataAnalysisFragmentArgs.arguments.put("guessedWrongPercentage", "-1");
        }
        if (bundle.containsKey("guessedCorrectMarks")) {
            String string = bundle.getString("guessedCorrectMarks");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"guessedCorrectMarks\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("guessedCorrectMarks", string);
        } else {
            dataAnalysisFragmentArgs.arguments.put("guessedCorrectMarks", "-1");
        }
        if (bundle.containsKey("guessedWrongMarks")) {
            String string = bundle.getString("guessedWrongMarks");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"guessedWrongMarks\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("guessedWrongMarks", string);
        } else {
            dataAnalysisFragmentArgs.arguments.put("guessedWrongMarks", "-1");
        }
        // Keys are checked in a fixed order and the instance is only returned at the end, so a
        // null under a later key such as this one throws after earlier keys were stored, and that
        // partly filled instance is discarded.
        if (bundle.containsKey("quizID")) {
            String string = bundle.getString("quizID");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"quizID\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("quizID", string);
        } else {
            dataAnalysisFragmentArgs.arguments.put("quizID", "-1");
        }
        if (bundle.containsKey("categoryID")) {
            String string = bundle.getString("categoryID");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
            }
            dataAnalysisFragmentArgs.arguments.put("categoryID", string);
        } else {
            dataAnalysisFragmentArgs.arguments.put("categoryID", "-1");
        }
        // At this point every key has a non-null String, so getters on the result never return
        // null.
        return dataAnalysisFragmentArgs;
    }

    @NonNull
    public String getTotalMarks() {
        return (String) this.arguments.get("totalMarks");
    }

    @NonNull
    public String getWrongMarks() {
        return (String) this.arguments.get("wrongMarks");
    }

    @NonNull
    public String getCorrectMarks() {
        return (String) this.arguments.get("correctMarks");
    }

    @NonNull
    public String getGuessedCorrectCount() {
        return (String) this.arguments.get("guessedCorrectCount");
    }

    @NonNull
    public String getGuessedWrongCount() {
        return (String) this.arguments.get("guessedWrongCount");
    }

    @NonNull
    public String getGuessedCorrectPercentage() {
        return (String) this.arguments.get("guessedCorrectPercentage");
    }

    @NonNull
    public String getGuessedWrongPercentage() {
        return (String) this.arguments.get("guessedWrongPercentage");
    }

    @NonNull
    public String getGuessedCorrectMarks() {
        return (String) this.arguments.get("guessedCorrectMarks");
    }

    @NonNull
    public String getGuessedWrongMarks() {
        return (String) this.arguments.get("guessedWrongMarks");
    }

    /**
     * Like every getter here, this reads the map at call time, so its value is fixed once the
     * instance exists because nothing outside this class can reach the map.
     */
    @NonNull
    public String getQuizID() {
        return (String) this.arguments.get("quizID");
    }

    @NonNull
    public String getCategoryID() {
        return (String) this.arguments.get("categoryID");
    }

    /**
     * Writes all eleven keys into a new Bundle, substituting "-1" for any key the map lacks.
     * Feeding the result to fromBundle therefore always gives an instance with every key set, even
     * when the source came from a partly filled Builder.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // containsKey rather than a null check decides the fallback, so a key that is missing gets
        // "-1", while a stored value, which is never null in this class, is written unchanged.
        if (this.arguments.containsKey("totalMarks")) {
            bundle.putString("totalMarks", (String) this.arguments.get("totalMarks"));
        } else {
            bundle.putString("totalMarks", "-1");
        }
        if (this.arguments.containsKey("wrongMarks")) {
            bundle.putString("wrongMarks", (String) this.arguments.get("wrongMarks"));
        } else {
            bundle.putString("wrongMarks", "-1");
        }
        if (this.arguments.containsKey("correctMarks")) {
            bundle.putString("correctMarks", (String) this.arguments.get("correctMarks"));
        } else {
            bundle.putString("correctMarks", "-1");
        }
        if (this.arguments.containsKey("guessedCorrectCount")) {
            bundle.putString("guessedCorrectCount", (String) this.arguments.get("guessedCorrectCount"));
        } else {
            bundle.putString("guessedCorrectCount", "-1");
        }
        if (this.arguments.containsKey("guessedWrongCount")) {
            bundle.putString("guessedWrongCount", (String) this.arguments.get("guessedWrongCount"));
        } else {
            bundle.putString("guessedWrongCount", "-1");
        }
        if (this.arguments.containsKey("guessedCorrectPercentage")) {
            bundle.putString("guessedCorrectPercentage", (String) this.arguments.get("guessedCorrectPercentage"));
        } else {
            bundle.putString("guessedCorrectPercentage", "-1");
        }
        if (this.arguments.containsKey("guessedWrongPercentage")) {
            bundle.putString("guessedWrongPercentage", (String) this.arguments.get("guessedWrongPercentage"));
        } else {
            bundle.putString("guessedWrongPercentage", "-1");
        }
        if (this.arguments.containsKey("guessedCorrectMarks")) {
            bundle.putString("guessedCorrectMarks", (String) this.arguments.get("guessedCorrectMarks"));
        } else {
            bundle.putString("guessedCorrectMarks", "-1");
        }
        if (this.arguments.containsKey("guessedWrongMarks")) {
            bundle.putString("guessedWrongMarks", (String) this.arguments.get("guessedWrongMarks"));
        } else {
            bundle.putString("guessedWrongMarks", "-1");
        }
        if (this.arguments.containsKey("quizID")) {
            bundle.putString("quizID", (String) this.arguments.get("quizID"));
        } else {
            bundle.putString("quizID", "-1");
        }
        if (this.arguments.containsKey("categoryID")) {
            bundle.putString("categoryID", (String) this.arguments.get("categoryID"));
        } else {
            bundle.putString("categoryID", "-1");
        }
        // The returned Bundle always has exactly these eleven String entries and nothing else.
        return bundle;
    }

    /**
     * Two instances are equal only if, for every key, both maps agree on whether the key is
     * present and the values are equal, with null treated as equal to null. Example: one Builder
     * instance without "quizID" and one from fromBundle holding "-1" are unequal, even though
     * toBundle gives both "-1".
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() rather than instanceof means a subclass instance never equals an instance of
        // this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DataAnalysisFragmentArgs dataAnalysisFragmentArgs = (DataAnalysisFragmentArgs) obj;
        // The presence check runs before the value check because a missing key and a key holding
        // null would both make the getter return null and look equal.
        if (this.arguments.containsKey("totalMarks") != dataAnalysisFragmentArgs.arguments.containsKey("totalMarks")) {
            return false;
        }
        // Each value comparison is null-aware so a missing key on both sides counts as a match
        // without calling equals on null.
        if (getTotalMarks() == null ? dataAnalysisFragmentArgs.getTotalMarks() != null : !getTotalMarks().equals(dataAnalysisFragmentArgs.getTotalMarks())) {
            return false;
        }
        if (this.arguments.containsKey("wrongMarks") != dataAnalysisFragmentArgs.arguments.containsKey("wrongMarks")) {
            return false;
        }
        if (getWrongMarks() == null ? dataAnalysisFragmentArgs.getWrongMarks() != null : !getWrongMarks().equals(dataAnalysisFragmentArgs.getWrongMarks())) {
            return false;
        }
        if (this.arguments.containsKey("correctMarks") != dataAnalysisFragmentArgs.arguments.containsKey("correctMarks")) {
            return false;
        }
        if (getCorrectMarks() == null ? dataAnalysisFragmentArgs.getCorrectMarks() != null : !getCorrectMarks().equals(dataAnalysisFragmentArgs.getCorrectMarks())) {
            return false;
        }
        if (this.arguments.containsKey("guessedCorrectCount") != dataAnalysisFragmentArgs.arguments.containsKey("guessedCorrectCount")) {
            return false;
        }
        if (getGuessedCorrectCount() == null ? dataAnalysisFragmentArgs.getGuessedCorrectCount() != null : !getGuessedCorrectCount().equals(dataAnalysisFragmentArgs.getGuessedCorrectCount())) {
            return false;
        }
        if (this.arguments.containsKey("guessedWrongCount") != dataAnalysisFragmentArgs.arguments.containsKey("guessedWrongCount")) {
            return false;
        }
        if (getGuessedWrongCount() == null ? dataAnalysisFragmentArgs.getGuessedWrongCount() != null : !getGuessedWrongCount().equals(dataAnalysisFragmentArgs.getGuessedWrongCount())) {
            return false;
        }
        if (this.arguments.containsKey("guessedCorrectPercentage") != dataAnalysisFragmentArgs.arguments.containsKey("guessedCorrectPercentage")) {
            return false;
        }
        if (getGuessedCorrectPercentage() == null ? dataAnalysisFragmentArgs.getGuessedCorrectPercentage() != null : !getGuessedCorrectPercentage().equals(dataAnalysisFragmentArgs.getGuessedCorrectPercentage())) {
            return false;
        }
        if (this.arguments.containsKey("guessedWrongPercentage") != dataAnalysisFragmentArgs.arguments.containsKey("guessedWrongPercentage")) {
            return false;
        }
        if (getGuessedWrongPercentage() == null ? dataAnalysisFragmentArgs.getGuessedWrongPercentage() != null : !getGuessedWrongPercentage().equals(dataAnalysisFragmentArgs.getGuessedWrongPercentage())) {
            return false;
        }
        if (this.arguments.containsKey("guessedCorrectMarks") != dataAnalysisFragmentArgs.arguments.containsKey("guessedCorrectMarks")) {
            return false;
        }
        if (getGuessedCorrectMarks() == null ? dataAnalysisFragmentArgs.getGuessedCorrectMarks() != null : !getGuessedCorrectMarks().equals(dataAnalysisFragmentArgs.getGuessedCorrectMarks())) {
            return false;
        }
        if (this.arguments.containsKey("guessedWrongMarks") != dataAnalysisFragmentArgs.arguments.containsKey("guessedWrongMarks")) {
            return false;
        }
        if (getGuessedWrongMarks() == null ? dataAnalysisFragmentArgs.getGuessedWrongMarks() != null : !getGuessedWrongMarks().equals(dataAnalysisFragmentArgs.getGuessedWrongMarks())) {
            return false;
        }
        if (this.arguments.containsKey("quizID") != dataAnalysisFragmentArgs.arguments.containsKey("quizID")) {
            return false;
        }
        if (getQuizID() == null ? dataAnalysisFragmentArgs.getQuizID() != null : !getQuizID().equals(dataAnalysisFragmentArgs.getQuizID())) {
            return false;
        }
        if (this.arguments.containsKey("categoryID") != dataAnalysisFragmentArgs.arguments.containsKey("categoryID")) {
            return false;
        }
        // The last key's check is inverted compared with the others: a match returns true
        // directly, and only a mismatch falls through to false.
        if (getCategoryID() == null ? dataAnalysisFragmentArgs.getCategoryID() == null : getCategoryID().equals(dataAnalysisFragmentArgs.getCategoryID())) {
            return true;
        }
        return false;
    }

    /**
     * Folds the eleven getter values in key order with the usual 31 multiplier, counting a null
     * value as 0, so instances that equals calls equal get the same result. Key presence is not
     * mixed in, which only makes unequal instances collide more often; it keeps the equals rule
     * intact.
     */
    @Override
    public int hashCode() {
        // Starting at 1 rather than 0 keeps a leading run of null values from collapsing to the
        // same result as an empty fold.
        int result = 1;
        // Example: if totalMarks is null, this step gives 31 * 1 + 0 = 31, and each later key
        // multiplies the running value by 31 before adding its own hash.
        result = 31 * result + (getTotalMarks() != null ? getTotalMarks().hashCode() : 0);
        result = 31 * result + (getWrongMarks() != null ? getWrongMarks().hashCode() : 0);
        result = 31 * result + (getCorrectMarks() != null ? getCorrectMarks().hashCode() : 0);
        result = 31 * result + (getGuessedCorrectCount() != null ? getGuessedCorrectCount().hashCode() : 0);
        result = 31 * result + (getGuessedWrongCount() != null ? getGuessedWrongCount().hashCode() : 0);
        result = 31 * result + (getGuessedCorrectPercentage() != null ? getGuessedCorrectPercentage().hashCode() : 0);
        result = 31 * result + (getGuessedWrongPercentage() != null ? getGuessedWrongPercentage().hashCode() : 0);
        result = 31 * result + (getGuessedCorrectMarks() != null ? getGuessedCorrectMarks().hashCode() : 0);
        result = 31 * result + (getGuessedWrongMarks() != null ? getGuessedWrongMarks().hashCode() : 0);
        result = 31 * result + (getQuizID() != null ? getQuizID().hashCode() : 0);
        result = 31 * result + (getCategoryID() != null ? getCategoryID().hashCode() : 0);
        return result;
    }

    /**
     * Lists all eleven values in key order; a missing key prints as "null", because string
     * concatenation renders a null reference that way.
     */
    @Override
    public String toString() {
        return "DataAnalysisFragmentArgs{totalMarks=" + getTotalMarks() + ", wrongMarks=" + getWrongMarks() + ", correctMarks=" + getCorrectMarks() + ", guessedCorrectCount=" + getGuessedCorrectCount() + ", guessedWrongCount=" + getGuessedWrongCount() + ", guessedCorrectPercentage=" + getGuessedCorrectPercentage() + ", guessedWrongPercentage=" + getGuessedWrongPercentage() + ", guessedCorrectMarks=" + getGuessedCorrectMarks() + ", guessedWrongMarks=" + getGuessedWrongMarks() + ", quizID=" + getQuizID() + ", categoryID=" + getCategoryID() + "}";
    }

    /**
     * Assembles argument sets in code rather than from a Bundle; it applies no defaults, so any
     * key whose setter is never called stays absent in what build() returns.
     */
    public static class Builder {
        /**
         * Owned only by this Builder; both constructors create a new map, so changes here never
         * reach the instance it was copied from.
         */
        private final HashMap arguments;

        /**
         * An empty Builder; calling build() straight away yields an instance whose getters all
         * return null.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Copies the original's map so the new argument set can be edited without changing the
         * original, which stays as it was.
         */
        public Builder(@NonNull DataAnalysisFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        /**
         * May be called repeatedly; each call copies the current map, so each result keeps the
         * values set at the time of that call.
         */
        @NonNull
        public DataAnalysisFragmentArgs build() {
            return new DataAnalysisFragmentArgs(this.arguments);
        }

        /**
         * Each setter stores its value, overwriting any earlier one, and returns this Builder so
         * calls can be chained.
         */
        @NonNull
        public Builder setTotalMarks(@NonNull String totalMarks) {
            // The @NonNull mark is not enforced at run time, so this explicit check is what turns
            // a null into an IllegalArgumentException, keeping the map free of null values.
            if (totalMarks != null) {
                this.arguments.put("totalMarks", totalMarks);
                return this;
            }
            // The message matches the one fromBundle uses for the same key, so a null is reported
            // the same way by either path.
            throw new IllegalArgumentException("Argument \"totalMarks\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setWrongMarks(@NonNull String wrongMarks) {
            if (wrongMarks != null) {
                this.arguments.put("wrongMarks", wrongMarks);
                return this;
            }
            throw new IllegalArgumentException("Argument \"wrongMarks\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setCorrectMarks(@NonNull String correctMarks) {
            if (correctMarks != null) {
                this.arguments.put("correctMarks", correctMarks);
                return this;
            }
            throw new IllegalArgumentException("Argument \"correctMarks\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setGuessedCorrectCount(@NonNull String guessedCorrectCount) {
            if (guessedCorrectCount != null) {
                this.arguments.put("guessedCorrectCount", guessedCorrectCount);
                return this;
            }
            throw new IllegalArgumentException("Argument \"guessedCorrectCount\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setGuessedWrongCount(@NonNull String guessedWrongCount) {
            if (guessedWrongCount != null) {
                this.arguments.put("guessedWrongCount", guessedWrongCount);
                return this;
            }
            throw new IllegalArgumentException("Argument \"guessedWrongCount\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setGuessedCorrectPercentage(@NonNull String guessedCorrectPercentage) {
            if (guessedCorrectPercentage != null) {
                this.arguments.put("guessedCorrectPercentage", guessedCorrectPercentage);
                return this;
            }
            throw new IllegalArgumentException("Argument \"guessedCorrectPercentage\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setGuessedWrongPercentage(@NonNull String guessedWrongPercentage) {
            if (guessedWrongPercentage != null) {
                this.arguments.put("guessedWrongPercentage", guessedWrongPercentage);
                return this;
            }
            throw new IllegalArgumentException("Argument \"guessedWrongPercentage\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setGuessedCorrectMarks(@NonNull String guessedCorrectMarks) {
            if (guessedCorrectMarks != null) {
                this.arguments.put("guessedCorrectMarks", guessedCorrectMarks);
                return this;
            }
            throw new IllegalArgumentException("Argument \"guessedCorrectMarks\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setGuessedWrongMarks(@NonNull String guessedWrongMarks) {
            if (guessedWrongMarks != null) {
                this.arguments.put("guessedWrongMarks", guessedWrongMarks);
                return this;
            }
            throw new IllegalArgumentException("Argument \"guessedWrongMarks\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setQuizID(@NonNull String quizID) {
            if (quizID != null) {
                this.arguments.put("quizID", quizID);
                return this;
            }
            throw new IllegalArgumentException("Argument \"quizID\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setCategoryID(@NonNull String categoryID) {
            if (categoryID != null) {
                this.arguments.put("categoryID", categoryID);
                return this;
            }
            throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
        }

        /**
         * The Builder's getters read its current map, so they reflect the latest setter calls and
         * return null for keys never set or copied.
         */
        @NonNull
        public String getTotalMarks() {
            return (String) this.arguments.get("totalMarks");
        }

        @NonNull
        public String getWrongMarks() {
            return (String) this.arguments.get("wrongMarks");
        }

        @NonNull
        public String getCorrectMarks() {
            return (String) this.arguments.get("correctMarks");
        }

        @NonNull
        public String getGuessedCorrectCount() {
            return (String) this.arguments.get("guessedCorrectCount");
        }

        @NonNull
        public String getGuessedWrongCount() {
            return (String) this.arguments.get("guessedWrongCount");
        }

        @NonNull
        public String getGuessedCorrectPercentage() {
            return (String) this.arguments.get("guessedCorrectPercentage");
        }

        @NonNull
        public String getGuessedWrongPercentage() {
            return (String) this.arguments.get("guessedWrongPercentage");
        }

        @NonNull
        public String getGuessedCorrectMarks() {
            return (String) this.arguments.get("guessedCorrectMarks");
        }

        @NonNull
        public String getGuessedWrongMarks() {
            return (String) this.arguments.get("guessedWrongMarks");
        }

        @NonNull
        public String getQuizID() {
            return (String) this.arguments.get("quizID");
        }

        /**
         * Same lookup as the instance getter, but on the Builder's map, which may still change
         * after this value is read.
         */
        @NonNull
        public String getCategoryID() {
            return (String) this.arguments.get("categoryID");
        }
    }
}
