/*
 * Holds the three string arguments of the doubt detail screen (doubt_id, sub_name, topic_name) in
 * a map keyed by their bundle names. fromBundle reads a Bundle into a new instance, and toBundle
 * writes the values back out. The nested Builder sets values one at a time, then build copies its
 * map into a new instance. A key missing from the bundle becomes an empty string, so after
 * fromBundle every getter returns a non-null value. A key that is present but holds null is
 * rejected with IllegalArgumentException. equals, hashCode and toString all derive from the same
 * three values.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyDoubtDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from bundle key to value; the shown code only ever stores String values in it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills every key itself.
   */
  private MyDoubtDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MyDoubtDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MyDoubtDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MyDoubtDetailFragmentArgs __result = new MyDoubtDetailFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(MyDoubtDetailFragmentArgs.class.getClassLoader());
    // The same rule applies to each key. A present key with a null value throws, and an absent key
    // defaults to "". For example, a bundle holding only doubt_id "7" yields sub_name "" and
    // topic_name "".
    if (bundle.containsKey("doubt_id")) {
      String doubtId;
      doubtId = bundle.getString("doubt_id");
      if (doubtId == null) {
        throw new IllegalArgumentException("Argument \"doubt_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("doubt_id", doubtId);
    } else {
      __result.arguments.put("doubt_id", "");
    }
    if (bundle.containsKey("sub_name")) {
      String subName;
      subName = bundle.getString("sub_name");
      if (subName == null) {
        throw new IllegalArgumentException("Argument \"sub_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sub_name", subName);
    } else {
      __result.arguments.put("sub_name", "");
    }
    if (bundle.containsKey("topic_name")) {
      String topicName;
      topicName = bundle.getString("topic_name");
      if (topicName == null) {
        throw new IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topic_name", topicName);
    } else {
      __result.arguments.put("topic_name", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDoubtId() {
    // Returns null only for an instance from a Builder that never set doubt_id, because fromBundle
    // always fills the key.
    return (String) arguments.get("doubt_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubName() {
    return (String) arguments.get("sub_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTopicName() {
    return (String) arguments.get("topic_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Missing keys are written as "", matching the fromBundle defaults, so fromBundle(toBundle())
    // gives back equal values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("doubt_id")) {
      String doubtId = (String) arguments.get("doubt_id");
      __result.putString("doubt_id", doubtId);
    } else {
      __result.putString("doubt_id", "");
    }
    if (arguments.containsKey("sub_name")) {
      String subName = (String) arguments.get("sub_name");
      __result.putString("sub_name", subName);
    } else {
      __result.putString("sub_name", "");
    }
    if (arguments.containsKey("topic_name")) {
      String topicName = (String) arguments.get("topic_name");
      __result.putString("topic_name", topicName);
    } else {
      __result.putString("topic_name", "");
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
    MyDoubtDetailFragmentArgs that = (MyDoubtDetailFragmentArgs) object;
    // Key presence is compared first, so an instance lacking a key differs from one holding it;
    // the values are then compared null-safely.
    if (arguments.containsKey("doubt_id") != that.arguments.containsKey("doubt_id")) {
      return false;
    }
    if (getDoubtId() != null ? !getDoubtId().equals(that.getDoubtId()) : that.getDoubtId() != null) {
      return false;
    }
    if (arguments.containsKey("sub_name") != that.arguments.containsKey("sub_name")) {
      return false;
    }
    if (getSubName() != null ? !getSubName().equals(that.getSubName()) : that.getSubName() != null) {
      return false;
    }
    if (arguments.containsKey("topic_name") != that.arguments.containsKey("topic_name")) {
      return false;
    }
    if (getTopicName() != null ? !getTopicName().equals(that.getTopicName()) : that.getTopicName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three values in a fixed order with multiplier 31, counting null as 0. For
    // example, three empty strings give 31, then 961, then 29791.
    int result = 1;
    result = 31 * result + (getDoubtId() != null ? getDoubtId().hashCode() : 0);
    result = 31 * result + (getSubName() != null ? getSubName().hashCode() : 0);
    result = 31 * result + (getTopicName() != null ? getTopicName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyDoubtDetailFragmentArgs{"
        + "doubtId=" + getDoubtId()
        + ", subName=" + getSubName()
        + ", topicName=" + getTopicName()
        + "}";
  }

  public static class Builder {
    /**
     * The Builder's own map. build copies it, so the builder can be reused after building.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values so single arguments can be changed.
     */
    public Builder(MyDoubtDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MyDoubtDetailFragmentArgs build() {
      MyDoubtDetailFragmentArgs result = new MyDoubtDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDoubtId(@NonNull String doubtId) {
      // The annotation is not enforced at run time, so null is rejected here explicitly.
      if (doubtId == null) {
        throw new IllegalArgumentException("Argument \"doubt_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("doubt_id", doubtId);
      return this;
    }

    @NonNull
    public Builder setSubName(@NonNull String subName) {
      if (subName == null) {
        throw new IllegalArgumentException("Argument \"sub_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sub_name", subName);
      return this;
    }

    @NonNull
    public Builder setTopicName(@NonNull String topicName) {
      if (topicName == null) {
        throw new IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic_name", topicName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDoubtId() {
      return (String) arguments.get("doubt_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubName() {
      return (String) arguments.get("sub_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopicName() {
      return (String) arguments.get("topic_name");
    }
  }
}
