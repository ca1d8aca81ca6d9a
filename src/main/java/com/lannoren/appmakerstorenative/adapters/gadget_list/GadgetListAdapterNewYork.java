package com.lannoren.appmakerstorenative.adapters.gadget_list;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;

/**
 * Home theme "theme3": gadget tiles in one horizontal row.
 */
public class GadgetListAdapterNewYork extends IconGadgetListAdapter {

    public GadgetListAdapterNewYork(Context context) {
        super(context, R.layout.list_view_item_new_york);
    }
}
