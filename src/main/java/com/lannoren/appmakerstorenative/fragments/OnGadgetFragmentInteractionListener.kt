package com.lannoren.appmakerstorenative.fragments

/**
 * Implemented by the activities that host gadgets: opens another gadget by its key.
 */
interface OnGadgetFragmentInteractionListener {
    fun onNewGadgetSelected(key: String?, gadgetId: Long)
}
