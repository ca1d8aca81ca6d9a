/*
 * Lists the user's subscriptions from getExistingSubscriptions in a SubscriptionHistryAdapter,
 * labelled with the current gadget. A row tap opens an action dialog whose chosen index selects
 * one of four paths: replace the product, open TakeAwaySubsDetailsFragment to edit, pause, or
 * cancel. Each server change reloads the list on success.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.SpinnerAdapter
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayBaseFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api.deliver
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api.subsApi
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.TakeAwaySubsDetailsFragment

/** The end user's subscriptions; a row offers to change its product, its settings and card, to pause or to cancel it. */
class TakeAwaySubscriptionsFragment : TakeAwayBaseFragment(), SubscriptionHistryAdapter.OnItemClickListener {

    private lateinit var mAdapter: SubscriptionHistryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_take_away_subscriptions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.subs_title)
        // The adapter gets a one-entry gadget list, or an empty one when realmGadget is null.
        val gadgets = realmGadget?.let { listOf(SpinnerAdapter.SpinnerItem(it.id, it.title)) } ?: emptyList()
        mAdapter = SubscriptionHistryAdapter(requireActivity(), gadgets, currency)
        mAdapter.setApplyFFG(applyFFG)
        mAdapter.setOnItemClickListener(this)
        val rv = view.findViewById<RecyclerView>(R.id.rvSubscriptions)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = mAdapter
        load()
    }

    private fun load() {
        // Called at start and after each successful change, so the rows follow the server.
        subsApi.getExistingSubscriptions().deliver(this) { mAdapter.setData(it, 0) }
    }

    override fun onClick(item: Subscription) {
        // Pause, cancel and replace take the id as a String.
        val id = item.id.toString()
        AlertDialog.Builder(requireActivity())
                .setTitle(item.title)
                .setItems(R.array.subs_actions) { _, which ->
                    when (which) {
                        0 -> changeProduct(id)
                        // Passing the subscription id makes the details screen update this
                        // subscription instead of creating one.
                        1 -> openChildFragment(TakeAwaySubsDetailsFragment.newInstance().apply {
                            arguments = Bundle().apply {
                                putLong("gadget_id", gadgetId)
                                putParcelable("arg_product", item.product)
                                putLong(TakeAwaySubsDetailsFragment.SUBSCRIPTION_ID_ARG, item.id)
                            }
                        }, true)
                        2 -> subsApi.pauseSubscription(id).deliver(this) { load() }
                        else -> subsApi.cancelSubscription(id).deliver(this) { load() }
                    }
                }
                .show()
    }

    private fun changeProduct(id: String) {
        // The tapped index picks from the same products list whose names were shown, and its id is
        // sent as "product_id".
        subsApi.getAvailableProductsToReplace(id).deliver(this) { products ->
            AlertDialog.Builder(requireActivity())
                    .setItems(products.map { it.name }.toTypedArray()) { _, which ->
                        subsApi.replaceProductInSubs(id, mapOf("product_id" to products[which].id.toString())).deliver(this) { load() }
                    }
                    .show()
        }
    }
}
