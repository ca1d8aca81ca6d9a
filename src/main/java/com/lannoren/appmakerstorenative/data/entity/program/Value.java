package com.lannoren.appmakerstorenative.data.entity.program;

import android.os.Parcel;
import android.os.Parcelable;

/** One value of a program form element as the server sends it: an option of a select or a multiselect. */
public class Value implements Parcelable {

    public Value() {
    }

    public long id;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
    }

    protected Value(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
        public Value createFromParcel(Parcel source) {
            return new Value(source);
        }

        public Value[] newArray(int size) {
            return new Value[size];
        }
    };
}
