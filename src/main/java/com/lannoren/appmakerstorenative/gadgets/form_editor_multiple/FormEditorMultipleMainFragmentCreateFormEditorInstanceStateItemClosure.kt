/*
 * A Realm transaction whose execute, called by Realm inside the write, stores newInstance.
 * insertOrUpdate replaces a stored object that has the same primary key instead of adding a second
 * one.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem

internal class FormEditorMultipleMainFragmentCreateFormEditorInstanceStateItemClosure(private val newInstance: FormEditorInstanceStateItem)
  : io.realm.Realm.Transaction {
    override fun execute(realm: io.realm.Realm) {
        realm.insertOrUpdate(newInstance)
    }
}
