package com.lannoren.appmakerstorenative.gadgets.take_away.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.OrderItem
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayRemoveItemFromCartRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayShowCartItemsRequest
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayBaseFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.process_order.TakeAwayProcessOrderFragment
import com.lannoren.appmakerstorenative.managers.CartController

import java.util.Locale

/**
 * The cart (take_away/cart.json): available lines with their extras, then the unavailable ones; the rows
 * (CartAdapter) change quantities and remove lines, and the total of the available lines is recalculated here.
 */
class TakeAwayCartFragment : TakeAwayBaseFragment(), CartAdapter.CartCallback {

    private lateinit var mAdapter: CartAdapter
    /**
     * The last loaded order, kept in step with removals so that checkout hands on what is shown.
     */
    private var mOrder: TakeAwayOrder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_take_away_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = realmGadget?.title
        mAdapter = CartAdapter(requireContext(), realm)
        mAdapter.setCartCallback(this)
        val rvCart = view.findViewById<RecyclerView>(R.id.rvCart)
        rvCart.layoutManager = LinearLayoutManager(activity)
        rvCart.adapter = mAdapter
        view.findViewById<View>(R.id.btnCheckout).setOnClickListener { checkout() }
    }

    /** The checkout of the available lines with the quantities set here. */
    private fun checkout() {
        // Nothing happens before the cart has loaded or when every line is unavailable.
        val order = mOrder?.takeIf { it.items.any { line -> line.available } } ?: return
        openChildFragment(TakeAwayProcessOrderFragment.newInstance(arguments!!, order), true)
    }

    override fun onStart() {
        super.onStart()
        // The load runs in onStart, so the cart is fetched again whenever the fragment comes back.
        startProgress()
        spiceManager.execute(TakeAwayShowCartItemsRequest(gadgetId), object : RequestListener<TakeAwayOrder> {
            override fun onRequestSuccess(result: TakeAwayOrder?) {
                mOrder = result
                val items = result?.items ?: emptyList()
                stopProgress(items.isEmpty())
                mAdapter.data = toCartItems(items)
                // recalculate reads the adapter's rows, so it must come after they are set.
                recalculate()
            }

            override fun onRequestFailure(throwable: Throwable) {
                stopProgress(true)
                showError(R.string.error_request_error)
            }
        })
    }

    private fun toCartItems(items: List<OrderItem>): List<CartAdapter.CartItem> {
        val list = ArrayList<CartAdapter.CartItem>()
        // Available lines come first, then the unavailable ones.
        for (available in listOf(true, false)) {
            val lines = items.filter { it.available == available }
            // A section with no lines gets no header.
            if (lines.isEmpty()) continue
            // Header rows carry no order item and item id 0, and recalculate skips them.
            list.add(CartAdapter.CartItem(if (available) CartAdapter.TYPE_AVAILABLE_HEADER else CartAdapter.TYPE_UNAVAILABLE_HEADER, null, gadgetId, 0, available))
            for (line in lines) {
                list.add(CartAdapter.CartItem(CartAdapter.TYPE_PRODUCT, line, gadgetId, line.itemId, available))
                // Extras take their product's availability, so they fall in the same section.
                line.subProducts?.forEach { list.add(CartAdapter.CartItem(CartAdapter.TYPE_SUBPRODUCT, it, gadgetId, it.itemId, available)) }
            }
        }
        return list
    }

    /** The total of the available lines: (price + extras) × quantity; extras follow their product's quantity. */
    override fun recalculate() {
        // Example: a product at 5.00 with quantity 2 and extras at 1.00 and 0.50 adds (5 + 1.5) ×
        // 2 = 13.00, and both extras are set to quantity 2 as well.
        var total = 0.0
        val data = mAdapter.data ?: emptyList()
        for ((i, cartItem) in data.withIndex()) {
            val line = cartItem.orderItem ?: continue
            // Extras are counted through their product, never on their own, and unavailable lines
            // never add to the total.
            if (!cartItem.isProduct || !cartItem.isAvailable) continue
            val extras = extrasAfter(data, i).mapNotNull { it.orderItem }
            extras.forEach { it.quantity = line.quantity }
            total += (line.price + extras.sumByDouble { it.price }) * line.quantity
        }
        // Locale.US keeps the decimal point fixed, e.g. "13.00" followed by the currency.
        view?.findViewById<TextView>(R.id.tvTotal)?.text = String.format(Locale.US, "%.2f %s", total, currency)
    }

    override fun onCartItemRemoved(cartItem: CartAdapter.CartItem) {
        val data = mAdapter.data ?: return
        val position = data.indexOf(cartItem)
        // A row that is no longer in the list is ignored.
        if (position < 0) return
        // Removing a product also removes its extras; removing an extra removes only that row.
        val removed = if (cartItem.isProduct) extrasAfter(data, position) + cartItem else listOf(cartItem)
        // A header left with no product row after it is dropped.
        mAdapter.data = withoutEmptyHeaders(data - removed)
        // This is the kind sent to the server: extras are "sub_products", products with a size are
        // "sizes", and all others are "products".
        val type = when {
            !cartItem.isProduct -> "sub_products"
            cartItem.orderItem?.size != null -> "sizes"
            else -> "products"
        }
        val line = cartItem.orderItem
        if (cartItem.isProduct) mOrder?.items?.remove(line) else mOrder?.items?.forEach { it.subProducts?.remove(line) }
        if (cartItem.isProduct && line?.product != null) {
            val count = CartController.getTotalProductCount(realm, gadgetId, line.product.id)
            // The local count drops by the removed line's quantity and never goes below 0.
            CartController.setProductCount(realm, gadgetId, line.product.id, maxOf(0, count - line.quantity))
        }
        // The rows are already gone locally; a failure only shows an error and does not restore
        // them.
        mSingleThreadSpiceManager.execute(TakeAwayRemoveItemFromCartRequest(gadgetId, type, cartItem.orderItemId), object : RequestListener<ErrorResponse> {
            override fun onRequestSuccess(result: ErrorResponse?) {}

            override fun onRequestFailure(throwable: Throwable) {
                showError(R.string.error_request_error)
            }
        })
    }

    override fun onRemoveAllUnavailable() {
        // The unavailable products are collected first, and each is removed by its own call, which
        // finds it again by indexOf in the current list.
        mAdapter.data?.filter { it.isProduct && !it.isAvailable }?.forEach { onCartItemRemoved(it) }
    }

    /** The extra rows that follow the product row at [position]. */
    private fun extrasAfter(data: List<CartAdapter.CartItem>, position: Int) =
            data.drop(position + 1).takeWhile { it.type == CartAdapter.TYPE_SUBPRODUCT }

    private fun withoutEmptyHeaders(list: List<CartAdapter.CartItem>): List<CartAdapter.CartItem> = list.filterIndexed { i, item ->
        val header = item.type == CartAdapter.TYPE_AVAILABLE_HEADER || item.type == CartAdapter.TYPE_UNAVAILABLE_HEADER
        // A header stays only if a product row follows it. For example, in [header, product,
        // header] the last header is dropped.
        !header || list.getOrNull(i + 1)?.isProduct == true
    }
}
