/*
 * Converts a list of OptionsModel to and from JSON text with one shared Gson instance, so the
 * options list fits in a single column. CustomQBankQuestionDao_Impl calls it on each insert and on
 * each row it reads.
 */
package com.elromex.education.modules.core.qbank.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elromex.education.modules.core.testseries.model.OptionsModel;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class QBankOptionsListTypeConverter {

    static Gson gson = new Gson();

    @TypeConverter
    public static List<OptionsModel> stringToSomeObjectList(String data) {
        if (data == null) {
            // Null text yields an immutable empty list, so callers must not add to the result.
            return Collections.emptyList();
        }

        // The TypeToken keeps the element type at runtime so Gson builds OptionsModel objects for
        // each array entry.
        Type listType = new TypeToken<List<OptionsModel>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<OptionsModel> someObjects) {
        return gson.toJson(someObjects);
    }
}
