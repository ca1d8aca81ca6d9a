/*
 * Chains two platform dialogs: confirming the date picker opens a time picker. Both start at now,
 * or at the minimum date when that is later. Both callbacks share one Calendar, so the chosen date
 * survives while the time is set, and the result has zero seconds and milliseconds. Cancelling
 * either dialog calls onCanceled, and the listener may be null.
 */
package com.lannoren.appmakerstorenative.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

/** Picks a date, then a time of that date; a cancel on either step is reported as onCanceled(). */
public class DateTimePickerDialog {

    public interface OnDateTimePickedListener {
        void onDateTimePicked(long dateTimeMillis);

        void onCanceled();
    }

    private final Context mContext;
    private Long mMinDateMillis;
    private OnDateTimePickedListener mListener;

    public DateTimePickerDialog(Context context) {
        mContext = context;
    }

    public void setMinDateMillis(Long minDateMillis) {
        mMinDateMillis = minDateMillis;
    }

    public void setOnDateTimePickedListener(OnDateTimePickedListener listener) {
        mListener = listener;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        // The start value moves to the minimum only when the minimum is in the future. A past
        // minimum still limits the date picker below.
        if (mMinDateMillis != null && mMinDateMillis > calendar.getTimeInMillis()) {
            calendar.setTimeInMillis(mMinDateMillis);
        }
        // DatePickerDialog takes and reports zero-based months, as Calendar does, so months pass
        // through with no adjustment.
        DatePickerDialog dateDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            // Sets only year, month and day. The hour and minute of the start value stay, and the
            // time dialog shows them as its initial time.
            calendar.set(year, month, dayOfMonth);
            TimePickerDialog timeDialog = new TimePickerDialog(mContext, (timeView, hourOfDay, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (mListener != null) {
                    mListener.onDateTimePicked(calendar.getTimeInMillis());
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(mContext));
            // A cancel at the second step is also reported, even though a date was already chosen.
            timeDialog.setOnCancelListener(dialog -> canceled());
            timeDialog.show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (mMinDateMillis != null) {
            // setMinDate limits only which dates can be picked; the time step has no limit of its
            // own.
            dateDialog.getDatePicker().setMinDate(mMinDateMillis);
        }
        dateDialog.setOnCancelListener(dialog -> canceled());
        dateDialog.show();
    }

    private void canceled() {
        if (mListener != null) {
            mListener.onCanceled();
        }
    }
}
