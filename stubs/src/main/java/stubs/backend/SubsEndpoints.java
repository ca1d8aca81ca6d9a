/*
 * Stand-in for the app's backend server (see BackendServer): take-away subscriptions (SubsApi, paths under
 * /native/api/v19/apps/APP_ID). The signed-in user's subscriptions ("take_away_subscriptions") and payment cards
 * ("take_away_cards", only brand and last digits are kept) really change; a subscription product's frequencies and
 * the products it may be changed to come from "take_away_subscription_settings".
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

final class SubsEndpoints {
    private static final String SUBS = "/native/api/v19/apps/APP_ID/take_away/subscriptions";

    private SubsEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;

        server.route("GET", "/native/api/v19/apps/APP_ID/gadgets/{id}/take_away/{product}/subscription_settings", request -> {
            JsonObject answer = new JsonObject();
            answer.add("frequencies", settings(store, request.id(0), request.id(1)).get("frequencies"));
            return answer;
        });

        server.route("GET", SUBS + "/cards_list", request -> {
            JsonArray cards = new JsonArray();
            for (JsonElement card : store.list("take_away_cards")) {
                if (owned(card.getAsJsonObject(), request)) cards.add(withoutOwner(card.getAsJsonObject()));
            }
            return cards;
        });

        server.route("POST", SUBS + "/add_card", request -> {
            JsonObject body = request.json();
            String number = String.valueOf(Endpoints.string(body, "number")).replaceAll("[ -]", "");
            String expiry = String.valueOf(Endpoints.string(body, "expiry"));
            if (!number.matches("\\d{12,19}") || !luhn(number)) throw invalid("number", "is not a valid card number");
            if (!expiry.matches("(0[1-9]|1[0-2])/\\d\\d")) throw invalid("expiry", "must be MM/YY");
            JsonObject card = new JsonObject();
            card.addProperty("id", store.nextId("take_away_cards"));
            card.addProperty("owner", TakeAwayEndpoints.owner(request));
            card.addProperty("brand", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "Mastercard" : "Card");
            card.addProperty("last4", number.substring(number.length() - 4));
            store.list("take_away_cards").add(card);
            return withoutOwner(card);
        });

        server.route("GET", SUBS, request -> {
            JsonArray answer = new JsonArray();
            for (JsonElement element : store.list("take_away_subscriptions")) {
                if (owned(element.getAsJsonObject(), request)) answer.add(view(store, element.getAsJsonObject()));
            }
            return answer;
        });

        server.route("POST", SUBS, request -> {
            JsonObject subscription = new JsonObject();
            subscription.addProperty("id", store.nextId("take_away_subscriptions"));
            subscription.addProperty("owner", TakeAwayEndpoints.owner(request));
            subscription.addProperty("status", "active");
            subscription.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            set(store, subscription, request.json());
            store.list("take_away_subscriptions").add(subscription);
            return id(subscription);
        });

        server.route("GET", SUBS + "/{id}", request -> view(store, mine(store, request)));

        server.route("PUT", SUBS + "/{id}", request -> {
            JsonObject subscription = running(store, request);
            set(store, subscription, request.json());
            return id(subscription);
        });

        server.route("GET", SUBS + "/{id}/group_products", request -> {
            JsonObject subscription = mine(store, request);
            JsonObject shop = TakeAwayEndpoints.shop(store, subscription.get("added_widget_id").getAsLong());
            JsonArray products = new JsonArray();
            for (JsonElement id : group(store, subscription)) {
                if (!id.equals(subscription.get("product_id"))) products.add(product(shop, id.getAsLong()));
            }
            return products;
        });

        server.route("PUT", SUBS + "/{id}/change_product", request -> {
            JsonObject subscription = running(store, request);
            JsonElement product = request.json().get("product_id");
            if (product == null || !group(store, subscription).contains(new com.google.gson.JsonPrimitive(product.getAsLong()))) {
                throw invalid("product_id", "is not a product of the subscription's group");
            }
            subscription.addProperty("product_id", product.getAsLong());
            return id(subscription);
        });

        // pause stops a running subscription and resumes a paused one
        server.route("PUT", SUBS + "/{id}/pause", request -> {
            JsonObject subscription = running(store, request);
            subscription.addProperty("status", "paused".equals(subscription.get("status").getAsString()) ? "active" : "paused");
            return id(subscription);
        });

        server.route("PUT", SUBS + "/{id}/cancel", request -> {
            JsonObject subscription = running(store, request);
            subscription.addProperty("status", "cancelled");
            return id(subscription);
        });
    }

    /** Takes the product, quantity, frequency and card of a create or update body, checked. */
    private static void set(BackendStore store, JsonObject subscription, JsonObject body) {
        long gadgetId = body.has("added_widget_id") ? body.get("added_widget_id").getAsLong() : 0;
        long productId = body.has("product_id") ? body.get("product_id").getAsLong() : 0;
        JsonObject settings = settings(store, gadgetId, productId);
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 0;
        if (quantity < 1) throw invalid("quantity", "must be greater than 0");
        if (!body.has("frequency") || !settings.getAsJsonArray("frequencies").contains(body.get("frequency"))) {
            throw invalid("frequency", "is not offered for the product");
        }
        JsonObject card = null;
        for (JsonElement element : store.list("take_away_cards")) {
            if (element.getAsJsonObject().get("id").equals(body.get("card_id"))
                    && element.getAsJsonObject().get("owner").equals(subscription.get("owner"))) card = element.getAsJsonObject();
        }
        if (card == null) throw invalid("card_id", "must be one of your cards");
        subscription.addProperty("added_widget_id", gadgetId);
        subscription.addProperty("product_id", productId);
        subscription.addProperty("quantity", quantity);
        subscription.add("frequency", body.get("frequency"));
        subscription.add("card_id", card.get("id"));
    }

    /** The settings of a subscription product of the gadget; 404 for any other product. */
    private static JsonObject settings(BackendStore store, long gadgetId, long productId) {
        JsonObject product = product(TakeAwayEndpoints.shop(store, gadgetId), productId);
        for (JsonElement element : store.list("take_away_subscription_settings")) {
            if (element.getAsJsonObject().get("product_id").getAsLong() == productId && product.has("is_subscription")
                    && product.get("is_subscription").getAsBoolean()) {
                return element.getAsJsonObject();
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    private static JsonArray group(BackendStore store, JsonObject subscription) {
        JsonObject settings = settings(store, subscription.get("added_widget_id").getAsLong(), subscription.get("product_id").getAsLong());
        return BackendServer.array(settings, "group_product_ids");
    }

    private static JsonObject product(JsonObject shop, long id) {
        for (JsonElement element : BackendServer.array(shop, "products")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                JsonObject product = element.getAsJsonObject().deepCopy();
                product.addProperty("formatted_price", TakeAwayEndpoints.money(product.get("price").getAsDouble()));
                return product;
            }
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    /** A subscription as the app reads it: with its product, the product's name as title and its price. */
    private static JsonObject view(BackendStore store, JsonObject subscription) {
        JsonObject answer = withoutOwner(subscription);
        JsonObject product = product(TakeAwayEndpoints.shop(store, subscription.get("added_widget_id").getAsLong()),
                subscription.get("product_id").getAsLong());
        answer.add("product", product);
        answer.add("title", product.get("name"));
        answer.add("price", product.get("price"));
        return answer;
    }

    private static JsonObject mine(BackendStore store, BackendServer.Request request) {
        JsonObject subscription = store.find("take_away_subscriptions", request.id(0));
        if (!owned(subscription, request)) throw new BackendServer.HttpError(404, "Not found");
        return subscription;
    }

    /** The user's subscription that is not cancelled; 422 for a cancelled one. */
    private static JsonObject running(BackendStore store, BackendServer.Request request) {
        JsonObject subscription = mine(store, request);
        if ("cancelled".equals(subscription.get("status").getAsString())) throw invalid("status", "the subscription is cancelled");
        return subscription;
    }

    private static boolean owned(JsonObject object, BackendServer.Request request) {
        return TakeAwayEndpoints.owner(request).equals(Endpoints.string(object, "owner"));
    }

    private static JsonObject withoutOwner(JsonObject object) {
        JsonObject answer = object.deepCopy();
        answer.remove("owner");
        return answer;
    }

    private static JsonObject id(JsonObject subscription) {
        JsonObject answer = new JsonObject();
        answer.add("id", subscription.get("id"));
        answer.add("status", subscription.get("status"));
        return answer;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static BackendServer.HttpError invalid(String field, String message) {
        JsonObject details = new JsonObject();
        details.add(field, Endpoints.messages(message));
        return new BackendServer.HttpError(422, "Invalid subscription", details);
    }
}
