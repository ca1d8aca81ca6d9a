package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.OrderItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayBaseFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.cart.SubsDetailsAdapter

/** The subscription set-up of a product ("arg_product"): the product as one row with its quantity. */
class TakeAwaySubsDetailsFragment : TakeAwayBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_take_away_subs_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val product = arguments?.getParcelable<RealmTakeAwayItem>("arg_product") ?: return
        val line = OrderItem().apply {
            this.product = product
            quantity = product.baseQty ?: 1
            price = product.price.toDouble()
            formattedPrice = product.formattedPrice
        }
        val adapter = SubsDetailsAdapter(requireContext(), realm)
        adapter.setData(listOf(SubsDetailsAdapter.CartItem(SubsDetailsAdapter.TYPE_PRODUCT, line, gadgetId, product.id, true)))
        val rvItems = view.findViewById<RecyclerView>(R.id.rvItems)
        rvItems.layoutManager = LinearLayoutManager(activity)
        rvItems.adapter = adapter
    }

    companion object {
        fun newInstance(): Fragment = TakeAwaySubsDetailsFragment()
    }
}
