/*
 * Holds one delivery address, which is sent through Gson, passed between screens as a Parcel and
 * ordered by title in lists. The custom fields are transient, so Gson's own field mapping skips
 * them. In a Parcel they travel as one JSON string after the plain fields. writeToParcel and the
 * Parcel constructor must keep the same order of fields.
 */
package com.lannoren.appmakerstorenative.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A delivery address of the user. On the wire its custom fields are {"custom_fields": {"<id>": "<value>"}}
 * (see {@link com.lannoren.appmakerstorenative.data.network.DeliveryLocationSerializerDeserializer}).
 */
public class DeliveryLocation implements Parcelable, Comparable<DeliveryLocation> {

    private long id;
    private String title;
    private String address;
    private String city;
    private String region;
    private String country;
    private String zipcode;
    private String phone;
    @SerializedName("company_number")
    private String companyNumber;
    /**
     * Being transient keeps Gson's reflection from reading or writing this list. In the Parcel it
     * is the last value.
     */
    private transient List<DeliveryCustomField> customFields;

    public DeliveryLocation() {
    }

    protected DeliveryLocation(Parcel in) {
        id = in.readLong();
        title = in.readString();
        address = in.readString();
        city = in.readString();
        region = in.readString();
        country = in.readString();
        zipcode = in.readString();
        phone = in.readString();
        companyNumber = in.readString();
        // A null string means the list was null when it was written, so it stays null here rather
        // than becoming empty. An empty list comes back empty, because writeToParcel wrote it as
        // "[]".
        String fields = in.readString();
        if (fields != null) {
            // The TypeToken carries the element type, so Gson builds DeliveryCustomField objects
            // instead of generic maps.
            customFields = new Gson().fromJson(fields, new TypeToken<List<DeliveryCustomField>>() {
            }.getType());
        }
    }

    public static final Creator<DeliveryLocation> CREATOR = new Creator<DeliveryLocation>() {
        @Override
        public DeliveryLocation createFromParcel(Parcel in) {
            return new DeliveryLocation(in);
        }

        @Override
        public DeliveryLocation[] newArray(int size) {
            return new DeliveryLocation[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(country);
        dest.writeString(zipcode);
        dest.writeString(phone);
        dest.writeString(companyNumber);
        // Written last, so the constructor reads it after companyNumber. A list becomes its JSON
        // text, and null stays null.
        dest.writeString(customFields != null ? new Gson().toJson(customFields) : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Sorted by title. */
    @Override
    public int compareTo(DeliveryLocation other) {
        // A null title compares like an empty one, so an untitled address sorts before every
        // titled one. Case is ignored, so "home" and "Home" compare as 0.
        String left = title != null ? title : "";
        String right = other.title != null ? other.title : "";
        return left.compareToIgnoreCase(right);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public List<DeliveryCustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<DeliveryCustomField> customFields) {
        this.customFields = customFields;
    }

    /**
     * A named list type keeps its element type, so Gson can read an array of addresses into it
     * directly.
     */
    public static class DeliveryLocationList extends ArrayList<DeliveryLocation> {
    }
}
