/*
 * Inflates the point-of-interest detail layout and fills it from the RealmPoiItem returned by
 * getContentGadgetItem: the address as text, the description rendered in a CustomWebView, and the
 * photo's original picture loaded through Glider. The back button is wired before the item lookup,
 * so it still works when no item is found.
 */
package com.lannoren.appmakerstorenative.gadgets.poi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.view.CustomWebView

/**
 * The detail screen of a point of interest; it opens in GadgetActivityNoActionBar and draws its own
 * top (back button and title).
 */
class PoiDetailFragment : BaseRealmGadgetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_poi_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnBack).setOnClickListener { activity?.onBackPressed() }
        // A missing item returns here, so the title, address, description and picture views keep
        // whatever the inflated layout gives them.
        val item = getContentGadgetItem(RealmPoiItem::class.java) ?: return
        view.findViewById<TextView>(R.id.tvTitle).text = item.title
        view.findViewById<TextView>(R.id.tvAddress).text = item.address
        view.findViewById<CustomWebView>(R.id.webViewDescription).loadData(item.description)
        // The picture is loaded only when the item has a photo with an original link; otherwise
        // the image view keeps its layout default.
        item.photo?.original?.let { Glider.show(activity, it, view.findViewById<ImageView>(R.id.ivPicture)) }
    }
}
