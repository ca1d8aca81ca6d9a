/*
 * Fills the "Delete this form?" alert. On OK it deletes the current form instance and reloads the
 * remaining list. If any forms remain, it resumes the last one and restores its fields. If none
 * remain, it creates a new form, so a form is always on screen. It then refreshes the options menu
 * and dismisses the dialog.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import android.content.Context
import android.content.DialogInterface

import com.lannoren.appmakerstorenative.R

import org.jetbrains.anko.AlertBuilder

internal class FormEditorMultipleMainFragmentOpenDialogDeleteFormClosure1x1(private val outer: FormDeleteAction,
                              private val context: Context) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.setMessage("Delete this form?")
        alert.positiveButton(context.getString(R.string.ok), { dialog ->
            run {
                // No save is done first, because the current form's data is being discarded.
                outer.outer.deleteFormEditorInstanceStateItem()
                val list = outer.outer.getFormEditorInstanceStateItem()

                if (!list.isEmpty()) {
                    // The last entry in the list is picked. For example, with three forms left,
                    // this is list[2].
                    outer.outer.resumedFormEditorInstance = list[list.size - 1]
                    outer.outer.generateFormViews()
                    outer.outer.restore(outer.outer.resumedFormEditorInstance!!.fieldItemList)
                } else {
                    outer.outer.createNewForm()
                }
                outer.outer.activity?.invalidateOptionsMenu()
                dialog.dismiss()
            }
        })
        alert.negativeButton(context.getString(R.string.cancel), FormEditorMultipleMainFragmentOpenDialogDeleteFormClosure1x1x2)
    }
}
