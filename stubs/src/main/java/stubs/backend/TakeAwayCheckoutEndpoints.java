/*
 * Stand-in for the app's backend server (see BackendServer): the take-away checkout. The checkout's choices are
 * kept with the cart, the cart is processed into an order with the server's own total (extra discount, delivery,
 * options, tax), and the payment methods place it: invoice, points (refused without enough), Stripe, PayPal, Vipps
 * and Midtrans record what they get (their own servers are out of reach, so a card or a PayPal payment is never
 * confirmed here). Placed orders go to the store's "take_away_orders" and the cart is emptied. The signed-in end
 * user's delivery addresses live in "delivery_locations".
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static stubs.backend.BackendServer.API;
import static stubs.backend.BackendServer.array;
import static stubs.backend.Endpoints.string;

/**
 * The routes registered here share the server's store and run in a set order, keyed by the cart's
 * owner. The PUT saves the checkout under "take_away_checkouts". process.json then prices the cart
 * into an order held under "take_away_processed". Each payment route accepts that held order only
 * when its payment_solution names the route's method, and place() moves it into the orders list.
 * Order ids count up from 16100 by the stored orders plus held ones, and location ids start at
 * 16500 or one past the largest stored id.
 */
public final class TakeAwayCheckoutEndpoints {
    private static final String[] LOCATION_FIELDS = {"title", "address", "city", "region", "country", "zipcode", "phone", "company_number", "custom_fields"};

    private TakeAwayCheckoutEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;
        final String cart = API + "/gadgets/{id}/take_away/cart";

        server.route("PUT", cart + ".json", request -> {
            JsonObject shop = TakeAwayEndpoints.shop(store, request.id(0));
            JsonObject body = request.json().getAsJsonObject("cart");
            if (body == null) throw invalid("cart", "is missing");
            String owner = TakeAwayEndpoints.owner(request);
            JsonArray lines = TakeAwayEndpoints.cart(store, owner);
            if (lines.size() == 0) throw invalid("cart", "is empty");
            check(store, shop, body);
            JsonObject quantities = body.has("quantities") ? body.getAsJsonObject("quantities") : new JsonObject();
            for (JsonElement element : lines) {
                JsonObject line = element.getAsJsonObject();
                for (String kind : new String[]{"products", "sizes"}) {
                    JsonElement quantity = quantities.has(kind) ? quantities.getAsJsonObject(kind).get(line.get("item_id").getAsString()) : null;
                    if (quantity == null) continue;
                    if (quantity.getAsInt() < 1) throw invalid("quantities", "must be greater than 0");
                    line.addProperty("quantity", quantity.getAsInt());
                }
            }
            body.remove("quantities");
            map(store, "take_away_checkouts").add(owner, body);
            return null;
        });

        server.route("POST", cart + "/process.json", request -> {
            JsonObject shop = TakeAwayEndpoints.shop(store, request.id(0));
            String owner = TakeAwayEndpoints.owner(request);
            String payment = request.form.get("payment_type");
            if (payment == null || payment.isEmpty()) throw invalid("payment_type", "can't be blank");
            JsonArray paymentSolutions = array(shop.getAsJsonObject("settings"), "payment_solutions");
            if (!paymentSolutions.contains(new com.google.gson.JsonPrimitive(payment))) throw invalid("payment_type", "is not offered");
            JsonObject order = process(store, shop, owner, payment);
            map(store, "take_away_processed").add(owner, order);
            JsonObject answer = new JsonObject();
            answer.add("order_id", order.get("id"));
            return answer;
        });

        server.route("POST", cart + "/request_invoice.json", request -> place(store, request, "invoice", "invoice_requested"));

        server.route("POST", cart + "/purchase/points.json", request -> {
            JsonObject order = processed(store, request, "points");
            // the user's points of the shop (of every shop under gadget id 0 when the app shares them), sent with the user
            long gadgetId = flag(store.app().getAsJsonObject("content"), "is_shared_ta_points") ? 0 : request.id(0);
            JsonObject user = request.user();
            JsonObject details = null;
            for (JsonElement element : array(user.has("points") ? user.getAsJsonObject("points") : new JsonObject(), "details")) {
                if (element.getAsJsonObject().get("gadget_id").getAsLong() == gadgetId) details = element.getAsJsonObject();
            }
            int available = details == null ? 0 : details.get("available").getAsInt();
            double total = order.get("total_price").getAsDouble();
            if (details == null || available < total) throw new BackendServer.HttpError(422, "Not enough points");
            details.addProperty("available", available - (int) Math.ceil(total));
            return place(store, request, "points", "paid");
        });

        server.route("POST", cart + "/purchase/stripe.json", request -> {
            JsonObject order = processed(store, request, "stripe");
            String token = request.form.get("stripe_token");
            if (token == null || !token.startsWith("tok_")) throw invalid("stripe_token", "is not a Stripe token");
            record(store, order, "stripe", token, "declined");
            throw new BackendServer.HttpError(402, "The card could not be charged");
        });

        server.route("POST", cart + "/confirm.json", request -> {
            JsonObject order = processed(store, request, "paypal");
            String identifier = request.form.get("identifier");
            if (identifier == null || !identifier.startsWith("PAY-")) throw invalid("identifier", "is not a PayPal payment id");
            record(store, order, "paypal", identifier, "not_found");
            throw new BackendServer.HttpError(422, "The PayPal payment was not found");
        });

        server.route("POST", cart + "/purchase/vipps.json", request -> {
            JsonObject order = processed(store, request, "vipps");
            String phone = request.form.get("phone");
            if (phone == null || !phone.replaceAll("[^0-9]", "").matches("[0-9]{8,}")) throw invalid("phone", "is not a phone number");
            String fallback = request.form.get("[vipps]fallback");
            record(store, order, "vipps", phone, "initiated");
            JsonObject answer = new JsonObject();
            answer.addProperty("url", "https://vipps.example/pay/" + order.get("id").getAsLong() + "?fallback=" + encode(fallback));
            answer.addProperty("orderId", order.get("id").getAsString());
            return answer;
        });

        server.route("GET", cart + "/midtrans/token.json", request -> {
            JsonObject order = processed(store, request, "midtrans");
            String token = "snap-" + order.get("id").getAsLong() + "-" + BackendStore.newToken().substring(0, 8);
            record(store, order, "midtrans", token, "token_issued");
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            answer.addProperty("client_key", "SB-Mid-client-standin");
            answer.addProperty("order_id", order.get("id").getAsString());
            return answer;
        });

        final String locations = API + "/end_users/locations";
        server.route("GET", locations + ".json", request -> {
            String owner = request.user().get("id").getAsString();
            JsonArray answer = new JsonArray();
            for (JsonElement element : store.list("delivery_locations")) {
                if (owner.equals(string(element.getAsJsonObject(), "owner"))) answer.add(location(element.getAsJsonObject()));
            }
            return answer;
        });

        server.route("POST", locations + ".json", request -> {
            String owner = request.user().get("id").getAsString();
            JsonObject location = fields(request.json());
            long id = 16500;
            for (JsonElement element : store.list("delivery_locations")) id = Math.max(id, element.getAsJsonObject().get("id").getAsLong() + 1);
            location.addProperty("id", id);
            location.addProperty("owner", owner);
            store.list("delivery_locations").add(location);
            return location(location);
        });

        server.route("PUT", locations + "/{id}.json", request -> {
            JsonObject stored = ownLocation(store, request);
            JsonObject changed = fields(request.json());
            for (String field : LOCATION_FIELDS) {
                stored.remove(field);
                if (changed.has(field)) stored.add(field, changed.get(field));
            }
            return location(stored);
        });

        server.route("DELETE", locations + "/{id}.json", request -> {
            JsonObject stored = ownLocation(store, request);
            store.list("delivery_locations").remove(stored);
            return location(stored);
        });
    }

    /** The placed take-away orders, as the shop's owner sees them. */
    public static JsonArray orders(BackendServer server) {
        synchronized (server.store) {
            return server.store.list("take_away_orders").deepCopy();
        }
    }

    /** The shop's owner changes a setting of the gadget in the app builder (e.g. a privacy policy to accept). */
    public static void setShopSetting(BackendServer server, long gadgetId, String name, JsonElement value) {
        synchronized (server.store) {
            JsonObject gadget = server.store.find("gadgets", gadgetId);
            gadget.getAsJsonObject("settings").add(name, value);
            gadget.addProperty("updated_at", gadget.get("updated_at").getAsLong() + 1);
        }
    }

    /** The checkout's choices against the shop's settings: 422 for an unknown or missing obligatory one. */
    private static void check(BackendStore store, JsonObject shop, JsonObject body) {
        JsonObject settings = shop.getAsJsonObject("settings");
        JsonArray obligatory = settings.has("settings_obligatory_fields") ? array(settings.getAsJsonObject("settings_obligatory_fields"), "order") : new JsonArray();
        String type = string(body, "delivery_type");
        if (type != null && !type.equals("delivery") && !type.equals("pick_up")) throw invalid("delivery_type", "is not a delivery type");
        if (type == null && obligatory.contains(new com.google.gson.JsonPrimitive("delivery_type")) && !flag(settings, "fixed_address")) {
            throw invalid("delivery_type", "can't be blank");
        }
        boolean delivery = "delivery".equals(type) || flag(settings, "fixed_address");
        if ("delivery".equals(type)) {
            JsonObject location = body.has("delivery_location") && body.get("delivery_location").isJsonObject() ? body.getAsJsonObject("delivery_location") : null;
            if (location == null || string(location, "address") == null || string(location, "address").trim().isEmpty()) throw invalid("delivery_location", "needs an address");
        }
        JsonObject options = body.has("options") && body.get("options").isJsonObject() ? body.getAsJsonObject("options") : new JsonObject();
        for (JsonElement element : array(settings, "take_away_drop_downs")) {
            JsonObject dropDown = element.getAsJsonObject();
            boolean counts = delivery || !flag(dropDown, "is_delivery_related");
            JsonElement chosen = options.get(dropDown.get("id").getAsString());
            if (chosen != null && !chosen.isJsonNull() && option(dropDown, chosen.getAsLong()) == null) throw invalid("options", "are not options of " + string(dropDown, "name"));
            if (counts && flag(dropDown, "is_obligatory") && (chosen == null || chosen.isJsonNull())) throw invalid("options", string(dropDown, "name") + " can't be blank");
        }
        if (body.has("discount_id") && !body.get("discount_id").isJsonNull()) {
            if (discount(store, shop, body.get("discount_id").getAsLong()) == null) throw invalid("discount_id", "is not a discount of the shop");
        } else if (obligatory.contains(new com.google.gson.JsonPrimitive("discount"))) {
            throw invalid("discount_id", "can't be blank");
        }
        if (obligatory.contains(new com.google.gson.JsonPrimitive("text")) && (string(body, "from_user") == null || string(body, "from_user").trim().isEmpty())) {
            throw invalid("from_user", "can't be blank");
        }
        JsonObject custom = body.has("custom_fields") && body.get("custom_fields").isJsonObject() ? body.getAsJsonObject("custom_fields") : new JsonObject();
        for (JsonElement element : array(settings, "custom_order_fields")) {
            JsonObject field = element.getAsJsonObject();
            String value = string(custom, field.get("id").getAsString());
            if (flag(field, "is_obligatory") && (value == null || value.trim().isEmpty())) throw invalid("custom_fields", string(field, "title") + " can't be blank");
        }
    }

    /** The cart with its checkout as an order: lines, options, discount, delivery, tax and the total to pay. */
    private static JsonObject process(BackendStore store, JsonObject shop, String owner, String payment) {
        JsonArray lines = TakeAwayEndpoints.cart(store, owner);
        JsonObject checkout = map(store, "take_away_checkouts").getAsJsonObject(owner);
        if (lines.size() == 0) throw invalid("cart", "is empty");
        if (checkout == null) throw invalid("cart", "has no checkout yet");
        JsonObject settings = shop.getAsJsonObject("settings");
        JsonObject order = TakeAwayEndpoints.order(shop, lines);
        JsonArray available = new JsonArray();
        double pay = 0;
        double discountable = 0;
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (!item.get("available").getAsBoolean()) continue;
            available.add(item);
            double line = item.get("price").getAsDouble() * item.get("quantity").getAsInt();
            for (JsonElement sub : item.getAsJsonArray("sub_products")) {
                line += sub.getAsJsonObject().get("price").getAsDouble() * sub.getAsJsonObject().get("quantity").getAsInt();
            }
            pay += line;
            if (!flag(item.getAsJsonObject("product"), "disabled_invoice_discount")) discountable += line;
        }
        order.add("items", available);
        if (checkout.has("discount_id") && !checkout.get("discount_id").isJsonNull()) {
            JsonObject discount = discount(store, shop, checkout.get("discount_id").getAsLong());
            order.add("discount", discount);
            pay -= discountable * discount.get("percent").getAsDouble() / 100;
        }
        String type = string(checkout, "delivery_type");
        boolean delivery = "delivery".equals(type) || flag(settings, "fixed_address");
        if (delivery) {
            for (JsonElement element : array(settings, "delivery_options")) {
                if ("delivery".equals(string(element.getAsJsonObject(), "name"))) pay += element.getAsJsonObject().get("price").getAsDouble();
            }
        }
        JsonArray customOptions = new JsonArray();
        JsonObject options = checkout.has("options") && checkout.get("options").isJsonObject() ? checkout.getAsJsonObject("options") : new JsonObject();
        for (JsonElement element : array(settings, "take_away_drop_downs")) {
            JsonObject dropDown = element.getAsJsonObject();
            JsonElement chosen = options.get(dropDown.get("id").getAsString());
            if (chosen == null || chosen.isJsonNull() || (!delivery && flag(dropDown, "is_delivery_related"))) continue;
            JsonObject option = option(dropDown, chosen.getAsLong());
            JsonObject customOption = new JsonObject();
            customOption.addProperty("option_name", string(dropDown, "name") + ": " + string(option, "option"));
            customOption.add("price", option.get("price"));
            customOptions.add(customOption);
            pay += option.get("price").getAsDouble();
        }
        double tax = settings.has("tax_percent") ? settings.get("tax_percent").getAsDouble() : 0;
        if (tax > 0 && !flag(settings, "tax_is_included")) pay += pay * tax / 100;
        JsonArray customFields = new JsonArray();
        JsonObject custom = checkout.has("custom_fields") && checkout.get("custom_fields").isJsonObject() ? checkout.getAsJsonObject("custom_fields") : new JsonObject();
        for (JsonElement element : array(settings, "custom_order_fields")) {
            String value = string(custom, element.getAsJsonObject().get("id").getAsString());
            if (value == null || value.isEmpty()) continue;
            JsonObject field = new JsonObject();
            field.add("title", element.getAsJsonObject().get("title"));
            field.addProperty("value", value);
            customFields.add(field);
        }
        long id = 16100 + store.list("take_away_orders").size() + map(store, "take_away_processed").size();
        order.addProperty("id", id);
        order.addProperty("status", "pending");
        SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        order.addProperty("created_at", rfc3339.format(new Date()));
        order.addProperty("total_price", Math.round(Math.max(0, pay) * 100) / 100.0);
        order.addProperty("tax_percent", tax);
        order.addProperty("tax_is_included", flag(settings, "tax_is_included"));
        if (settings.has("tax_title")) order.add("tax_title", settings.get("tax_title"));
        order.addProperty("delivery_type", delivery ? "delivery" : type == null ? "pick_up" : type);
        if (delivery && checkout.has("delivery_location")) order.add("delivery_location", checkout.get("delivery_location"));
        order.addProperty("payment_solution", payment);
        order.add("custom_options", customOptions);
        order.add("custom_fields", customFields);
        if (checkout.has("from_user")) order.add("from_user", checkout.get("from_user"));
        JsonArray widgets = new JsonArray();
        widgets.add(shop.get("gadget_id"));
        order.add("widgets", widgets);
        order.add("gadget_id", shop.get("gadget_id"));
        order.addProperty("owner", owner);
        return order;
    }

    /** The processed order of the request's owner, processed for this payment method; 422 otherwise. */
    private static JsonObject processed(BackendStore store, BackendServer.Request request, String payment) {
        TakeAwayEndpoints.shop(store, request.id(0));
        JsonObject order = processedOrder(store, TakeAwayEndpoints.owner(request), request.id(0));
        if (order == null) throw invalid("cart", "is not processed");
        if (!payment.equals(string(order, "payment_solution"))) throw invalid("payment_type", "was " + string(order, "payment_solution"));
        return order;
    }

    /** The order that process.json made of the owner's cart of this shop, or null. */
    static JsonObject processedOrder(BackendStore store, String owner, long gadgetId) {
        JsonObject order = map(store, "take_away_processed").getAsJsonObject(owner);
        return order != null && order.get("gadget_id").getAsLong() == gadgetId ? order : null;
    }

    /** Places the processed order: stored with its status, and the owner's cart and checkout emptied. */
    private static JsonObject place(BackendStore store, BackendServer.Request request, String payment, String status) {
        JsonObject order = processed(store, request, payment);
        String owner = string(order, "owner");
        order.addProperty("status", status);
        store.list("take_away_orders").add(order);
        map(store, "take_away_processed").remove(owner);
        map(store, "take_away_checkouts").remove(owner);
        JsonArray lines = TakeAwayEndpoints.cart(store, owner);
        while (lines.size() > 0) lines.remove(0);
        return new JsonObject();
    }

    private static void record(BackendStore store, JsonObject order, String method, String reference, String status) {
        JsonObject payment = new JsonObject();
        payment.add("order_id", order.get("id"));
        payment.addProperty("method", method);
        payment.addProperty("reference", reference);
        payment.add("amount", order.get("total_price"));
        payment.addProperty("status", status);
        store.list("take_away_payments").add(payment);
    }

    private static JsonObject ownLocation(BackendStore store, BackendServer.Request request) {
        String owner = request.user().get("id").getAsString();
        for (JsonElement element : store.list("delivery_locations")) {
            JsonObject location = element.getAsJsonObject();
            if (location.get("id").getAsLong() == request.id(0) && owner.equals(string(location, "owner"))) return location;
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    /** The address fields of a sent location; 422 without an address. */
    private static JsonObject fields(JsonObject sent) {
        JsonObject location = new JsonObject();
        for (String field : LOCATION_FIELDS) {
            if (sent.has(field) && !sent.get(field).isJsonNull()) location.add(field, sent.get(field));
        }
        if (string(location, "address") == null || string(location, "address").trim().isEmpty()) throw invalid("address", "can't be blank");
        return location;
    }

    private static JsonObject location(JsonObject stored) {
        JsonObject answer = stored.deepCopy();
        answer.remove("owner");
        return answer;
    }

    private static JsonObject option(JsonObject dropDown, long id) {
        for (JsonElement element : array(dropDown, "options")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject discount(BackendStore store, JsonObject shop, long id) {
        JsonArray discounts = array(store.find("gadgets", shop.get("gadget_id").getAsLong()), "discounts");
        for (JsonElement element : discounts) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject map(BackendStore store, String name) {
        if (!store.data.has(name)) store.data.add(name, new JsonObject());
        return store.data.getAsJsonObject(name);
    }

    private static boolean flag(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() && object.get(name).getAsBoolean();
    }

    private static String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BackendServer.HttpError invalid(String field, String message) {
        JsonObject details = new JsonObject();
        details.add(field, Endpoints.messages(message));
        return new BackendServer.HttpError(422, field + " " + message, details);
    }
}
