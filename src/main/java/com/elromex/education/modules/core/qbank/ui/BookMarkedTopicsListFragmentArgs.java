/*
 * Reads the single "type" argument from a Bundle into a map and writes it back through toBundle.
 * The private constructor leaves fromBundle as the only way to create an instance, so "type" is
 * always in the map and getType never returns null.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the bookmarked topics list: the String "type" ("qbank" or "test"), default "-1".
 */
public class BookMarkedTopicsListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BookMarkedTopicsListFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookMarkedTopicsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookMarkedTopicsListFragmentArgs __result = new BookMarkedTopicsListFragmentArgs();
    bundle.setClassLoader(BookMarkedTopicsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      // A key that is present but null fails at once, while an absent key falls back to "-1", so
      // an empty Bundle yields type "-1".
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", "-1");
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
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key even when it holds the default, so a round trip keeps "-1" as well.
    __result.putString("type", (String) arguments.get("type"));
    return __result;
  }
}
