/*
 * Builds the two navigation actions that leave the attempted custom papers screen, each pairing an
 * action id with its arguments. The review-list action takes optional examID and bookmark strings,
 * which default to "-1" when turned into a Bundle. The attempt action needs a non-null
 * CustomPaperResponseModel from the start. Each action keeps its values in a private map, and
 * getArguments turns that map into the Bundle that the navigation controller hands to the
 * destination. equals and hashCode combine the stored arguments with the action id.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.CustomPaperResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class CustomAttemptedPapersFragmentDirections {
    /**
     * Private, so the class is used only through its static factory methods.
     */
    private CustomAttemptedPapersFragmentDirections() {
    }

    @NonNull
    public static ActionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment actionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment() {
        return new ActionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment();
    }

    @NonNull
    public static ActionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment actionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment(@NonNull CustomPaperResponseModel response) {
        return new ActionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment(response);
    }

    /**
     * Arguments for opening the review list. Both are optional, so the constructor takes none and
     * the setters are chained after creation.
     */
    public static class ActionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment() {
        }

        @NonNull
        public ActionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment setExamID(@NonNull String examID) {
            // A null id is refused instead of stored, which keeps nulls out of the map.
            // setBookmark follows the same rule.
            if (examID != null) {
                this.arguments.put("examID", examID);
                return this;
            }
            throw new IllegalArgumentException("Argument \"examID\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment setBookmark(@NonNull String bookmark) {
            if (bookmark != null) {
                this.arguments.put("bookmark", bookmark);
                return this;
            }
            throw new IllegalArgumentException("Argument \"bookmark\" is marked as non-null but was passed a null value.");
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A key that was never set is still written, as "-1", so the destination always finds
            // both strings. For example, setting only bookmark "no" yields examID "-1" and
            // bookmark "no".
            Bundle bundle = new Bundle();
            String str = "-1";
            if (this.arguments.containsKey("examID")) {
                bundle.putString("examID", (String) this.arguments.get("examID"));
            } else {
                bundle.putString("examID", str);
            }
            if (this.arguments.containsKey("bookmark")) {
                bundle.putString("bookmark", (String) this.arguments.get("bookmark"));
            } else {
                bundle.putString("bookmark", str);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_customAttemptedPapersFragment_to_customQbankReviewListFragment;
        }

        @Nullable
        public String getExamID() {
            return (String) this.arguments.get("examID");
        }

        @Nullable
        public String getBookmark() {
            return (String) this.arguments.get("bookmark");
        }

        public boolean equals(Object obj) {
            boolean equal = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment actionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment = (ActionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment) obj;
            // Presence of each key is compared first, so an unset examID never equals one that was
            // set.
            if (this.arguments.containsKey("examID") != actionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment.arguments.containsKey("examID")) {
                return false;
            }
            if (getExamID() != null) {
                if (!getExamID().equals(actionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment.getExamID())) {
                    return false;
                }
            } else if (actionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment.getExamID() != null) {
                return false;
            }
            if (this.arguments.containsKey("bookmark") != actionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment.arguments.containsKey("bookmark")) {
                return false;
            }
            if (getBookmark() != null) {
                equal = getBookmark().equals(actionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment.getBookmark());
            } else if (actionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment.getBookmark() != null) {
                equal = false;
            }
            // The same arguments under a different action id still count as different.
            if (getActionId() == actionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment.getActionId()) {
                return equal;
            }
            return false;
        }

        public int hashCode() {
            // For example, with both values unset and action id A: ((0+31)*31+0)*31+A = 29791+A.
            return (((((getExamID() != null ? getExamID().hashCode() : 0) + 31) * 31) + (getBookmark() != null ? getBookmark().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment(actionId=");
            sb.append(getActionId());
            sb.append("){examID=");
            sb.append(getExamID());
            sb.append(", bookmark=");
            sb.append(getBookmark());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Arguments for opening the attempt screen. Unlike the review action, it cannot be created
     * without a paper.
     */
    public static class ActionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment(@NonNull CustomPaperResponseModel response) {
            if (response != null) {
                this.arguments.put("response", response);
                return;
            }
            throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment setResponse(@NonNull CustomPaperResponseModel response) {
            if (response != null) {
                this.arguments.put("response", response);
                return this;
            }
            throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The response key is always present here, because the constructor requires it and
            // setResponse refuses null.
            if (this.arguments.containsKey("response")) {
                CustomPaperResponseModel customPaperResponseModel = (CustomPaperResponseModel) this.arguments.get("response");
                // Parcelable is used when the model type implements it, and Serializable
                // otherwise. A type that is neither makes this call throw.
                if (Parcelable.class.isAssignableFrom(CustomPaperResponseModel.class) || customPaperResponseModel == null) {
                    bundle.putParcelable("response", (Parcelable) Parcelable.class.cast(customPaperResponseModel));
                } else if (Serializable.class.isAssignableFrom(CustomPaperResponseModel.class)) {
                    bundle.putSerializable("response", (Serializable) Serializable.class.cast(customPaperResponseModel));
                } else {
                    throw new UnsupportedOperationException(CustomPaperResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_customAttemptedPapersFragment_to_customPaperAttemptFragment;
        }

        @NonNull
        public CustomPaperResponseModel getResponse() {
            return (CustomPaperResponseModel) this.arguments.get("response");
        }

        public boolean equals(Object obj) {
            boolean equal = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment actionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment = (ActionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment) obj;
            // Compares key presence, then the stored responses by their own equals, then the
            // action id.
            if (this.arguments.containsKey("response") != actionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment.arguments.containsKey("response")) {
                return false;
            }
            if (getResponse() != null) {
                equal = getResponse().equals(actionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment.getResponse());
            } else if (actionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment.getResponse() != null) {
                equal = false;
            }
            if (getActionId() == actionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment.getActionId()) {
                return equal;
            }
            return false;
        }

        public int hashCode() {
            // For example, with a response hashing to h and action id A, the result is
            // (h+31)*31+A.
            return (((getResponse() != null ? getResponse().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment(actionId=");
            sb.append(getActionId());
            sb.append("){response=");
            sb.append(getResponse());
            sb.append("}");
            return sb.toString();
        }
    }
}
