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
