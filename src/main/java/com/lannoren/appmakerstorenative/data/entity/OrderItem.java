/*
 * Gson's model of one take-away cart or order line, with its count, its prices and the product and
 * size it refers to. subProducts nests further lines of the same type.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice;

import java.util.List;

/** One line of a take-away cart or order: a product (with its size), or one extra of it (subProduct). */
public class OrderItem {

    @SerializedName("item_id")
    public long itemId;
    private String name;
    public int quantity;
    public double price;
    @SerializedName("initial_price")
    public double initialPrice;
    public double discount;
    @SerializedName("formatted_price")
    public String formattedPrice;
    /**
     * Starts as true, so a line read from JSON without this key counts as available.
     */
    public boolean available = true;
    public RealmTakeAwayItem product;
    public TakeAwayPrice size;
    @SerializedName("sub_product")
    public TakeAwayPrice subProduct;
    @SerializedName("sub_products")
    public List<OrderItem> subProducts;

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }
}
