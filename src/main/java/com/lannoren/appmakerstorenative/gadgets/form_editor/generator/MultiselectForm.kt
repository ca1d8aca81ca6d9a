/*
 * Shows one checkbox per option of the item and keeps the chosen option positions in a sorted set,
 * which every check or uncheck updates before calling onAnswered and onChange. getValueToSave
 * turns that set into text, and restoreValue turns text back into checks. selectedTitles maps the
 * positions to titles for fillRequestField. init must run before restoreValue, because restoring
 * works by checking the checkboxes that init adds.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem

/** Any number of the field's options; its value is the chosen positions, comma-separated. */
class MultiselectForm(item: RealmFormEditorItem, context: Context, private val onChange: () -> Unit) : BaseForm(item, context) {

    private var llOptions: LinearLayout? = null
    private var tvError: TextView? = null
    /**
     * Sorted and without duplicates, so the saved value lists positions in ascending order
     * whatever the order of taps: checking option 2 and then option 0 saves "0,2".
     */
    private val selected = sortedSetOf<Int>()

    /**
     * A position with no option at that index is skipped instead of failing.
     */
    val selectedTitles: List<String>
        get() = selected.mapNotNull { item.options.orEmpty().getOrNull(it)?.title }

    override fun getLayoutResId() = R.layout.fragment_gadget_formeditor_multiselect

    override fun init(rootView: View) {
        tvError = rootView.findViewById(R.id.tvError)
        llOptions = rootView.findViewById(R.id.llOptions)
        // Restoring assumes that the checkbox at child position i of llOptions is option i, which
        // holds only while the container holds nothing else.
        item.options.orEmpty().forEachIndexed { index, option ->
            llOptions?.addView(CheckBox(context).apply {
                text = option.title
                // Fires on taps and also when restoreValue sets isChecked, so a restore fills
                // selected and triggers onAnswered and onChange just as a tap would.
                setOnCheckedChangeListener { _, checked ->
                    if (checked) selected.add(index) else selected.remove(index)
                    onAnswered?.invoke()
                    onChange()
                }
            })
        }
    }

    override fun isValid(): Boolean {
        val valid = selected.isNotEmpty()
        tvError?.visibility = if (valid) View.GONE else View.VISIBLE
        tvError?.setText(R.string.formvalidations_empty)
        // A field whose isShow is false passes whatever is chosen.
        return valid || !isShow
    }

    override fun getValueToSave(): String = selected.joinToString(",")

    override fun restoreValue(value: String) {
        // An empty or non-numeric entry yields no index, and a position past the last checkbox
        // finds no child, so both are skipped; "" restores nothing.
        value.split(",").mapNotNull { it.toIntOrNull() }.forEach { index ->
            (llOptions?.getChildAt(index) as? CheckBox)?.isChecked = true
        }
    }

    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        // With fieldString "colors" and Red and Blue chosen, this puts colors[0]=Red and
        // colors[1]=Blue; nothing is added when none is chosen.
        selectedTitles.forEachIndexed { index, title -> fields["$fieldString[$index]"] = title }
    }
}
