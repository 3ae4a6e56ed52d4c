/*
 * Provides the navigation action from the bookmark category screen to the topics list, built
 * through a static factory. Arguments are stored in a HashMap. setType stores a non-null type
 * string, and getArguments copies it into a Bundle for the NavController, using "-1" when no type
 * was set. getActionId names the navigation action. equals and hashCode compare the type and the
 * action id, so two actions with the same type are interchangeable.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class BookMarkedCategoryFragmentDirections {
    private BookMarkedCategoryFragmentDirections() {
    }

    public static ActionBookMarkedCategoryToTopicsListFragment actionBookMarkedCategoryToTopicsListFragment() {
        return new ActionBookMarkedCategoryToTopicsListFragment();
    }

    public static class ActionBookMarkedCategoryToTopicsListFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. Only "type" is ever put into it, which is why the reads
         * below cast to String under unchecked warnings.
         */
        private final HashMap arguments = new HashMap();

        private ActionBookMarkedCategoryToTopicsListFragment() {
        }

        @SuppressWarnings("unchecked")
        public com.elromex.education.modules.core.qbank.ui.BookMarkedCategoryFragmentDirections.ActionBookMarkedCategoryToTopicsListFragment setType(
                String type) {
            // Rejecting null here means getType returns null only when setType was never called.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            // Returns this so that setType can be chained before navigate.
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // When setType was never called, the Bundle still carries a type. For example, a bare
            // actionBookMarkedCategoryToTopicsListFragment() yields type "-1".
            if (this.arguments.containsKey("type")) {
                String type = (String) this.arguments.get("type");
                __result.putString("type", type);
            } else {
                __result.putString("type", "-1");
            }
            return __result;
        }

        public String getType() {
            return (String) this.arguments.get("type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            com.elromex.education.modules.core.qbank.ui.BookMarkedCategoryFragmentDirections.ActionBookMarkedCategoryToTopicsListFragment that = (com.elromex.education.modules.core.qbank.ui.BookMarkedCategoryFragmentDirections.ActionBookMarkedCategoryToTopicsListFragment) object;
            // An action with a type set never equals one without a type, even before the values
            // are compared.
            if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the usual 31-multiplier combine, with an unset type contributing 0. Unset: 1
            // becomes 31*1+0 = 31, then 31*31+actionId = 961+actionId.
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // An unset type prints as "null", because getType returns null and string
            // concatenation renders it that way.
            return "ActionBookMarkedCategoryToTopicsListFragment(actionId=" + getActionId()
                    + "){"
                    + "type=" + getType()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_bookMarkedCategory_to_TopicsListFragment;
        }
    }
}
