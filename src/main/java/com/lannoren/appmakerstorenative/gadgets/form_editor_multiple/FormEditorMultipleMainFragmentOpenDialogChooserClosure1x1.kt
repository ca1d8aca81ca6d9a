/*
 * A callback that takes the chosen string. It opens an Anko alert set up by
 * FormEditorMultipleMainFragmentOpenDialogChooserClosure1x1x1, hands that setup this instance and
 * the string, and shows the alert. Through outer, the enclosing closure stays reachable from this
 * instance.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import android.content.Context

import org.jetbrains.anko.alert

internal class FormEditorMultipleMainFragmentOpenDialogChooserClosure1x1(val outer: FormEditorMultipleMainFragmentOpenDialogChooserClosure, val context: Context) : (String) -> Unit {
    override fun invoke(selected: String) {
        context.alert(FormEditorMultipleMainFragmentOpenDialogChooserClosure1x1x1(this, selected)).show()
    }
}
