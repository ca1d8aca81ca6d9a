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
            if (user.has("token") && !user.get("token").isJsonNull() && user.get("token").getAsString().equals(token)) {
                return user;
            }
        }
        return null;
    }

    /** The end user whose login, e-mail or phone that is. */
    JsonObject userByLogin(String login) {
        if (login == null) {
            return null;
        }
        for (JsonElement element : list("end_users")) {
            JsonObject user = element.getAsJsonObject();
            for (String field : new String[]{"login", "email", "phone"}) {
                String value = Endpoints.string(user, field);
                if (value != null && (value.equalsIgnoreCase(login) || "phone".equals(field) && digits(value).equals(digits(login)))) {
                    return user;
                }
            }
        }
        return null;
    }

    /** A phone number as digits only: the app sends its country code as "+47". */
    private static String digits(String phone) {
        return phone.replaceAll("[^0-9]", "");
    }

    /** Stores a device by its udid, replacing what it sent before. */
    void saveDevice(JsonObject device) {
        JsonArray devices = list("devices");
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getAsJsonObject().get("udid").equals(device.get("udid"))) {
                devices.set(i, device);
                return;
            }
        }
        devices.add(device);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
