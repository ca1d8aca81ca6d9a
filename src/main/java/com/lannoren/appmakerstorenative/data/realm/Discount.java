/*
 * Holds a discount's id, name and percent in a Realm object that can also travel in a Parcel.
 * writeToParcel and the Parcel constructor must stay in step, and CREATOR lets Android rebuild the
 * object from a Parcel.
 */
package com.lannoren.appmakerstorenative.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class Discount extends RealmObject implements Parcelable {
    private long id;
    private String name;
    private float percent;

    public Discount() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: long id, then string name, then
     * float percent. Reordering either side would mix up the values.
     */
    protected Discount(Parcel in) {
        id = in.readLong();
        name = in.readString();
        percent = in.readFloat();
    }

    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }

    /**
     * Anything that displays the object through toString shows its name, and shows null when the
     * name is missing.
     */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeFloat(percent);
    }
}
