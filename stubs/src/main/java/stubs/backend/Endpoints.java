/* Stand-in for the app's backend server (see BackendServer): the endpoints the app's jobs call. */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static stubs.backend.BackendServer.API;

final class Endpoints {
    static final int MIN_PASSWORD_LENGTH = 6;

    private Endpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;
        InformationEndpoints.register(server);
        BookEndpoints.register(server);
        TakeAwayEndpoints.register(server);
        TakeAwayCheckoutEndpoints.register(server);
        TakeAwayOrdersEndpoints.register(server);
        SubsEndpoints.register(server);
        NotiEndpoints.register(server);
        HomeEndpoints.register(server);
        StampEndpoints.register(server);
        ProgramEndpoints.register(server);
        YouTubeEndpoints.register(server);

        server.route("GET", API + "/credentials.json", request -> store.app().get("credentials"));
        server.route("GET", API + "/publish_datas/android.json", request -> store.app().get("publish_data"));
        server.route("GET", API + ".json", request -> store.app().get("content"));
        server.route("GET", "/native/api/v19/countries.json", request -> store.list("countries"));

        // the app status lists every gadget with the time it last changed: the app reloads the newer ones
        server.route("GET", API + "/status.json", request -> {
            JsonObject status = store.app().getAsJsonObject("status").deepCopy();
            JsonArray widgets = new JsonArray();
            for (JsonElement element : store.list("gadgets")) {
                JsonObject update = new JsonObject();
                update.add("id", element.getAsJsonObject().get("id"));
                update.add("updated_at", element.getAsJsonObject().get("updated_at"));
                widgets.add(update);
            }
            status.add("widgets", widgets);
            return status;
        });

        server.route("GET", API + "/gadgets/{id}.json", request -> {
            JsonObject gadget = store.find("gadgets", request.id(0)).deepCopy();
            gadget.remove("promo");
            return gadget;
        });

        server.route("GET", API + "/gadgets/{id}/promo/datas.json", request -> {
            JsonElement promo = store.find("gadgets", request.id(0)).get("promo");
            if (promo == null) {
                throw new BackendServer.HttpError(404, "Not found");
            }
            return promo;
        });

        server.route("POST", API + "/end_users/signin.json", request -> {
            JsonObject fields = request.json();
            JsonObject user = LoginEndpoints.signInUser(store, fields);
            if (user == null) {
                throw new BackendServer.HttpError(400, "Invalid login or password.");
            }
            return LoginEndpoints.checkConfirmed(session(user));
        });

        server.route("GET", API + "/end_users/me.json", request -> userAnswer(request.user()));
        LoginEndpoints.register(server);

        server.route("POST", API + "/end_users/register_device", request -> {
            JsonObject device = request.json().getAsJsonObject("android_device");
            if (device == null || string(device, "udid") == null) {
                throw new BackendServer.HttpError(422, "android_device.udid is missing");
            }
            store.saveDevice(device);
            return new JsonObject();
        });

        // the legacy push registration: a JSON-RPC call
        server.route("POST", "/pm_api/gcm_registration", request -> {
            JsonObject call = request.json();
            JsonObject params = call.getAsJsonObject("params");
            if (!"register".equals(string(call, "method")) || params == null || string(params, "udid") == null) {
                throw new BackendServer.HttpError(422, "Invalid JSON-RPC call");
            }
            JsonObject device = new JsonObject();
            device.add("udid", params.get("udid"));
            device.add("token", params.get("registration_id"));
            store.saveDevice(device);
            JsonObject answer = new JsonObject();
            answer.add("id", call.get("id"));
            answer.addProperty("result", true);
            return answer;
        });

        FormEditorEndpoints.register(server);
    }

    /** A new session for the user: the token that later requests send. */
    static JsonObject session(JsonObject user) {
        user.addProperty("token", BackendStore.newToken());
        return userAnswer(user);
    }

    static JsonObject userAnswer(JsonObject user) {
        JsonObject endUser = user.deepCopy();
        for (String secret : new String[]{"password", "reset_code", "sms_code"}) {
            endUser.remove(secret);
        }
        JsonObject answer = new JsonObject();
        answer.add("token", user.get("token"));
        answer.add("end_user", endUser);
        return answer;
    }

    static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** The signed-in end user's id, or null for an anonymous request. */
    static Long optionalUserId(BackendServer.Request request) {
        JsonObject user = request.optionalUser();
        return user == null ? null : user.get("id").getAsLong();
    }

    static JsonArray messages(String message) {
        JsonArray array = new JsonArray();
        array.add(new JsonPrimitive(message));
        return array;
    }
}
