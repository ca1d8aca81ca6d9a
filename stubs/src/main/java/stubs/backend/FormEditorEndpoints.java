/*
 * Stand-in for the app's backend server (see BackendServer): the form editor gadget. A submitted form's fields
 * are checked against the gadget's form definition (its items and conditional-logic rules) and stored as a result.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.backend.BackendServer.API;

public final class FormEditorEndpoints {
    private static final Pattern FIELD = Pattern.compile("field\\[(\\d+)\\](?:\\[([^\\]]+)\\])?");
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{1,2}-\\d{1,2}");
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    private FormEditorEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;
        server.route("POST", API + "/gadgets/{id}/form_editor/create_result.json", request -> {
            JsonObject gadget = store.find("gadgets", request.id(0));
            if (!"form_editor".equals(Endpoints.string(gadget, "key"))) {
                throw new BackendServer.HttpError(404, "Not found");
            }
            JsonObject answers = answers(request.form);
            JsonObject details = check(gadget, answers);
            if (details.size() > 0) {
                throw new BackendServer.HttpError(422, "Validation failed", details);
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", store.nextId("form_results"));
            result.add("gadget_id", gadget.get("id"));
            result.add("answers", answers);
            if ("true".equals(request.form.get("send_copy_to_user"))) {
                result.add("copy_sent_to", request.user().get("email"));
            }
            store.list("form_results").add(result);
            return null;
        });
    }

    /** The stored results of a form gadget, oldest first. */
    public static JsonArray results(BackendServer server, long gadgetId) {
        synchronized (server.store) {
            JsonArray results = new JsonArray();
            for (JsonElement result : server.store.list("form_results")) {
                if (result.getAsJsonObject().get("gadget_id").getAsLong() == gadgetId) {
                    results.add(result.deepCopy());
                }
            }
            return results;
        }
    }

    /** field[id] = value and field[id][part] = value, by field id: a value, or an object of the parts. */
    private static JsonObject answers(Map<String, String> form) {
        JsonObject answers = new JsonObject();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            Matcher matcher = FIELD.matcher(entry.getKey());
            if (!matcher.matches()) {
                continue;
            }
            if (matcher.group(2) == null) {
                answers.addProperty(matcher.group(1), entry.getValue());
            } else {
                if (!answers.has(matcher.group(1)) || !answers.get(matcher.group(1)).isJsonObject()) {
                    answers.add(matcher.group(1), new JsonObject());
                }
                answers.getAsJsonObject(matcher.group(1)).addProperty(matcher.group(2), entry.getValue());
            }
        }
        return answers;
    }

    private static JsonObject check(JsonObject gadget, JsonObject answers) {
        Map<String, JsonObject> items = new LinkedHashMap<>();
        for (JsonElement element : BackendServer.array(gadget, "items")) {
            items.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
        JsonObject details = new JsonObject();
        for (String id : answers.keySet()) {
            JsonObject item = items.get(id);
            String error = item == null ? "is not a field of this form" : checkValue(item, answers.get(id));
            if (error != null) {
                details.add(id, message(error));
            }
        }
        for (JsonObject item : items.values()) {
            String id = item.get("id").getAsString();
            if (item.has("mandatory") && item.get("mandatory").getAsBoolean() && !answers.has(id) && shown(gadget, id, answers)) {
                details.add(id, message("can't be blank"));
            }
        }
        return details;
    }

    /** False when a conditional-logic rule hides the field for these answers. */
    private static boolean shown(JsonObject gadget, String id, JsonObject answers) {
        JsonElement logic = gadget.get("conditional-logic");
        if (logic == null) {
            return true;
        }
        for (JsonElement element : BackendServer.array(logic.getAsJsonObject(), "conditionalLogicFormEditorArrayList")) {
            JsonObject rule = element.getAsJsonObject();
            if (rule.get("id").getAsString().equals(id)) {
                JsonElement answer = answers.get(rule.get("field_id").getAsString());
                boolean met = answer != null && contains(answer, rule.get("value").getAsString());
                return met == !"hide".equals(Endpoints.string(rule, "action"));
            }
        }
        return true;
    }

    private static boolean contains(JsonElement answer, String value) {
        if (answer.isJsonObject()) {
            for (String part : answer.getAsJsonObject().keySet()) {
                if (answer.getAsJsonObject().get(part).getAsString().equalsIgnoreCase(value)) {
                    return true;
                }
            }
            return false;
        }
        return answer.getAsString().equalsIgnoreCase(value);
    }

    private static String checkValue(JsonObject item, JsonElement answer) {
        String type = Endpoints.string(item, "element_type");
        JsonObject parts = answer.isJsonObject() ? answer.getAsJsonObject() : new JsonObject();
        switch (type) {
            case "select":
                return titles(item, "options").contains(answer.getAsString()) ? null : "is not one of the options";
            case "multiselect":
                for (String part : parts.keySet()) {
                    if (!titles(item, "options").contains(parts.get(part).getAsString())) {
                        return "is not one of the options";
                    }
                }
                return answer.isJsonObject() ? null : "must be a list";
            case "dateselect":
                return DATE.matcher(answer.getAsString()).matches() ? null : "is not a date (yyyy-M-d)";
            case "image":
            case "signature":
                return jpeg(answer.isJsonObject() ? null : answer.getAsString()) ? null : "is not a JPEG picture";
            case "logistic_customer":
                return customer(item, parts);
            case "logistic_supplier":
                return supplier(item, parts);
            case "load":
                for (String part : new String[]{"m3", "tonn", "km"}) {
                    if (parts.has(part) && !NUMBER.matcher(parts.get(part).getAsString()).matches()) {
                        return part + " is not a number";
                    }
                }
                return parts.has("bilde") && !jpeg(parts.get("bilde").getAsString()) ? "bilde is not a JPEG picture" : null;
            case "stopwatch":
                long start = Long.parseLong(Endpoints.string(parts, "start_at"));
                long end = Long.parseLong(Endpoints.string(parts, "end_at"));
                return start > 0 && end >= start ? null : "ends before it starts";
            case "location":
                return NUMBER.matcher(String.valueOf(Endpoints.string(parts, "latitude"))).matches()
                        && NUMBER.matcher(String.valueOf(Endpoints.string(parts, "longitude"))).matches() ? null : "has no coordinates";
            default:
                return null;
        }
    }

    private static String customer(JsonObject item, JsonObject parts) {
        for (JsonElement element : BackendServer.array(item.getAsJsonObject("object_value"), "customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (customer.get("id").getAsString().equals(Endpoints.string(parts, "customer"))) {
                if (!parts.has("project")) {
                    return null;
                }
                for (JsonElement project : BackendServer.array(customer, "logistic_projects")) {
                    if (project.getAsJsonObject().getAsJsonObject("project").get("id").getAsString().equals(Endpoints.string(parts, "project"))) {
                        return null;
                    }
                }
                return "project is not one of the customer's projects";
            }
        }
        return "customer is not one of the customers";
    }

    private static String supplier(JsonObject item, JsonObject parts) {
        JsonObject supplier = item.getAsJsonObject("object_value").getAsJsonObject("supplier");
        if (!supplier.get("id").getAsString().equals(Endpoints.string(parts, "supplier"))) {
            return "supplier is not the form's supplier";
        }
        if (!parts.has("truck")) {
            return null;
        }
        for (JsonElement element : BackendServer.array(supplier, "logistic_trucks")) {
            JsonObject truck = element.getAsJsonObject().getAsJsonObject("truck");
            if (truck.get("id").getAsString().equals(Endpoints.string(parts, "truck")) && "active".equals(Endpoints.string(truck, "status"))) {
                return null;
            }
        }
        return "truck is not an active truck of the supplier";
    }

    private static java.util.List<String> titles(JsonObject item, String name) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (JsonElement element : BackendServer.array(item, name)) {
            titles.add(element.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    private static boolean jpeg(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            return bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static JsonArray message(String message) {
        JsonArray array = new JsonArray();
        array.add(new JsonPrimitive(message));
        return array;
    }
}
