/*
 * Reads the "details" part of an error reply into ErrorResponse.Details, in whichever of three
 * shapes it comes. An object fills errorsMap with one message list per key and puts "base" into
 * base; anything else becomes base alone. toList turns each value, whether an array or a single
 * value, into strings.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * "details" comes as an object of field -> messages (the "base" key holds the messages of no field),
 * as a plain list of messages, or as one message.
 */
public class ErrorDetailsDeserializer implements JsonDeserializer<ErrorResponse.Details> {

    private static final String BASE = "base";

    @Override
    public ErrorResponse.Details deserialize(JsonElement jsonElement, Type type,
                                             JsonDeserializationContext context) throws JsonParseException {
        ErrorResponse.Details details = new ErrorResponse.Details();

        if (jsonElement.isJsonObject()) {
            // LinkedHashMap keeps the server's key order, so fields are listed as sent.
            details.errorsMap = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
                if (BASE.equals(entry.getKey())) {
                    // Example: {"base": ["Closed"], "email": "taken"} gives base ["Closed"] and
                    // errorsMap {email: ["taken"]}.
                    details.base = toList(entry.getValue());
                } else {
                    details.errorsMap.put(entry.getKey(), toList(entry.getValue()));
                }
            }
        } else {
            details.base = toList(jsonElement);
        }
        return details;
    }

    private static ArrayList<String> toList(JsonElement element) {
        ArrayList<String> list = new ArrayList<>();
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                // Null items are dropped, and numbers or booleans become their text, so [null, 42]
                // gives ["42"].
                if (!item.isJsonNull()) list.add(item.getAsString());
            }
        } else if (element.isJsonPrimitive()) {
            list.add(element.getAsString());
        }
        // An object, or JSON null, yields an empty list.
        return list;
    }
}
