/*
 * Stand-in for the app's backend server (see BackendServer): the take-away shop. Categories and products live in
 * the gadget's "take_away" part of backend-seed.json; carts are kept per signed-in user (or, where the app sends
 * one, per device session token) and really change; totals, discounts and stock checks are computed here.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stubs.backend.BackendServer.API;

public final class TakeAwayEndpoints {
    private static final int PER_PAGE = 20;

    private TakeAwayEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;
        final String ta = API + "/gadgets/{id}/take_away";

        server.route("GET", ta + "/datas.json", request -> {
            JsonObject shop = shop(store, request.id(0));
            long category = number(request.query.get("category_id"), 0);
            boolean categories = "categories".equals(request.query.get("load"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : items(shop, categories ? "categories" : "products")) {
                if (item.get("parent_id").getAsLong() == category) {
                    found.add(categories ? category(shop, item) : product(shop, item));
                }
            }
            return page(found, request);
        });

        server.route("GET", ta + "/datas/{item}/{direction}.json", request -> {
            JsonObject shop = shop(store, request.id(0));
            JsonObject product = find(shop, "products", request.id(1));
            JsonObject next = sibling(items(shop, "products"), product, request.params.get(2));
            return product(shop, next);
        });

        server.route("GET", ta + "/categories/{item}/{direction}.json", request -> {
            JsonObject shop = shop(store, request.id(0));
            JsonObject category = find(shop, "categories", request.id(1));
            return category(shop, sibling(items(shop, "categories"), category, request.params.get(2)));
        });

        server.route("GET", ta + "/tabs.json", request -> {
            JsonObject shop = shop(store, request.id(0));
            JsonArray tabs = new JsonArray();
            for (JsonElement id : BackendServer.array(shop, "tabs")) {
                tabs.add(category(shop, find(shop, "categories", id.getAsLong())));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", request.id(0));
            answer.add("tabs", tabs);
            return answer;
        });

        server.route("GET", API + "/ta_datas_search.json", request -> {
            String text = request.query.get("search[text]");
            if (text == null || text.trim().isEmpty()) {
                throw new BackendServer.HttpError(422, "Invalid search", details("search", "can't be blank"));
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("gadgets")) {
                JsonObject shop = element.getAsJsonObject().getAsJsonObject("take_away");
                if (shop == null) continue;
                for (JsonObject product : items(shop, "products")) {
                    if (Endpoints.string(product, "name").toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT))) {
                        found.add(product(shop, product));
                    }
                }
            }
            return page(found, request);
        });

        server.route("POST", ta + "/cart/items.json", request -> {
            JsonObject item = request.json().getAsJsonObject("item");
            if (item == null) {
                throw new BackendServer.HttpError(422, "Invalid request body", details("item", "is missing"));
            }
            return add(store, request.id(0), cart(store, request.user().get("id").getAsString()), item);
        });

        server.route("POST", ta + "/cart/products/{product}/add.json", request -> {
            JsonObject item = new JsonObject();
            item.addProperty("product_id", request.id(1));
            item.addProperty("quantity", 1);
            return add(store, request.id(0), cart(store, request.user().get("id").getAsString()), item);
        });

        server.route("DELETE", ta + "/cart/products/{product}/remove.json", request -> {
            shop(store, request.id(0));
            JsonArray cart = cart(store, owner(request));
            int removed = 0;
            for (int i = cart.size() - 1; i >= 0 && removed == 0; i--) {
                JsonObject line = cart.get(i).getAsJsonObject();
                if (line.get("product_id").getAsLong() == request.id(1)) {
                    line.addProperty("quantity", line.get("quantity").getAsInt() - 1);
                    if (line.get("quantity").getAsInt() <= 0) cart.remove(i);
                    removed = 1;
                }
            }
            return counts(0, removed);
        });

        server.route("GET", ta + "/cart.json", request -> {
            String owner = owner(request);
            JsonObject order = order(shop(store, request.id(0)), cart(store, owner));
            // once process.json has made the order, the cart is to be paid at the order's total
            JsonObject processed = TakeAwayCheckoutEndpoints.processedOrder(store, owner, request.id(0));
            if (processed != null) order.add("total_price", processed.get("total_price"));
            return order;
        });

        server.route("DELETE", ta + "/cart/{type}/{item}.json", request -> {
            shop(store, request.id(0));
            JsonArray cart = cart(store, owner(request));
            String type = request.params.get(1);
            long id = request.id(2);
            boolean found = false;
            for (int i = cart.size() - 1; i >= 0; i--) {
                JsonObject line = cart.get(i).getAsJsonObject();
                if (("products".equals(type) || "sizes".equals(type)) && line.get("item_id").getAsLong() == id) {
                    cart.remove(i);
                    found = true;
                } else if ("sub_products".equals(type)) {
                    JsonArray subs = BackendServer.array(line, "sub_product_ids");
                    for (int s = subs.size() - 1; s >= 0; s--) {
                        if (subs.get(s).getAsLong() == id) {
                            subs.remove(s);
                            found = true;
                        }
                    }
                }
            }
            if (!found) throw new BackendServer.HttpError(404, "Not found");
            return new JsonObject();
        });
    }

    /** For tests: the shop's owner changes one of the gadget's settings in the app builder. */
    public static void setSetting(BackendServer server, long gadgetId, String name, boolean value) {
        synchronized (server.store) {
            server.store.find("gadgets", gadgetId).getAsJsonObject("settings").addProperty(name, value);
        }
    }

    /** The take-away part of a gadget; 404 for an unknown gadget or one of another kind. */
    static JsonObject shop(BackendStore store, long gadgetId) {
        JsonObject gadget = store.find("gadgets", gadgetId);
        JsonObject shop = gadget.getAsJsonObject("take_away");
        if (shop == null) throw new BackendServer.HttpError(404, "Not found");
        shop.addProperty("gadget_id", gadgetId);
        shop.add("settings", gadget.get("settings"));
        return shop;
    }

    private static List<JsonObject> items(JsonObject shop, String list) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : BackendServer.array(shop, list)) items.add(element.getAsJsonObject());
        return items;
    }

    private static JsonObject find(JsonObject shop, String list, long id) {
        for (JsonObject item : items(shop, list)) {
            if (item.get("id").getAsLong() == id) return item;
        }
        throw new BackendServer.HttpError(404, "Not found");
    }

    /** The next or previous item with the same parent; 404 past the ends. */
    private static JsonObject sibling(List<JsonObject> all, JsonObject item, String direction) {
        List<JsonObject> siblings = new ArrayList<>();
        for (JsonObject other : all) {
            if (other.get("parent_id").equals(item.get("parent_id"))) siblings.add(other);
        }
        int index = siblings.indexOf(item) + ("next".equals(direction) ? 1 : "prev".equals(direction) ? -1 : siblings.size());
        if (index < 0 || index >= siblings.size()) throw new BackendServer.HttpError(404, "Not found");
        return siblings.get(index);
    }

    private static JsonObject page(List<JsonObject> items, BackendServer.Request request) {
        int perPage = (int) number(request.query.get("per_page"), PER_PAGE);
        int page = (int) Math.max(1, number(request.query.get("page"), 1));
        JsonArray answerItems = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) answerItems.add(items.get(i));
        JsonObject answer = new JsonObject();
        answer.add("items", answerItems);
        answer.addProperty("total_pages_count", Math.max(1, (items.size() + perPage - 1) / perPage));
        return answer;
    }

    private static JsonObject category(JsonObject shop, JsonObject category) {
        JsonObject answer = category.deepCopy();
        int products = 0;
        int subcategories = 0;
        for (JsonObject product : items(shop, "products")) {
            if (product.get("parent_id").equals(category.get("id"))) products++;
        }
        for (JsonObject other : items(shop, "categories")) {
            if (other.get("parent_id").equals(category.get("id"))) subcategories++;
        }
        answer.addProperty("products_count", products);
        answer.addProperty("items_count", subcategories);
        return answer;
    }

    /** A product as the app reads it: the stored fields plus the formatted prices, sale percent and its category. */
    private static JsonObject product(JsonObject shop, JsonObject product) {
        JsonObject answer = product.deepCopy();
        double price = product.get("price").getAsDouble();
        answer.addProperty("formatted_price", money(price));
        if (product.has("initial_price")) {
            double initial = product.get("initial_price").getAsDouble();
            answer.addProperty("discount", Math.round((initial - price) / initial * 100));
            answer.addProperty("formatted_discount", String.valueOf(Math.round((initial - price) / initial * 100)));
            answer.addProperty("formatted_initial_price", money(initial));
        }
        if (!answer.has("quantity_in_pack")) answer.addProperty("quantity_in_pack", 1);
        if (!answer.has("remaining_quantity_not_limited")) answer.addProperty("remaining_quantity_not_limited", true);
        for (JsonObject category : items(shop, "categories")) {
            if (category.get("id").equals(product.get("parent_id"))) answer.add("category_name", category.get("name"));
        }
        return answer;
    }

    /** The cart's owner: the signed-in user, else the device's session token. */
    static String owner(BackendServer.Request request) {
        if (request.query.containsKey("api_session_token") && !request.query.get("api_session_token").isEmpty()
                && !hasAuthorization(request)) {
            return "session:" + request.query.get("api_session_token");
        }
        return request.user().get("id").getAsString();
    }

    private static boolean hasAuthorization(BackendServer.Request request) {
        return request.optionalUser() != null;
    }

    static JsonArray cart(BackendStore store, String owner) {
        JsonObject carts = store.data.has("take_away_carts") ? store.data.getAsJsonObject("take_away_carts") : new JsonObject();
        store.data.add("take_away_carts", carts);
        if (!carts.has(owner)) carts.add(owner, new JsonArray());
        return carts.getAsJsonArray(owner);
    }

    /** Puts an item into the cart: 422 for a malformed item, items_added 0 when stock, limits or price refuse it. */
    static JsonObject add(BackendStore store, long gadgetId, JsonArray cart, JsonObject item) {
        JsonObject shop = shop(store, gadgetId);
        JsonObject settings = shop.getAsJsonObject("settings");
        JsonObject product = find(shop, "products", number(Endpoints.string(item, "product_id"), 0));
        int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
        if (quantity < 1) throw new BackendServer.HttpError(422, "Invalid item", details("quantity", "must be greater than 0"));
        JsonObject size = null;
        if (item.has("priced_size_id") && !item.get("priced_size_id").isJsonNull()) {
            size = child(BackendServer.array(product, "priced_sizes"), item.get("priced_size_id").getAsLong());
            if (size == null) throw new BackendServer.HttpError(422, "Invalid item", details("priced_size_id", "is not a size of the product"));
        }
        JsonArray subs = item.has("sub_product_ids") && item.get("sub_product_ids").isJsonArray() ? item.getAsJsonArray("sub_product_ids") : new JsonArray();
        for (JsonElement sub : subs) {
            if (subProduct(product, sub.getAsLong()) == null) {
                throw new BackendServer.HttpError(422, "Invalid item", details("sub_product_ids", "are not extras of the product"));
            }
        }
        Double customPrice = null;
        if (flag(settings, "allow_custom_prices") && item.has("custom_price") && !item.get("custom_price").isJsonNull()) {
            customPrice = item.get("custom_price").getAsDouble();
            if (customPrice < 0) throw new BackendServer.HttpError(422, "Invalid item", details("custom_price", "must not be negative"));
        }
        int inCart = 0;
        for (JsonElement element : cart) {
            if (element.getAsJsonObject().get("product_id").equals(product.get("id"))) inCart += element.getAsJsonObject().get("quantity").getAsInt();
        }
        boolean limited = product.has("remaining_quantity_not_limited") && !product.get("remaining_quantity_not_limited").getAsBoolean();
        double price = customPrice != null ? customPrice : size != null ? size.get("price").getAsDouble() : product.get("price").getAsDouble();
        if ((limited && inCart + quantity > product.get("remaining_quantity").getAsInt())
                || (product.has("max_quantity_per_order") && inCart + quantity > product.get("max_quantity_per_order").getAsInt())
                || (price == 0 && !flag(settings, "allow_purchase_with_zero_price"))) {
            return counts(0, 0);
        }
        for (JsonElement element : cart) {
            JsonObject line = element.getAsJsonObject();
            if (line.get("product_id").equals(product.get("id")) && String.valueOf(line.get("size_id")).equals(String.valueOf(size == null ? null : size.get("id")))
                    && line.get("sub_product_ids").equals(subs) && String.valueOf(line.get("custom_price")).equals(String.valueOf(customPrice))) {
                line.addProperty("quantity", line.get("quantity").getAsInt() + quantity);
                return counts(quantity, 0);
            }
        }
        JsonObject line = new JsonObject();
        long nextId = 1;
        for (JsonElement element : cart) nextId = Math.max(nextId, element.getAsJsonObject().get("item_id").getAsLong() + 1);
        line.addProperty("item_id", gadgetId * 100000 + nextId);
        line.addProperty("product_id", product.get("id").getAsLong());
        if (size != null) line.add("size_id", size.get("id"));
        line.add("sub_product_ids", subs.deepCopy());
        if (customPrice != null) line.addProperty("custom_price", customPrice);
        line.addProperty("quantity", quantity);
        cart.add(line);
        return counts(quantity, 0);
    }

    /** The cart as an order: its lines (with extras) and the total of the available ones. */
    static JsonObject order(JsonObject shop, JsonArray cart) {
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonElement element : cart) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = find(shop, "products", line.get("product_id").getAsLong());
            int quantity = line.get("quantity").getAsInt();
            JsonObject size = line.has("size_id") ? child(BackendServer.array(product, "priced_sizes"), line.get("size_id").getAsLong()) : null;
            double price = line.has("custom_price") ? line.get("custom_price").getAsDouble()
                    : size != null ? size.get("price").getAsDouble() : product.get("price").getAsDouble();
            double initial = !line.has("custom_price") && size == null && product.has("initial_price") ? product.get("initial_price").getAsDouble() : price;
            boolean limited = product.has("remaining_quantity_not_limited") && !product.get("remaining_quantity_not_limited").getAsBoolean();
            boolean available = !limited || product.get("remaining_quantity").getAsInt() >= quantity;
            JsonObject orderItem = new JsonObject();
            orderItem.add("item_id", line.get("item_id"));
            orderItem.add("name", product.get("name"));
            orderItem.addProperty("quantity", quantity);
            orderItem.addProperty("price", price);
            orderItem.addProperty("initial_price", initial);
            orderItem.addProperty("discount", initial - price);
            orderItem.addProperty("formatted_price", money(price));
            orderItem.addProperty("available", available);
            orderItem.add("product", product(shop, product));
            if (size != null) orderItem.add("size", size);
            JsonArray subs = new JsonArray();
            double line_total = price * quantity;
            for (JsonElement id : BackendServer.array(line, "sub_product_ids")) {
                JsonObject sub = subProduct(product, id.getAsLong());
                JsonObject subItem = new JsonObject();
                subItem.add("item_id", sub.get("id"));
                subItem.add("name", sub.get("name"));
                subItem.add("sub_product", sub);
                subItem.add("price", sub.get("price"));
                subItem.addProperty("initial_price", sub.get("price").getAsDouble());
                subItem.addProperty("formatted_price", money(sub.get("price").getAsDouble()));
                subItem.addProperty("quantity", quantity);
                subItem.addProperty("available", available);
                subs.add(subItem);
                line_total += sub.get("price").getAsDouble() * quantity;
            }
            orderItem.add("sub_products", subs);
            items.add(orderItem);
            if (available) total += line_total;
        }
        JsonObject order = new JsonObject();
        order.add("items", items);
        order.addProperty("total_price", Math.round(total * 100) / 100.0);
        return order;
    }

    private static JsonObject child(JsonArray list, long id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject subProduct(JsonObject product, long id) {
        for (JsonElement group : BackendServer.array(product, "subproducts")) {
            JsonObject found = child(BackendServer.array(group.getAsJsonObject(), "children"), id);
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject counts(int added, int removed) {
        JsonObject answer = new JsonObject();
        answer.addProperty("items_added", added);
        answer.addProperty("items_removed", removed);
        return answer;
    }

    private static JsonObject details(String field, String message) {
        JsonObject details = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(message);
        details.add(field, messages);
        return details;
    }

    private static boolean flag(JsonObject settings, String name) {
        return settings != null && settings.has(name) && settings.get(name).getAsBoolean();
    }

    private static long number(String text, long otherwise) {
        try {
            return text == null || text.isEmpty() ? otherwise : Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new BackendServer.HttpError(422, "Invalid number", details("number", text + " is not a number"));
        }
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
