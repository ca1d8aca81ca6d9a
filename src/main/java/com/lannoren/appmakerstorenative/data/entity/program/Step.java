/*
 * A program step with its texts, photo and form elements, parsed from JSON and parcelled inside
 * programs and participations. The photo goes as a Gson JSON string and the form elements as typed
 * FormElement parcelables, in the same order on write and on read.
 */
package com.lannoren.appmakerstorenative.data.entity.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.Photo;

import java.util.List;

/** A step of a program: its texts and the elements of its form; duration (seconds) is its reminders' length. */
public class Step implements Parcelable {

    public long id;
    public String title;
    public String description;
    @SerializedName("info_page_text")
    public String infoPageText;
    public Photo photo;
    @SerializedName("form_elements")
    public List<FormElement> formElements;
    public long duration;
    /**
     * transient keeps this flag out of Gson's JSON, and writeToParcel does not write it, so a step
     * rebuilt from either source starts unchecked (false).
     */
    public transient boolean checked;

    public Step() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(infoPageText);
        dest.writeString(new Gson().toJson(photo));
        dest.writeTypedList(formElements);
        // Written last, so the constructor reads it last; a new field must be added at the same
        // place on both sides.
        dest.writeLong(duration);
    }

    protected Step(Parcel in) {
        id = in.readLong();
        title = in.readString();
        description = in.readString();
        infoPageText = in.readString();
        photo = new Gson().fromJson(in.readString(), Photo.class);
        formElements = in.createTypedArrayList(FormElement.CREATOR);
        duration = in.readLong();
    }

    public static final Creator<Step> CREATOR = new Creator<Step>() {
        public Step createFromParcel(Parcel source) {
            return new Step(source);
        }

        public Step[] newArray(int size) {
            return new Step[size];
        }
    };
}
