/*
 * Keeps one record per user id holding the ids of the items that user has rated. addRatedItem
 * relies on isItemRated to store each id at most once.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The information items a signed-in user has rated on this device. */
public class RatedInfoItem extends RealmObject {
    @PrimaryKey
    private long userId;
    private RealmList<RealmLong> itemIds = new RealmList<>();

    public RatedInfoItem() {
    }

    public RatedInfoItem(long userId) {
        this.userId = userId;
    }

    /**
     * A null itemId throws NullPointerException when it is unboxed for isItemRated. On a managed
     * object the add must run inside a write transaction.
     */
    public void addRatedItem(Long itemId) {
        if (!isItemRated(itemId)) {
            itemIds.add(new RealmLong(itemId));
        }
    }

    /**
     * Scans the list in order. For example, with stored ids [3, 7] and itemId 7, the scan returns
     * true at the second entry, and with itemId 5 it returns false.
     */
    public boolean isItemRated(long itemId) {
        for (RealmLong id : itemIds) {
            if (id.getValue() == itemId) {
                return true;
            }
        }
        return false;
    }
}
