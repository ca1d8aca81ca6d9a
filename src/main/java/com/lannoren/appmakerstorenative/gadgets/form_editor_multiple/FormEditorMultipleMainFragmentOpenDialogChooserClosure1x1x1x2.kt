/*
 * Dismisses whatever dialog it is given; as a stateless object, one instance serves every dialog.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import android.content.DialogInterface

internal object FormEditorMultipleMainFragmentOpenDialogChooserClosure1x1x1x2 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
