package com.lannoren.appmakerstorenative.gadgets.stamp

import com.google.gson.annotations.SerializedName
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem
import com.lannoren.appmakerstorenative.data.realm.RealmStampHistory
import com.lannoren.appmakerstorenative.data.realm.ServerCorrelation

import io.realm.Realm

/** The stamp cards of a gadget for this device's session (stamp/items.json), with their history and the server's time. */
class StampResponse {

    @SerializedName("stamp_datas")
    var items: List<RealmStampItem>? = null
    var histories: List<RealmStampHistory>? = null
    /** Milliseconds. */
    @SerializedName("server_time")
    var serverTime: Long = 0

    /** Keeps the cards and the history of the gadget in Realm, where the stamp screens read them. */
    fun save(gadgetId: Long) = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { r ->
            items?.forEach { it.gadgetId = gadgetId }
            items?.let { r.copyToRealmOrUpdate(it) }
            r.where(RealmStampHistory::class.java).equalTo("gadgetId", gadgetId).findAll().deleteAllFromRealm()
            histories?.forEach { it.setGadgetId(gadgetId); r.copyToRealmOrUpdate(it) }
            r.copyToRealmOrUpdate(ServerCorrelation(System.currentTimeMillis() - serverTime))
        }
    }

    /** A stamp added or a card cleared (stamp/create.json, stamp/clear.json): the card as it is now and what happened. */
    class StampCreate {

        @SerializedName("stamp_data")
        var item: RealmStampItem? = null
        var history: RealmStampHistory? = null

        fun save(gadgetId: Long) = Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                item?.let { it.gadgetId = gadgetId; r.copyToRealmOrUpdate(it) }
                history?.let { it.setGadgetId(gadgetId); r.copyToRealmOrUpdate(it) }
            }
        }
    }
}
