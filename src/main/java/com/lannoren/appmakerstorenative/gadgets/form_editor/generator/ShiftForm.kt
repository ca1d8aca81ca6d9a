/*
 * Builds a shift-report form with start and finish times picked from clock dialogs, a row of
 * per-category hour fields, and derived totals. Hours live as decimal text whose fraction stands
 * for a quarter hour (".25", ".5", ".75"). A start or finish change goes through setDifference to
 * fill the total-hours field, then calcSum adds the category fields, writes their sum and the
 * billable hours, and reruns isValid. startTime and finishTime, in minutes since midnight, are the
 * shared state that validation depends on. The form's state is saved and restored as
 * FormEditorShift JSON and also flattened into request fields.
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
import com.lannoren.appmakerstorenative.data.realm.FormEditorShift
import com.lannoren.appmakerstorenative.dialog.CustomTimePicker
import com.lannoren.appmakerstorenative.utils.log
import com.lannoren.appmakerstorenative.view.ThemedEditText
import com.google.gson.Gson

class ShiftForm(item: RealmFormEditorItem, context: Context) : BaseForm(item, context) {
    override fun getLayoutResId(): Int = R.layout.fragment_gadget_formeditor_shift

    /**
     * Shown by isValid with a message when the total hours and the category sum disagree or a time
     * is missing, and hidden otherwise.
     */
    private var tvError: TextView? = null

    private var btnSpinnerStartTime: Button? = null
    private var tvValueStartTime: TextView? = null
    private var btnSpinnerFinishTime: Button? = null
    private var tvValueFinishTime: TextView? = null

    private var tvValueAntallTimer: ThemedEditText? = null
    private var tvValueFacturerBareTimer: ThemedEditText? = null

    private var etCar3: ThemedEditText? = null
    private var et4aksling: ThemedEditText? = null
    private var etCarAndTrailer: ThemedEditText? = null
    private var etSemi: ThemedEditText? = null
    private var etRedRiver: ThemedEditText? = null
    private var etMachine: ThemedEditText? = null
    private var etLaborLeader: ThemedEditText? = null
    private var etDriver: ThemedEditText? = null
    private var etChauffeur: ThemedEditText? = null
    private var etPause: ThemedEditText? = null
    private var etMainteance: ThemedEditText? = null
    private var etOther: ThemedEditText? = null


    private var etSumTimer: ThemedEditText? = null


    /**
     * Stays -1 until picked or restored; isValid treats any negative value as not set.
     */
    private var startTime = -1 // in minutes
    private var finishTime = -1 // in minutes

    override fun init(rootView: View) {
        tvError = rootView.findViewById<TextView>(R.id.tvError)

        btnSpinnerStartTime = rootView.findViewById<Button>(R.id.btnSpinnerStartTime)
        tvValueStartTime = rootView.findViewById<TextView>(R.id.tvValueStartTime)
        // Each listener lambda reads its property when clicked, not when registered, so the
        // override listeners below can be set before their fields are assigned on the next line.
        btnSpinnerStartTime?.setOnClickListener { setStartTime() }
        btnSpinnerFinishTime = rootView.findViewById<Button>(R.id.btnSpinnerFinishTime)
        tvValueFinishTime = rootView.findViewById<TextView>(R.id.tvValueFinishTime)
        btnSpinnerFinishTime?.setOnClickListener { setFinishTime() }

        tvValueAntallTimer = rootView.findViewById<ThemedEditText>(R.id.et_antall_timer)
        tvValueFacturerBareTimer = rootView.findViewById<ThemedEditText>(R.id.et_facturerbare_timer)

        rootView.findViewById<View>(R.id.et_car_3_override).setOnClickListener { showTimeDialog(etCar3) }
        etCar3 = rootView.findViewById<ThemedEditText>(R.id.et_car_3)
        rootView.findViewById<View>(R.id.et_4aksling_override).setOnClickListener { showTimeDialog(et4aksling) }
        et4aksling = rootView.findViewById<ThemedEditText>(R.id.et_4aksling)
        rootView.findViewById<View>(R.id.et_car_and_trailer_override).setOnClickListener { showTimeDialog(etCarAndTrailer) }
        etCarAndTrailer = rootView.findViewById<ThemedEditText>(R.id.et_car_and_trailer)
        rootView.findViewById<View>(R.id.et_semi_override).setOnClickListener { showTimeDialog(etSemi) }
        etSemi = rootView.findViewById<ThemedEditText>(R.id.et_semi)
        rootView.findViewById<View>(R.id.et_red_river_override).setOnClickListener { showTimeDialog(etRedRiver) }
        etRedRiver = rootView.findViewById<ThemedEditText>(R.id.et_red_river)
        rootView.findViewById<View>(R.id.et_machine_override).setOnClickListener { showTimeDialog(etMachine) }
        etMachine = rootView.findViewById<ThemedEditText>(R.id.et_machine)
        rootView.findViewById<View>(R.id.et_labor_leader_override).setOnClickListener { showTimeDialog(etLaborLeader) }
        etLaborLeader = rootView.findViewById<ThemedEditText>(R.id.et_labor_leader)
        rootView.findViewById<View>(R.id.et_driver_leader_override).setOnClickListener { showTimeDialog(etDriver) }
        etDriver = rootView.findViewById<ThemedEditText>(R.id.et_driver)
        rootView.findViewById<View>(R.id.et_сhauffeur_override).setOnClickListener { showTimeDialog(etChauffeur) }
        etChauffeur = rootView.findViewById<ThemedEditText>(R.id.et_сhauffeur)
        rootView.findViewById<View>(R.id.et_pause_override).setOnClickListener { showTimeDialog(etPause) }
        etPause = rootView.findViewById<ThemedEditText>(R.id.et_pause)
        rootView.findViewById<View>(R.id.et_mainteance_override).setOnClickListener { showTimeDialog(etMainteance) }
        etMainteance = rootView.findViewById<ThemedEditText>(R.id.et_mainteance)
        rootView.findViewById<View>(R.id.et_others_override).setOnClickListener { showTimeDialog(etOther) }
        etOther = rootView.findViewById<ThemedEditText>(R.id.et_others)
        etSumTimer = rootView.findViewById<ThemedEditText>(R.id.et_sum_timer)
    }

    /**
     * Opens a time picker preset from the field's decimal-hour text and writes the choice back as
     * decimal hours, then recomputes all totals.
     */
    private fun showTimeDialog(view: ThemedEditText?) {
        if (view != null) {
            val value = view.text

            // For "2.75" this gives ["2", "75"], so the picker opens at 2:45; text without a dot
            // such as "8" yields one part and the picker opens at 0:00.
            val values = value?.split(".")!!
            var hour = 0
            var minute = 0
            if (values.isNotEmpty() && values.size == 2) {
                hour = values[0].toInt()
                minute = intToMinute(values[1].toInt())
            }

            val timePickerDialog = CustomTimePicker(context, TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
                view.setText("$selectedHour." + minuteToInt(selectedMinute))
                calcSum()
            }, hour, minute, true, 15)
            timePickerDialog.show()
        }
    }

    /**
     * Presets the picker from the shown start time, or 12:00 while it shows "--:--"; on selection
     * it stores zero-padded text and minutes, then recomputes the total hours.
     */
    private fun setStartTime() {
        val value = tvValueStartTime?.text

        val values = value.toString().split(":")
        var hour = 12
        var minute = 0
        if (value.toString() != "--:--"){
            if (values.isNotEmpty() && values.size == 2) {
                hour = values[0].toInt()
                minute = values[1].toInt()
            }
        }

        val timePickerDialog = CustomTimePicker(context, TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
            tvValueStartTime?.setText(getTimeStr(selectedHour, selectedMinute))
            startTime = getTimeInMinute(selectedHour, selectedMinute)
            setDifference()
        }, hour, minute, true, 15)
        timePickerDialog.show()
    }

    /**
     * Same flow as setStartTime, applied to the finish time.
     */
    private fun setFinishTime() {
        val value = tvValueFinishTime?.text

        val values = value.toString().split(":")
        var hour = 12
        var minute = 0
        if (value.toString() != "--:--"){
            if (values.isNotEmpty() && values.size == 2) {
                hour = values[0].toInt()
                minute = values[1].toInt()
            }
        }
        CustomTimePicker(context, TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
            tvValueFinishTime?.setText(getTimeStr(selectedHour, selectedMinute))
            finishTime = getTimeInMinute(selectedHour, selectedMinute)
            setDifference()
        }, hour, minute, true, 15).show()
    }


    /**
     * Fills the total-hours field only once both times are set, wrapping past midnight. Examples:
     * 08:15 (495) to 16:45 (1005) gives 510 minutes, "8.5"; 22:00 (1320) to 06:00 (360) gives 1440
     * - 960 = 480, "8.0"; equal times count as a full 24 hours.
     */
    private fun setDifference() {
        var diff = 0
        if (startTime >= 0 && finishTime >= 0) {
            if (startTime == finishTime) {
                diff = 24*60
            }
            if(finishTime > startTime) {
                diff = finishTime - startTime
            }

            if(startTime > finishTime) {
                diff = 24*60 - (startTime - finishTime)
            }

            if (diff != 0) {
                tvValueAntallTimer?.setText(getTimeFromMinutes(diff))
                calcSum()
            }

        }
    }

    /**
     * Splits minutes into whole hours and a quarter-hour fraction: 510 gives 8 and 30, so "8.5";
     * 480 gives "8.0".
     */
    private fun getTimeFromMinutes(minutes: Int): String {
        val hours = minutes / 60
        val minutes = minutes % 60

        return "$hours." + minuteToInt(minutes)
    }

    /**
     * Pads each part to two digits, so (7, 5) gives "07:05" and (14, 30) gives "14:30", matching
     * the "HH:MM" text that restoreValue splits on ":".
     */
    private fun getTimeStr(hour: Int, minute: Int): String {
        var startTimeStr = ""
        if (hour >= 10) {
            if (minute >= 10) {
                startTimeStr = "$hour:$minute"
            } else{
                startTimeStr = "$hour:0$minute"
            }
        } else {
            if (minute >= 10) {
                startTimeStr = "0$hour:$minute"
            } else{
                startTimeStr = "0$hour:0$minute"
            }
        }
        return startTimeStr
    }

    /**
     * Pause and maintenance are part of this sum, so isValid compares the full breakdown, pause
     * included, against the total hours.
     */
    private fun calcSum() {
        var sum = 0.0

        sum += getTimeFromField(etCar3)
        sum += getTimeFromField(et4aksling)
        sum += getTimeFromField(etCarAndTrailer)
        sum += getTimeFromField(etSemi)
        sum += getTimeFromField(etRedRiver)
        sum += getTimeFromField(etMachine)
        sum += getTimeFromField(etLaborLeader)
        sum += getTimeFromField(etDriver)
        sum += getTimeFromField(etChauffeur)
        sum += getTimeFromField(etPause)
        sum += getTimeFromField(etMainteance)
        sum += getTimeFromField(etOther)

        setText(etSumTimer, sum)

        // The sum field is written before isValid runs because isValid reads it back from the
        // field's text.
        setWorkTime()
        isValid()
    }

    /**
     * Billable hours are total hours minus pause and maintenance: total 8.5 with pause 0.5 and
     * maintenance 0 gives 8.0, shown as "8".
     */
    private fun setWorkTime() {
        var workTime = getTimeFromField(tvValueAntallTimer)
        workTime -= getTimeFromField(etPause)
        workTime -= getTimeFromField(etMainteance)
        setText(tvValueFacturerBareTimer, workTime)
    }

    private fun setText(textField: ThemedEditText?, value: Double) {
        textField?.setText(roundValue(value))
    }

    /**
     * Drops a trailing ".0" so whole hours display without a fraction: 8.0 becomes "8", while 8.5
     * stays "8.5".
     */
    private fun roundValue(value: Double): String {
        var valueStr = value.toString()
        if (valueStr.endsWith(".0")){
            valueStr = valueStr.replace(".0", "")
        }

        return valueStr
    }

    /**
     * Reads the field as decimal hours; empty text counts as 0.0, so blank categories add nothing
     * to the sum.
     */
    private fun getTimeFromField(field: ThemedEditText?): Double {
        val value = field?.text.toString()

        var timer = 0.0
        if (value.length > 0)
            timer = value.toDouble()

        return timer
    }

    /**
     * Rebuilds the minute values from the saved "HH:MM" strings before isValid runs, since
     * validation needs both times to be non-negative. The saved totals are put back as stored text
     * rather than recomputed.
     */
    override fun restoreValue(value: String) {
        val field = Gson().fromJson<FormEditorShift>(value, FormEditorShift::class.java)
        if (field.timeStart != "--:--") {
            val timeStart = field.timeStart.split(":")
            if (timeStart.size == 2) {
                startTime = getTimeInMinute(timeStart[0].toInt(), timeStart[1].toInt())
            }
        }
        // Only the finish time is null-checked here; the start time is split directly.
        if (field.timeFinish != null && field.timeFinish != "--:--") {
            val timeFinish = field.timeFinish.split(":")
            if (timeFinish.size == 2) {
                finishTime = getTimeInMinute(timeFinish[0].toInt(), timeFinish[1].toInt())
            }
        }

        tvValueStartTime?.text = field.timeStart
        tvValueFinishTime?.text = field.timeFinish
        tvValueAntallTimer?.setText(field.antallTimer)
        tvValueFacturerBareTimer?.setText(field.factureBareTimer)
        etCar3?.setText(field.car3)
        et4aksling?.setText(field.aksling)
        etCarAndTrailer?.setText(field.carAndTrailer)
        etSemi?.setText(field.semi)
        etRedRiver?.setText(field.redRiver)
        etMachine?.setText(field.etMachine)
        etLaborLeader?.setText(field.etLaborLeader)
        etDriver?.setText(field.etDriver)
        etChauffeur?.setText(field.etChauffeur)
        etPause?.setText(field.pause)
        etMainteance?.setText(field.maintance)
        etOther?.setText(field.others)
        etSumTimer?.setText(field.sumTimer)

        // Shows or hides the error for the restored values without waiting for user input.
        isValid()
    }

    /**
     * The form is valid only when total hours equal the category sum and both times are set; a
     * mismatch such as 8.5 against 8.0 shows the error text.
     */
    override fun isValid(): Boolean {
        Log.e("Shift", "call is valid")
        var resultValid = true

        val antallTimer = getTimeFromField(tvValueAntallTimer)
        val sum = getTimeFromField(etSumTimer)
        if (!(antallTimer == sum && startTime >= 0 && finishTime >= 0)) {
            resultValid = false
        }

        if (resultValid) {
            tvError?.visibility = View.GONE
        } else {
            tvError?.visibility = View.VISIBLE
            tvError?.setText(R.string.formvalidations_antal)
        }

        "FORM: ${item.title} ... VALID: $resultValid".log()

        // A hidden form (isShow false) still reports true, even if its error view was made visible
        // above.
        if (!resultValid && isShow) {
            return false
        }

        return true
    }

    /**
     * Serializes every field's current text, including unpicked time placeholders, into
     * FormEditorShift JSON, which restoreValue reads back.
     */
    override fun getValueToSave(): String {
        val field = FormEditorShift().apply {
            timeStart = tvValueStartTime?.text.toString()
            timeFinish = tvValueFinishTime?.text.toString()

            antallTimer = tvValueAntallTimer?.text.toString()
            factureBareTimer = tvValueFacturerBareTimer?.text.toString()

            car3 = etCar3?.text.toString()
            aksling = et4aksling?.text.toString()
            carAndTrailer = etCarAndTrailer?.text.toString()
            semi = etSemi?.text.toString()
            redRiver = etRedRiver?.text.toString()
            // FormEditorShift has properties with these same names, so inside apply the bare name
            // would mean the receiver's property; the qualifier selects the form's view.
            etMachine = this@ShiftForm.etMachine?.text.toString()
            etLaborLeader = this@ShiftForm.etLaborLeader?.text.toString()
            etDriver = this@ShiftForm.etDriver?.text.toString()
            etChauffeur = this@ShiftForm.etChauffeur?.text.toString()
            pause = etPause?.text.toString()
            maintance = etMainteance?.text.toString()
            others = etOther?.text.toString()
            sumTimer = etSumTimer?.text.toString()
        }
        return Gson().toJson(field)
    }

    /**
     * Adds one entry per field under keys like "prefix[oppmote]", using the raw field text without
     * checking it.
     */
    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        fields["$fieldString[oppmote]"] = tvValueStartTime?.text.toString()
        fields["$fieldString[avsluttet]"] = tvValueFinishTime?.text.toString()
        fields["$fieldString[antalltimer]"] = tvValueAntallTimer?.text.toString()
        fields["$fieldString[fakturerbaretimer]"] = tvValueFacturerBareTimer?.text.toString()
        fields["$fieldString[number_bil3aksling]"] = etCar3?.text.toString()
        fields["$fieldString[number_4aksling]"] = et4aksling?.text.toString()
        fields["$fieldString[number_biloghenger]"] = etCarAndTrailer?.text.toString()
        fields["$fieldString[number_semi]"] = etSemi?.text.toString()
        fields["$fieldString[number_redriver]"] = etRedRiver?.text.toString()
        fields["$fieldString[maskin]"] = etMachine?.text.toString()
        fields["$fieldString[arbeidsleder]"] = etLaborLeader?.text.toString()
        fields["$fieldString[maskinforer]"] = etDriver?.text.toString()
        fields["$fieldString[sjafor]"] = etChauffeur?.text.toString()
        fields["$fieldString[number_pause]"] = etPause?.text.toString()
        fields["$fieldString[number_vedlikehold]"] = etMainteance?.text.toString()
        fields["$fieldString[number_annet]"] = etOther?.text.toString()
        fields["$fieldString[sumtimer]"] = etSumTimer?.text.toString()
    }

    /**
     * 8:15 becomes 8 * 60 + 15 = 495.
     */
    private fun getTimeInMinute(hour: Int, minute: Int): Int {
        return hour * 60 + minute
    }

    /**
     * Inverse of minuteToInt for the decimal fraction digits: "75" becomes 45 minutes; any other
     * value, including "0", becomes 0.
     */
    private fun intToMinute(i: Int): Int {
        return when (i) {
            5 -> 30
            25 -> 15
            75 -> 45
            else -> 0
        }
    }

    /**
     * Maps a picked minute to the digits after the decimal point of an hour: 45 becomes 75, so
     * 2:45 is "2.75"; minutes other than 15, 30 and 45 become 0.
     */
    private fun minuteToInt(i: Int): Int {
        return when (i) {
            15 -> 25
            30 -> 5
            45 -> 75
            else -> 0
        }
    }
}
