package com.lannoren.appmakerstorenative.data.gadget_item;

/**
 * A gadget item that is shown as a row of its gadget's item list (BaseRealmGadgetListFragment).
 */
public interface RealmListItem {
}
