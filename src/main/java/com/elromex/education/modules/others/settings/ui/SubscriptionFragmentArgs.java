/*
 * Carries the four string arguments of the subscription screen (banner_id, navigationFrom, type,
 * id) between a Bundle and typed getters. fromBundle reads each key and stores "" when it is
 * absent, and toBundle writes all four keys back, using "" for any that are missing. The Builder
 * fills its own map through null-checked setters and copies that map into a new instance on build.
 * equals, hashCode and toString all go through the same four getters.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubscriptionFragmentArgs implements NavArgs {
  /**
   * Maps argument keys to their String values; a key missing from this map makes its getter return
   * null.
   */
  private final HashMap arguments = new HashMap();

  private SubscriptionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubscriptionFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder changes do not reach an instance that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionFragmentArgs __result = new SubscriptionFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    bundle.setClassLoader(SubscriptionFragmentArgs.class.getClassLoader());
    // Each key is handled the same way: a present non-null value is stored, a present null throws
    // IllegalArgumentException, and an absent key becomes "".
    if (bundle.containsKey("banner_id")) {
      String bannerId;
      bannerId = bundle.getString("banner_id");
      if (bannerId == null) {
        throw new IllegalArgumentException("Argument \"banner_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("banner_id", bannerId);
    }
    else {
      // Because of this default, every getter on an instance from fromBundle returns a non-null
      // value.
      __result.arguments.put("banner_id", "");
    }
    if (bundle.containsKey("navigationFrom")) {
      String navigationFrom;
      navigationFrom = bundle.getString("navigationFrom");
      if (navigationFrom == null) {
        throw new IllegalArgumentException("Argument \"navigationFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("navigationFrom", navigationFrom);
    }
    else {
      __result.arguments.put("navigationFrom", "");
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    }
    else {
      __result.arguments.put("type", "");
    }
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    }
    else {
      __result.arguments.put("id", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBannerId() {
    // Returns null only for an instance built by a Builder that never called setBannerId.
    return (String) arguments.get("banner_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNavigationFrom() {
    return (String) arguments.get("navigationFrom");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key missing from the map is written as "", so the bundle always carries all four keys.
    if (arguments.containsKey("banner_id")) {
      String bannerId = (String) arguments.get("banner_id");
      __result.putString("banner_id", bannerId);
    }
    else {
      __result.putString("banner_id", "");
    }
    if (arguments.containsKey("navigationFrom")) {
      String navigationFrom = (String) arguments.get("navigationFrom");
      __result.putString("navigationFrom", navigationFrom);
    }
    else {
      __result.putString("navigationFrom", "");
    }
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    }
    else {
      __result.putString("type", "");
    }
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    else {
      __result.putString("id", "");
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
    SubscriptionFragmentArgs that = (SubscriptionFragmentArgs) object;
    // Key presence is compared before the values, so an instance missing a key is not equal to one
    // holding "" for it, even though both give the same bundle.
    if (arguments.containsKey("banner_id") != that.arguments.containsKey("banner_id")) {
      return false;
    }
    if (getBannerId() != null ? !getBannerId().equals(that.getBannerId()) : that.getBannerId() != null) {
      return false;
    }
    if (arguments.containsKey("navigationFrom") != that.arguments.containsKey("navigationFrom")) {
      return false;
    }
    if (getNavigationFrom() != null ? !getNavigationFrom().equals(that.getNavigationFrom()) : that.getNavigationFrom() != null) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four values with the 31 multiplier; with all four set to "" (hash 0), the
    // result grows 1, 31, 961, 29791, 923521.
    int result = 1;
    result = 31 * result + (getBannerId() != null ? getBannerId().hashCode() : 0);
    result = 31 * result + (getNavigationFrom() != null ? getNavigationFrom().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the value of each getter, including null for keys the instance never received.
    return "SubscriptionFragmentArgs{"
        + "bannerId=" + getBannerId()
        + ", navigationFrom=" + getNavigationFrom()
        + ", type=" + getType()
        + ", id=" + getId()
        + "}";
  }

  public static class Builder {
    /**
     * Starts empty with the no-argument constructor, so build() without setters gives an instance
     * whose getters return null.
     */
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of the original's entries, so changing the Builder leaves the original as
     * it was.
     */
    public Builder(@NonNull SubscriptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SubscriptionFragmentArgs build() {
      // The new instance copies this map, so one Builder can be changed again and reused after
      // build().
      SubscriptionFragmentArgs result = new SubscriptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBannerId(@NonNull String bannerId) {
      // Rejects null at runtime as well, so the map never holds a null value for this key.
      if (bannerId == null) {
        throw new IllegalArgumentException("Argument \"banner_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("banner_id", bannerId);
      return this;
    }

    @NonNull
    public Builder setNavigationFrom(@NonNull String navigationFrom) {
      if (navigationFrom == null) {
        throw new IllegalArgumentException("Argument \"navigationFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationFrom", navigationFrom);
      return this;
    }

    @NonNull
    public Builder setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBannerId() {
      // Returns null until setBannerId has been called, unless the Builder was copied from an
      // instance that had the key.
      return (String) arguments.get("banner_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNavigationFrom() {
      return (String) arguments.get("navigationFrom");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }
  }
}
