/*
 * Shows the RealmInformationItem from its arguments as a card and forwards its two buttons to the
 * hosting activity through MapPopupCallback. The item is read from the arguments in onCreateView,
 * before onViewCreated fills the views from it. If the activity does not implement the interface,
 * route does nothing and remove only closes the card.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem

import kotlinx.android.synthetic.main.fragment_gadget_information_map_popup.*

/** The card of a map marker: the item's title and address, a route to it, and removing it from the map. */
class MapPopupFragment : Fragment() {

    // Implemented by the activity that hosts the card.
    interface MapPopupCallback {
        fun route(latitude: Double, longitude: Double)
        fun onItemRemove(itemId: Long)
    }

    private lateinit var item: RealmInformationItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws if the fragment was created without newInstance's arguments.
        item = arguments!!.getParcelable(ARG_ITEM)!!
        return inflater.inflate(R.layout.fragment_gadget_information_map_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = activity as? MapPopupCallback
        tvTitle.text = item.title
        tvAddress.text = item.address
        // The address line is hidden when the address is null or empty.
        tvAddress.visibility = if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
        btnRoute.setOnClickListener {
            val latitude = item.latitude
            val longitude = item.longitude
            // Routes only when both coordinates are known; otherwise the tap does nothing.
            if (latitude != null && longitude != null) callback?.route(latitude, longitude)
        }
        btnRemove.setOnClickListener {
            callback?.onItemRemove(item.id)
            // The card leaves the back stack after the host has been told, so it closes once the
            // item is removed.
            fragmentManager?.popBackStack()
        }
    }

    companion object {
        private const val ARG_ITEM = "arg_item"

        fun newInstance(gadgetId: Long, item: RealmInformationItem): Fragment {
            return MapPopupFragment().apply {
                arguments = Bundle().apply {
                    putLong("gadget_id", gadgetId)
                    putParcelable(ARG_ITEM, item)
                }
            }
        }
    }
}
