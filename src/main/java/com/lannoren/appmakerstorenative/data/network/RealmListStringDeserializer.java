/*
 * A Gson adapter that builds a RealmList of RealmString wrappers from a JSON array.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import io.realm.RealmList;

/** The server sends string lists as plain arrays: ["paypal", "stripe"]. */
public class RealmListStringDeserializer implements JsonDeserializer<RealmList<RealmString>> {

    @Override
    public RealmList<RealmString> deserialize(JsonElement jsonElement, Type type,
                                              JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmString> list = new RealmList<>();
        // A value that is not an array, such as a lone string, gives an empty list.
        if (jsonElement.isJsonArray()) {
            for (JsonElement item : jsonElement.getAsJsonArray()) {
                // Null items are skipped and other primitives become their text, so ["paypal",
                // null, 3] gives "paypal" and "3".
                if (!item.isJsonNull()) list.add(new RealmString(item.getAsString()));
            }
        }
        return list;
    }
}
