/* Stand-in for the app's backend server (see BackendServer): the stamp gadget's cards, stamps and history per session (device). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.backend.BackendServer.API;

public final class StampEndpoints {

    private StampEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;

        server.route("GET", API + "/gadgets/{id}/stamp/items.json", request -> {
            long gadgetId = request.id(0);
            String session = session(request);
            JsonArray cards = new JsonArray();
            for (JsonElement card : store.find("gadgets", gadgetId).getAsJsonArray("items")) {
                cards.add(card(store, card.getAsJsonObject(), session));
            }
            JsonArray histories = new JsonArray();
            for (JsonElement entry : store.list("stamp_histories")) {
                JsonObject history = entry.getAsJsonObject();
                if (session.equals(Endpoints.string(history, "session_id")) && history.get("gadget_id").getAsLong() == gadgetId) {
                    histories.add(history);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("stamp_datas", cards);
            answer.add("histories", histories);
            answer.addProperty("server_time", System.currentTimeMillis());
            return answer;
        });

        // a stamp for the shop's code, or a geo stamp for a place within the card's radius once its interval has passed
        server.route("POST", API + "/gadgets/{id}/stamp/create.json", request -> {
            JsonObject card = findCard(store, request.id(0), request);
            JsonObject state = state(store, card, session(request));
            JsonObject body = request.json();
            String action;
            if (Endpoints.string(body, "code") != null) {
                checkCode(store, card, Endpoints.string(body, "code"));
                action = "code";
            } else if (body.has("latitude") && body.has("longitude")) {
                checkPlace(card, body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble());
                if (System.currentTimeMillis() < state.get("last_update_millis").getAsLong() + card.get("interval_millis").getAsLong()) {
                    throw new BackendServer.HttpError(422, "The next stamp is not due yet");
                }
                action = "geo";
            } else {
                throw new BackendServer.HttpError(422, "Code or coordinates are not present");
            }
            JsonArray issuances = state.getAsJsonArray("issuances");
            if (!card.get("is_unlimited").getAsBoolean() && counted(issuances) >= card.get("quantity").getAsInt()) {
                throw new BackendServer.HttpError(422, "The card is full");
            }
            JsonObject issuance = new JsonObject();
            issuance.addProperty("id", store.nextId("stamp_issuances"));
            issuance.addProperty("is_cleared", false);
            store.list("stamp_issuances").add(issuance);
            issuances.add(issuance);
            state.addProperty("last_update_millis", System.currentTimeMillis());
            return changed(store, request, card, state, action);
        });

        // clearing a full card (or an unlimited one with stamps) with the shop's code
        server.route("POST", API + "/gadgets/{id}/stamp/clear.json", request -> {
            JsonObject card = findCard(store, request.id(0), request);
            JsonObject state = state(store, card, session(request));
            checkCode(store, card, Endpoints.string(request.json(), "code"));
            JsonArray issuances = state.getAsJsonArray("issuances");
            int count = counted(issuances);
            if (card.get("is_unlimited").getAsBoolean() ? count == 0 : count < card.get("quantity").getAsInt()) {
                throw new BackendServer.HttpError(422, "The card is not full");
            }
            for (JsonElement issuance : issuances) {
                issuance.getAsJsonObject().addProperty("is_cleared", true);
            }
            return changed(store, request, card, state, "clear");
        });
    }

    /** The app's owner changes a field of a stamp card in the app builder. */
    public static void setCard(BackendServer server, long gadgetId, long cardId, String field, JsonElement value) {
        synchronized (server.store) {
            for (JsonElement card : server.store.find("gadgets", gadgetId).getAsJsonArray("items")) {
                if (card.getAsJsonObject().get("id").getAsLong() == cardId) {
                    card.getAsJsonObject().add(field, value);
                }
            }
        }
    }

    private static String session(BackendServer.Request request) {
        String session = request.query.get("session_id");
        if (session == null || session.isEmpty()) {
            throw new BackendServer.HttpError(422, "session_id is missing");
        }
        return session;
    }

    private static JsonObject findCard(BackendStore store, long gadgetId, BackendServer.Request request) {
        String id = request.query.get("stamp_data_id");
        for (JsonElement card : store.find("gadgets", gadgetId).getAsJsonArray("items")) {
            if (card.getAsJsonObject().get("id").getAsString().equals(id)) {
                return card.getAsJsonObject();
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    /** The session's stamps on the card (issuances, time of the last one). */
    private static JsonObject state(BackendStore store, JsonObject card, String session) {
        for (JsonElement element : store.list("stamp_sessions")) {
            JsonObject state = element.getAsJsonObject();
            if (session.equals(Endpoints.string(state, "session_id")) && state.get("stamp_data_id").equals(card.get("id"))) {
                return state;
            }
        }
        JsonObject state = new JsonObject();
        state.addProperty("session_id", session);
        state.add("stamp_data_id", card.get("id"));
        state.add("issuances", new JsonArray());
        state.addProperty("last_update_millis", 0L);
        store.list("stamp_sessions").add(state);
        return state;
    }

    /** The card as the session sees it. */
    private static JsonObject card(BackendStore store, JsonObject card, String session) {
        JsonObject state = state(store, card, session);
        JsonObject answer = card.deepCopy();
        answer.add("issuances", state.get("issuances").deepCopy());
        answer.add("last_update_millis", state.get("last_update_millis"));
        return answer;
    }

    private static int counted(JsonArray issuances) {
        int count = 0;
        for (JsonElement issuance : issuances) {
            count += issuance.getAsJsonObject().get("is_cleared").getAsBoolean() ? 0 : 1;
        }
        return count;
    }

    private static void checkCode(BackendStore store, JsonObject card, String code) {
        for (JsonElement element : store.list("stamp_codes")) {
            JsonObject secret = element.getAsJsonObject();
            if (secret.get("stamp_data_id").equals(card.get("id")) && secret.get("code").getAsString().equals(code)) {
                return;
            }
        }
        throw new BackendServer.HttpError(422, "The code is not correct");
    }

    private static void checkPlace(JsonObject card, double latitude, double longitude) {
        JsonArray locations = card.has("locations") ? card.getAsJsonArray("locations") : new JsonArray();
        for (JsonElement element : locations) {
            JsonObject place = element.getAsJsonObject();
            if (metres(latitude, longitude, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble())
                    <= place.get("radius").getAsDouble()) {
                return;
            }
        }
        throw new BackendServer.HttpError(422, "Not in the radius of the stamp");
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Records what happened in the session's history and answers with the card as it is now. */
    private static JsonObject changed(BackendStore store, BackendServer.Request request, JsonObject card, JsonObject state, String action) {
        JsonObject history = new JsonObject();
        history.addProperty("id", store.nextId("stamp_histories"));
        history.add("session_id", state.get("session_id"));
        history.addProperty("gadget_id", request.id(0));
        history.add("stamp_data_id", card.get("id"));
        history.addProperty("action", action);
        history.addProperty("created_at", System.currentTimeMillis() / 1000);
        store.list("stamp_histories").add(history);
        JsonObject answer = new JsonObject();
        answer.add("stamp_data", card(store, card, Endpoints.string(state, "session_id")));
        answer.add("history", history);
        return answer;
    }
}
