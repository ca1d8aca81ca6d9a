/*
 * A form section that records one load: a time of day, three number fields, three pick lists,
 * notes and a photo. init binds the views and listeners. The image button hands this form to
 * chooseImage, and the chosen file path comes back through loadImage. The 12-hour time label is
 * the shown value, and timeIn24 is kept in step with it as a 24-hour copy for the request.
 * getValueToSave and restoreValue round-trip all the shown texts as a JSON string.
 * fillRequestField sends only the values that were filled in, and validity is delegated to an
 * attached LoadControlForm.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.data.gadget_item.TitleObject
import com.lannoren.appmakerstorenative.dialog.CustomTimePicker
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.views.createSelectFeature
import com.lannoren.appmakerstorenative.utils.BitmapUtils
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.view.ThemedEditText
import com.expansion.view.Expansion
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.Calendar

class LoadForm(item: RealmFormEditorItem, context: Context, private val chooseImage: (LoadForm) -> Unit) : ImageBaseForm(item, context) {
    private var tvValueTime: TextView? = null
    private var m3: ThemedEditText? = null
    private var ton: ThemedEditText? = null
    private var km: ThemedEditText? = null
    private var btnSpinnerLastested: Button? = null
    private var btnSpinnerTippsted: Button? = null
    private var btnSpinnerMasse: Button? = null
    private var notes: ThemedEditText? = null

    private var ivPicture: ImageView? = null
    private var expandable: Expansion? = null

    /**
     * 24-hour "HH:mm" copy of the shown time. It is set by setVisibility(true) and by the time
     * picker, and fillRequestField sends it only when it is non-empty.
     */
    private var timeIn24 = ""

    private var loadControlForm: LoadControlForm? = null

    @SuppressLint("SetTextI18n")
    override fun init(rootView: View) {
        btnSpinnerTime = rootView.findViewById(R.id.btnSpinnerTime)
        tvValueTime = rootView.findViewById(R.id.tvValueTime)
        btnSpinnerTime?.setOnClickListener { setTime() }

        m3 = rootView.findViewById(R.id.et_m3)
        ton = rootView.findViewById(R.id.et_ton)
        km = rootView.findViewById(R.id.et_km)
        notes = rootView.findViewById(R.id.et_notes)

        btnSpinnerLastested = rootView.findViewById(R.id.btnSpinnerLastested)
        btnSpinnerLastested?.setOnClickListener {
            showSpinner(item.lastested, btnSpinnerLastested)
        }
        btnSpinnerTippsted = rootView.findViewById(R.id.btnSpinnerTippsted)
        btnSpinnerTippsted?.setOnClickListener {
            showSpinner(item.tippsted, btnSpinnerTippsted)
        }
        btnSpinnerMasse = rootView.findViewById(R.id.btnSpinnerMasse)
        btnSpinnerMasse?.setOnClickListener {
            showSpinner(item.masse, btnSpinnerMasse)
        }

        ivPicture = rootView.findViewById(R.id.imageView)
        expandable = rootView.findViewById(R.id.expandable)

        btnDelete = rootView.findViewById(R.id.btnDelete)
        btnDelete?.setOnClickListener { clearLoad() }

        setShow(false)

        // The callback gets this form so the caller can later deliver the chosen file through
        // loadImage.
        rootView.findViewById<View>(R.id.button).setOnClickListener {
            chooseImage.invoke(this)
        }
    }

    private var picturePath = ""

    /**
     * Stores the path and fires onAnswered before showing the image. The expansion is collapsed at
     * 50 ms and expanded again at 100 ms, so it reopens after the image has been set.
     */
    override fun loadImage(picturePath: String) {
        this.picturePath = picturePath
        onAnswered?.invoke()
        ivPicture?.let {
            Glider.show(context, File(picturePath), ivPicture)
            Handler().postDelayed({ collapse() }, 50)
            Handler().postDelayed({ expand() }, 100)
        }

        expandable?.invalidate()
    }

    /**
     * The "--:--" placeholder, compared ignoring case, means no time has been chosen. If
     * tvValueTime is null the comparison gives false.
     */
    fun isTimeEmpty(): Boolean {
        val stringNullTime = "--:--"
        return tvValueTime?.text?.toString().equals(stringNullTime, true)
    }

    fun collapse() {
        expandable?.collapse()
    }

    fun expand() {
        expandable?.expand()
    }

    fun setLoadControl(loadControlForm: LoadControlForm) {
        this.loadControlForm = loadControlForm
    }

    /**
     * When shown with an empty time, the label is filled with the current time. For example, 14:05
     * becomes the label "02:05 PM" and timeIn24 "14:05". Otherwise timeIn24 is parsed back from
     * the existing label.
     */
    override fun setVisibility(visibility: Boolean) {
        super.setVisibility(visibility)
        if (visibility) {
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minutes = calendar.get(Calendar.MINUTE)

            if (isTimeEmpty()) {
                tvValueTime?.text = getTimeStr(hour = hour, minutes = minutes)
                timeIn24 = "${getFormattedTime(hour)}:${getFormattedTime(minutes)}"
            } else {
                timeIn24 = getTimeIn24(tvValueTime?.text.toString())
            }
        }
    }

    /**
     * Expects a label of the form "hh:mm AM/PM". "02:05 PM" splits into ["02","05","PM"], and the
     * hour becomes 2 % 12 + 12 = 14, giving "14:05". "12:30 AM" gives 12 % 12 + 0 = 0, so "00:30".
     */
    private fun getTimeIn24(timeStr: String): String {
        val parts = timeStr.split(":", " ")
        val hour = parts[0].toInt() % 12 + if (parts[2].equals("PM", true)) 12 else 0
        return "${getFormattedTime(hour)}:${parts[1]}"
    }

    /**
     * Lists the titles of the given items. The picked text is written onto the button, and an
     * empty result restores the placeholder. fillRequestField treats the placeholder as "nothing
     * chosen".
     */
    private fun showSpinner(array: List<TitleObject>, button: Button?) {
        var list = ArrayList<String>()
        array.forEach {
            list.add(it.title)
        }
        createSelectFeature(this, list, context.getString(R.string.spinner_choose), true) {
            button?.text = if (it.isNotEmpty()) it else context.getString(R.string.spinner_choose)
        }
    }

    private var btnSpinnerTime: Button? = null
    /**
     * The picker opens at 08:00 in 12-hour mode. The listener updates both the label and timeIn24,
     * so the two stay consistent.
     */
    private fun setTime() {
        val tvValueTime = tvValueTime
        CustomTimePicker(
                contextWrapper = context,
                onTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minutes ->
                    tvValueTime?.text = getTimeStr(hour = hour, minutes = minutes)

                    timeIn24 = "${getFormattedTime(hour)}:${getFormattedTime(minutes)}"
                },
                hourOfDay = 8,
                minute = 0,
                is24HourView = false)
                .show()
    }

    private fun getHalfOfDay(hour: Int): String {
        return if (hour >= 12) "PM" else "AM"
    }

    private fun getTimeStr(hour: Int, minutes: Int): String {
        return "${getHour(hour)}:${getFormattedTime(minutes)} ${getHalfOfDay(hour)}"
    }

    /**
     * Maps 0 to 12 and 13 to 1, then pads, so 13 gives "01".
     */
    private fun getHour(hour: Int): String {
        var hourString = if (hour % 12 == 0) 12 else hour % 12
        return getFormattedTime(hourString)
    }

    /**
     * Pads to two digits: 5 gives "05", 12 gives "12".
     */
    private fun getFormattedTime(time: Int) = if (time < 10) "0$time" else "$time"

    private var btnDelete: Button? = null
    @SuppressLint("SetTextI18n")
    private fun clearLoad() {
        tvValueTime?.text = "--:--"

        m3?.setText("")
        ton?.setText("")
        km?.setText("")

        notes?.setText("")

        btnSpinnerLastested?.text = context.getString(R.string.spinner_choose)
        btnSpinnerTippsted?.text = context.getString(R.string.spinner_choose)
        btnSpinnerMasse?.text = context.getString(R.string.spinner_choose)

        picturePath = ""
        Glider.show(context, File(picturePath), ivPicture)

        setVisibility(false)
        collapse()
    }

    /**
     * Reads the keys written by getValueToSave. JSONObject.getString throws if any key is missing.
     * The time is restored first so that setVisibility(!isTimeEmpty()) can recompute timeIn24 from
     * the restored label.
     */
    override fun restoreValue(value: String) {
        val json = JSONObject(value)

        Log.e("restoreValue", "${item.title} ${json.toString()}")

        tvValueTime?.text = json.getString("time")
        setVisibility(!isTimeEmpty())

        m3?.setText(json.getString("m3"))
        ton?.setText(json.getString("ton"))
        km?.setText(json.getString("km"))

        notes?.setText(json.getString("notes"))

        btnSpinnerLastested?.text = json.getString("btnSpinnerLastested")
        btnSpinnerTippsted?.text = json.getString("btnSpinnerTippsted")
        btnSpinnerMasse?.text = json.getString("btnSpinnerMasse")

        picturePath = json.getString("picturePath")
        Glider.show(context, File(picturePath), ivPicture)

    }

    override fun isValid(): Boolean {
        // With no LoadControlForm attached, the form always counts as valid.
        return loadControlForm?.isValid() ?: true
    }

    override fun getLayoutResId() = R.layout.fragment_gadget_formeditor_load

    /**
     * Saves the displayed texts as they are, including "--:--" and the pick-list placeholder, so
     * restoreValue can put them back unchanged.
     */
    override fun getValueToSave(): String {
        val json = JSONObject()

        json.put("time", tvValueTime?.text)

        json.put("m3", m3?.text)
        json.put("ton", ton?.text)
        json.put("km", km?.text)
        json.put("notes", notes?.text)

        json.put("btnSpinnerLastested", btnSpinnerLastested?.text)
        json.put("btnSpinnerTippsted", btnSpinnerTippsted?.text)
        json.put("btnSpinnerMasse", btnSpinnerMasse?.text)

        json.put("picturePath", picturePath)

        Log.e("getValueToSave", "${item.title} ${json.toString()}")

        return json.toString()
    }

    /**
     * Keys are the prefix plus a bracketed name. For example, fieldString "load[0]" gives
     * "load[0][km]". Text fields are sent only when non-empty, and pick lists only when their text
     * differs from the placeholder, ignoring case.
     */
    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        var nullTitleString = context.getString(R.string.spinner_choose)

        if (timeIn24.isNotEmpty()) {
            fields["$fieldString[klokkeslett]"] = timeIn24
        }

        if (m3?.text!!.isNotEmpty()) {
            fields["$fieldString[m3]"] = m3?.text.toString()
        }
        if (ton?.text!!.isNotEmpty()) {
            fields["$fieldString[tonn]"] = ton?.text.toString()
        }
        if (km?.text!!.isNotEmpty()) {
            fields["$fieldString[km]"] = km?.text.toString()
        }
        if (!btnSpinnerLastested?.text.toString().equals(nullTitleString, true)) {
            fields["$fieldString[lastested]"] = btnSpinnerLastested?.text.toString()
        }
        if (!btnSpinnerTippsted?.text.toString().equals(nullTitleString, true)) {
            fields["$fieldString[tippsted]"] = btnSpinnerTippsted?.text.toString()
        }
        if (!btnSpinnerMasse?.text.toString().equals(nullTitleString, true)) {
            fields["$fieldString[masse]"] = btnSpinnerMasse?.text.toString()
        }

        if (notes?.text!!.isNotEmpty()) {
            fields["$fieldString[merknader]"] = notes?.text.toString()
        }

        // The picture is passed through BitmapUtils.resizeAndCrop with 512 by 512, compressed as
        // JPEG at quality 90, and encoded with Base64.DEFAULT, which wraps lines. If resizeAndCrop
        // returns null, no picture field is added.
        if (picturePath.isNotEmpty()) {
            val resizeAndCrop = BitmapUtils.resizeAndCrop(picturePath, 512, 512)
            if (resizeAndCrop != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                resizeAndCrop.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
                fields["$fieldString[bilde]"] = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            }
        }

    }
}
