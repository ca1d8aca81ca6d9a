/*
 * Binds the take-away list of TakeAwayMainFragment, where a row is either a category or a product.
 * Category rows show a product count and clear every product view. Product rows show price, sale,
 * pack, stock, minimum and the count in the device-side cart (CartController). The + and − buttons
 * change the local cart first and redraw the row, then send a fast request on the fragment's
 * single-thread manager. A failed request or an answer of zero items undoes the local change.
 * Products that need a choice open their details instead.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayAddRemoveCartFastRequest
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayMainFragment
import com.lannoren.appmakerstorenative.managers.CartController
import com.lannoren.appmakerstorenative.utils.ListUtils

/**
 * Rows of the product list (main/ViewHolder): photo, name, price, sale, status, pack and cart counts; + and −
 * change the cart at once for plain products, products with sizes, extras or own prices open their details.
 */
class TakeAwayProductsAdapter(private val mFragment: TakeAwayMainFragment) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Replaced whole by setData, which redraws every row.
     */
    private var mData: List<RealmTakeAwayItem> = emptyList()

    fun setData(data: List<RealmTakeAwayItem>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_gadget_take_away_main_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData[position]
        val context = holder.itemView.context
        holder.tvTitle.text = item.name
        holder.tvSubtitle.text = item.subtitle
        holder.tvBarcode1.text = item.barcode1
        holder.tvStatus.text = item.status?.name
        holder.tvStatus.visibility = if (item.status?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        Glide.with(context).load(item.photo?.large).into(holder.imageView)
        // The whole row opens the item, for categories and products alike.
        holder.rootContainer.setOnClickListener { mFragment.openItem(item) }
        // Holders are reused, so the category branch must clear every product view; otherwise a
        // holder last bound to a product would keep its values.
        if (item.isCategory) {
            holder.tvPrice.text = context.getString(R.string.take_away_products_count, item.productsCount)
            holder.saleBadgeContainer.visibility = View.GONE
            holder.tvSaleBadge.text = null
            holder.tvDiscount.text = null
            holder.tvDiscountLabel.visibility = View.GONE
            holder.tvPiecesInPack.text = null
            holder.tvPiecesInPackLabel.visibility = View.GONE
            holder.tvQuantity.text = null
            holder.tvQuantityLabel.visibility = View.GONE
            holder.tvBaseQty.text = null
            holder.tvCountInCart.visibility = View.GONE
            holder.tvTotalCountInCart.text = null
            setCartViewsVisible(holder, false)
            return
        }
        // A zero price stays hidden unless the item asks for it to be shown.
        holder.tvPrice.text = if (item.price > 0 || item.isShowPriceIfZero) "${item.formattedPrice} ${mFragment.currency}" else null
        // The sale badge, old price and label appear only for a positive discount.
        val onSale = item.discount > 0f
        holder.saleBadgeContainer.visibility = if (onSale) View.VISIBLE else View.GONE
        holder.tvSaleBadge.text = if (onSale) "${item.formattedDiscount}%" else null
        holder.tvDiscount.text = if (onSale) item.formattedInitialPrice else null
        holder.tvDiscountLabel.visibility = if (onSale) View.VISIBLE else View.GONE
        // The pack size shows when a pack holds more than one piece, or when the item asks for
        // packs of one to be shown.
        val packs = item.quantityInPack > 1 || item.isShowPacksForOne
        holder.tvPiecesInPack.text = if (packs) item.quantityInPack.toString() else null
        holder.tvPiecesInPackLabel.visibility = if (packs) View.VISIBLE else View.GONE
        holder.tvQuantity.text = if (item.isRemainingQuantityNotLimited) null else item.remainingQuantity.toString()
        holder.tvQuantityLabel.visibility = if (item.isRemainingQuantityNotLimited) View.GONE else View.VISIBLE
        // The minimum-amount note shows only when baseQty is above 1.
        holder.tvBaseQty.text = if (item.baseQty != null && item.baseQty > 1) context.getString(R.string.minimum_amount_to_order_is_d, item.baseQty) else null
        // Read from the device cart, so the number changes as soon as + or − is pressed, before
        // the server answers.
        val count = CartController.getTotalProductCount(mFragment.realm, mFragment.gadgetId, item.id)
        holder.tvCountInCart.text = count.toString()
        holder.tvCountInCart.visibility = if (count > 0) View.VISIBLE else View.GONE
        // Pieces in the cart: for example, 6 per pack and 3 packs in the cart show 18.
        holder.tvTotalCountInCart.text = if (item.quantityInPack > 1) (item.quantityInPack * count).toString() else null
        // A product can go in the cart when its stock is unlimited or some remains.
        val available = item.isRemainingQuantityNotLimited || item.remainingQuantity > 0
        setCartViewsVisible(holder, available && !item.isIs_subscription)
        // Set after setCartViewsVisible so that it decides the − button: it shows only for an
        // available product already in the cart.
        holder.btnRemoveFromCart.visibility = if (available && count > 0) View.VISIBLE else View.GONE
        // The position is captured at bind time and later used to redraw this row.
        holder.btnAddToCart.setOnClickListener { changeCart(item, true, position) }
        holder.btnRemoveFromCart.setOnClickListener { changeCart(item, false, position) }
    }

    private fun setCartViewsVisible(holder: ViewHolder, visible: Boolean) {
        holder.btnAddToCart.visibility = if (visible) View.VISIBLE else View.GONE
        holder.btnRemoveFromCart.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun changeCart(item: RealmTakeAwayItem, add: Boolean, position: Int) {
        val settings = mFragment.gadgetSettings
        // Sizes, extras, a minimum above 1, or shops allowing custom prices all need a choice, so
        // both + and − open the details instead.
        if (!ListUtils.isEmpty(item.pricedSizes) || !ListUtils.isEmpty(item.subproducts)
            || (item.baseQty ?: 1) > 1 || settings?.isAllowCustomPrices == true) {
            mFragment.openItem(item)
            return
        }
        val realm = mFragment.realm
        // Changes the local cart and redraws the row before the request, so the count updates at
        // once.
        CartController.addProduct(realm, mFragment.gadgetId, item, add)
        notifyItemChanged(position)
        mFragment.singleThreadSpiceManager.execute(TakeAwayAddRemoveCartFastRequest(mFragment.gadgetId, item.id, add),
            object : RequestListener<TakeAwayAddToCartResponse> {
                override fun onRequestSuccess(result: TakeAwayAddToCartResponse?) {
                    // The server reports how many items it added or removed; fewer than 1 undoes
                    // the change. A missing answer or field leaves the local change in place.
                    val done = if (add) result?.itemsAdded else result?.itemsRemoved
                    if (done != null && done < 1) rollback(getString(R.string.take_away_product_not_available_msg))
                }

                override fun onRequestFailure(throwable: Throwable) {
                    rollback(null)
                }

                private fun getString(id: Int) = mFragment.getString(id)

                // When the fragment is no longer added, nothing is undone and no error is shown.
                private fun rollback(message: String?) {
                    if (!mFragment.isAdded) return
                    // Applies the opposite change. Example: + took the count from 2 to 3, the
                    // server answers itemsAdded 0, and the count goes back to 2.
                    CartController.addProduct(realm, mFragment.gadgetId, item, !add)
                    notifyItemChanged(position)
                    // Shows the not-available message from the zero answer, or the general request
                    // error after a failure.
                    message?.let { mFragment.showError(it) } ?: mFragment.showError(R.string.error_request_error)
                }
            })
    }
}
