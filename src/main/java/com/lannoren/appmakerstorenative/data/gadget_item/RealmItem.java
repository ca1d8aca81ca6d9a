/*
 * Gadget items with a boxed id that delete themselves with owned objects.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

public interface RealmItem {
    Long getId();

    void deleteCascade();
}
