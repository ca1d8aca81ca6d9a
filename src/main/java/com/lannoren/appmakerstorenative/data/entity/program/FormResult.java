/*
 * Holds one step's submitted form values with the step's start and finish times, parsed from JSON
 * and parcelled inside a Participation. Fields are written and read in the same order: step id,
 * values, startedAt, finishedAt.
 */
package com.lannoren.appmakerstorenative.data.entity.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The saved form of one step of a participation, with the times (seconds) the step started and ended. */
public class FormResult implements Parcelable {

    @SerializedName("step_id")
    public long stepId;
    public List<FormValue> values;
    /**
     * The times are boxed, so a time the server does not send stays null instead of 0.
     */
    @SerializedName("started_at")
    public Long startedAt;
    @SerializedName("finished_at")
    public Long finishedAt;

    public FormResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(stepId);
        // The values are FormValue parcelables, rebuilt with FormValue.CREATOR.
        dest.writeTypedList(values);
        // writeValue keeps a null time null across the parcel; readValue returns a Long or null,
        // which the constructor casts.
        dest.writeValue(startedAt);
        dest.writeValue(finishedAt);
    }

    protected FormResult(Parcel in) {
        stepId = in.readLong();
        values = in.createTypedArrayList(FormValue.CREATOR);
        startedAt = (Long) in.readValue(Long.class.getClassLoader());
        finishedAt = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<FormResult> CREATOR = new Creator<FormResult>() {
        public FormResult createFromParcel(Parcel source) {
            return new FormResult(source);
        }

        public FormResult[] newArray(int size) {
            return new FormResult[size];
        }
    };
}
