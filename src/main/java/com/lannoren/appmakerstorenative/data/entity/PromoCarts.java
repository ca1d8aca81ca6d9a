package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The carts of the take-away shops a promo gadget shows (promo/carts.json). */
public class PromoCarts {
    public List<PromoCart> carts;

    public static class PromoCart {
        @SerializedName("gadget_id")
        public long gadgetId;
        public String title;
        @SerializedName("total_count")
        public int totalCount;
        public List<Line> items;
    }

    public static class Line {
        public String name;
        public int quantity;
    }
}
