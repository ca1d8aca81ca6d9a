/* Stand-in for the app's backend server (see BackendServer): the endpoints of the status, notificator and promo gadgets. */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.backend.BackendServer.API;

final class NotiEndpoints {

    private NotiEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;

        server.route("GET", API + "/gadgets/{id}/status/all_statuses", request -> {
            JsonObject answer = new JsonObject();
            answer.add("statuses", statuses(store, request.id(0)));
            return answer;
        });

        // the user's status; a user who never chose one has the gadget's first status
        server.route("GET", API + "/gadgets/{id}/status/current_status", request -> {
            JsonObject user = request.user();
            JsonArray statuses = statuses(store, request.id(0));
            JsonObject chosen = userStatus(store, user, request.id(0));
            JsonObject answer = new JsonObject();
            if (chosen != null) {
                answer.add("status", status(statuses, chosen.get("status_id").getAsLong()));
            } else if (statuses.size() > 0) {
                answer.add("status", statuses.get(0));
            }
            return answer;
        });

        server.route("POST", API + "/gadgets/{id}/status/set_status", request -> {
            JsonObject user = request.user();
            JsonArray statuses = statuses(store, request.id(0));
            JsonElement id = request.json().get("status_id");
            JsonObject status = id == null || !id.isJsonPrimitive() ? null : status(statuses, id.getAsLong());
            if (status == null) {
                JsonObject details = new JsonObject();
                JsonArray messages = new JsonArray();
                messages.add("is not a status of this gadget");
                details.add("status_id", messages);
                throw new BackendServer.HttpError(422, "Validation failed", details);
            }
            JsonObject chosen = userStatus(store, user, request.id(0));
            if (chosen == null) {
                chosen = new JsonObject();
                chosen.add("user_id", user.get("id"));
                chosen.addProperty("gadget_id", request.id(0));
                store.list("user_statuses").add(chosen);
            }
            chosen.add("status_id", status.get("id"));
            return status;
        });
        registerPromo(server);

        // notificator: the signed-in user's message templates and sent-message logs, per gadget, newest first, paged
        server.route("GET", API + "/gadgets/{id}/notificator/message_templates", request ->
                page(request, mine(store, "message_templates", request)));
        server.route("GET", API + "/gadgets/{id}/notificator/message_logs", request ->
                page(request, mine(store, "message_logs", request)));

        server.route("POST", API + "/gadgets/{id}/notificator/message_templates", request -> {
            JsonObject record = record(store, "message_templates", request);
            String text = text(request, "message_template", "text");
            if (text == null || text.trim().isEmpty()) {
                throw invalid("text", "can't be blank");
            }
            record.addProperty("text", text);
            store.list("message_templates").add(record);
            return record;
        });

        server.route("DELETE", API + "/gadgets/{id}/notificator/message_templates/{template}", request -> {
            JsonArray mine = mine(store, "message_templates", request);
            for (JsonElement element : mine) {
                if (element.getAsJsonObject().get("id").getAsLong() == request.id(1)) {
                    store.list("message_templates").remove(element);
                    return new JsonObject();
                }
            }
            throw new BackendServer.HttpError(404, "Not found");
        });

        server.route("POST", API + "/gadgets/{id}/notificator/message_logs", request -> {
            JsonObject record = record(store, "message_logs", request);
            String channel = text(request, "message_log", "channel");
            if (channel == null || !java.util.Arrays.asList("sms", "email", "facebook_messenger", "whatsapp").contains(channel)) {
                throw invalid("channel", "is not included in the list");
            }
            record.addProperty("channel", channel);
            record.addProperty("recipients", text(request, "message_log", "recipients"));
            store.list("message_logs").add(record);
            return record;
        });
    }

    /** promo/carts.json: for each shop the promo shows, the lines of the caller's take-away cart there. */
    private static void registerPromo(BackendServer server) {
        final BackendStore store = server.store;
        server.route("GET", API + "/gadgets/{id}/promo/carts.json", request -> {
            JsonElement promo = store.find("gadgets", request.id(0)).get("promo");
            if (promo == null) {
                throw new BackendServer.HttpError(404, "Not found");
            }
            String owner = cartOwner(store, request);
            JsonObject all = store.data.has("take_away_carts") ? store.data.getAsJsonObject("take_away_carts") : new JsonObject();
            JsonArray lines = all.has(owner) ? all.getAsJsonArray(owner) : new JsonArray();
            JsonArray carts = new JsonArray();
            for (JsonElement group : BackendServer.array(promo.getAsJsonObject(), "gadgets")) {
                long shopId = group.getAsJsonObject().get("id").getAsLong();
                JsonArray products = BackendServer.array(store.find("gadgets", shopId).getAsJsonObject("take_away"), "products");
                JsonArray items = new JsonArray();
                int total = 0;
                for (JsonElement element : lines) {
                    JsonObject line = element.getAsJsonObject();
                    for (JsonElement product : products) {
                        if (line.has("gadget_id") && line.get("gadget_id").getAsLong() != shopId) break;
                        if (product.getAsJsonObject().get("id").equals(line.get("product_id"))) {
                            JsonObject item = new JsonObject();
                            item.add("name", product.getAsJsonObject().get("name"));
                            item.add("quantity", line.get("quantity"));
                            items.add(item);
                            total += line.get("quantity").getAsInt();
                        }
                    }
                }
                JsonObject cart = new JsonObject();
                cart.addProperty("gadget_id", shopId);
                cart.add("title", group.getAsJsonObject().get("title"));
                cart.addProperty("total_count", total);
                cart.add("items", items);
                carts.add(cart);
            }
            JsonObject answer = new JsonObject();
            answer.add("carts", carts);
            return answer;
        });
    }

    /** The signed-in user's cart, or else the session's (as the take-away shop keeps them); 401 with neither. */
    private static String cartOwner(BackendStore store, BackendServer.Request request) {
        String session = request.query.get("api_session_token");
        try {
            return request.user().get("id").getAsString();
        } catch (BackendServer.HttpError e) {
            if (session == null || session.isEmpty()) throw e;
            return "session:" + session;
        }
    }

    /** A new record of the signed-in user on a notificator gadget (404 for another gadget). */
    private static JsonObject record(BackendStore store, String list, BackendServer.Request request) {
        JsonObject user = request.user();
        if (!"notificator".equals(store.find("gadgets", request.id(0)).get("key").getAsString())) {
            throw new BackendServer.HttpError(404, "Not found");
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", store.nextId(list));
        record.addProperty("gadget_id", request.id(0));
        record.add("user_id", user.get("id"));
        record.addProperty("created_at", System.currentTimeMillis() / 1000);
        return record;
    }

    private static JsonArray mine(BackendStore store, String list, BackendServer.Request request) {
        JsonObject user = request.user();
        store.find("gadgets", request.id(0));
        JsonArray mine = new JsonArray();
        JsonArray all = store.list(list);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject record = all.get(i).getAsJsonObject();
            if (record.get("gadget_id").getAsLong() == request.id(0) && record.get("user_id").equals(user.get("id"))) {
                mine.add(record);
            }
        }
        return mine;
    }

    private static JsonArray page(BackendServer.Request request, JsonArray all) {
        int page = Math.max(1, intParam(request, "page", 1));
        int perPage = Math.max(1, intParam(request, "per_page", 20));
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            answer.add(all.get(i));
        }
        return answer;
    }

    private static int intParam(BackendServer.Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String text(BackendServer.Request request, String object, String field) {
        JsonElement inner = request.json().get(object);
        JsonElement value = inner != null && inner.isJsonObject() ? inner.getAsJsonObject().get(field) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static BackendServer.HttpError invalid(String field, String message) {
        JsonObject details = new JsonObject();
        details.add(field, Endpoints.messages(message));
        return new BackendServer.HttpError(422, "Validation failed", details);
    }

    private static JsonArray statuses(BackendStore store, long gadgetId) {
        return BackendServer.array(store.find("gadgets", gadgetId), "statuses");
    }

    private static JsonObject status(JsonArray statuses, long id) {
        for (JsonElement element : statuses) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject userStatus(BackendStore store, JsonObject user, long gadgetId) {
        for (JsonElement element : store.list("user_statuses")) {
            JsonObject chosen = element.getAsJsonObject();
            if (chosen.get("user_id").equals(user.get("id")) && chosen.get("gadget_id").getAsLong() == gadgetId) {
                return chosen;
            }
        }
        return null;
    }
}
