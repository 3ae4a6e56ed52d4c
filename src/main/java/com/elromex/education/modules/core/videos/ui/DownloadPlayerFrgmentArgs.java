/*
 * Holds the single "mediaID" navigation argument in a map and converts it to and from a Bundle.
 * fromBundle rejects a key that is present with a null value and stores "-1" when the key is
 * absent; toBundle writes "-1" for a missing key, so the output always carries it. Builder either
 * starts empty or copies existing args and rejects null ids. equals and hashCode use only mediaID.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DownloadPlayerFrgmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; a missing key and a stored value are told apart by
     * containsKey.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by fromBundle, which always puts the key, so args made this way always have mediaID.
     */
    private DownloadPlayerFrgmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private DownloadPlayerFrgmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later builder changes do not affect args already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DownloadPlayerFrgmentArgs fromBundle(@NonNull Bundle bundle) {
        DownloadPlayerFrgmentArgs __result = new DownloadPlayerFrgmentArgs();
        // The class loader is set before anything is read from the bundle.
        bundle.setClassLoader(DownloadPlayerFrgmentArgs.class.getClassLoader());
        if (bundle.containsKey("mediaID")) {
            String mediaID;
            mediaID = bundle.getString("mediaID");
            if (mediaID == null) {
                throw new IllegalArgumentException("Argument \"mediaID\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mediaID", mediaID);
        } else {
            __result.arguments.put("mediaID", "-1");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMediaID() {
        return (String) arguments.get("mediaID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("mediaID")) {
            String mediaID = (String) arguments.get("mediaID");
            __result.putString("mediaID", mediaID);
        } else {
            __result.putString("mediaID", "-1");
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
        DownloadPlayerFrgmentArgs that = (DownloadPlayerFrgmentArgs) object;
        // Key presence is compared first, so Builder args with no id never equal fromBundle args
        // whose id defaulted to "-1".
        if (arguments.containsKey("mediaID") != that.arguments.containsKey("mediaID")) {
            return false;
        }
        if (getMediaID() != null ? !getMediaID().equals(that.getMediaID()) : that.getMediaID() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Starts at 1, so a null id hashes to 31 and an id "x" hashes to 31 plus the hash of "x".
        __result = 31 * __result + (getMediaID() != null ? getMediaID().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "DownloadPlayerFrgmentArgs{"
            + "mediaID=" + getMediaID()
            + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(DownloadPlayerFrgmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DownloadPlayerFrgmentArgs build() {
            // Without setMediaID the args have no key, so getMediaID returns null and toBundle
            // writes "-1".
            DownloadPlayerFrgmentArgs result = new DownloadPlayerFrgmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setMediaID(@NonNull String mediaID) {
            if (mediaID == null) {
                throw new IllegalArgumentException("Argument \"mediaID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mediaID", mediaID);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMediaID() {
            return (String) arguments.get("mediaID");
        }
    }
}
