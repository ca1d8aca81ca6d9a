/*
 * Realm transaction that writes the given keep object, inserting it or updating the stored copy
 * that has the same primary key.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep

internal class FormEditorMultipleMainFragmentSaveKeepAfterSubmitClosure2x1(private val keep: FormEditorItemKeep)
  : io.realm.Realm.Transaction {
    override fun execute(realm: io.realm.Realm) {
        realm.insertOrUpdate(keep)
    }
}
