/* Stand-in for the app's backend server (see BackendServer): the home screen's whole-app search, and what the
   app builder changes in the app's settings. */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.backend.BackendServer.API;

public final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;

        // the whole-app search: every item of every gadget whose title, name or description holds the text
        server.route("GET", API + "/datas_search.json", request -> {
            String text = request.query.get("q[text]");
            if (text == null || text.trim().isEmpty()) {
                throw new BackendServer.HttpError(422, "q[text] is missing");
            }
            String needle = text.trim().toLowerCase();
            JsonArray found = new JsonArray();
            synchronized (store) {
                for (JsonElement element : store.list("gadgets")) {
                    JsonObject gadget = element.getAsJsonObject();
                    JsonArray items = gadget.getAsJsonArray("items");
                    if (items == null) {
                        continue;
                    }
                    for (JsonElement itemElement : items) {
                        JsonObject item = itemElement.getAsJsonObject();
                        String title = Endpoints.string(item, "title") != null
                                ? Endpoints.string(item, "title") : Endpoints.string(item, "name");
                        if (!contains(title, needle) && !contains(Endpoints.string(item, "description"), needle)) {
                            continue;
                        }
                        JsonObject hit = new JsonObject();
                        hit.add("id", item.get("id"));
                        hit.addProperty("title", title);
                        hit.add("gadget_id", gadget.get("id"));
                        hit.add("gadget_key", gadget.get("key"));
                        found.add(hit);
                    }
                }
            }
            return found;
        });
    }

    private static boolean contains(String value, String needle) {
        return value != null && value.toLowerCase().contains(needle);
    }

    /** The app's owner changes one setting of the app ("status", "content" or "credentials") in the app builder. */
    public static void setAppSetting(BackendServer server, String section, String field, JsonElement value) {
        synchronized (server.store) {
            server.store.app().getAsJsonObject(section).add(field, value);
        }
    }

    /** The push token the server keeps for the device with this udid, or null. */
    public static String deviceToken(BackendServer server, String udid) {
        synchronized (server.store) {
            for (JsonElement element : server.store.list("devices")) {
                JsonObject device = element.getAsJsonObject();
                if (udid.equals(Endpoints.string(device, "udid"))) {
                    return Endpoints.string(device, "token");
                }
            }
        }
        return null;
    }
}
