/*
 * Configures the shared Realm list base for RealmPoiItem, searching by title. A tap on a row is
 * sent to GadgetTransactionImpl.openGadget with the point's id instead of replacing the list with
 * a child fragment.
 */
package com.lannoren.appmakerstorenative.gadgets.poi

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.GadgetTransactionImpl
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment
import com.lannoren.appmakerstorenative.gadgets.GadgetParentFragment

/** The points of interest of a POI gadget; a point opens its detail screen (GadgetActivityNoActionBar). */
class PoiMainFragment : BaseRealmGadgetListFragment<RealmPoiItem>(), GadgetParentFragment {

    override val realmClass: Class<RealmPoiItem>
        get() = RealmPoiItem::class.java

    override val searchableField: String?
        get() = "title"

    /**
     * false keeps the list from being replaced by a single item's fragment.
     */
    override fun isReplaceOneItem(): Boolean {
        return false
    }

    /**
     * No inline child fragment; points open through onItemClick instead.
     */
    override fun getChildFragment(item: RealmPoiItem): Fragment? {
        return null
    }

    override fun getChildFragmentClass(isItem: Boolean): Class<out Fragment> {
        return PoiDetailFragment::class.java
    }

    override fun onItemClick(position: Int, item: RealmPoiItem) {
        // realmGadget may be null, in which case a null key is passed to openGadget.
        GadgetTransactionImpl(requireActivity()).openGadget(realmGadget?.key, gadgetId, item.id, true)
    }
}
