/*
 * One field of a program step's form, parsed from JSON, sortable by position and parcelable so
 * that steps can move between Android components. compareTo orders elements by position only.
 * Sorting a step's elements therefore puts lower positions first, and equal positions compare as
 * 0, so a stable sort such as Collections.sort keeps their relative order. writeToParcel and the
 * protected constructor must stay field-for-field in the same order.
 */
package com.lannoren.appmakerstorenative.data.entity.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An element of a step's form (element_type: the ProgramStepFragment type names), with the options of a select or multiselect. */
public class FormElement implements Parcelable, Comparable<FormElement> {

    public long id;
    @SerializedName("field_id")
    public String fieldId;
    public String title;
    @SerializedName("element_type")
    public String elementType;
    @SerializedName("page_number")
    public int pageNumber;
    @SerializedName("is_shown_on_results_page")
    public boolean isShownOnResultsPage;
    @SerializedName("is_obligatory_for_step_end")
    public boolean isObligatoryForStepEnd;
    @SerializedName("is_mandatory")
    public boolean isMandatory;
    /**
     * The alert offsets are boxed Longs, so an offset the server leaves out stays null rather than
     * 0.
     */
    @SerializedName("alert_time_offset")
    public Long alertTimeOffset;
    @SerializedName("alert_repeat_offset")
    public Long alertRepeatOffset;
    @SerializedName("alert_repeat_end_at_offset")
    public Long alertRepeatEndAtOffset;
    public int position;
    public List<Value> values;

    public FormElement() {
    }

    @Override
    public int compareTo(FormElement other) {
        // Integer.compare avoids the overflow that subtracting positions could cause. Comparing
        // position 2 with 5 gives a negative result, so 2 sorts first.
        return Integer.compare(position, other.position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(fieldId);
        dest.writeString(title);
        dest.writeString(elementType);
        dest.writeInt(pageNumber);
        // Each flag is written as a byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (isShownOnResultsPage ? 1 : 0));
        dest.writeByte((byte) (isObligatoryForStepEnd ? 1 : 0));
        dest.writeByte((byte) (isMandatory ? 1 : 0));
        // writeValue tags each value with its type, so a null offset survives the round trip;
        // readValue then returns null or a Long, which is why the constructor casts.
        dest.writeValue(alertTimeOffset);
        dest.writeValue(alertRepeatOffset);
        dest.writeValue(alertRepeatEndAtOffset);
        dest.writeInt(position);
        // The select options go as Value parcelables and are rebuilt with Value.CREATOR; a null
        // list comes back null.
        dest.writeTypedList(values);
    }

    protected FormElement(Parcel in) {
        id = in.readLong();
        fieldId = in.readString();
        title = in.readString();
        elementType = in.readString();
        pageNumber = in.readInt();
        isShownOnResultsPage = in.readByte() != 0;
        isObligatoryForStepEnd = in.readByte() != 0;
        isMandatory = in.readByte() != 0;
        alertTimeOffset = (Long) in.readValue(Long.class.getClassLoader());
        alertRepeatOffset = (Long) in.readValue(Long.class.getClassLoader());
        alertRepeatEndAtOffset = (Long) in.readValue(Long.class.getClassLoader());
        position = in.readInt();
        values = in.createTypedArrayList(Value.CREATOR);
    }

    public static final Creator<FormElement> CREATOR = new Creator<FormElement>() {
        public FormElement createFromParcel(Parcel source) {
            return new FormElement(source);
        }

        public FormElement[] newArray(int size) {
            return new FormElement[size];
        }
    };
}
