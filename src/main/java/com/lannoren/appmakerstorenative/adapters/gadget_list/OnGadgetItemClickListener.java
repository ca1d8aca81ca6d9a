package com.lannoren.appmakerstorenative.adapters.gadget_list;

import com.lannoren.appmakerstorenative.data.realm.RealmGadget;

/**
 * Told when a gadget row of a gadget list is tapped (null: the side menu's "Home" row).
 */
public interface OnGadgetItemClickListener {
    void onGadgetClicked(RealmGadget gadget);
}
