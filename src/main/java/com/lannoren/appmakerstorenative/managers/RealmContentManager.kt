package com.lannoren.appmakerstorenative.managers

import com.lannoren.appmakerstorenative.data.gadget_item.RealmItem
import com.lannoren.appmakerstorenative.data.network.GadgetDeserializer
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.WidgetUpdates

import io.realm.Realm
import io.realm.RealmObject

/**
 * Stores what the server sends into the default Realm.
 */
object RealmContentManager {

    /** Keeps the app status (status.json) as the one stored status. */
    fun updateAppStatus(realm: Realm, status: RealmAppStatus) {
        realm.executeTransaction {
            it.delete(RealmAppStatus::class.java)
            it.delete(WidgetUpdates::class.java)
            it.copyToRealm(status)
        }
    }

    /**
     * The gadgets to download again: those the status lists with a newer updated_at than the stored
     * gadget (or not stored yet). Stored gadgets the status no longer lists are deleted.
     */
    fun getWidgetUpdates(realm: Realm, status: RealmAppStatus): List<WidgetUpdates> {
        val updates = status.widgetUpdates ?: return emptyList()
        val listedIds = updates.map { it.id }.toSet()
        realm.executeTransaction { r ->
            r.where(RealmGadget::class.java).findAll()
                    .filter { it.id !in listedIds }
                    .forEach { it.deleteCascade() }
        }
        return updates.filter { update ->
            val stored = realm.where(RealmGadget::class.java).equalTo("id", update.id).findFirst()
            stored == null || stored.updatedAt < update.updatedAt
        }
    }

    /** Replaces the stored gadget (and what hangs on it) with the downloaded one and its items. */
    fun addGadgetToRealm(realm: Realm, gadget: RealmGadget) {
        realm.executeTransaction { r ->
            r.where(RealmGadget::class.java).equalTo("id", gadget.id).findFirst()?.deleteCascade()
            // the gadget's items kept as its own model: those the server no longer sends go too
            @Suppress("UNCHECKED_CAST")
            (GadgetDeserializer.getContentItemClass(gadget.key) as Class<RealmObject>?)?.let { cls ->
                r.where(cls).equalTo("gadgetId", gadget.id).findAll().toList().forEach { if (it is RealmItem) it.deleteCascade() else it.deleteFromRealm() }
            }
            gadget.isFinished = true
            r.copyToRealmOrUpdate(gadget)
            gadget.items?.let { r.copyToRealmOrUpdate(it) }
            gadget.contentItems?.let { r.copyToRealmOrUpdate(it) }
        }
    }
}
