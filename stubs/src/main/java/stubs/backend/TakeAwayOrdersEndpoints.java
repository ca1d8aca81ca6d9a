/*
 * Stand-in for the app's backend server (see BackendServer): the take-away order history. Placed orders live in the
 * store's "take_away_orders" list (the order as the app reads it, plus "gadget_id" and "owner"); the history lists
 * the signed-in user's orders of a period with their count and total, and a re-order fills the cart again.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import static stubs.backend.BackendServer.API;

final class TakeAwayOrdersEndpoints {

    private TakeAwayOrdersEndpoints() {
    }

    static void register(BackendServer server) {
        final BackendStore store = server.store;
        // seeded orders give their age in days ("age_days"): their date is set from today
        for (JsonElement element : store.list("take_away_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.has("age_days")) {
                order.addProperty("created_at", Instant.now().minus(order.remove("age_days").getAsLong(), ChronoUnit.DAYS)
                        .truncatedTo(ChronoUnit.SECONDS).toString());
            }
        }

        server.route("GET", API + "/end_users/orders/period/{period}.json", request -> {
            String owner = request.user().get("id").getAsString();
            Instant since = Instant.now().minus(days(request.params.get(0)), ChronoUnit.DAYS);
            JsonArray orders = new JsonArray();
            double total = 0;
            for (JsonElement element : store.list("take_away_orders")) {
                JsonObject order = element.getAsJsonObject();
                if (owner.equals(Endpoints.string(order, "owner")) && Instant.parse(order.get("created_at").getAsString()).isAfter(since)) {
                    orders.add(view(store, order));
                    total += order.get("total_price").getAsDouble();
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("orders", orders);
            answer.addProperty("orders_count", orders.size());
            answer.addProperty("total_price", Math.round(total * 100) / 100.0);
            return answer;
        });

        // a new cart from an order's lines: products the shop no longer sells, or can no longer give, are left out
        server.route("POST", API + "/gadgets/{id}/take_away/orders/{order}/reorder.json", request -> {
            String owner = TakeAwayEndpoints.owner(request);
            JsonObject order = store.find("take_away_orders", request.id(1));
            if (!owner.equals(Endpoints.string(order, "owner")) || order.get("gadget_id").getAsLong() != request.id(0)) {
                throw new BackendServer.HttpError(404, "Not found");
            }
            JsonObject shop = TakeAwayEndpoints.shop(store, request.id(0));
            JsonArray cart = TakeAwayEndpoints.cart(store, owner);
            while (cart.size() > 0) cart.remove(0);
            for (JsonElement element : BackendServer.array(order, "items")) {
                JsonObject line = element.getAsJsonObject();
                if (product(shop, line) == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("product_id", line.getAsJsonObject("product").get("id").getAsString());
                item.add("quantity", line.get("quantity"));
                if (line.has("size")) item.add("priced_size_id", line.getAsJsonObject("size").get("id"));
                JsonArray subs = new JsonArray();
                for (JsonElement sub : BackendServer.array(line, "sub_products")) subs.add(sub.getAsJsonObject().getAsJsonObject("sub_product").get("id"));
                item.add("sub_product_ids", subs);
                TakeAwayEndpoints.add(store, request.id(0), cart, item);
            }
            return TakeAwayEndpoints.order(shop, cart);
        });
    }

    private static long days(String period) {
        switch (period) {
            case "week": return 7;
            case "month": return 31;
            case "year": return 366;
            default: throw new BackendServer.HttpError(422, "Invalid period");
        }
    }

    /** The order as the app reads it: its gadget, and each product's gadget, or its deletion when the shop no longer has it. */
    private static JsonObject view(BackendStore store, JsonObject order) {
        JsonObject answer = order.deepCopy();
        answer.remove("owner");
        JsonArray widgets = new JsonArray();
        widgets.add(order.get("gadget_id"));
        answer.add("widgets", widgets);
        JsonObject shop = TakeAwayEndpoints.shop(store, order.get("gadget_id").getAsLong());
        for (JsonElement element : BackendServer.array(answer, "items")) {
            JsonObject product = element.getAsJsonObject().getAsJsonObject("product");
            product.add("added_widget_id", order.get("gadget_id"));
            if (product(shop, element.getAsJsonObject()) == null) product.addProperty("deleted_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        }
        return answer;
    }

    private static JsonObject product(JsonObject shop, JsonObject line) {
        for (JsonElement element : BackendServer.array(shop, "products")) {
            if (element.getAsJsonObject().get("id").equals(line.getAsJsonObject("product").get("id"))) return element.getAsJsonObject();
        }
        return null;
    }
}
