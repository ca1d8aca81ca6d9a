/*
 * Wraps a calendar reminder under the widget_calendar_data key for the server and lets screens
 * pass one reminder in a Parcel. CalendarData holds the reminder's fields as Gson maps them. Its
 * Parcel constructor reads them back in exactly the order writeToParcel writes them.
 * CalendarDataList gives Gson a concrete type for reading a list of reminders.
 */
package com.lannoren.appmakerstorenative.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The body of a calendar reminder's create / edit call: {"widget_calendar_data": {...}}. */
public class CalendarDataModel {

    @SerializedName("widget_calendar_data")
    public CalendarData calendarData;

    public CalendarDataModel(CalendarData calendarData) {
        this.calendarData = calendarData;
    }

    /**
     * A reminder of the calendar gadget. The server sends the times as seconds; the app sends its
     * dates as UTC "yyyy-MM-dd HH:mm:ss". current_start_at is the start of the occurrence listed.
     */
    public static class CalendarData implements Parcelable {
        public long id;
        public String title;
        @SerializedName("alert_text")
        public String alertText;
        @SerializedName("start_at")
        public String startAt;
        public String duration;
        @SerializedName("repeat_end_at")
        public String repeatEndAt;
        @SerializedName("repeat_offset")
        public String repeatOffset;
        @SerializedName("remind_before")
        public String remindBefore;
        @SerializedName("current_start_at")
        public String currentStartAt;
        @SerializedName("notify_by_email")
        public boolean notifyByEmail;
        @SerializedName("notify_by_push_message")
        public boolean notifyByPush;
        /**
         * A boxed Long, so a reminder with no link keeps null rather than 0. For the same reason
         * it goes into the Parcel through writeValue.
         */
        @SerializedName("calendar_linked_to")
        public Long calendarLinkedTo;
        /**
         * These two screen flags are transient, so Gson neither sends nor reads them, yet they
         * still travel in the Parcel.
         */
        public transient boolean isOpenedFromProgram;
        public transient boolean isEditMode;

        public CalendarData() {
        }

        /**
         * Builds a new reminder to send, which leaves id at 0 and currentStartAt and
         * calendarLinkedTo at null. The arguments come in a different order from the fields, so
         * callers must follow the parameter list.
         */
        public CalendarData(String title, String alertText, String startAt, String repeatOffset, String repeatEndAt,
                            boolean notifyByEmail, boolean notifyByPush, String remindBefore, String duration) {
            this.title = title;
            this.alertText = alertText;
            this.startAt = startAt;
            this.repeatOffset = repeatOffset;
            this.repeatEndAt = repeatEndAt;
            this.notifyByEmail = notifyByEmail;
            this.notifyByPush = notifyByPush;
            this.remindBefore = remindBefore;
            this.duration = duration;
        }

        /**
         * Reads in writeToParcel's order: id, eight strings from title to currentStartAt, the two
         * notify flags, the link, then the two screen flags. A value read out of place takes its
         * neighbour's value and shifts everything after it.
         */
        protected CalendarData(Parcel in) {
            id = in.readLong();
            title = in.readString();
            alertText = in.readString();
            startAt = in.readString();
            duration = in.readString();
            repeatEndAt = in.readString();
            repeatOffset = in.readString();
            remindBefore = in.readString();
            currentStartAt = in.readString();
            // Each boolean travels as one byte, 1 for true and 0 for false.
            notifyByEmail = in.readByte() != 0;
            notifyByPush = in.readByte() != 0;
            // readValue with Long's class loader returns the Long or the null that writeValue
            // stored.
            calendarLinkedTo = (Long) in.readValue(Long.class.getClassLoader());
            isOpenedFromProgram = in.readByte() != 0;
            isEditMode = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(title);
            dest.writeString(alertText);
            dest.writeString(startAt);
            dest.writeString(duration);
            dest.writeString(repeatEndAt);
            dest.writeString(repeatOffset);
            dest.writeString(remindBefore);
            dest.writeString(currentStartAt);
            dest.writeByte((byte) (notifyByEmail ? 1 : 0));
            dest.writeByte((byte) (notifyByPush ? 1 : 0));
            dest.writeValue(calendarLinkedTo);
            dest.writeByte((byte) (isOpenedFromProgram ? 1 : 0));
            dest.writeByte((byte) (isEditMode ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CalendarData> CREATOR = new Creator<CalendarData>() {
            @Override
            public CalendarData createFromParcel(Parcel in) {
                return new CalendarData(in);
            }

            @Override
            public CalendarData[] newArray(int size) {
                return new CalendarData[size];
            }
        };
    }

    /**
     * A named subclass keeps its element type at run time, so Gson can read a JSON array into it
     * without a TypeToken.
     */
    public static class CalendarDataList extends ArrayList<CalendarData> {
    }
}
