/*
 * Runs a time-registration form in which a start and a finish picker give a shift length, and a
 * set of category fields split that shift into parts. Time values are kept as hour text in
 * "H.frac" form, so 7.5 means 7 h 30 min and 7.25 means 7 h 15 min. Every picker change flows
 * through calcSumTime, which adds up the category fields, derives the Arbeistid and BetalteTimer
 * fields and reruns isValid. The startTime, finishTime and openField state is shared by the picker
 * callbacks. getValueToSave and restoreValue round-trip every field text through Gson, and
 * fillRequestField sends the same texts as bracketed request keys.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.app.TimePickerDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration
import com.lannoren.appmakerstorenative.dialog.CustomTimePicker
import com.lannoren.appmakerstorenative.utils.log
import com.lannoren.appmakerstorenative.view.ThemedEditText
import com.google.gson.Gson

class TimeRegistration(item: RealmFormEditorItem, context: Context) : BaseForm(item, context) {

    private var btnSpinnerStartTime: Button? = null
    private var tvValueStartTime: TextView? = null
    /**
     * Start of the shift in minutes since midnight, where -1 means no start time has been picked
     * or restored yet; setDifference and isValid both treat any negative value as unset.
     */
    private var startTime: Int = -1

    private var btnSpinnerFinishTime: Button? = null
    private var tvValueFinishTime: TextView? = null
    /**
     * Finish of the shift in minutes since midnight, with the same -1 meaning as startTime.
     */
    private var finishTime: Int = -1
    /**
     * View id of the id-tracked category field that currently holds a nonzero value, or -1 when
     * none does; the two-argument showTimeDialog reads it and its picker callback writes it.
     */
    private var openField = -1
    private var tvValueTimer: ThemedEditText? = null
    private var tvValueArbeistid: ThemedEditText? = null
    private var tvValueBetalteTimer: ThemedEditText? = null
    private var etAdministration: ThemedEditText? = null
    private var etPlowing: ThemedEditText? = null
    private var etCourse: ThemedEditText? = null
    private var etTraining: ThemedEditText? = null
    private var etPuncture: ThemedEditText? = null
    private var etDamageRepair: ThemedEditText? = null
    private var etTransportOf: ThemedEditText? = null
    private var etTransportTo: ThemedEditText? = null
    private var etCarWash: ThemedEditText? = null
    private var etPause: ThemedEditText? = null
    private var etTilgi: ThemedEditText? = null
    private var etOther: ThemedEditText? = null
    private var etSumTimer: ThemedEditText? = null
    private var tvError: TextView? = null

    override fun getLayoutResId() = R.layout.fragment_gadget_formeditor_time_registration

    /**
     * Binds the views and wires each category's overlay view to open a picker for its field, so
     * category values change only through pickers. Pause and Tilgi use the overload without an id,
     * so they are not subject to the openField rule and can be filled alongside any other
     * category.
     */
    override fun init(rootView: View) {
        tvError = rootView.findViewById(R.id.tvError)
        btnSpinnerStartTime = rootView.findViewById(R.id.btnSpinnerStartTime)
        tvValueStartTime = rootView.findViewById(R.id.tvValueStartTime)
        btnSpinnerStartTime?.setOnClickListener {
            setStartTime()
        }
        btnSpinnerFinishTime = rootView.findViewById(R.id.btnSpinnerFinishTime)
        tvValueFinishTime = rootView.findViewById(R.id.tvValueFinishTime)
        btnSpinnerFinishTime?.setOnClickListener {
            setFinishTime()
        }
        tvValueTimer = rootView.findViewById(R.id.et_timer)
        tvValueArbeistid = rootView.findViewById(R.id.et_arbeistid)
        tvValueBetalteTimer = rootView.findViewById(R.id.et_betalte_timer)
        etAdministration = rootView.findViewById(R.id.et_administration)
        rootView.findViewById<View>(R.id.et_administration_override).setOnClickListener {
            showTimeDialog(etAdministration, etAdministration?.id)
        }
        etPlowing = rootView.findViewById(R.id.et_plowing)
        rootView.findViewById<View>(R.id.et_plowing_override).setOnClickListener {
            showTimeDialog(etPlowing, etPlowing?.id)
        }
        etCourse = rootView.findViewById(R.id.et_course)
        rootView.findViewById<View>(R.id.et_course_override).setOnClickListener {
            showTimeDialog(etCourse, etCourse?.id)
        }
        etTraining = rootView.findViewById(R.id.et_training)
        rootView.findViewById<View>(R.id.et_training_override).setOnClickListener {
            showTimeDialog(etTraining, etTraining?.id)
        }
        etPuncture = rootView.findViewById(R.id.et_puncture_river)
        rootView.findViewById<View>(R.id.et_puncture_override).setOnClickListener {
            showTimeDialog(etPuncture, etPuncture?.id)
        }
        etDamageRepair = rootView.findViewById(R.id.et_damage_repair)
        rootView.findViewById<View>(R.id.et_damage_repair_override).setOnClickListener {
            showTimeDialog(etDamageRepair, etDamageRepair?.id)
        }
        etTransportOf = rootView.findViewById(R.id.et_transport_of)
        rootView.findViewById<View>(R.id.et_transport_of_override).setOnClickListener {
            showTimeDialog(etTransportOf, etTransportOf?.id)
        }
        etTransportTo = rootView.findViewById(R.id.et_transport_to)
        rootView.findViewById<View>(R.id.et_transport_to_override).setOnClickListener {
            showTimeDialog(etTransportTo, etTransportTo?.id)
        }
        etCarWash = rootView.findViewById(R.id.et_сar_wash)
        rootView.findViewById<View>(R.id.et_сar_wash_override).setOnClickListener {
            showTimeDialog(etCarWash, etCarWash?.id)
        }
        etPause = rootView.findViewById(R.id.et_pause)
        rootView.findViewById<View>(R.id.et_pause_override).setOnClickListener {
            showTimeDialog(etPause)
        }
        etTilgi = rootView.findViewById(R.id.et_tilgi)
        rootView.findViewById<View>(R.id.et_tilgi_override).setOnClickListener {
            showTimeDialog(etTilgi)
        }
        etOther = rootView.findViewById(R.id.et_others)
        rootView.findViewById<View>(R.id.et_others_override).setOnClickListener {
            showTimeDialog(etOther, etOther?.id)
        }
        etSumTimer = rootView.findViewById(R.id.et_sum_timer)
    }

    /**
     * Opens an hour picker for a field that is not tracked by openField, seeding it from the
     * field's current "H.frac" text; an empty or unsplittable text starts the picker at 0:00.
     */
    private fun showTimeDialog(button: ThemedEditText?) {
        if (button == null) return
        val hmf = button.text?.split(".")
        var hours = 0
        var minutes = 0
        // A value such as "1.25" splits into ["1", "25"], giving 1 h and, through intToMinute, 15
        // min; a whole number like "2" gives a single part and the picker opens at 0:00.
        if (hmf!!.isNotEmpty() && hmf.size == 2) {
            hours = Integer.parseInt(hmf[0])
            minutes = Integer.parseInt(hmf[1])
            minutes = intToMinute(minutes)
        }
        val timePicker = CustomTimePicker(context, TimePickerDialog.OnTimeSetListener { _, hours, minutes ->
            if ("$hours.${minuteToInt(minutes)}" == "0.0") {
                button.setText("")
            } else {
                button.setText("$hours.${minuteToInt(minutes)}")
            }
            calcSumTime()
        }, hours, minutes, true, 15)
        timePicker.show()
    }

    // Only one of the id-tracked fields may hold a value at a time
    private fun showTimeDialog(button: ThemedEditText?, buttonId: Int?) {
        // Ids are taken from the views themselves, so a null id means the view was not found and
        // nothing is opened.
        if (buttonId == null) return
        // While another tracked field holds a value, taps on every other tracked field are ignored
        // until that field is set back to 0:00.
        if (openField != -1 && buttonId != openField) return
        if (button == null) return
        val hmf = button.text?.split(".")
        var hours = 0
        var minutes = 0
        if (hmf!!.isNotEmpty() && hmf.size == 2) {
            hours = Integer.parseInt(hmf[0])
            minutes = Integer.parseInt(hmf[1])
            minutes = intToMinute(minutes)
        }
        val timePicker = CustomTimePicker(context, TimePickerDialog.OnTimeSetListener { _, hours, minutes ->
            if ("$hours.${minuteToInt(minutes)}" == "0.0") {
                // Clearing the owning field releases the lock so that any tracked field can be
                // picked next.
                openField = -1
                button.setText("")
            } else {
                // A nonzero pick makes this field the owner, e.g. 1:30 stores "1.5" and blocks the
                // other tracked fields.
                openField = buttonId
                button.setText("$hours.${minuteToInt(minutes)}")
            }
            calcSumTime()
        }, hours, minutes, true, 15)
        timePicker.show()
    }

    /**
     * Seeds the picker from the shown "HH:mm" text, or from 12:00 when the text is the "--:--"
     * placeholder or does not split into two parts.
     */
    private fun setStartTime() {
        val time = tvValueStartTime?.text?.split(":")
        var hours = 12
        var minutes = 0
        if (tvValueStartTime?.text.toString() == "--:--" || time?.isEmpty() == true || time?.size != 2) {
            hours = 12
            minutes = 0
        }
        else {
            hours = Integer.parseInt(time[0])
            minutes = Integer.parseInt(time[1])
        }

        CustomTimePicker(context, TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
            tvValueStartTime?.text = getTimeStr(selectedHour, selectedMinute)
            // The start time is stored both as padded text for display and as minutes for
            // setDifference, e.g. 08:15 becomes 495.
            startTime = getTimeInMinute(selectedHour, selectedMinute)
            setDifference()
        }, hours, minutes, true, 15).show()
    }

    /**
     * Mirrors setStartTime for the finish time, including the 12:00 default for the "--:--"
     * placeholder.
     */
    private fun setFinishTime() {
        val time = tvValueFinishTime?.text?.split(":")
        var hours = 12
        var minutes = 0
        if (tvValueFinishTime?.text.toString() == "--:--" || time?.isEmpty() == true || time?.size != 2) {
            hours = 12
            minutes = 0
        }
        else {
            hours = Integer.parseInt(time[0])
            minutes = Integer.parseInt(time[1])
        }
        CustomTimePicker(context, TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
            tvValueFinishTime?.text = getTimeStr(selectedHour, selectedMinute)
            finishTime = getTimeInMinute(selectedHour, selectedMinute)
            setDifference()
        }, hours, minutes, true, 15).show()
    }

    /**
     * Writes the shift length into the Timer field once both ends are set. A finish time earlier
     * than the start is read as the next day.
     */
    private fun setDifference() {
        if (startTime < 0 || finishTime < 0)
            return

        var diff = 0
        if (startTime == finishTime) {
            // Equal start and finish times count as a full 24-hour shift, giving "24.0".
            diff = 24 * 60
        }
        if (finishTime > startTime) {
            diff = finishTime - startTime
        }
        if (startTime > finishTime) {
            // Overnight case: start 22:00 (1320) and finish 06:00 (360) give 1440 - 960 = 480
            // minutes, which becomes "8.0".
            diff = 24 * 60 - (startTime - finishTime)
        }
        // None of the three branches can leave diff at 0 once both times are set, so this return
        // is not reached in practice.
        if (diff == 0)
            return

        tvValueTimer?.setText(getTimeFromMinutes(diff))
        calcSumTime()
    }

    /**
     * Turns minutes into "H.frac" text, e.g. 90 becomes "1.5" and 480 becomes "8.0". A remainder
     * other than 0, 15, 30 or 45 is written as fraction 0.
     */
    private fun getTimeFromMinutes(minutes: Int): String {
        return "${minutes / 60}.${minuteToInt(minutes % 60)}"
    }

    /**
     * Zero-pads hours and minutes to two digits, e.g. (9, 5) gives "09:05", the format
     * setStartTime and restoreValue split on ":".
     */
    private fun getTimeStr(hourOfDay: Int, minute: Int): String {
        return if (hourOfDay >= 10) {
            if (minute >= 10)
                "$hourOfDay:$minute"
            else
                "$hourOfDay:0$minute"

        } else {
            if (minute >= 10)
                "0$hourOfDay:$minute"
            else
                "0$hourOfDay:0$minute"
        }
    }

    /**
     * Adds up every category field, pause and Tilgi included, as decimal hours into the sum field.
     * It then refreshes the derived fields and reruns validation, in that order, so isValid
     * compares the Timer field against the new sum.
     */
    private fun calcSumTime() {
        var sum = 0.0
        sum += getTimeFromField(etAdministration)
        sum += getTimeFromField(etPlowing)
        sum += getTimeFromField(etCourse)
        sum += getTimeFromField(etTraining)
        sum += getTimeFromField(etPuncture)
        sum += getTimeFromField(etDamageRepair)
        sum += getTimeFromField(etTransportOf)
        sum += getTimeFromField(etTransportTo)
        sum += getTimeFromField(etCarWash)
        sum += getTimeFromField(etPause)
        sum += getTimeFromField(etTilgi)
        sum += getTimeFromField(etOther)
        setText(etSumTimer, sum)
        calcArbeidstidTime()
        calcBetalteTime()
        isValid()
    }

    private fun calcArbeidstidTime() {
        // Arbeistid is Timer minus pause minus Tilgi, in decimal hours, e.g. 8.0 - 0.5 - 0.0 =
        // 7.5.
        val sum = getTimeFromField(tvValueTimer) - getTimeFromField(etPause) - getTimeFromField(etTilgi)
        val time = sum.toString().split(".")
        var hours = 0
        var minutes = 0
        // Double.toString always yields "H.frac", so 7.5 gives hours 7 and fraction "5", which
        // intToMinute turns into 30 minutes.
        if (time?.isNotEmpty() == true && time.size == 2) {
            hours = Integer.parseInt((time[0]))
            minutes = Integer.parseInt(time[1])
            minutes = intToMinute(minutes)
        }
        // The result is shown as "H:M" with no padding, so 8.0 becomes "8:0" and 7.5 becomes
        // "7:30"; a zero result leaves the field empty.
        val summary = "$hours:$minutes"
        if (summary == "0:0") setText(tvValueArbeistid, "")
        else setText(tvValueArbeistid, summary)
    }

    private fun calcBetalteTime() {
        // BetalteTimer is Timer minus pause only. It is converted and shown in the same "H:M" form
        // as Arbeistid.
        val sum = getTimeFromField(tvValueTimer) - getTimeFromField(etPause)
        val time = sum.toString().split(".")
        var hours = 0
        var minutes = 0
        if (time?.isNotEmpty() == true && time.size == 2) {
            hours = Integer.parseInt((time[0]))
            minutes = Integer.parseInt(time[1])
            minutes = intToMinute(minutes)
        }
        val summary = "$hours:$minutes"
        if (summary == "0:0") setText(tvValueBetalteTimer, "")
        else setText(tvValueBetalteTimer, summary)
    }

    private fun setText(field: ThemedEditText?, text: Double) {
        field?.setText(text.roundValue())
    }

    private fun setText(field: ThemedEditText?, text: String) {
        field?.setText(text)
    }

    /**
     * Drops a trailing ".0" so that whole hours show as plain numbers, e.g. 10.0 becomes "10"
     * while 7.5 stays "7.5".
     */
    private fun Double.roundValue(): String {
        val value = toString()
        return if (value.endsWith(".0")) value.replace(".0", "") else value
    }

    /**
     * Reads a field's text as decimal hours, and an empty or missing field counts as 0.0.
     */
    private fun getTimeFromField(field: ThemedEditText?): Double {
        val text: String = field?.text.toString()
        return if (text.isNotEmpty()) {
            text.toDouble()
        } else {
            0.0
        }
    }

    private fun getTimeInMinute(hour: Int, minute: Int) = hour * 60 + minute

    // Maps the decimal fraction of an hour (".25", ".5", ".75") to minutes
    private fun intToMinute(minutes: Int): Int {
        // Only the fractions produced by minuteToInt are recognised, and any other fraction text
        // is read as 0 minutes.
        return when (minutes) {
            5 -> 30
            25 -> 15
            75 -> 45
            else -> 0
        }
    }

    // Maps minutes to the decimal fraction of an hour
    private fun minuteToInt(minutes: Int): Int {
        // Quarter-hour values map to the digits written after the point, so 30 gives "5" as in
        // "7.5". Any other minute value becomes 0.
        return when (minutes) {
            15 -> 25
            30 -> 5
            45 -> 75
            else -> 0
        }
    }

    override fun restoreValue(value: String) {
        val registration = Gson().fromJson(value, FormEditorTimeRegistration::class.java)
        // A "--:--" placeholder leaves startTime at -1, so isValid keeps reporting the form as
        // incomplete until a start time is picked.
        if (registration.timeStart != "--:--") {
            val time = registration.timeStart.split(":")
            if (time.size == 2) {
                startTime = getTimeInMinute(Integer.parseInt(time[0]), Integer.parseInt(time[1]))
            }
        }
        if (registration.timeFinish != "--:--") {
            val time = registration.timeFinish.split(":")
            if (time.size == 2) {
                finishTime = getTimeInMinute(Integer.parseInt(time[0]), Integer.parseInt(time[1]))
            }
        }
        // Saved texts are put back exactly as stored, and the sums are not recomputed until the
        // next picker change runs calcSumTime.
        tvValueStartTime?.text = registration.timeStart
        tvValueFinishTime?.text = registration.timeFinish
        tvValueTimer?.setText(registration.timer)
        tvValueArbeistid?.setText(registration.arbeistid)
        tvValueBetalteTimer?.setText(registration.betalteTimer)
        etAdministration?.setText(registration.administration)
        etPlowing?.setText(registration.plowing)
        etCourse?.setText(registration.course)
        etTraining?.setText(registration.training)
        etPuncture?.setText(registration.puncture)
        etDamageRepair?.setText(registration.damageRepair)
        etTransportOf?.setText(registration.transportOf)
        etTransportTo?.setText(registration.transportTo)
        etCarWash?.setText(registration.carwash)
        etPause?.setText(registration.pause)
        etTilgi?.setText(registration.tilgi)
        etOther?.setText(registration.others)
        etSumTimer?.setText(registration.sumTimer)
        // Validating right after restoring makes the error label match the restored values without
        // waiting for an edit.
        isValid()
    }

    override fun isValid(): Boolean {
        Log.e("Shift", "call is valid")
        var valid = true
        // Valid only when the Timer field equals the category sum, e.g. Timer "8.0" and sum "8"
        // both read as 8.0, and both start and finish have been set.
        if (getTimeFromField(tvValueTimer) != getTimeFromField(etSumTimer)) valid = false
        if (startTime < 0 || finishTime < 0) valid = false

        if (valid) {
            tvError?.visibility = View.GONE
        } else {
            tvError?.visibility = View.VISIBLE
            tvError?.setText(R.string.formvalidations_antal)
        }
        log("FORM: ${item.title} ... VALID: $valid")
        if (valid) {
            return true // OK
        }
        // A failed check still passes when isShow() returns false, so only a shown form can block
        // the caller.
        if (!isShow()) {
            return true // OK
        }
        return false // FAILED
    }

    /**
     * Each field's current text is stored, including empty strings and the "--:--" placeholders.
     * restoreValue expects these same fields.
     */
    override fun getValueToSave(): String {
        val registration = FormEditorTimeRegistration()
        registration.timeStart = tvValueStartTime?.text.toString()
        registration.timeFinish = tvValueFinishTime?.text.toString()
        registration.timer = tvValueTimer?.text.toString()
        registration.arbeistid = tvValueArbeistid?.text.toString()
        registration.betalteTimer = tvValueBetalteTimer?.text.toString()
        registration.administration = etAdministration?.text.toString()
        registration.plowing = etPlowing?.text.toString()
        registration.course = etCourse?.text.toString()
        registration.training = etTraining?.text.toString()
        registration.puncture = etPuncture?.text.toString()
        registration.damageRepair = etDamageRepair?.text.toString()
        registration.transportOf = etTransportOf?.text.toString()
        registration.transportTo = etTransportTo?.text.toString()
        registration.carwash = etCarWash?.text.toString()
        registration.pause = etPause?.text.toString()
        registration.tilgi = etTilgi?.text.toString()
        registration.others = etOther?.text.toString()
        registration.sumTimer = etSumTimer?.text.toString()
        return Gson().toJson(registration)
    }

    /**
     * Keys nest under the caller's prefix, e.g. prefix "f" gives "f[timeregistration_start]", and
     * the values are the same texts getValueToSave stores.
     */
    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        fields["${fieldString}[timeregistration_start]"] = tvValueStartTime?.text.toString()
        fields["${fieldString}[timeregistration_finish]"] = tvValueFinishTime?.text.toString()
        fields["${fieldString}[timeregistration_timer]"] = tvValueTimer?.text.toString()
        fields["${fieldString}[timeregistration_arbeidstid]"] = tvValueArbeistid?.text.toString()
        fields["${fieldString}[timeregistration_betalte_timer]"] = tvValueBetalteTimer?.text.toString()
        fields["${fieldString}[timeregistration_administration]"] = etAdministration?.text.toString()
        fields["${fieldString}[timeregistration_plowing]"] = etPlowing?.text.toString()
        fields["${fieldString}[timeregistration_course]"] = etCourse?.text.toString()
        fields["${fieldString}[timeregistration_training]"] = etTraining?.text.toString()
        fields["${fieldString}[timeregistration_puncture]"] = etPuncture?.text.toString()
        fields["${fieldString}[timeregistration_damage_repair]"] = etDamageRepair?.text.toString()
        fields["${fieldString}[timeregistration_transport_of_cars_to_workshop]"] = etTransportOf?.text.toString()
        fields["${fieldString}[timeregistration_transport_to_and_from_work]"] = etTransportTo?.text.toString()
        fields["${fieldString}[timeregistration_car_wash]"] = etCarWash?.text.toString()
        fields["${fieldString}[timeregistration_pause]"] = etPause?.text.toString()
        fields["${fieldString}[timeregistration_tilgjengelighets_tid]"] = etTilgi?.text.toString()
        fields["${fieldString}[timeregistration_other]"] = etOther?.text.toString()
        fields["${fieldString}[timeregistration_sumtimer]"] = etSumTimer?.text.toString()
    }
}
