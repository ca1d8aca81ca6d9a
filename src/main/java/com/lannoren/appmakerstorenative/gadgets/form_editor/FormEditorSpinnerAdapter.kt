/*
 * Shows select options in a dialog list, one platform text row per option, labelled with the
 * option's title.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor

import android.content.Context
import android.widget.ArrayAdapter

import com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption

/** The rows of a form field's picker dialog, by title. */
class FormEditorSpinnerAdapter(context: Context, options: List<FormEditorSelectOption>) :
    ArrayAdapter<FormEditorSelectOption>(context, android.R.layout.simple_list_item_1, options) {

    override fun getView(position: Int, convertView: android.view.View?, parent: android.view.ViewGroup): android.view.View {
        // The cast holds because simple_list_item_1 is a single TextView; its text is then
        // replaced by the title instead of the option's toString().
        val view = super.getView(position, convertView, parent) as android.widget.TextView
        view.text = getItem(position)?.title
        return view
    }
}
