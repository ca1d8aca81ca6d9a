/*
 * Snapshot of a user's progress through a program, parsed from JSON and parcelled whole together
 * with its access code, current step and form results. Nested objects use their own Parcelable
 * code: AccessCode and Step through writeParcelable, and the results as a typed list of
 * FormResult. The protected constructor reads each value in the order writeToParcel writes it.
 */
package com.lannoren.appmakerstorenative.data.entity.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's run through a program: the current step, progress, the saved forms and when the next step opens (seconds). */
public class Participation implements Parcelable {

    public long id;
    /**
     * Mapped from program_data_id, so the Java name differs from the JSON key.
     */
    @SerializedName("program_data_id")
    public long programId;
    @SerializedName("access_code")
    public AccessCode accessCode;
    @SerializedName("current_step")
    public Step currentStep;
    @SerializedName("steps_count")
    public int stepsCount;
    /**
     * Progress is stepsCompleted out of stepsCount, for example 3 of 5.
     */
    @SerializedName("steps_completed")
    public int stepsCompleted;
    @SerializedName("finished_at")
    public Long finishedAt;
    @SerializedName("next_step_available_since_time")
    public Long nextStepAvailableSinceTime;
    @SerializedName("form_results")
    public List<FormResult> formResults;

    public Participation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(programId);
        // writeParcelable stores the concrete class name before the data, so readParcelable needs
        // a class loader that can find that class. A null access code or step is written and read
        // back as null.
        dest.writeParcelable(accessCode, flags);
        dest.writeParcelable(currentStep, flags);
        dest.writeInt(stepsCount);
        dest.writeInt(stepsCompleted);
        dest.writeValue(finishedAt);
        dest.writeValue(nextStepAvailableSinceTime);
        dest.writeTypedList(formResults);
    }

    protected Participation(Parcel in) {
        id = in.readLong();
        programId = in.readLong();
        accessCode = in.readParcelable(AccessCode.class.getClassLoader());
        currentStep = in.readParcelable(Step.class.getClassLoader());
        stepsCount = in.readInt();
        stepsCompleted = in.readInt();
        finishedAt = (Long) in.readValue(Long.class.getClassLoader());
        nextStepAvailableSinceTime = (Long) in.readValue(Long.class.getClassLoader());
        formResults = in.createTypedArrayList(FormResult.CREATOR);
    }

    public static final Creator<Participation> CREATOR = new Creator<Participation>() {
        public Participation createFromParcel(Parcel source) {
            return new Participation(source);
        }

        public Participation[] newArray(int size) {
            return new Participation[size];
        }
    };

    /**
     * A named list type: its element type is fixed in the superclass declaration, so Participation
     * stays visible through reflection at runtime, unlike a raw ArrayList.
     */
    public static class ParticipationsList extends ArrayList<Participation> {
    }
}
