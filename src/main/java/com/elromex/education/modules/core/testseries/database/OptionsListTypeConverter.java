/*
 * Converts a list of OptionsModel objects to JSON text and back with one shared Gson instance, so
 * Room can keep the whole list in a single text column.
 */
package com.elromex.education.modules.core.testseries.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elromex.education.modules.core.testseries.model.OptionsModel;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class OptionsListTypeConverter {

    static Gson gson = new Gson();

    @TypeConverter
    public static List<OptionsModel> stringToSomeObjectList(String data) {
        // A NULL column yields an immutable empty list instead of null, so callers can iterate
        // without a null check.
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken keeps the generic element type, so Gson builds OptionsModel
        // items.
        Type listType = new TypeToken<List<OptionsModel>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<OptionsModel> someObjects) {
        return gson.toJson(someObjects);
    }
}
