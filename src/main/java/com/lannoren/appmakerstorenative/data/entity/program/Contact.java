/*
 * A label, a value and an item_type, read from JSON and carried as a Parcelable in an AccessCode's
 * contact list. The three strings are written and read in one fixed order: label, value, item
 * type.
 */
package com.lannoren.appmakerstorenative.data.entity.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A contact of an access code: item_type "link", "phone" or "email". */
public class Contact implements Parcelable {

    public String label;
    public String value;
    @SerializedName("item_type")
    public String itemType;

    public Contact() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(itemType);
    }

    /**
     * Called through CREATOR; a null string that was written comes back as null.
     */
    protected Contact(Parcel in) {
        label = in.readString();
        value = in.readString();
        itemType = in.readString();
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
