package com.lannoren.appmakerstorenative.fragments

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.data.realm.RealmLong

/**
 * Implemented by the activities that host gadgets: shows a child screen of the current gadget.
 */
interface OnGadgetChildFragmentInteractionListener {
    fun onGadgetChildSelected(fragment: Fragment, addToBackStack: Boolean, subGadgetIds: List<RealmLong>?)
}
