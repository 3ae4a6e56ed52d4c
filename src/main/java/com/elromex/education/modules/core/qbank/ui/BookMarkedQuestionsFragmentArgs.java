/*
 * Reads the two navigation arguments from a Bundle into a map and writes them back with toBundle.
 * The constructor is private, so instances come only from fromBundle; the map then always holds
 * both keys and the getters never return null.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the bookmarked questions list: "type" ("qbank" or "test") and "id" (the subject
 * or quiz id), both Strings with the default "-1".
 */
public class BookMarkedQuestionsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BookMarkedQuestionsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookMarkedQuestionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookMarkedQuestionsFragmentArgs __result = new BookMarkedQuestionsFragmentArgs();
    // Sets the class loader before any read, so the Bundle can unparcel its values with this
    // class's loader.
    bundle.setClassLoader(BookMarkedQuestionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      // A key that is present with a null value is rejected, while a missing key falls back to
      // "-1" below. For example, a Bundle with only type "qbank" gives type "qbank" and id "-1".
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", "-1");
    }
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      __result.arguments.put("id", "-1");
    }
    return __result;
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
    __result.putString("type", (String) arguments.get("type"));
    __result.putString("id", (String) arguments.get("id"));
    return __result;
  }
}
