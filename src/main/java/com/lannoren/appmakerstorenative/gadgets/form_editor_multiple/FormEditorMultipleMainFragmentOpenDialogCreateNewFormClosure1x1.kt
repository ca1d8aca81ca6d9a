/*
 * Fills the "Create new form?" alert. On OK it saves the current form, creates a new one,
 * refreshes the activity's options menu and dismisses the dialog.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import android.content.Context
import android.content.DialogInterface

import com.lannoren.appmakerstorenative.R

import org.jetbrains.anko.AlertBuilder

internal class FormEditorMultipleMainFragmentOpenDialogCreateNewFormClosure1x1(
    private val outer: FormCreateNewAction,
    private val context: Context) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.setMessage("Create new form?")
        alert.positiveButton(context.getString(R.string.ok), { dialog ->
            run {

                // The save must come before createNewForm so the edits on the current form are
                // kept.
                outer.outer.save()
                outer.outer.createNewForm()
                // The safe call skips the menu refresh when the fragment is not attached to an
                // activity.
                outer.outer.activity?.invalidateOptionsMenu()
                dialog.dismiss()
            }
        })
        alert.negativeButton(context.getString(R.string.cancel), FormEditorMultipleMainFragmentOpenDialogCreateNewFormClosure1x1x2)
    }
}
