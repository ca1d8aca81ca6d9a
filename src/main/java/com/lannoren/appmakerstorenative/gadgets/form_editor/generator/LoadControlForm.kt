/*
 * Groups a list of LoadForm entries: init ties each load to this control and wires the add button,
 * and the check covers the loads that are shown. It has no value of its own to save, restore or
 * send.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem

/** Closes a run of load entries: its button opens the next hidden one; valid when every open load has a time. */
class LoadControlForm(item: RealmFormEditorItem, context: Context, private val loads: ArrayList<LoadForm>) : BaseForm(item, context) {

    private var tvError: TextView? = null

    override fun getLayoutResId() = R.layout.fragment_gadget_formeditor_load_control

    override fun init(rootView: View) {
        tvError = rootView.findViewById(R.id.tvError)
        loads.forEach { it.setLoadControl(this) }
        rootView.findViewById<View>(R.id.btnAddLoad).setOnClickListener {
            // Opens the first hidden load in list order; when all are shown the click does
            // nothing.
            loads.firstOrNull { !it.isShow }?.let {
                it.setVisibility(true)
                it.expand()
            }
        }
    }

    override fun isValid(): Boolean {
        // Hidden loads are skipped, and this form's own isShow is not consulted, so it can fail
        // even while hidden.
        val valid = loads.none { it.isShow && it.isTimeEmpty() }
        tvError?.visibility = if (valid) View.GONE else View.VISIBLE
        tvError?.setText(R.string.formvalidations_empty)
        return valid
    }

    override fun getValueToSave(): String? = null

    override fun restoreValue(value: String) {}

    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {}
}
