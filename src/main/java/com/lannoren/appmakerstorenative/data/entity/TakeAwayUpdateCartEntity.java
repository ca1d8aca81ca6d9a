/*
 * Holds the checkout choices in one JSON body: the outer object has one cart, and the cart has a
 * nested quantities block. Both nested objects are created together with their parent, so a caller
 * can fill cart.quantities.products without a null check. Every other field stays null until it is
 * set.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

/** The checkout's choices sent with the cart (take_away/cart.json PUT): delivery, options, discount, texts, quantities. */
public class TakeAwayUpdateCartEntity {

    public Cart cart = new Cart();

    public static class Cart {
        @SerializedName("delivery_type")
        public String deliveryType;
        @SerializedName("delivery_location")
        public DeliveryLocation deliveryLocation;
        public Map<Long, Long> options;
        @SerializedName("discount_id")
        public Long discountId;
        @SerializedName("from_user")
        public String fromUser;
        @SerializedName("custom_fields")
        public Map<Long, String> customFields;
        public Quantities quantities = new Quantities();
    }

    public static class Quantities {
        /**
         * LinkedHashMap keeps keys in insertion order, so entries are serialized in the order the
         * caller added them.
         */
        public LinkedHashMap<String, Integer> sizes;
        public LinkedHashMap<String, Integer> products;
        @SerializedName("sub_products")
        public LinkedHashMap<String, Integer> subProducts;
    }
}
