/*
 * Carries one string argument, imageURL, between a navigation Bundle and a typed object.
 * fromBundle and toBundle put "-1" in place of an absent key, and fromBundle rejects a stored
 * null. Builder starts empty or from a copy of an instance's map, setImageURL adds the URL, and
 * build copies the map into a new instance. equals and hashCode look only at that entry.
 */
package com.elromex.education.common.ui_utils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ImageZoomFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "imageURL" is the only key any method writes.
   */
  private final HashMap arguments = new HashMap();

  private ImageZoomFragmentArgs() {
  }

  private ImageZoomFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageZoomFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImageZoomFragmentArgs __result = new ImageZoomFragmentArgs();
    // Makes the bundle use this class's class loader before values are read.
    bundle.setClassLoader(ImageZoomFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageURL")) {
      String imageURL;
      imageURL = bundle.getString("imageURL");
      if (imageURL == null) {
        throw new IllegalArgumentException("Argument \"imageURL\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageURL", imageURL);
    } else {
      // A bundle without the key still yields the non-null URL "-1".
      __result.arguments.put("imageURL", "-1");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImageURL() {
    return (String) arguments.get("imageURL");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("imageURL")) {
      String imageURL = (String) arguments.get("imageURL");
      __result.putString("imageURL", imageURL);
    } else {
      // The map lacks the key only when built from an empty Builder; the bundle then gets "-1".
      __result.putString("imageURL", "-1");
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
    ImageZoomFragmentArgs that = (ImageZoomFragmentArgs) object;
    if (arguments.containsKey("imageURL") != that.arguments.containsKey("imageURL")) {
      return false;
    }
    if (getImageURL() != null ? !getImageURL().equals(that.getImageURL()) : that.getImageURL() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the URL, with null counting as 0, matching what equals compares.
    result = 31 * result + (getImageURL() != null ? getImageURL().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageZoomFragmentArgs{"
        + "imageURL=" + getImageURL()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull ImageZoomFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @NonNull
    public ImageZoomFragmentArgs build() {
      // The constructor copies the map, so later setImageURL calls on this builder leave built
      // instances unchanged.
      ImageZoomFragmentArgs result = new ImageZoomFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setImageURL(@NonNull String imageURL) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a null
      // argument.
      if (imageURL == null) {
        throw new IllegalArgumentException("Argument \"imageURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageURL", imageURL);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageURL() {
      return (String) arguments.get("imageURL");
    }
  }
}
