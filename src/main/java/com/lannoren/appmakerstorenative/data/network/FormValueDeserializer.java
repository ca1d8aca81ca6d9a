/*
 * Builds a FormValue whose "value" property can be a JSON array, object or primitive: the whole
 * element is first parsed by a plain Gson, then whichever typed field matches the shape of "value"
 * is filled, leaving the other two untouched.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.program.FormValue;
import com.lannoren.appmakerstorenative.data.entity.program.Value;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class FormValueDeserializer implements JsonDeserializer<FormValue> {

    @Override
    public FormValue deserialize(JsonElement jsonElement, Type type,
                                 JsonDeserializationContext context) throws JsonParseException {

        // A fresh Gson has no adapter for FormValue, so this parse cannot call back into this
        // method and recurse.
        Gson gson = new Gson();
        FormValue value = gson.fromJson(jsonElement, type);

        JsonElement valuePropertyJsonElement = jsonElement.getAsJsonObject().get("value");

        // Without a "value" key, the plain parse is returned as is.
        if (valuePropertyJsonElement == null) {
            return value;
        } else if (valuePropertyJsonElement.isJsonArray()) {
            Type listOfValueType = new TypeToken<List<Value>>(){}.getType();
            value.valueList = gson.fromJson(valuePropertyJsonElement.getAsJsonArray(), listOfValueType);
        } else if (valuePropertyJsonElement.isJsonObject()) {
            value.valueObject = gson.fromJson(valuePropertyJsonElement, Value.class);
        } else if (valuePropertyJsonElement.isJsonPrimitive()) {
            // Numbers and booleans are kept as text, so 3 becomes "3"; a JSON null matches no
            // branch and sets no field.
            value.valueString = valuePropertyJsonElement.getAsString();
        }

        return value;
    }
}
