package com.lannoren.appmakerstorenative.gadgets.form_editor

import io.realm.RealmObject

/** A value of a keep-after-submit field, refilled when the form is built again. */
open class FormEditorItemKeep(
    var gadgetId: Long = 0,
    var token: String? = null,
    var fieldId: Long = 0,
    var elementType: String = "",
    var value: String? = null
) : RealmObject()
