/*
 * A text field whose check, draft value and request value all come from one ThemedEditText. A
 * textarea element gets multi-line input, and a predefined field is filled with the item's value
 * when its view is built.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorMainFragment
import com.lannoren.appmakerstorenative.view.ThemedEditText

/** A text field (one line, or several for a textarea); a predefined one starts with the server's text. */
class InputForm(item: RealmFormEditorItem, context: Context, isPredefined: Boolean) : BaseForm(item, context) {

    private var etInput: ThemedEditText? = null
    private var tvError: TextView? = null

    init {
        // Set at construction, before createView calls init, so init already sees it and fills in
        // the predefined text.
        this.isPredefined = isPredefined
    }

    override fun getLayoutResId() = R.layout.fragment_gadget_formeditor_input

    override fun init(rootView: View) {
        tvError = rootView.findViewById(R.id.tvError)
        etInput = rootView.findViewById(R.id.et_input)
        if (item.elementType == FormEditorMainFragment.TEXTAREA) {
            etInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            etInput?.minLines = 3
        }
        if (isPredefined) etInput?.setText(item.value)
    }

    override fun isValid(): Boolean {
        // Blank means null, empty or only whitespace, so "  " fails the check.
        val valid = !etInput?.text.isNullOrBlank()
        tvError?.visibility = if (valid) View.GONE else View.VISIBLE
        tvError?.setText(R.string.formvalidations_empty)
        // A hidden field passes even when empty, though its error line is still made visible.
        return valid || !isShow
    }

    override fun getValueToSave(): String? = etInput?.text?.toString()

    override fun restoreValue(value: String) {
        etInput?.setText(value)
    }

    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        val text = etInput?.text?.toString()
        // Only empty text is left out; text of spaces alone is still put in fields.
        if (!text.isNullOrEmpty()) fields[fieldString] = text
    }
}
