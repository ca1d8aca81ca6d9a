/*
 * A Gson adapter that builds a RealmList of RealmLong wrappers from a JSON array of numbers.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import io.realm.RealmList;

/** The server sends id lists as plain arrays: [1, 2]. */
public class RealmListLongDeserializer implements JsonDeserializer<RealmList<RealmLong>> {

    @Override
    public RealmList<RealmLong> deserialize(JsonElement jsonElement, Type type,
                                            JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmLong> list = new RealmList<>();
        // Anything but an array, such as an object, gives an empty list instead of an error.
        if (jsonElement.isJsonArray()) {
            for (JsonElement item : jsonElement.getAsJsonArray()) {
                // Null items are skipped, so [1, null, 2] gives two entries. A numeric string like
                // "5" is read as 5, and a non-numeric one throws NumberFormatException.
                if (!item.isJsonNull()) list.add(new RealmLong(item.getAsLong()));
            }
        }
        return list;
    }
}
