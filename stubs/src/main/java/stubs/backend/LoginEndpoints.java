/*
 * Stand-in for the app's backend server (see BackendServer): the end-user account endpoints of the login jobs.
 * Sign-up with the app's field rules, profile update, password change and reset, phone confirmation by SMS code,
 * access requests with a captcha, social account links. Codes and captchas are random; what is "sent" (SMS,
 * e-mail, captcha picture) is kept in the store's outbox, which a test reads as the user would.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.regex.Pattern;

import static stubs.backend.BackendServer.API;
import static stubs.backend.Endpoints.MIN_PASSWORD_LENGTH;
import static stubs.backend.Endpoints.messages;
import static stubs.backend.Endpoints.string;
import static stubs.backend.Endpoints.userAnswer;

public final class LoginEndpoints {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String[] UNIQUE = {"email", "login", "phone"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;

        server.route("POST", API + "/end_users/signup.json", request -> {
            JsonObject fields = endUser(request.json());
            JsonObject details = new JsonObject();
            for (JsonElement element : BackendServer.array(store.app().getAsJsonObject("status"), "end_user_fields")) {
                JsonObject field = element.getAsJsonObject();
                if (field.get("is_obligatory").getAsBoolean()) {
                    for (String name : columns(string(field, "key"))) {
                        if (blank(string(fields, name))) {
                            details.add(name, messages("can't be blank"));
                        }
                    }
                }
            }
            if (blank(string(fields, "email")) && blank(string(fields, "login")) && blank(string(fields, "phone"))) {
                details.add("login", messages("can't be blank"));
            }
            if (!fields.has("privacy_policy_accepted") || !fields.get("privacy_policy_accepted").getAsBoolean()) {
                details.add("privacy_policy_accepted", messages("must be accepted"));
            }
            checkPassword(string(fields, "password"), "password", details);
            checkProfile(store, fields, null, details);
            failOn(details);

            JsonObject user = new JsonObject();
            user.addProperty("id", store.nextId("end_users"));
            apply(store, user, fields);
            JsonElement social = fields.get("social_models");
            user.add("social_models", social != null && social.isJsonArray() ? social : new JsonArray());
            user.addProperty("sms_confirmation", !blank(string(user, "phone"))
                    && store.app().has("confirm_phone_by_sms") && store.app().get("confirm_phone_by_sms").getAsBoolean());
            store.list("end_users").add(user);
            if (user.get("sms_confirmation").getAsBoolean()) {
                send(store, user, "phone", "sms_code");
            }
            return Endpoints.session(user);
        });

        server.route("PUT", API + "/end_users/me/update.json", request -> {
            JsonObject user = request.user();
            JsonObject fields = endUser(request.json());
            JsonObject details = new JsonObject();
            if (fields.has("password")) {
                checkPassword(string(fields, "password"), "password", details);
            }
            checkProfile(store, fields, user, details);
            failOn(details);
            apply(store, user, fields);
            return userAnswer(user);
        });

        server.route("PUT", API + "/end_users/me/change_password.json", request -> {
            JsonObject user = request.user();
            JsonElement password = request.json().get("password");
            if (password == null || !password.isJsonObject()) {
                throw new BackendServer.HttpError(422, "Validation failed", detail("password", "is missing"));
            }
            if (!user.get("password").getAsString().equals(string(password.getAsJsonObject(), "current"))) {
                throw new BackendServer.HttpError(403, "The current password is wrong");
            }
            JsonObject details = new JsonObject();
            checkPassword(string(password.getAsJsonObject(), "new"), "new", details);
            failOn(details);
            user.add("password", password.getAsJsonObject().get("new"));
            return null;
        });

        // "does my account still exist": true, false when the token's account is gone, null while the phone is unconfirmed
        server.route("GET", API + "/end_users/me/check.json", request -> {
            JsonObject answer = new JsonObject();
            JsonObject user;
            try {
                user = request.user();
            } catch (BackendServer.HttpError e) {
                if ("Invalid session token".equals(e.getMessage())) {
                    answer.addProperty("exists", false);
                    return answer;
                }
                throw e;
            }
            answer.add("exists", user.get("sms_confirmation") != null && user.get("sms_confirmation").getAsBoolean()
                    ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(true));
            return answer;
        });

        // type 0: a reset code by e-mail, type 1: by SMS
        server.route("POST", API + "/end_users/forgot_password.json", request -> {
            JsonObject body = request.json();
            JsonObject user = store.userByLogin(string(body, "login"));
            if (user == null) {
                throw new BackendServer.HttpError(404, "No account with that login");
            }
            send(store, user, "1".equals(string(body, "type")) ? "phone" : "email", "reset_code");
            return null;
        });

        server.route("POST", API + "/end_users/reset_password.json", request -> {
            JsonObject body = request.json();
            JsonObject user = store.userByLogin(string(body, "phone"));
            if (user == null) {
                throw new BackendServer.HttpError(404, "No account with that login");
            }
            JsonObject details = new JsonObject();
            if (string(user, "reset_code") == null || !string(user, "reset_code").equals(string(body, "code"))) {
                details.add("code", messages("is invalid"));
            }
            checkPassword(string(body, "password"), "password", details);
            failOn(details);
            user.remove("reset_code");
            user.add("password", body.get("password"));
            return null;
        });

        server.route("POST", API + "/end_users/me/confirm.json", request -> {
            JsonObject user = request.user();
            if (blank(string(user, "phone"))) {
                throw new BackendServer.HttpError(422, "Validation failed", detail("phone", "can't be blank"));
            }
            send(store, user, "phone", "sms_code");
            return null;
        });

        server.route("POST", API + "/end_users/me/confirm/sms.json", request -> {
            JsonObject user = request.user();
            if (string(user, "sms_code") == null || !string(user, "sms_code").equals(string(request.json(), "code"))) {
                throw new BackendServer.HttpError(422, "Validation failed", detail("code", "is invalid"));
            }
            user.remove("sms_code");
            user.addProperty("sms_confirmation", false);
            return null;
        });

        server.route("GET", "/api_captcha/new.json", request -> {
            String session = request.query.get("api_session_token");
            if (blank(session)) {
                throw new BackendServer.HttpError(422, "Validation failed", detail("api_session_token", "can't be blank"));
            }
            JsonObject captcha = new JsonObject();
            String key = BackendStore.newToken();
            captcha.addProperty("key", key);
            captcha.addProperty("text", code("ABCDEFGHJKLMNPRSTUVWXYZ23456789", 5));
            captcha.addProperty("session", session);
            store.list("captchas").add(captcha);
            JsonObject answer = new JsonObject();
            answer.addProperty("captcha_url", server.url() + "/api_captcha/" + key + ".png");
            answer.addProperty("captcha_key", key);
            return answer;
        });

        server.route("POST", API + "/end_users/request_access.json", request -> {
            JsonObject body = request.json();
            JsonObject details = new JsonObject();
            String email = string(body, "email");
            if (blank(email) || !EMAIL.matcher(email).matches()) {
                details.add("email", messages("is invalid"));
            } else if (store.userByLogin(email) != null) {
                details.add("email", messages("already has access"));
            }
            JsonObject captcha = null;
            JsonArray captchas = store.list("captchas");
            for (int i = 0; i < captchas.size(); i++) {
                if (captchas.get(i).getAsJsonObject().get("key").getAsString().equals(string(body, "captcha_key"))) {
                    captcha = captchas.remove(i).getAsJsonObject();
                    break;
                }
            }
            if (captcha == null || !captcha.get("text").getAsString().equalsIgnoreCase(string(body, "captcha"))) {
                details.add("captcha", messages("is wrong"));
            }
            failOn(details);
            JsonObject access = new JsonObject();
            access.addProperty("email", email);
            store.list("access_requests").add(access);
            return new JsonObject();
        });

        server.route("PUT", API + "/end_users/authentications/link/{provider}.json", request -> {
            JsonObject user = request.user();
            JsonObject social = request.json();
            if (blank(string(social, "user_id")) || blank(string(social, "token"))) {
                throw new BackendServer.HttpError(422, "Validation failed", detail("user_id", "can't be blank"));
            }
            social.addProperty("provider", request.params.get(0));
            unlink(user, request.params.get(0));
            JsonArray models = BackendServer.array(user, "social_models");
            models.add(social);
            user.add("social_models", models);
            return social;
        });

        server.route("DELETE", API + "/end_users/authentications/unlink/{provider}.json", request -> {
            JsonObject social = unlink(request.user(), request.params.get(0));
            if (social == null) {
                throw new BackendServer.HttpError(404, "Not linked");
            }
            return social;
        });
    }

    /** The user that a sign-in body names: by login, e-mail or phone with its password, or by a linked account. */
    static JsonObject signInUser(BackendStore store, JsonObject fields) {
        JsonElement social = fields.get("social");
        if (social != null && social.isJsonObject()) {
            for (JsonElement element : store.list("end_users")) {
                for (JsonElement linked : BackendServer.array(element.getAsJsonObject(), "social_models")) {
                    JsonObject model = linked.getAsJsonObject();
                    if (string(model, "provider").equals(string(social.getAsJsonObject(), "provider"))
                            && string(model, "user_id").equals(string(social.getAsJsonObject(), "user_id"))) {
                        return element.getAsJsonObject();
                    }
                }
            }
            return null;
        }
        JsonObject user = store.userByLogin(string(fields, "login"));
        return user != null && user.get("password").getAsString().equals(string(fields, "password")) ? user : null;
    }

    /** A session whose phone is still unconfirmed is a 422 that carries the token (for the confirm calls). */
    static JsonObject checkConfirmed(JsonObject session) {
        JsonElement pending = session.getAsJsonObject("end_user").get("sms_confirmation");
        if (pending != null && pending.getAsBoolean()) {
            BackendServer.HttpError error = new BackendServer.HttpError(422, "Confirm your phone number");
            error.extra = new JsonObject();
            error.extra.add("token", session.get("token"));
            throw error;
        }
        return session;
    }

    /** The last code the server sent to that address (an SMS or an e-mail), as its owner reads it. */
    public static String lastCodeSentTo(BackendServer server, String address) {
        synchronized (server.store) {
            String code = null;
            for (JsonElement element : server.store.list("outbox")) {
                if (address.equals(string(element.getAsJsonObject(), "to"))) {
                    code = string(element.getAsJsonObject(), "code");
                }
            }
            return code;
        }
    }

    /** The text of the captcha picture issued last (the one on the screen), as a person reads it. */
    public static String lastCaptchaText(BackendServer server) {
        synchronized (server.store) {
            JsonArray captchas = server.store.list("captchas");
            return captchas.size() == 0 ? null : string(captchas.get(captchas.size() - 1).getAsJsonObject(), "text");
        }
    }

    /** The e-mail addresses that asked for access to the app. */
    public static java.util.List<String> accessRequests(BackendServer server) {
        synchronized (server.store) {
            java.util.List<String> emails = new java.util.ArrayList<>();
            for (JsonElement element : server.store.list("access_requests")) {
                emails.add(string(element.getAsJsonObject(), "email"));
            }
            return emails;
        }
    }

    private static JsonObject endUser(JsonObject body) {
        JsonElement user = body.get("end_user");
        if (user == null || !user.isJsonObject()) {
            throw new BackendServer.HttpError(422, "Validation failed", detail("end_user", "is missing"));
        }
        return user.getAsJsonObject();
    }

    /** The columns of an end-user field key of the app status. */
    private static String[] columns(String key) {
        switch (key) {
            case "name": return new String[]{"first_name", "last_name"};
            case "referral_link": return new String[]{"ref_link"};
            case "gender": return new String[]{"is_female"};
            case "avatar": return new String[]{"profile_image"};
            default: return new String[]{key};
        }
    }

    private static void checkPassword(String password, String name, JsonObject details) {
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            details.add(name, messages("is too short (minimum is " + MIN_PASSWORD_LENGTH + " characters)"));
        }
    }

    /** E-mail forms, and e-mail, login and phone not taken by another user. */
    private static void checkProfile(BackendStore store, JsonObject fields, JsonObject self, JsonObject details) {
        for (String name : new String[]{"email", "contact_email"}) {
            String value = string(fields, name);
            if (!blank(value) && !EMAIL.matcher(value).matches()) {
                details.add(name, messages("is invalid"));
            }
        }
        for (String name : UNIQUE) {
            JsonObject other = blank(string(fields, name)) ? null : store.userByLogin(string(fields, name));
            if (other != null && other != self) {
                details.add(name, messages("has already been taken"));
            }
        }
    }

    private static void failOn(JsonObject details) {
        if (details.size() > 0) {
            throw new BackendServer.HttpError(422, "Validation failed", details);
        }
    }

    /** Stores the fields the app sent: the custom fields with their titles, the picture as the avatar. */
    private static void apply(BackendStore store, JsonObject user, JsonObject fields) {
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            switch (entry.getKey()) {
                case "social_models":
                case "id":
                    break;
                case "custom_fields":
                    user.add("custom_fields", customFields(store, entry.getValue()));
                    break;
                case "profile_image":
                    JsonObject avatar = new JsonObject();
                    avatar.addProperty("original", "data:image/jpeg;base64," + entry.getValue().getAsString());
                    user.add("avatar", avatar);
                    break;
                default:
                    user.add(entry.getKey(), entry.getValue());
            }
        }
    }

    private static JsonArray customFields(BackendStore store, JsonElement values) {
        JsonArray fields = new JsonArray();
        if (values == null || !values.isJsonObject()) {
            return fields;
        }
        for (JsonElement element : BackendServer.array(store.app().getAsJsonObject("status"), "custom_fields")) {
            JsonObject field = element.getAsJsonObject().deepCopy();
            JsonElement value = values.getAsJsonObject().get(field.get("id").getAsString());
            if (value != null) {
                field.add("value", value);
                fields.add(field);
            }
        }
        return fields;
    }

    private static JsonObject unlink(JsonObject user, String provider) {
        JsonArray models = BackendServer.array(user, "social_models");
        for (int i = 0; i < models.size(); i++) {
            if (provider.equals(string(models.get(i).getAsJsonObject(), "provider"))) {
                JsonObject removed = models.remove(i).getAsJsonObject();
                user.add("social_models", models);
                return removed;
            }
        }
        return null;
    }

    /** A new random code kept on the user under that name and "sent" to the user's e-mail or phone. */
    private static void send(BackendStore store, JsonObject user, String channel, String codeName) {
        String address = string(user, channel);
        if (blank(address)) {
            throw new BackendServer.HttpError(422, "Validation failed", detail(channel, "can't be blank"));
        }
        String code = code("0123456789", 4);
        user.addProperty(codeName, code);
        JsonObject message = new JsonObject();
        message.addProperty("to", address);
        message.addProperty("code", code);
        store.list("outbox").add(message);
    }

    private static String code(String alphabet, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return code.toString();
    }

    private static JsonObject detail(String name, String message) {
        JsonObject details = new JsonObject();
        details.add(name, messages(message));
        return details;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
