/*
 * Access code details parsed from the participation JSON and carried inside a Participation's
 * parcel. writeToParcel writes title, description, photo and contacts, and the protected
 * constructor reads them back in that same order.
 */
package com.lannoren.appmakerstorenative.data.entity.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lannoren.appmakerstorenative.data.realm.Photo;

import java.util.List;

/** The access code a participation was opened with: its own texts, photo and contacts. */
public class AccessCode implements Parcelable {

    public String title;
    public String description;
    public Photo photo;
    public List<Contact> contacts;

    public AccessCode() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        // The photo crosses the parcel as a Gson JSON string, not as a Parcelable; the reading
        // side parses it into a new Photo object.
        dest.writeString(new Gson().toJson(photo));
        // Contacts go as a typed list and are rebuilt with Contact.CREATOR, so Contact's own
        // parcel order applies to each entry.
        dest.writeTypedList(contacts);
    }

    protected AccessCode(Parcel in) {
        title = in.readString();
        description = in.readString();
        photo = new Gson().fromJson(in.readString(), Photo.class);
        contacts = in.createTypedArrayList(Contact.CREATOR);
    }

    public static final Creator<AccessCode> CREATOR = new Creator<AccessCode>() {
        public AccessCode createFromParcel(Parcel source) {
            return new AccessCode(source);
        }

        public AccessCode[] newArray(int size) {
            return new AccessCode[size];
        }
    };
}
