package com.lannoren.appmakerstorenative.gadgets.form_editor

import io.realm.RealmObject

/** One field value of a saved draft: key is the field's element type and id. */
open class FieldItem(
    var key: String = "",
    var value: String = "",
    var predefined: Boolean = false
) : RealmObject()
