/*
 * Holds one form entry, with an id, type and title and a value held as a single Value, a list of
 * Values or a string, and passes it between Android components as a Parcelable.
 */
package com.lannoren.appmakerstorenative.data.entity.program;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FormValue implements Parcelable{

    public FormValue() {
    }

    public long id;
    public String type;
    public String title;
    public Value valueObject;
    public List<Value> valueList;
    public String valueString;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in FormValue(Parcel); a new field goes at
        // the same place in both.
        dest.writeLong(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeParcelable(this.valueObject, flags);
        // A null list is written as length -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.valueList);
        dest.writeString(this.valueString);
    }

    protected FormValue(Parcel in) {
        this.id = in.readLong();
        this.type = in.readString();
        this.title = in.readString();
        this.valueObject = in.readParcelable(Value.class.getClassLoader());
        this.valueList = in.createTypedArrayList(Value.CREATOR);
        this.valueString = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild FormValue objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FormValue> CREATOR = new Parcelable.Creator<FormValue>() {
        public FormValue createFromParcel(Parcel source) {
            return new FormValue(source);
        }

        public FormValue[] newArray(int size) {
            return new FormValue[size];
        }
    };
}
