/*
 * Wraps the single required "mobile" string that Navigation passes to the registration screen.
 * fromBundle reads and checks it from the fragment's argument Bundle, and the Builder makes an
 * instance from a string or from an existing instance. toBundle writes the value back under the
 * same "mobile" key, and equals and hashCode depend only on that value.
 */
package com.elromex.education.modules.others.loginregister.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name. Every way to create an instance either puts "mobile" here or throws,
     * so getMobile never returns null for an instance made by this class.
     */
    private final HashMap arguments = new HashMap();

    private RegisterFragmentArgs() {
    }

    private RegisterFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    public static RegisterFragmentArgs fromBundle(Bundle bundle) {
        RegisterFragmentArgs __result = new RegisterFragmentArgs();
        // Setting the class loader lets the Bundle unparcel its contents with the app's classes
        // before any key is read.
        bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
        // No default is declared, so both an absent key and a key mapped to null throw
        // IllegalArgumentException.
        if (bundle.containsKey("mobile")) {
            String mobile;
            mobile = bundle.getString("mobile");
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobile", mobile);
        } else {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMobile() {
        return (String) arguments.get("mobile");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("mobile")) {
            String mobile = (String) arguments.get("mobile");
            __result.putString("mobile", mobile);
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
        RegisterFragmentArgs that = (RegisterFragmentArgs) object;
        // Key presence is compared first, so an instance lacking the key never equals one that
        // holds it. Values are compared next, and null equals only null.
        if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
            return false;
        }
        if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a mobile of "1", the result is 31 + "1".hashCode(), which is 31 + 49 = 80.
        result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegisterFragmentArgs{"
                + "mobile=" + getMobile()
                + "}";
    }

    public static class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(RegisterFragmentArgs original) {
            // Copies the entries, so later setMobile calls on this builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(String mobile) {
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobile", mobile);
        }

        @SuppressWarnings("unchecked")
        public RegisterFragmentArgs build() {
            // The new instance copies the builder's map, so reusing the builder after build does
            // not change instances already built.
            RegisterFragmentArgs result = new RegisterFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setMobile(String mobile) {
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobile", mobile);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getMobile() {
            return (String) arguments.get("mobile");
        }
    }
}
