package com.lannoren.appmakerstorenative.data.realm

import io.realm.RealmObject

/** A place a location field sends: its title, address and coordinates. */
open class FormEditorLocation(
    var title: String? = null,
    var address: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
) : RealmObject()
