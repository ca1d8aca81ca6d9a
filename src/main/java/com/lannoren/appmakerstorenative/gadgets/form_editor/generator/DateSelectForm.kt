/*
 * Connects a date picker to a form item. After init finds the picker, restoreValue loads a saved
 * "year-month-day" string into it, and getValueToSave and fillRequestField read it back in the
 * same format.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.content.Context
import android.view.View

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.view.CustomDatePicker

import java.util.StringTokenizer

class DateSelectForm(item: RealmFormEditorItem, context: Context) : BaseForm(item, context) {

    private var datePicker: CustomDatePicker? = null

    override fun init(rootView: View) {
        datePicker = rootView.findViewById(R.id.date_picker)
        // Until init runs, datePicker is null, so restoreValue does nothing and the value to save
        // is null.
        datePicker?.id = item.id.toInt()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_gadget_formeditor_dateselect
    }

    override fun isValid(): Boolean {
        return true
    }

    // Value format is "year-month-day" with a 1-based month
    override fun restoreValue(value: String) {
        val tokenizer = StringTokenizer(value, "-")
        // Throws if there are fewer than three parts or a part is not an integer.
        val year = tokenizer.nextToken().toInt()
        val month = tokenizer.nextToken().toInt()
        val day = tokenizer.nextToken().toInt()

        // The picker's months start at 0, so a saved month of 3 becomes 2.
        datePicker?.updateDate(year, month - 1, day)
    }

    override fun getValueToSave(): String? {
        // The month is shifted back to start at 1, and no parts are zero-padded.
        return datePicker?.let { datePicker ->
            "${datePicker.year}-${datePicker.month + 1}-${datePicker.dayOfMonth}"
        }
    }

    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String?>) {
        // If init has not run, the key is stored with a null value.
        fields.put(fieldString, getValueToSave())
    }
}
