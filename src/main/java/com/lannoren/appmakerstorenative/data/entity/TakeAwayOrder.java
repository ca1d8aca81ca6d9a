/*
 * Gson's model of a take-away cart or order, read from the server and passed between screens.
 * writeToParcel does not write field by field; it stores the whole object as one Gson JSON string,
 * and CREATOR reads that string back. As a result, any field Gson maps travels without its own
 * parcel code.
 */
package com.lannoren.appmakerstorenative.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField;
import com.lannoren.appmakerstorenative.data.realm.Photo;

import java.util.List;

/** A take-away cart or order with its lines, server total and tax; parcelled as its JSON. */
public class TakeAwayOrder implements Parcelable {

    public long id;
    public String status;
    @SerializedName("created_at")
    public String createdAt;
    /** The gadgets whose products the order holds. */
    public List<Long> widgets;
    @SerializedName("qr_code_image")
    public Photo qrCodeImage;
    @SerializedName("total_price")
    public double totalPrice;
    @SerializedName("payment_solution")
    public String paymentSolution;
    @SerializedName("delivery_type")
    public String deliveryType;
    @SerializedName("custom_options")
    public List<TACustomOption> customOptions;
    @SerializedName("custom_fields")
    public List<EndUserCustomField> customFields;
    public List<OrderItem> items;

    public double getTotalPrice() {
        return totalPrice;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    /**
     * These private tax fields have no setters, so they get their values only when Gson reads them
     * from JSON.
     */
    @SerializedName("tax_percent")
    private float taxPercent;
    @SerializedName("tax_is_included")
    private boolean taxIsIncluded;
    @SerializedName("tax_title")
    private String taxTitle;

    public float getTaxPercent() {
        return taxPercent;
    }

    public boolean getTaxIsIncluded() {
        return taxIsIncluded;
    }

    public String getTaxTitle() {
        return taxTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson reflection writes every non-transient field, private ones included, under its
        // SerializedName key, so adding a field needs no change here.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TakeAwayOrder> CREATOR = new Creator<TakeAwayOrder>() {
        @Override
        public TakeAwayOrder createFromParcel(Parcel in) {
            // Gson builds a fresh object from the stored text, reading each field under the same
            // name it was written with. Because of this, the round trip does not depend on field
            // order.
            return new Gson().fromJson(in.readString(), TakeAwayOrder.class);
        }

        @Override
        public TakeAwayOrder[] newArray(int size) {
            return new TakeAwayOrder[size];
        }
    };
}
