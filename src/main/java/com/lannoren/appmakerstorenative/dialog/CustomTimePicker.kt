package com.lannoren.appmakerstorenative.dialog

import android.app.TimePickerDialog
import android.content.Context

/** A time picker whose minutes go in steps of [step] (a picked time is rounded down to a step). */
class CustomTimePicker(
    contextWrapper: Context,
    onTimeSetListener: TimePickerDialog.OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean,
    step: Int = 1
) : TimePickerDialog(contextWrapper, TimePickerDialog.OnTimeSetListener { view, hour, minutes ->
    onTimeSetListener.onTimeSet(view, hour, minutes - minutes % step)
}, hourOfDay, minute - minute % step, is24HourView)
