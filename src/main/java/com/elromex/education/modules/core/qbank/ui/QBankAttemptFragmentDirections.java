/*
 * Gives the attempt screen typed navigation actions to its two destinations, the test-finished
 * screen and the image-zoom screen. Each static factory returns a NavDirections object whose
 * setters fill a private HashMap. getArguments turns that map into the Bundle the navigation
 * component passes along, writing "-1" for any string argument that was never set. getActionId
 * ties each object to its action resource, and equals and hashCode include that id alongside the
 * arguments. The finished-screen action needs its attemptedData at creation, while the zoom action
 * starts empty.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class QBankAttemptFragmentDirections {
  /**
   * Only the static factories below are meant to be used, so there is nothing to instantiate.
   */
  private QBankAttemptFragmentDirections() {
  }

  /**
   * attemptedData is the only required argument. The three ids can be added afterwards with the
   * chained setters.
   */
  @NonNull
  public static ActionQBankAttemptFragmentToQBankTestFinishedFragment actionQBankAttemptFragmentToQBankTestFinishedFragment(
      @NonNull com.elromex.education.modules.core.qbank.model.QBankTestResponseModel attemptedData) {
    return new ActionQBankAttemptFragmentToQBankTestFinishedFragment(attemptedData);
  }

  /**
   * Takes no arguments. imageURL is set on the returned object; if it is not, the destination
   * receives "-1".
   */
  @NonNull
  public static ActionQBankAttemptFragmentToImageZoomFragment actionQBankAttemptFragmentToImageZoomFragment(
      ) {
    return new ActionQBankAttemptFragmentToImageZoomFragment();
  }

  /**
   * Its argument keys differ from the attempt screen's own arguments: "chapter_id" takes the place
   * of "topic_id", and the model goes under "attemptedData".
   */
  public static class ActionQBankAttemptFragmentToQBankTestFinishedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionQBankAttemptFragmentToQBankTestFinishedFragment(
        @NonNull com.elromex.education.modules.core.qbank.model.QBankTestResponseModel attemptedData) {
      // Checked here as well as in setAttemptedData, so an instance never lacks the attemptedData
      // key.
      if (attemptedData == null) {
        throw new IllegalArgumentException("Argument \"attemptedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attemptedData", attemptedData);
    }

    /**
     * Each setter throws on null and returns this, so the ids can be set in any order before
     * navigating.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionQBankAttemptFragmentToQBankTestFinishedFragment setSubId(@NonNull String subId) {
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_id", subId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionQBankAttemptFragmentToQBankTestFinishedFragment setChapterId(
        @NonNull String chapterId) {
      if (chapterId == null) {
        throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter_id", chapterId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionQBankAttemptFragmentToQBankTestFinishedFragment setQbankTopicId(
        @NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionQBankAttemptFragmentToQBankTestFinishedFragment setAttemptedData(
        @NonNull com.elromex.education.modules.core.qbank.model.QBankTestResponseModel attemptedData) {
      if (attemptedData == null) {
        throw new IllegalArgumentException("Argument \"attemptedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attemptedData", attemptedData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The Bundle is built fresh on every call, so setters called later show up in the next
      // Bundle. With only attemptedData set, the Bundle holds sub_id, chapter_id and
      // qbank_topic_id all as "-1", plus the model.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sub_id")) {
        String subId = (String) arguments.get("sub_id");
        __result.putString("sub_id", subId);
      } else {
        __result.putString("sub_id", "-1");
      }
      if (arguments.containsKey("chapter_id")) {
        String chapterId = (String) arguments.get("chapter_id");
        __result.putString("chapter_id", chapterId);
      } else {
        __result.putString("chapter_id", "-1");
      }
      if (arguments.containsKey("qbank_topic_id")) {
        String qbankTopicId = (String) arguments.get("qbank_topic_id");
        __result.putString("qbank_topic_id", qbankTopicId);
      } else {
        __result.putString("qbank_topic_id", "-1");
      }
      if (arguments.containsKey("attemptedData")) {
        com.elromex.education.modules.core.qbank.model.QBankTestResponseModel attemptedData = (com.elromex.education.modules.core.qbank.model.QBankTestResponseModel) arguments.get("attemptedData");
        // Stored as a Parcelable when the model class implements it, otherwise as a Serializable.
        // A class that is neither makes this throw when the Bundle is built, not at construction.
        if (Parcelable.class.isAssignableFrom(com.elromex.education.modules.core.qbank.model.QBankTestResponseModel.class) || attemptedData == null) {
          __result.putParcelable("attemptedData", (Parcelable) Parcelable.class.cast(attemptedData));
        } else if (Serializable.class.isAssignableFrom(com.elromex.education.modules.core.qbank.model.QBankTestResponseModel.class)) {
          __result.putSerializable("attemptedData", (Serializable) Serializable.class.cast(attemptedData));
        } else {
          throw new UnsupportedOperationException(com.elromex.education.modules.core.qbank.model.QBankTestResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubId() {
      return (String) arguments.get("sub_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapterId() {
      // Unlike getArguments, these getters return null rather than "-1" for an id that was never
      // set.
      return (String) arguments.get("chapter_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQbankTopicId() {
      return (String) arguments.get("qbank_topic_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public com.elromex.education.modules.core.qbank.model.QBankTestResponseModel getAttemptedData(
        ) {
      return (com.elromex.education.modules.core.qbank.model.QBankTestResponseModel) arguments.get("attemptedData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQBankAttemptFragmentToQBankTestFinishedFragment that = (ActionQBankAttemptFragmentToQBankTestFinishedFragment) object;
      if (arguments.containsKey("sub_id") != that.arguments.containsKey("sub_id")) {
        return false;
      }
      if (getSubId() != null ? !getSubId().equals(that.getSubId()) : that.getSubId() != null) {
        return false;
      }
      if (arguments.containsKey("chapter_id") != that.arguments.containsKey("chapter_id")) {
        return false;
      }
      if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
        return false;
      }
      if (arguments.containsKey("qbank_topic_id") != that.arguments.containsKey("qbank_topic_id")) {
        return false;
      }
      if (getQbankTopicId() != null ? !getQbankTopicId().equals(that.getQbankTopicId()) : that.getQbankTopicId() != null) {
        return false;
      }
      if (arguments.containsKey("attemptedData") != that.arguments.containsKey("attemptedData")) {
        return false;
      }
      if (getAttemptedData() != null ? !getAttemptedData().equals(that.getAttemptedData()) : that.getAttemptedData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same 31-based fold as the arguments class, with the action id added last as an
      // int. Ids that were never set count as 0.
      int result = 1;
      result = 31 * result + (getSubId() != null ? getSubId().hashCode() : 0);
      result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
      result = 31 * result + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0);
      result = 31 * result + (getAttemptedData() != null ? getAttemptedData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQBankAttemptFragmentToQBankTestFinishedFragment(actionId=" + getActionId() + "){"
          + "subId=" + getSubId()
          + ", chapterId=" + getChapterId()
          + ", qbankTopicId=" + getQbankTopicId()
          + ", attemptedData=" + getAttemptedData()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation action's resource id, which the NavController uses to find the destination.
      return R.id.action_QBankAttemptFragment_to_QBankTestFinishedFragment;
    }
  }

  /**
   * Action to the zoom screen, carrying a single optional image URL string.
   */
  public static class ActionQBankAttemptFragmentToImageZoomFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private so the action is obtained only through the outer factory.
     */
    private ActionQBankAttemptFragmentToImageZoomFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionQBankAttemptFragmentToImageZoomFragment setImageURL(@NonNull String imageURL) {
      if (imageURL == null) {
        throw new IllegalArgumentException("Argument \"imageURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageURL", imageURL);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // imageURL is the only argument. When it is unset the destination receives the string "-1",
      // not null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("imageURL")) {
        String imageURL = (String) arguments.get("imageURL");
        __result.putString("imageURL", imageURL);
      } else {
        __result.putString("imageURL", "-1");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageURL() {
      // Returns null when setImageURL was never called, even though getArguments sends "-1".
      return (String) arguments.get("imageURL");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQBankAttemptFragmentToImageZoomFragment that = (ActionQBankAttemptFragmentToImageZoomFragment) object;
      // An unset imageURL equals only another unset one. An explicitly set "-1" fails this
      // presence check, even though both produce the same Bundle.
      if (arguments.containsKey("imageURL") != that.arguments.containsKey("imageURL")) {
        return false;
      }
      if (getImageURL() != null ? !getImageURL().equals(that.getImageURL()) : that.getImageURL() != null) {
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
      // With imageURL unset the fold gives 31*1+0 = 31, then 31*31 plus the action id.
      result = 31 * result + (getImageURL() != null ? getImageURL().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQBankAttemptFragmentToImageZoomFragment(actionId=" + getActionId() + "){"
          + "imageURL=" + getImageURL()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_QBankAttemptFragment_to_imageZoomFragment;
    }
  }
}
