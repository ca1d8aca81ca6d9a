/*
 * Holds a notificator message template in a form that Gson can parse, a Parcel can carry and a
 * list adapter can diff. Parceling writes and reads the five fields in one fixed order.
 * diffUtilCallback tells list updates which rows are the same template and whether their content
 * changed. The factories build either a typed text or a template taken from a gadget item.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem

/** A message template of the notificator gadget (message_templates); id 0 = written, not saved. */
class NotificatorTemplate(
        val id: Long = 0,
        val text: String? = null,
        val name: String? = null,
        var url: String? = null,
        @field:SerializedName("is_template") val isTemplate: Boolean? = null
) : Parcelable {

    /**
     * The order here must match createFromParcel; writeValue keeps a null isTemplate distinct from
     * false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(text)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeValue(isTemplate)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificatorTemplate> {
            // Reads the fields back in writeToParcel's order.
            override fun createFromParcel(parcel: Parcel) = NotificatorTemplate(parcel.readLong(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?)

            override fun newArray(size: Int) = arrayOfNulls<NotificatorTemplate>(size)
        }

        val diffUtilCallback = object : DiffUtil.ItemCallback<NotificatorTemplate>() {
            // Rows count as the same only when both id and isTemplate match, so a gadget item and
            // a saved template that share an id stay separate rows.
            override fun areItemsTheSame(oldItem: NotificatorTemplate, newItem: NotificatorTemplate) =
                    oldItem.id == newItem.id && oldItem.isTemplate == newItem.isTemplate

            // Only text, name and url count as content; url is the one field that can change after
            // creation.
            override fun areContentsTheSame(oldItem: NotificatorTemplate, newItem: NotificatorTemplate) =
                    oldItem.text == newItem.text && oldItem.name == newItem.name && oldItem.url == newItem.url
        }

        /**
         * Gets id 0 and no isTemplate flag: text that was written but not saved.
         */
        fun create(text: String) = NotificatorTemplate(text = text)

        /** A template the gadget itself offers (one of its items). */
        fun convertFromRealmGadget(item: RealmGadgetItem) =
                NotificatorTemplate(item.id, item.text, item.name, isTemplate = true)
    }
}
