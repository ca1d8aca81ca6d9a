package com.lannoren.appmakerstorenative.adapters;

import android.os.Parcel;
import android.os.Parcelable;
/** The gadgets of the take-away order history: the screens use only its items. */
public class SpinnerAdapter {

    /** A gadget: its id and title (the name badges of order and subscription rows). */
    public static class SpinnerItem implements Parcelable {
        public long id;
        public String title;

        public SpinnerItem(long id, String title) {
            this.id = id;
            this.title = title;
        }

        @Override
        public String toString() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(title);
        }

        public static final Creator<SpinnerItem> CREATOR = new Creator<SpinnerItem>() {
            @Override
            public SpinnerItem createFromParcel(Parcel source) {
                return new SpinnerItem(source.readLong(), source.readString());
            }

            @Override
            public SpinnerItem[] newArray(int size) {
                return new SpinnerItem[size];
            }
        };
    }
}
