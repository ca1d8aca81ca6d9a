package com.lannoren.appmakerstorenative.adapters.gadget_list;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;

/**
 * Home theme "theme2": gadget tiles, two a row.
 */
public class GadgetListAdapterMonteCarlo extends IconGadgetListAdapter {

    public GadgetListAdapterMonteCarlo(Context context) {
        super(context, R.layout.list_view_item_monte_carlo);
    }
}
