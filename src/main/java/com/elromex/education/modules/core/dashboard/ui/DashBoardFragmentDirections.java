/*
 * Each static factory returns a fresh action object with no arguments set. The caller chains
 * setters; each one rejects null with IllegalArgumentException and stores the value in the
 * action's own map under the argument's bundle key. The NavController then reads getActionId for
 * the graph action and getArguments for the bundle. getArguments writes every key of its action
 * and fills each unset key with a fixed default, so the destination never finds a key missing. The
 * defaults differ by action: "home", "-1", "0" or the empty string. The maps are raw, and values
 * come back out through String casts.
 */
package com.elromex.education.modules.core.dashboard.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

/**
 * Navigation actions leaving the dashboard that carry arguments, in the shape Safe Args
 * generates. An argument never set goes into the bundle as its default.
 */
public class DashBoardFragmentDirections {
  /**
   * The constructor is private, so actions come only from the static factories below.
   */
  private DashBoardFragmentDirections() {
  }

  /**
   * No setter is required: an action used as returned sends from = "home" to the language screen.
   */
  @NonNull
  public static ActionNavigationDashboardToLanguageSelectionFragment actionNavigationDashboardToLanguageSelectionFragment() {
    return new ActionNavigationDashboardToLanguageSelectionFragment();
  }

  /**
   * Returns an action with nothing set; every argument the caller skips reaches the destination as
   * "-1".
   */
  @NonNull
  public static ActionNavigationDashboardToTestDetailsFragment actionNavigationDashboardToTestDetailsFragment() {
    return new ActionNavigationDashboardToTestDetailsFragment();
  }

  /**
   * Follows the same pattern as the test details action, with the question-bank topic keys.
   */
  @NonNull
  public static ActionNavigationDashboardToQbankTopicDetailsFragment actionNavigationDashboardToQbankTopicDetailsFragment() {
    return new ActionNavigationDashboardToQbankTopicDetailsFragment();
  }

  /**
   * Unset arguments of this action default to "0", not "-1".
   */
  @NonNull
  public static ActionNavigationDashboardToPackageDetailsFragment actionNavigationDashboardToPackageDetailsFragment() {
    return new ActionNavigationDashboardToPackageDetailsFragment();
  }

  /**
   * Unset arguments of this action default to the empty string.
   */
  @NonNull
  public static ActionNavigationDashboardToSubscriptionFragment actionNavigationDashboardToSubscriptionFragment() {
    return new ActionNavigationDashboardToSubscriptionFragment();
  }

  public static class ActionNavigationDashboardToLanguageSelectionFragment implements NavDirections {
    /**
     * A raw map of only the arguments set so far; getArguments reads it without changing it, so
     * the same action can build its bundle more than once.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationDashboardToLanguageSelectionFragment() {
    }

    @NonNull
    public ActionNavigationDashboardToLanguageSelectionFragment setFrom(@NonNull String from) {
      // @NonNull is only an annotation and does not stop a null at run time, so this check is what
      // rejects one.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made on each call, so changes a caller makes to the returned bundle never
      // reach this action.
      Bundle __result = new Bundle();
      // containsKey tells unset from set, and because the setter refuses null, a stored value is
      // never null; without setFrom the bundle carries from = "home".
      __result.putString("from", arguments.containsKey("from") ? (String) arguments.get("from") : "home");
      return __result;
    }

    @Override
    public int getActionId() {
      // The graph action that the NavController follows with this bundle.
      return R.id.action_navigation_dashboard_to_languageSelectionFragment;
    }
  }

  /**
   * Eight optional string arguments for the test details screen.
   */
  public static class ActionNavigationDashboardToTestDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationDashboardToTestDetailsFragment() {
    }

    @NonNull
    public ActionNavigationDashboardToTestDetailsFragment setCategoryID(@NonNull String categoryID) {
      if (categoryID == null) {
        throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryID", categoryID);
      // Returns this so setters can be chained; calling a setter again replaces the earlier value
      // under the same key.
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToTestDetailsFragment setQuestionsCount(@NonNull String questionsCount) {
      if (questionsCount == null) {
        throw new IllegalArgumentException("Argument \"questionsCount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("questionsCount", questionsCount);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToTestDetailsFragment setQuizId(@NonNull String quizId) {
      if (quizId == null) {
        throw new IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value.");
      }
      // The error message says quizId, but the value is stored and sent under the key quiz_id,
      // which is the key the destination must read.
      this.arguments.put("quiz_id", quizId);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToTestDetailsFragment setTime(@NonNull String time) {
      if (time == null) {
        throw new IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("time", time);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToTestDetailsFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToTestDetailsFragment setDescription(@NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToTestDetailsFragment setFromScreen(@NonNull String fromScreen) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToTestDetailsFragment setTestStatus(@NonNull String testStatus) {
      if (testStatus == null) {
        throw new IllegalArgumentException("Argument \"testStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testStatus", testStatus);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key defaults to "-1", text keys included. An action built with only setQuizId("42")
      // sends quiz_id "42" and "-1" for the other seven keys, so a title shown without a check
      // would read -1.
      __result.putString("categoryID", arguments.containsKey("categoryID") ? (String) arguments.get("categoryID") : "-1");
      __result.putString("questionsCount", arguments.containsKey("questionsCount") ? (String) arguments.get("questionsCount") : "-1");
      __result.putString("quiz_id", arguments.containsKey("quiz_id") ? (String) arguments.get("quiz_id") : "-1");
      __result.putString("time", arguments.containsKey("time") ? (String) arguments.get("time") : "-1");
      __result.putString("title", arguments.containsKey("title") ? (String) arguments.get("title") : "-1");
      __result.putString("description", arguments.containsKey("description") ? (String) arguments.get("description") : "-1");
      __result.putString("fromScreen", arguments.containsKey("fromScreen") ? (String) arguments.get("fromScreen") : "-1");
      __result.putString("testStatus", arguments.containsKey("testStatus") ? (String) arguments.get("testStatus") : "-1");
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_dashboard_to_testDetailsFragment;
    }
  }

  /**
   * Six optional arguments whose bundle keys are snake_case, except topicStatus.
   */
  public static class ActionNavigationDashboardToQbankTopicDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationDashboardToQbankTopicDetailsFragment() {
    }

    @NonNull
    public ActionNavigationDashboardToQbankTopicDetailsFragment setQbankTopicId(@NonNull String qbankTopicId) {
      if (qbankTopicId == null) {
        // Unlike the test details action, the message here quotes the bundle key, qbank_topic_id,
        // not the Java parameter name.
        throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qbank_topic_id", qbankTopicId);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToQbankTopicDetailsFragment setQuestionsCount(@NonNull String questionsCount) {
      if (questionsCount == null) {
        throw new IllegalArgumentException("Argument \"questions_count\" is marked as non-null but was passed a null value.");
      }
      // Same setter name as in the test details action but a different key, questions_count, so
      // bundles from the two actions are not interchangeable.
      this.arguments.put("questions_count", questionsCount);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToQbankTopicDetailsFragment setSubId(@NonNull String subId) {
      if (subId == null) {
        throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_id", subId);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToQbankTopicDetailsFragment setTopicId(@NonNull String topicId) {
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topic_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_id", topicId);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToQbankTopicDetailsFragment setTopicName(@NonNull String topicName) {
      if (topicName == null) {
        throw new IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_name", topicName);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToQbankTopicDetailsFragment setTopicStatus(@NonNull String topicStatus) {
      if (topicStatus == null) {
        throw new IllegalArgumentException("Argument \"topicStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicStatus", topicStatus);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // setQbankTopicId("7").setTopicName("Algebra") gives qbank_topic_id "7", topic_name
      // "Algebra", and "-1" for the other four keys.
      __result.putString("qbank_topic_id", arguments.containsKey("qbank_topic_id") ? (String) arguments.get("qbank_topic_id") : "-1");
      __result.putString("questions_count", arguments.containsKey("questions_count") ? (String) arguments.get("questions_count") : "-1");
      __result.putString("sub_id", arguments.containsKey("sub_id") ? (String) arguments.get("sub_id") : "-1");
      __result.putString("topic_id", arguments.containsKey("topic_id") ? (String) arguments.get("topic_id") : "-1");
      __result.putString("topic_name", arguments.containsKey("topic_name") ? (String) arguments.get("topic_name") : "-1");
      __result.putString("topicStatus", arguments.containsKey("topicStatus") ? (String) arguments.get("topicStatus") : "-1");
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_dashboard_to_qbankTopicDetailsFragment;
    }
  }

  /**
   * Package id and name, both optional.
   */
  public static class ActionNavigationDashboardToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationDashboardToPackageDetailsFragment() {
    }

    @NonNull
    public ActionNavigationDashboardToPackageDetailsFragment setPackageID(@NonNull String packageID) {
      if (packageID == null) {
        throw new IllegalArgumentException("Argument \"packageID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageID", packageID);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToPackageDetailsFragment setPackageName(@NonNull String packageName) {
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageName", packageName);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Here the default is "0": an action with only setPackageID("15") sends packageName "0", so
      // a check for an unset argument must compare with "0", not "-1".
      __result.putString("packageID", arguments.containsKey("packageID") ? (String) arguments.get("packageID") : "0");
      __result.putString("packageName", arguments.containsKey("packageName") ? (String) arguments.get("packageName") : "0");
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_dashboard_to_packageDetailsFragment;
    }
  }

  /**
   * Four optional arguments for the subscription screen, stored under banner_id, navigationFrom,
   * type and id.
   */
  public static class ActionNavigationDashboardToSubscriptionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationDashboardToSubscriptionFragment() {
    }

    @NonNull
    public ActionNavigationDashboardToSubscriptionFragment setBannerId(@NonNull String bannerId) {
      if (bannerId == null) {
        throw new IllegalArgumentException("Argument \"banner_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("banner_id", bannerId);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToSubscriptionFragment setNavigationFrom(@NonNull String navigationFrom) {
      if (navigationFrom == null) {
        throw new IllegalArgumentException("Argument \"navigationFrom\" is marked as non-null but was passed a null value.");
      }
      // MainActivity passes "deepLink" for navigationFrom when it opens R.id.subscriptionFragment
      // from a link; through this action the value is whatever the caller sets, or empty.
      this.arguments.put("navigationFrom", navigationFrom);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToSubscriptionFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionNavigationDashboardToSubscriptionFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset keys become the empty string: an action with only setBannerId("3") sends banner_id
      // "3", with navigationFrom, type and id all "".
      __result.putString("banner_id", arguments.containsKey("banner_id") ? (String) arguments.get("banner_id") : "");
      __result.putString("navigationFrom", arguments.containsKey("navigationFrom") ? (String) arguments.get("navigationFrom") : "");
      __result.putString("type", arguments.containsKey("type") ? (String) arguments.get("type") : "");
      __result.putString("id", arguments.containsKey("id") ? (String) arguments.get("id") : "");
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_dashboard_to_subscriptionFragment;
    }
  }
}
