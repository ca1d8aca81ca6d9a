/*
 * Shows a pick-one dialog of strings, reached from a BaseForm or from a Fragment through the same
 * private builder. An ArrayAdapter over a copy of the items feeds a ListView; with searchable set,
 * an EditText above it filters the adapter as the user types. A tap passes the shown string to
 * onSelected and closes the dialog.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.BaseForm

/** A dialog that lists [items] (with a search line when [searchable]); the tapped one goes to [onSelected]. */
fun createSelectFeature(form: BaseForm, items: List<String>, title: String, searchable: Boolean, onSelected: (String) -> Unit) {
    showSelectFeature(form.context, items, title, searchable, onSelected)
}

fun Fragment.createSelectFeature(items: List<String>, title: String, searchable: Boolean, onSelected: (String) -> Unit) {
    showSelectFeature(requireContext(), items, title, searchable, onSelected)
}

private fun showSelectFeature(context: Context, items: List<String>, title: String, searchable: Boolean, onSelected: (String) -> Unit) {
    // toMutableList copies the items, so the adapter's filtering never touches the caller's list.
    val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.toMutableList())
    val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    if (searchable) {
        container.addView(EditText(context).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Each edit runs the adapter's filter, which updates the list when it finishes;
                // clearing the text shows all items again.
                override fun afterTextChanged(s: Editable?) = adapter.filter.filter(s)
            })
        })
    }
    val listView = ListView(context).apply { this.adapter = adapter }
    container.addView(listView)
    // show() returns the dialog, which the click listener below needs in order to dismiss it.
    val dialog = AlertDialog.Builder(context).setTitle(title).setView(container).show()
    listView.setOnItemClickListener { _, _, position, _ ->
        onSelected(adapter.getItem(position) ?: "")
        dialog.dismiss()
    }
}
