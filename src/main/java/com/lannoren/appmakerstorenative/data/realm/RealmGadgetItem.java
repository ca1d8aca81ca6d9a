/*
 * Stores one generic gadget item as a Realm object keyed by id, with its type, name, text and the
 * ids of its sub-gadgets. It implements RealmItem, so shared code can read its id and delete it
 * with its owned children.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmGadgetItem extends RealmObject implements RealmItem {
    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String type;
    private String name;
    private String text;
    @SerializedName("sub_gadget_ids")
    private RealmList<RealmLong> subGadgetIds;

    /**
     * Boxes the primitive id, so the returned Long is never null.
     */
    @Override
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public RealmList<RealmLong> getSubGadgetIds() {
        return subGadgetIds;
    }

    /**
     * Deletes the RealmLong id wrappers before the item itself. Once deleteFromRealm runs the
     * object is invalid, and its list could no longer be reached. Both steps need a write
     * transaction.
     */
    @Override
    public void deleteCascade() {
        subGadgetIds.deleteAllFromRealm();
        deleteFromRealm();
    }
}
