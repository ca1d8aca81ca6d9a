/*
 * Fills a radio group with one button per option and records the clicked option's position in
 * selected. getValueToSave writes that position as text, restoreValue reads it back, and
 * selectedTitles turns it into the title that fillRequestField sends. Every click calls onAnswered
 * and onChange, while a restore sets the position directly and triggers neither.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem

/** One choice of the field's options; its value is the chosen position, "-1" for none. */
class SelectForm(item: RealmFormEditorItem, context: Context, private val onChange: () -> Unit) : BaseForm(item, context) {

    private var rgOptions: RadioGroup? = null
    private var tvError: TextView? = null
    /**
     * Stays -1 while nothing is chosen; otherwise it is an index into item.options.
     */
    private var selected = -1

    /**
     * Empty while selected is -1 or past the last option; otherwise it holds the one chosen title.
     */
    val selectedTitles: List<String>
        get() = listOfNotNull(item.options.orEmpty().getOrNull(selected)?.title)

    override fun getLayoutResId() = R.layout.fragment_gadget_formeditor_select

    override fun init(rootView: View) {
        tvError = rootView.findViewById(R.id.tvError)
        rgOptions = rootView.findViewById(R.id.rgOptions)
        item.options.orEmpty().forEachIndexed { index, option ->
            rgOptions?.addView(RadioButton(context).apply {
                // Each button gets its own id, which the radio group uses to keep only one button
                // checked.
                id = View.generateViewId()
                text = option.title
                // This is a click listener, not a check-change listener, so the isChecked set by
                // restoreValue never reaches it, and restoreValue has to assign selected itself.
                // Clicking the button that is already chosen runs this again.
                setOnClickListener {
                    selected = index
                    onAnswered?.invoke()
                    onChange()
                }
            })
        }
    }

    override fun isValid(): Boolean {
        val valid = selected != -1
        tvError?.visibility = if (valid) View.GONE else View.VISIBLE
        tvError?.setText(R.string.formvalidations_empty)
        // A field whose isShow is false passes even with nothing chosen.
        return valid || !isShow
    }

    override fun getValueToSave(): String = selected.toString()

    override fun restoreValue(value: String) {
        // A value that is not a number leaves the current choice unchanged.
        val index = value.toIntOrNull() ?: return
        // Out-of-range positions are ignored, for example "5" with three options or a saved "-1".
        if (index in item.options.orEmpty().indices) {
            selected = index
            (rgOptions?.getChildAt(index) as? RadioButton)?.isChecked = true
        }
    }

    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        // Adds the field only when an option is chosen.
        selectedTitles.firstOrNull()?.let { fields[fieldString] = it }
    }
}
