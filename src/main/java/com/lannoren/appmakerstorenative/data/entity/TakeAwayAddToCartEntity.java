/*
 * The body for adding a product to a take-away cart, nested under an "item" key. It holds the
 * product, its extras, its size, an optional custom price and the quantity.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TakeAwayAddToCartEntity {
    public Item item = new Item();

    public static class Item {
        @SerializedName("product_id")
        public long productId;
        @SerializedName("sub_product_ids")
        public ArrayList<Integer> subProductIds;
        /**
         * Boxed, so an unset size or price stays null rather than 0.
         */
        @SerializedName("priced_size_id")
        public Long pricedSizeId;
        @SerializedName("custom_price")
        public Float customPrice;
        public int quantity;
    }
}
