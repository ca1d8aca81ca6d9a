/*
 * Normalises phone_code before the regular Gson mapping of Country.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.realm.Country;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** "phone_code" comes as a number or a string, with or without "+": the app keeps "+47". */
public class CountryDeserializer implements JsonDeserializer<Country> {

    private static final String PHONE_CODE = "phone_code";

    @Override
    public Country deserialize(JsonElement jsonElement, Type type,
                               JsonDeserializationContext context) throws JsonParseException {
        // Works on a copy so the tree passed in is left unchanged.
        JsonObject json = jsonElement.getAsJsonObject().deepCopy();
        JsonElement phoneCode = json.get(PHONE_CODE);
        // Only primitives are rewritten; a missing key, JSON null, object or array passes through.
        if (phoneCode != null && phoneCode.isJsonPrimitive()) {
            String digits = phoneCode.getAsString().replace("+", "").trim();
            // 47, "47" and " +47" all become "+47"; "" or "+" become null.
            json.addProperty(PHONE_CODE, digits.isEmpty() ? null : "+" + digits);
        }
        // A plain Gson, not the context, so a Gson with this deserializer registered does not call
        // back into it.
        return new Gson().fromJson(json, Country.class);
    }
}
