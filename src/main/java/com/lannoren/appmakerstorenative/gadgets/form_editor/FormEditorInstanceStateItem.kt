package com.lannoren.appmakerstorenative.gadgets.form_editor

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A saved draft of a form: its field values, per gadget and owner, named by its creation time. */
open class FormEditorInstanceStateItem : RealmObject() {
    @PrimaryKey
    var create: Long = 0
    var appUid: String? = null
    var gadgetId: Long = 0
    var ownerEmail: String? = null
    private var fieldItems: RealmList<FieldItem> = RealmList()

    var fieldItemList: List<FieldItem>
        get() = fieldItems
        set(value) {
            fieldItems = RealmList<FieldItem>().apply { addAll(value) }
        }
}
