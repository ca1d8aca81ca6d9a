package com.lannoren.appmakerstorenative.adapters.gadget_list;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;

/**
 * The default home list: one gadget a row.
 */
public class GadgetListAdapterLondon extends IconGadgetListAdapter {

    public GadgetListAdapterLondon(Context context) {
        super(context, R.layout.list_view_item_london);
    }
}
