package com.lannoren.appmakerstorenative.data.realm;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The tabs of a take-away shop's product list: each tab is one of its categories. */
public class TakeAwayTabsGadgetItems extends RealmObject {
    @PrimaryKey
    private long id;
    private RealmList<RealmTakeAwayItem> tabs;

    public RealmList<RealmTakeAwayItem> getTabs() {
        return tabs;
    }
}
