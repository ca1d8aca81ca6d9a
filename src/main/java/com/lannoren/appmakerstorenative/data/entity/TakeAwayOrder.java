package com.lannoren.appmakerstorenative.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField;
import com.lannoren.appmakerstorenative.data.realm.Photo;

import java.util.List;

/** A take-away cart or placed order, as the server sends it. Parcelled as its JSON. */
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
    @SerializedName("tax_percent")
    public double taxPercent;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<TakeAwayOrder> CREATOR = new Creator<TakeAwayOrder>() {
        @Override
        public TakeAwayOrder createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), TakeAwayOrder.class);
        }

        @Override
        public TakeAwayOrder[] newArray(int size) {
            return new TakeAwayOrder[size];
        }
    };
}
