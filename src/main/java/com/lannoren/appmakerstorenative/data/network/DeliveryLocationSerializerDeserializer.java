/*
 * Converts a delivery location to JSON and back with Gson, reshaping only its custom fields.
 * serialize lets a plain Gson write every other field, then puts the fields under "custom_fields"
 * as an object keyed by field id. deserialize parses the location the same plain way and rebuilds
 * the field list from that object. Both use a fresh Gson instead of the passed context, so neither
 * calls back into this adapter, and serialize works when called directly with a null context.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A delivery location with its custom fields as {"custom_fields": {"<id>": "<value>"}}, both ways. */
public class DeliveryLocationSerializerDeserializer
        implements JsonSerializer<DeliveryLocation>, JsonDeserializer<DeliveryLocation> {

    private static final String CUSTOM_FIELDS = "custom_fields";

    @Override
    public JsonElement serialize(DeliveryLocation location, Type type, JsonSerializationContext context) {
        JsonObject json = new Gson().toJsonTree(location).getAsJsonObject();
        if (location.getCustomFields() != null) {
            JsonObject fields = new JsonObject();
            for (DeliveryCustomField field : location.getCustomFields()) {
                // Keys are the ids as text and values are the field values. A field with id 7 and
                // value "Gate B" becomes "7": "Gate B", and a later field with the same id
                // overwrites the earlier one.
                fields.addProperty(String.valueOf(field.getId()), field.getValue());
            }
            // Replaces any "custom_fields" member that the reflective tree already holds.
            json.add(CUSTOM_FIELDS, fields);
        }
        return json;
    }

    @Override
    public DeliveryLocation deserialize(JsonElement jsonElement, Type type,
                                        JsonDeserializationContext context) throws JsonParseException {
        Gson gson = new Gson();
        JsonObject json = jsonElement.getAsJsonObject();
        DeliveryLocation location = gson.fromJson(json, DeliveryLocation.class);

        JsonElement fields = json.get(CUSTOM_FIELDS);
        // When "custom_fields" is missing or is not an object, the location keeps whatever the
        // reflective parse gave it.
        if (fields != null && fields.isJsonObject()) {
            List<DeliveryCustomField> customFields = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : fields.getAsJsonObject().entrySet()) {
                JsonObject field = new JsonObject();
                // Each entry becomes {"id": 7, "value": ...}, so DeliveryCustomField is filled by
                // its own Gson mapping. A key that is not a whole number throws
                // NumberFormatException.
                field.addProperty("id", Long.parseLong(entry.getKey()));
                field.add("value", entry.getValue());
                customFields.add(gson.fromJson(field, DeliveryCustomField.class));
            }
            location.setCustomFields(customFields);
        }
        return location;
    }
}
