/*
 * Reads this gadget's RealmPromoContent from the fragment's realm and gives its header and groups
 * to PromoFragmentAdapter, with this fragment as the click listener. "More" resets the data with
 * one group expanded, and cart opens PromoCartFragment. A product tap opens the take-away details
 * of the group holding that product. Plus or minus sends the fast cart request and, only when the
 * server reports a change, updates the local cart through CartController and redraws.
 */
package com.lannoren.appmakerstorenative.gadgets.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayAddRemoveCartFastRequest
import com.lannoren.appmakerstorenative.data.realm.PromoGadget
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.activity.TakeAwayActivity
import com.lannoren.appmakerstorenative.gadgets.take_away.details.TakeAwayDetailsFragment
import com.lannoren.appmakerstorenative.managers.CartController

/** The promo gadget: its header, then each take-away group with its first products; +/- change that shop's cart. */
class PromoMainFragment : BaseRealmGadgetFragment(), OnItemClickListener {

    private lateinit var mAdapter: PromoFragmentAdapter
    /**
     * Null when the gadget has no content row, in which case the adapter gets a null header and a
     * null group list.
     */
    private var mContent: RealmPromoContent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recycler_view_with_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultTitle()
        initRootSubgadgets()
        mContent = realm.where(RealmPromoContent::class.java).equalTo("gadgetId", gadgetId).findFirst()
        mAdapter = PromoFragmentAdapter(requireActivity(), realm, gadgetId)
        mAdapter.onItemClickListener = this
        mAdapter.headerViewItem = mContent?.header
        mAdapter.setData(mContent?.gadgets)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // true when there are no groups to show.
        stopProgress(mContent?.gadgets.isNullOrEmpty())
    }

    /** The whole group, not only its first products. */
    override fun onMoreClicked(gadget: PromoGadget) {
        // The second argument is the id of the group to show in full.
        mAdapter.setData(mContent?.gadgets, gadget.id)
    }

    override fun onCartClicked(gadget: PromoGadget) {
        PromoCartFragment.show(requireContext(), gadgetId)
    }

    /** The product's details in its own shop, as the take-away gadget opens a product. */
    override fun onItemClicked(item: RealmTakeAwayItem) {
        // first picks the earliest group holding a product with this id; the elvis return covers
        // missing content.
        val shop = mContent?.gadgets?.first { it.items.any { product -> product.id == item.id } } ?: return
        // gadget_id is the shop group's id rather than the promo's, so the details screen works in
        // that shop.
        val args = Bundle().apply { putLong("gadget_id", shop.id); putParcelable("arg_product", item) }
        startActivity(TakeAwayActivity.getStartIntent(requireContext(), TakeAwayDetailsFragment::class.java.name, args))
    }

    override fun onAddRemoveItemClicked(gadget: PromoGadget, item: RealmTakeAwayItem, isAdd: Boolean) {
        startProgress()
        // The request goes to the product's own shop group, not to the promo gadget.
        spiceManager.execute(TakeAwayAddRemoveCartFastRequest(gadget.id, item.id, isAdd), object : RequestListener<TakeAwayAddToCartResponse> {
            override fun onRequestSuccess(result: TakeAwayAddToCartResponse) {
                stopProgress(false)
                // isAdd picks which count to check. For example, adding with itemsAdded 1 updates
                // the cart, while itemsAdded 0 shows the not-available error.
                if ((if (isAdd) result.itemsAdded else result.itemsRemoved) > 0) {
                    // The local cart changes only after the server confirms, so its count follows
                    // the server's. notifyDataSetChanged then redraws every row's counters.
                    CartController.addProduct(realm, gadget.id, item, isAdd)
                    mAdapter.notifyDataSetChanged()
                } else {
                    showError(R.string.take_away_such_quantity_is_not_available)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                stopProgress(false)
                // A failed request leaves the local cart unchanged.
                showError(throwable)
            }
        })
    }
}
