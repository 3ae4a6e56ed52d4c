/*
 * Holds the navigation arguments for CustomPaperAttemptFragment: one required "response" paper
 * kept in a raw HashMap. fromBundle reads and checks it from a Bundle, toBundle writes it back,
 * and Builder creates or copies the map. equals, hashCode and toString all look only at that one
 * value.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.elromex.education.modules.core.qbank.model.CustomPaperResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class CustomPaperAttemptFragmentArgs implements NavArgs {
    @SuppressWarnings("StaticFieldLeak")
    private final HashMap arguments = new HashMap();

    private CustomPaperAttemptFragmentArgs() {
    }

    /**
     * Copies the given map, so later Builder changes do not alter an instance that is already
     * built.
     */
    private CustomPaperAttemptFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CustomPaperAttemptFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CustomPaperAttemptFragmentArgs __result = new CustomPaperAttemptFragmentArgs();
        // The class loader is set so the custom model class can be restored from the bundle.
        bundle.setClassLoader(CustomPaperAttemptFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("response")) {
            // Checked against the class, not the value: the model must be Parcelable or
            // Serializable to travel in a Bundle.
            if (Parcelable.class.isAssignableFrom(CustomPaperResponseModel.class) || Serializable.class.isAssignableFrom(CustomPaperResponseModel.class)) {
                CustomPaperResponseModel response = (CustomPaperResponseModel) bundle.get("response");
                // A null value under a present key is refused, and so is a missing key below;
                // either way fromBundle throws instead of returning an empty args object.
                if (response == null) {
                    throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("response", response);
            } else {
                throw new UnsupportedOperationException(CustomPaperResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public CustomPaperResponseModel getResponse() {
        return (CustomPaperResponseModel) arguments.get("response");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("response")) {
            CustomPaperResponseModel response = (CustomPaperResponseModel) arguments.get("response");
            // Parcelable is tried first; a null value also takes this branch, because a null cast
            // and putParcelable need no type.
            if (Parcelable.class.isAssignableFrom(CustomPaperResponseModel.class) || response == null) {
                __result.putParcelable("response", (Parcelable) Parcelable.class.cast(response));
            } else if (Serializable.class.isAssignableFrom(CustomPaperResponseModel.class)) {
                __result.putSerializable("response", (Serializable) Serializable.class.cast(response));
            } else {
                throw new UnsupportedOperationException(CustomPaperResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        CustomPaperAttemptFragmentArgs that = (CustomPaperAttemptFragmentArgs) object;
        if (arguments.containsKey("response") != that.arguments.containsKey("response")) {
            return false;
        }
        // Two instances are equal when both have the key or both lack it, and their responses are
        // equal by the model's equals or are both null.
        return getResponse() != null ? getResponse().equals(that.getResponse()) : that.getResponse() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one argument the result is 31 plus the response hash, or 31 when the response is
        // null.
        result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CustomPaperAttemptFragmentArgs{"
                + "response=" + getResponse()
                + "}";
    }

    public static class Builder {
        @SuppressWarnings("StaticFieldLeak")
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's map, so one value can be changed.
         */
        public Builder(CustomPaperAttemptFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CustomPaperResponseModel response) {
            // Null is refused at run time as well, because the annotation alone does not stop
            // callers.
            if (response == null) {
                throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("response", response);
        }

        @NonNull
        public CustomPaperAttemptFragmentArgs build() {
            CustomPaperAttemptFragmentArgs result = new CustomPaperAttemptFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public CustomPaperAttemptFragmentArgs.Builder setResponse(@NonNull CustomPaperResponseModel response) {
            if (response == null) {
                throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("response", response);
            return this;
        }

        @NonNull
        public CustomPaperResponseModel getResponse() {
            return (CustomPaperResponseModel) arguments.get("response");
        }
    }
}
