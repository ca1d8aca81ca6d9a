/*
 * Click listener whose handler does nothing, so the dialog button it is attached to only closes
 * the dialog.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import android.content.DialogInterface

internal object FormEditorMultipleMainFragmentCheckConnectionAndGpsClosure2 : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
    }
}
