package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

/** An option chosen for a whole take-away order, with its price. */
public class TACustomOption {
    @SerializedName("option_name")
    public String optionName;
    /**
     * Stays 0.0 when the JSON has no price.
     */
    public double price;
}
