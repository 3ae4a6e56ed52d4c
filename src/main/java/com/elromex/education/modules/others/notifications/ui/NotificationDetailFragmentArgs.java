/*
 * Holds the notification detail screen's three string arguments, "title", "details" and "time", in
 * a private map keyed by name. fromBundle reads each one from the navigation Bundle, rejects a key
 * that is present with a null value and fills absent keys with defaults. The Builder sets the
 * values one at a time, and toBundle writes them back using the same defaults. equals, hashCode
 * and toString cover all three values.
 */
package com.elromex.education.modules.others.notifications.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationDetailFragmentArgs implements NavArgs {

    /**
     * An instance from fromBundle always holds all three keys. An instance built from an empty
     * Builder holds only the keys that were set, and its getters return null for the rest.
     */
    private final HashMap arguments = new HashMap();

    private NotificationDetailFragmentArgs() {
    }

    private NotificationDetailFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    public static NotificationDetailFragmentArgs fromBundle(Bundle bundle) {
        NotificationDetailFragmentArgs __result = new NotificationDetailFragmentArgs();
        // Setting the class loader before reading lets the Bundle unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(NotificationDetailFragmentArgs.class.getClassLoader());
        // A present key must map to a non-null string, or IllegalArgumentException is thrown. An
        // absent key takes the literal default "title".
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            __result.arguments.put("title", "title");
        }
        // The same rule applies to "details", whose default is "No data".
        if (bundle.containsKey("details")) {
            String details;
            details = bundle.getString("details");
            if (details == null) {
                throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("details", details);
        } else {
            __result.arguments.put("details", "No data");
        }
        // "time" also defaults to "No data", which the detail screen's date parsing rejects, so no
        // age is shown in that case.
        if (bundle.containsKey("time")) {
            String time;
            time = bundle.getString("time");
            if (time == null) {
                throw new IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("time", time);
        } else {
            __result.arguments.put("time", "No data");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getDetails() {
        return (String) arguments.get("details");
    }

    @SuppressWarnings("unchecked")
    public String getTime() {
        return (String) arguments.get("time");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        // Missing keys are written with the same defaults that fromBundle uses. Stored values are
        // never null, so a Bundle from toBundle always carries three non-null strings and reads
        // back through fromBundle without throwing.
        Bundle __result = new Bundle();
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        } else {
            __result.putString("title", "title");
        }
        if (arguments.containsKey("details")) {
            String details = (String) arguments.get("details");
            __result.putString("details", details);
        } else {
            __result.putString("details", "No data");
        }
        if (arguments.containsKey("time")) {
            String time = (String) arguments.get("time");
            __result.putString("time", time);
        } else {
            __result.putString("time", "No data");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NotificationDetailFragmentArgs that = (NotificationDetailFragmentArgs) object;
        // For each key, presence must match first, and then the values must be equal or both null.
        // So an empty-Builder instance differs from the fromBundle copy of its own toBundle
        // output, even though that output fills in every default.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("details") != that.arguments.containsKey("details")) {
            return false;
        }
        if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
            return false;
        }
        if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
            return false;
        }
        if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each absent or null value contributes 0, so an instance with no keys hashes to 31 * 31 *
        // 31 = 29791.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
        result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationDetailFragmentArgs{"
                + "title=" + getTitle()
                + ", details=" + getDetails()
                + ", time=" + getTime()
                + "}";
    }

    public static class Builder {

        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries, so edits made on this builder leave the original unchanged.
         */
        public Builder(NotificationDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with no keys. Unset values stay absent in the built instance, and toBundle writes
         * the defaults in their place.
         */
        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public NotificationDetailFragmentArgs build() {
            // The built instance copies the map, so later setter calls on this builder do not
            // reach it.
            NotificationDetailFragmentArgs result = new NotificationDetailFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setTitle(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setDetails(String details) {
            if (details == null) {
                throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("details", details);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setTime(String time) {
            if (time == null) {
                throw new IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("time", time);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public String getDetails() {
            return (String) arguments.get("details");
        }

        @SuppressWarnings("unchecked")
        public String getTime() {
            return (String) arguments.get("time");
        }
    }
}
