/* Stand-in for the app's backend server (see BackendServer): its in-memory data, seeded from backend-seed.json. */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class BackendStore {
    final JsonObject data;

    BackendStore(JsonObject seed) {
        data = seed;
    }

    JsonObject app() {
        return data.getAsJsonObject("app");
    }

    JsonArray list(String name) {
        JsonArray list = BackendServer.array(data, name);
        data.add(name, list);
        return list;
    }

    /** The object of a list with that id; 404 when there is none. */
    JsonObject find(String list, long id) {
        for (JsonElement element : list(list)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("id") && object.get("id").getAsLong() == id) {
                return object;
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    long nextId(String list) {
        long max = 0;
        for (JsonElement element : list(list)) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    JsonObject userByToken(String token) {
        for (JsonElement element : list("end_users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.has("token") && user.get("token").getAsString().equals(token)) {
                return user;
            }
        }
        return null;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
