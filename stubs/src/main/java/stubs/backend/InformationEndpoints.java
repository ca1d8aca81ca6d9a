/* Stand-in for the app's backend server (see BackendServer): the information gadget's articles and ratings,
   and the directions service that the map's route asks (Google's is out of reach). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.backend.BackendServer.API;
import static stubs.backend.Endpoints.messages;

final class InformationEndpoints {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern PICTURE_PART = Pattern.compile(
            "name=\"widget_information_data\\[photo\\]\"; filename=\"([^\"]+)\"");

    private InformationEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;
        for (JsonElement gadget : store.list("gadgets")) {
            if ("information".equals(Endpoints.string(gadget.getAsJsonObject(), "key"))) {
                recount(gadget.getAsJsonObject());
            }
        }

        server.route("POST", API + "/gadgets/{id}/information.json", request -> {
            request.user();
            JsonObject gadget = gadget(store, request.id(0));
            JsonObject data = data(request.json());
            JsonObject details = new JsonObject();
            String title = Endpoints.string(data, "title");
            if (title == null || title.trim().isEmpty()) {
                details.add("title", messages("can't be blank"));
            }
            long categoryId = data.has("category_id") && !data.get("category_id").isJsonNull() ? data.get("category_id").getAsLong() : 0;
            if (categoryId != 0 && !isCategory(gadget, categoryId)) {
                details.add("category_id", messages("is not a category of this gadget"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", nextItemId(store));
            item.addProperty("type", "item");
            item.addProperty("category_id", categoryId);
            item.addProperty("position", BackendServer.array(gadget, "items").size() + 1);
            item.addProperty("show_photo", true);
            item.add("tags", new JsonArray());
            item.add("contacts", new JsonArray());
            item.add("ratings", new JsonArray());
            item.addProperty("total_items_count", 0);
            apply(item, data, null, details);
            BackendServer.array(gadget, "items").add(item);
            changed(gadget);
            return item;
        });

        server.route("POST", API + "/gadgets/{id}/information/{item}/update.json", request -> {
            request.user();
            JsonObject gadget = gadget(store, request.id(0));
            JsonObject item = item(gadget, request.id(1));
            Matcher picture = PICTURE_PART.matcher(request.body);
            if (picture.find()) {
                String url = "/uploads/information/" + item.get("id").getAsLong() + "/" + picture.group(1);
                JsonObject photo = new JsonObject();
                photo.addProperty("original", url);
                photo.addProperty("large", url);
                item.add("photo", photo);
            } else {
                JsonObject body = request.json();
                JsonObject data = data(body);
                JsonObject details = new JsonObject();
                if (data.has("title") && (Endpoints.string(data, "title") == null || Endpoints.string(data, "title").trim().isEmpty())) {
                    details.add("title", messages("can't be blank"));
                }
                JsonObject updated = item.deepCopy();
                apply(updated, data, BackendServer.array(body, "remove_contacts"), details);
                for (String field : updated.keySet()) {
                    item.add(field, updated.get(field));
                }
            }
            changed(gadget);
            return item;
        });

        server.route("POST", API + "/gadgets/{id}/information/{item}/ratings/create.json", request -> {
            JsonObject gadget = gadget(store, request.id(0));
            JsonObject item = item(gadget, request.id(1));
            JsonObject user = request.optionalUser(); // anonymous ratings are allowed, with a name
            JsonObject body = request.json();
            JsonObject details = new JsonObject();
            JsonElement rate = body.get("rate");
            if (rate == null || !rate.isJsonPrimitive() || !rate.getAsJsonPrimitive().isNumber()
                    || rate.getAsInt() < 1 || rate.getAsInt() > 5) {
                details.add("rate", messages("must be between 1 and 5"));
            }
            String name = Endpoints.string(body, "name");
            if ((name == null || name.trim().isEmpty()) && user != null) {
                name = (nonNull(Endpoints.string(user, "first_name")) + " " + nonNull(Endpoints.string(user, "last_name"))).trim();
            }
            if (name == null || name.trim().isEmpty()) {
                details.add("name", messages("can't be blank"));
            }
            if (details.size() > 0) {
                throw new BackendServer.HttpError(422, "Validation failed", details);
            }
            JsonObject settings = gadget.getAsJsonObject("settings");
            boolean moderated = settings != null && settings.has("is_approve") && settings.get("is_approve").getAsBoolean();
            JsonObject rating = new JsonObject();
            rating.addProperty("id", nextRatingId(store));
            rating.addProperty("name", name.trim());
            rating.addProperty("comment", nonNull(Endpoints.string(body, "comment")));
            rating.addProperty("rate", rate.getAsInt());
            rating.addProperty("created_at", System.currentTimeMillis() / 1000);
            rating.addProperty("is_confirmed", !moderated);
            if (moderated) {
                JsonObject pending = rating.deepCopy();
                pending.add("item_id", item.get("id"));
                store.list("information_pending_ratings").add(pending);
            } else {
                BackendServer.array(item, "ratings").add(rating);
                item.add("ratings", BackendServer.array(item, "ratings"));
                changed(gadget);
            }
            return rating;
        });

        // Google's directions service: a path from the origin through its midpoint to the destination
        server.route("GET", "/maps/api/directions/json", request -> {
            // Only "lat,lng" text is read, so an address or place ID, which Google geocodes, gives
            // INVALID_REQUEST here, and no API key is checked.
            double[] origin = point(request.query.get("origin"));
            double[] destination = point(request.query.get("destination"));
            String mode = request.query.get("mode");
            JsonObject answer = new JsonObject();
            JsonArray routes = new JsonArray();
            answer.add("routes", routes);
            if (origin == null || destination == null || (mode != null
                    && !mode.matches("driving|transit|walking|bicycling"))) {
                answer.addProperty("status", "INVALID_REQUEST");
                return answer;
            }
            double[] middle = {(origin[0] + destination[0]) / 2, (origin[1] + destination[1]) / 2};
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(origin, middle, destination));
            JsonObject distance = new JsonObject();
            // This is the great-circle distance between the endpoints in whole meters, not a road
            // distance, and unlike Google's legs, this one carries only distance, with no duration
            // or steps.
            distance.addProperty("value", Math.round(meters(origin, destination)));
            JsonObject leg = new JsonObject();
            leg.add("distance", distance);
            JsonArray legs = new JsonArray();
            legs.add(leg);
            JsonObject route = new JsonObject();
            route.addProperty("summary", mode == null ? "driving" : mode);
            route.add("overview_polyline", polyline);
            route.add("legs", legs);
            routes.add(route);
            answer.addProperty("status", "OK");
            return answer;
        });
    }

    private static JsonObject gadget(BackendStore store, long id) {
        JsonObject gadget = store.find("gadgets", id);
        if (!"information".equals(Endpoints.string(gadget, "key"))) {
            throw new BackendServer.HttpError(404, "Not found");
        }
        return gadget;
    }

    private static JsonObject item(JsonObject gadget, long id) {
        for (JsonElement element : BackendServer.array(gadget, "items")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    private static JsonObject data(JsonObject body) {
        JsonElement data = body.get("widget_information_data");
        if (data == null || !data.isJsonObject()) {
            JsonObject details = new JsonObject();
            details.add("widget_information_data", messages("is missing"));
            throw new BackendServer.HttpError(422, "Validation failed", details);
        }
        return data.getAsJsonObject();
    }

    /** Copies the sent fields onto the item; 422 with every invalid field. */
    private static void apply(JsonObject item, JsonObject data, JsonArray removeContacts, JsonObject details) {
        for (String field : new String[]{"title", "description", "address"}) {
            if (data.has(field)) {
                item.add(field, data.get(field));
            }
        }
        for (String field : new String[]{"latitude", "longitude"}) {
            JsonElement value = data.get(field);
            if (value != null && !value.isJsonNull()) {
                double limit = field.equals("latitude") ? 90 : 180;
                if (!value.getAsJsonPrimitive().isNumber() || Math.abs(value.getAsDouble()) > limit) {
                    details.add(field, messages("is out of range"));
                }
            }
            if (data.has(field)) {
                item.add(field, value);
            }
        }
        if (data.has("tag_list")) {
            JsonArray tags = new JsonArray();
            for (String tag : nonNull(Endpoints.string(data, "tag_list")).split(",")) {
                if (!tag.trim().isEmpty()) {
                    tags.add(tag.trim());
                }
            }
            item.add("tags", tags);
        }
        JsonArray contacts = BackendServer.array(item, "contacts");
        if (removeContacts != null) {
            for (JsonElement id : removeContacts) {
                contacts.remove(contact(contacts, id.getAsLong(), details));
            }
        }
        for (JsonElement element : BackendServer.array(data, "contacts_attributes")) {
            JsonObject sent = element.getAsJsonObject();
            String type = Endpoints.string(sent, "item_type");
            String value = Endpoints.string(sent, "value");
            if (type == null || !type.matches("phone|email|link")) {
                details.add("contacts", messages("item_type must be phone, email or link"));
            } else if (value == null || value.trim().isEmpty() || ("email".equals(type) && !EMAIL.matcher(value).matches())) {
                details.add("contacts", messages(type + " is invalid"));
            }
            JsonObject contact = sent.has("id") ? contact(contacts, sent.get("id").getAsLong(), details) : new JsonObject();
            if (contact == null) {
                continue;
            }
            if (!sent.has("id")) {
                contact.addProperty("id", nextContactId(contacts));
                contacts.add(contact);
            }
            contact.addProperty("item_type", type);
            contact.add("label", sent.get("label"));
            contact.addProperty("value", value);
        }
        item.add("contacts", contacts);
        if (details.size() > 0) {
            throw new BackendServer.HttpError(422, "Validation failed", details);
        }
    }

    private static JsonObject contact(JsonArray contacts, long id, JsonObject details) {
        for (JsonElement contact : contacts) {
            if (contact.getAsJsonObject().get("id").getAsLong() == id) {
                return contact.getAsJsonObject();
            }
        }
        details.add("contacts", messages("contact " + id + " is not a contact of this item"));
        return null;
    }

    private static boolean isCategory(JsonObject gadget, long id) {
        for (JsonElement element : BackendServer.array(gadget, "items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("id").getAsLong() == id && "category".equals(Endpoints.string(item, "type"))) {
                return true;
            }
        }
        return false;
    }

    /** A change the app picks up: the gadget's time moves on and its categories are counted again. */
    private static void changed(JsonObject gadget) {
        gadget.addProperty("updated_at", Math.max(gadget.get("updated_at").getAsLong() + 1, System.currentTimeMillis() / 1000));
        recount(gadget);
    }

    /** Each category's total_items_count: the items and categories right below it. */
    private static void recount(JsonObject gadget) {
        JsonArray items = BackendServer.array(gadget, "items");
        for (JsonElement element : items) {
            JsonObject category = element.getAsJsonObject();
            if (!"category".equals(Endpoints.string(category, "type"))) {
                continue;
            }
            long id = category.get("id").getAsLong();
            int count = 0;
            for (JsonElement other : items) {
                JsonObject child = other.getAsJsonObject();
                String parentField = "category".equals(Endpoints.string(child, "type")) ? "parent_id" : "category_id";
                if (child.has(parentField) && !child.get(parentField).isJsonNull() && child.get(parentField).getAsLong() == id) {
                    count++;
                }
            }
            category.addProperty("total_items_count", count);
        }
    }

    private static long nextItemId(BackendStore store) {
        long max = 0;
        for (JsonElement gadget : store.list("gadgets")) {
            for (JsonElement item : BackendServer.array(gadget.getAsJsonObject(), "items")) {
                max = Math.max(max, item.getAsJsonObject().get("id").getAsLong());
            }
        }
        return max + 1;
    }

    private static long nextRatingId(BackendStore store) {
        long max = 0;
        for (JsonElement pending : store.list("information_pending_ratings")) {
            max = Math.max(max, pending.getAsJsonObject().get("id").getAsLong());
        }
        for (JsonElement gadget : store.list("gadgets")) {
            for (JsonElement item : BackendServer.array(gadget.getAsJsonObject(), "items")) {
                for (JsonElement rating : BackendServer.array(item.getAsJsonObject(), "ratings")) {
                    max = Math.max(max, rating.getAsJsonObject().get("id").getAsLong());
                }
            }
        }
        return max + 1;
    }

    private static long nextContactId(JsonArray contacts) {
        long max = 0;
        for (JsonElement contact : contacts) {
            max = Math.max(max, contact.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    private static double[] point(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        try {
            double[] point = {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            return Math.abs(point[0]) <= 90 && Math.abs(point[1]) <= 180 ? point : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double meters(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371009 * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline format. */
    private static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
