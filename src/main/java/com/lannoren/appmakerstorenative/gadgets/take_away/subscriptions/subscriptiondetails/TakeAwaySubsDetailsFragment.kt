/*
 * Sets up or edits a subscription to one product. The product becomes a single OrderItem row in
 * SubsDetailsAdapter, then SubsApi calls run in a chain: product settings fill the frequency
 * spinner, then, when editing, the existing subscription sets quantity, frequency and card, and
 * finally the user's cards load. Saving sends a CreateSubsBody to create or update and switches
 * the bottom bar to subscriptions. Every result passes through deliver, so handlers run on the
 * main thread only while the fragment is added.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.OrderItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayBaseFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.cart.SubsDetailsAdapter
import com.lannoren.appmakerstorenative.gadgets.take_away.main.BottomBarInteractionListener
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api.CreateSubsBody
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api.deliver
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api.subsApi
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.multi_card_support.Card

/**
 * The subscription set-up of a product ("arg_product"): its quantity (one SubsDetailsAdapter row), the delivery
 * frequency the product's settings offer and the card; saving makes the subscription, or changes the one that
 * "arg_subscription_id" names, then shows the subscriptions.
 */
class TakeAwaySubsDetailsFragment : TakeAwayBaseFragment() {

    /**
     * The single row the adapter shows; the existing subscription's quantity is written into it,
     * and save reads its quantity.
     */
    private lateinit var mLine: OrderItem
    /**
     * 0 (also the Bundle default when the key is missing) means create; a positive id means update
     * that subscription.
     */
    private var mSubscriptionId = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_take_away_subs_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a product the method returns, leaving the list empty and the buttons without
        // handlers.
        val product = arguments?.getParcelable<RealmTakeAwayItem>("arg_product") ?: return
        mSubscriptionId = requireArguments().getLong(SUBSCRIPTION_ID_ARG)
        mLine = OrderItem().apply {
            this.product = product
            // A null baseQty gives a quantity of 1.
            quantity = product.baseQty ?: 1
            price = product.price.toDouble()
            formattedPrice = product.formattedPrice
        }
        val adapter = SubsDetailsAdapter(requireContext(), realm)
        adapter.setData(listOf(SubsDetailsAdapter.CartItem(SubsDetailsAdapter.TYPE_PRODUCT, mLine, gadgetId, product.id, true)))
        val rvItems = view.findViewById<RecyclerView>(R.id.rvItems)
        rvItems.layoutManager = LinearLayoutManager(activity)
        rvItems.adapter = adapter

        // The existing subscription is fetched only inside this callback, so the frequency adapter
        // is in place before its selection is set.
        subsApi.getProductSubscriptions(gadgetId, product.id).deliver(this) { settings ->
            spinner(R.id.spinnerFrequency).adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, settings.frequencies.orEmpty())
            if (mSubscriptionId > 0) {
                subsApi.getExistingSubscriptionById(mSubscriptionId).deliver(this) {
                    mLine.quantity = it.quantity ?: mLine.quantity
                    adapter.notifyDataSetChanged()
                    // An unknown frequency gives indexOf -1, and coerceAtLeast turns that into 0,
                    // selecting the first entry.
                    spinner(R.id.spinnerFrequency).setSelection(settings.frequencies.orEmpty().indexOf(it.frequency).coerceAtLeast(0))
                    // Cards load last, so the subscription's card can be preselected.
                    loadCards(it.cardId)
                }
            } else {
                // A new subscription has no card to match, so the first card ends up selected.
                loadCards(null)
            }
        }
        view.findViewById<View>(R.id.btnAddCard).setOnClickListener { showAddCardDialog() }
        if (mSubscriptionId > 0) view.findViewById<TextView>(R.id.btnSubscribe).setText(R.string.subs_save)
        view.findViewById<View>(R.id.btnSubscribe).setOnClickListener { save(product) }
    }

    private fun spinner(id: Int): Spinner = requireView().findViewById(id)

    private fun loadCards(selectedId: Long?) {
        subsApi.getUserCards().deliver(this) { cards ->
            spinner(R.id.spinnerCard).adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, cards)
            // indexOfFirst gives -1 for a null or unmatched id, so the first card is selected;
            // after adding a card, its returned id selects it.
            spinner(R.id.spinnerCard).setSelection(cards.indexOfFirst { it.id == selectedId }.coerceAtLeast(0))
        }
    }

    private fun showAddCardDialog() {
        val number = EditText(requireActivity()).apply { setHint(R.string.subs_card_number) }
        val expiry = EditText(requireActivity()).apply { setHint(R.string.subs_card_expiry) }
        val fields = LinearLayout(requireActivity()).apply {
            orientation = LinearLayout.VERTICAL
            addView(number)
            addView(expiry)
        }
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.subs_add_card)
                .setView(fields)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val card = mapOf("number" to number.text.toString(), "expiry" to expiry.text.toString())
                    // The whole list is reloaded, with the card the server returned as the
                    // selection.
                    subsApi.addNewUserCard(card).deliver(this) { loadCards(it.id) }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun save(product: RealmTakeAwayItem) {
        // An empty spinner yields a null selectedItem, hence the nullable cast.
        val card = spinner(R.id.spinnerCard).selectedItem as Card?
        if (card == null) {
            // With no card, no request is sent.
            showError(R.string.subs_choose_card)
            return
        }
        // The frequency may be null if the settings offered none.
        val body = CreateSubsBody(product.id, gadgetId, mLine.quantity, spinner(R.id.spinnerFrequency).selectedItem as String?, card.id)
        // updateSubscription takes the id as a String.
        val call = if (mSubscriptionId > 0) subsApi.updateSubscription(mSubscriptionId.toString(), body) else subsApi.createSubscription(body)
        // If the activity is not a BottomBarInteractionListener, success has no visible effect.
        call.deliver(this) { (activity as? BottomBarInteractionListener)?.openFragmentById(R.id.btnSubscriptions) }
    }

    companion object {
        const val SUBSCRIPTION_ID_ARG = "arg_subscription_id"

        /**
         * No arguments are set here; callers add "arg_product", the subscription id and
         * "gadget_id", as TakeAwaySubscriptionsFragment does.
         */
        fun newInstance(): Fragment = TakeAwaySubsDetailsFragment()
    }
}
