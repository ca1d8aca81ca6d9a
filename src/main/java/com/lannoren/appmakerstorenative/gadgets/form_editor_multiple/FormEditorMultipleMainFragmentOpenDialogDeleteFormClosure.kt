/*
 * A callback that takes a Context and shows an Anko alert set up by
 * FormEditorMultipleMainFragmentOpenDialogDeleteFormClosure1x1 with this instance and that
 * context. Through outer, the dialog's code can reach the fragment. FormDeleteAction is a shorter
 * name for the same class.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import android.content.Context

import org.jetbrains.anko.alert

internal typealias FormDeleteAction = FormEditorMultipleMainFragmentOpenDialogDeleteFormClosure

internal class FormEditorMultipleMainFragmentOpenDialogDeleteFormClosure(val outer: FormEditorMultipleMainFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        context.alert(FormEditorMultipleMainFragmentOpenDialogDeleteFormClosure1x1(this, context)).show()
    }
}
