/*
 * Renders a take-away cart as one RecyclerView list that mixes an available-items header, product
 * rows, sub-product rows and an unavailable-items header; each CartItem's type picks its layout.
 * Binding a product row reads the owning gadget from Realm once and caches it by gadget id, then
 * fills pack, size, price and name views and attaches a CartItemListener. That listener writes
 * quantity changes into the shared OrderItem objects, clamps them against base, per-order and
 * stock limits summed over every entry of the same product, and reports removals and
 * recalculations through CartCallback. Data must be supplied through setData before rows can
 * appear.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.cart

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.LongSparseArray
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.OrderItem
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.utils.AppContentSettings
import com.lannoren.appmakerstorenative.view.QuantityPicker
import com.bumptech.glide.Glide
import io.realm.Realm

class SubsDetailsAdapter(private val mContext: Context, private val mRealm: Realm) :
    RecyclerView.Adapter<SubsDetailsAdapter.ViewHolder>() {
    // Unmanaged copies of gadgets, keyed by gadget id
    private val mGadgetsArray = LongSparseArray<RealmGadget>(1)
    /**
     * Null until setData is called; getItemCount then reports zero rows, so the non-null
     * assertions in getItemViewType and the listener are reached only once data exists.
     */
    private var mData: List<CartItem>? = null
    /**
     * Optional; every forward to it checks for null first, so without a callback removals and
     * quantity changes update only the OrderItem and reach no other code.
     */
    private var mCartCallback: CartCallback? = null

    fun getData(): List<CartItem>? = mData
    /**
     * Replaces the whole list and redraws every row; gadgets already cached in mGadgetsArray are
     * kept.
     */
    fun setData(data: List<CartItem>?) {
        mData = data
        notifyDataSetChanged()
    }

    /**
     * The caller passes a list that already lacks the entry at index; only that row is animated
     * out, and later rows keep working because their listeners hold the CartItem itself, not a
     * position.
     */
    fun setDataAfterRemoval(data: List<CartItem>, index: Int) {
        mData = data
        notifyItemRemoved(index)
    }

    override fun getItemViewType(position: Int): Int {
        // The CartItem's type doubles as the view type, so it must be one of the four companion
        // constants.
        return mData!![position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View? = null
        // Only the four companion constants are mapped to layouts; product and sub-product share
        // one branch and choose their layout by viewType.
        when (viewType) {
            TYPE_AVAILABLE_HEADER -> view = LayoutInflater.from(mContext)
                .inflate(R.layout.fragment_gadget_take_away_cart_available_header, parent, false)
            TYPE_PRODUCT, TYPE_SUBPRODUCT -> view = LayoutInflater.from(mContext)
                .inflate(if (viewType == TYPE_PRODUCT) R.layout.fragment_gadget_take_away_cart_product else R.layout.fragment_gadget_take_away_cart_sub_product, parent, false)
            TYPE_UNAVAILABLE_HEADER -> view = LayoutInflater.from(mContext)
                .inflate(R.layout.fragment_gadget_take_away_cart_unavailable_header, parent, false)
        }
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The available-items header has no binding step; its layout is static.
        when (holder.itemViewType) {
            TYPE_PRODUCT, TYPE_SUBPRODUCT -> setProduct(holder, position)
            TYPE_UNAVAILABLE_HEADER -> initUnavailableHeader(holder, position)
        }
    }

    /**
     * Only forwards the request; mData is not changed here, so the list changes only when the
     * callback passes new data back through setData or setDataAfterRemoval.
     */
    private fun initUnavailableHeader(holder: ViewHolder, position: Int) {
        holder.btnRemoveUnavailable?.setOnClickListener {
            if (mCartCallback != null) mCartCallback!!.onRemoveAllUnavailable()
        }
    }

    private fun setProduct(holder: ViewHolder, position: Int) {
        if (mData != null) {
            val cartItem = mData!![position]
            if (cartItem != null) {
                // Product and sub-product rows require a non-null orderItem; only header rows may
                // carry null.
                val orderItem = cartItem.orderItem!!
                val gadgetId = cartItem.gadgetId
                // A missing gadget id is looked up and cached under key 0.
                val id = gadgetId ?: 0L
                var gadget = mGadgetsArray[id]
                if (gadget == null) {
                    // A gadget that is not found is stored as null, and a null entry reads the
                    // same as a missing one, so this query runs again on the next bind of that id.
                    gadget = mRealm.where(RealmGadget::class.java).equalTo("id", id).findFirst()
                    if (gadget != null) {
                        // An unmanaged copy stays readable as a plain object without being tied to
                        // the Realm instance.
                        gadget = mRealm.copyFromRealm(gadget)
                    }
                    mGadgetsArray.put(id, gadget)
                }
                val isSubProduct = cartItem.type == TYPE_SUBPRODUCT

                // Holders are recycled between rows, so pack text is cleared first; otherwise a
                // row without pack data would show the previous row's values.
                holder.tvPiecesInPack?.text = null
                holder.tvPiecesInPack?.visibility = View.GONE
                holder.tvPiecesInPackFull?.text = null
                holder.tvPiecesInPackFull?.visibility = View.GONE
                if (orderItem.product != null) {
                    val product = orderItem.product
                    // For example, quantityInPack 6 shows "x" plus the formatted pack string,
                    // while a pack of 1 shows it only when isShowPacksForOne is set.
                    if (product.quantityInPack > 1 || product.isShowPacksForOne) {
                        val piecesInPack = String.format(mContext.getString(R.string.take_away_pieces_in_pack), product.quantityInPack)
                        holder.tvPiecesInPack?.text = "x$piecesInPack"
                        holder.tvPiecesInPack?.visibility = View.VISIBLE
                        holder.tvPiecesInPackFull?.text = mContext.getString(R.string.take_away_pieces_in_pack_label) + " " + piecesInPack
                        holder.tvPiecesInPackFull?.visibility = View.VISIBLE
                    }
                }
                // A zero quantity is corrected to 1 on the OrderItem itself, so the change is
                // visible to any other holder of the same object.
                if (orderItem.quantity == 0) {
                    orderItem.quantity = 1
                }
                if (orderItem.size != null) {
                    holder.tvSize?.visibility = View.VISIBLE
                    holder.tvSize?.text = mContext.getString(R.string.take_away_size, orderItem.size.name)
                } else {
                    holder.tvSize?.text = null
                    holder.tvSize?.visibility = View.GONE
                }
                val currencySymbol = gadget?.currencySymbol
                // Sub-products show price and currency in one text view; products with a positive
                // price split them and, when discounted, show the struck-through initial price
                // with the current price in red.
                if (isSubProduct) {
                    holder.tvPrice?.text = orderItem.formattedPrice + " " + currencySymbol
                } else if (orderItem.price > 0) {
                    if (orderItem.discount > 0) {
                        holder.tvInitPrice?.text = orderItem.initialPrice.toString()
                        holder.tvInitPrice?.paintFlags = holder.tvInitPrice!!.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                        holder.tvPrice?.setTextColor(Color.RED)
                    } else {
                        holder.tvPrice?.setTextColor(ContextCompat.getColor(mContext, R.color.ams_main_text_color))
                        holder.tvInitPrice?.text = null
                    }
                    holder.tvCurrency?.text = currencySymbol.toString()
                    holder.tvPrice?.text = orderItem.formattedPrice
                } else {
                    // A price of zero or less clears every price view.
                    holder.tvInitPrice?.text = null
                    holder.tvCurrency?.text = null
                    holder.tvPrice?.text = null
                }
                if (!isSubProduct) {
                    val product = orderItem.product
                    val photo = product.photo
                    val imageUrl = photo?.large
                    holder.ivPicture?.let { Glide.with(mContext).load(imageUrl).into(it) }
                    // The shown name is the gadget title plus a space and the product name; with
                    // no gadget it starts with a bare space.
                    var name = gadget?.title ?: ""
                    name += " " + product.name
                    holder.tvName?.text = name
                    holder.tvName?.setBackgroundColor(AppContentSettings.getInstance().backgroundColor)
                    val isQuantityNotLimited = product.isQuantityNotLimited
                    holder.quantityPicker?.setQuantityNotLimited(isQuantityNotLimited)
                    // A maximum is set only for limited products; unlimited ones rely on
                    // setQuantityNotLimited.
                    if (!isQuantityNotLimited) {
                        holder.quantityPicker?.setMaxQuantity(product.maxAvailableQuantity)
                    }
                } else {
                    holder.tvName?.text = orderItem.subProduct.name
                }
                // The base quantity is applied to any row whose order item has a product,
                // sub-product rows included.
                if (orderItem.product != null) {
                    val product = orderItem.product
                    holder.quantityPicker?.setBaseQuantity(product.baseQty)
                }
                // A fresh listener is made on every bind and captures the CartItem, so it stays
                // correct after other rows are removed.
                val listener = CartItemListener(cartItem)
                // Unavailable rows hide the picker and gray out the name; their listener is
                // attached only to the remove button.
                if (cartItem.isAvailable) {
                    holder.flUnavailable?.visibility = View.GONE
                    holder.quantityPicker?.visibility = View.VISIBLE
                    holder.quantityPicker?.setQuantity(orderItem.quantity)
                    holder.quantityPicker?.setQuantityPickerListener(listener)
                } else {
                    holder.flUnavailable?.visibility = View.VISIBLE
                    holder.tvName?.setBackgroundColor(Color.LTGRAY)
                    holder.quantityPicker?.visibility = View.GONE
                }
                holder.btnRemove?.setOnClickListener(listener)
                // The remove button is wired but hidden, so removal normally happens through the
                // picker reaching its minimum.
                holder.btnRemove?.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return if (mData != null) mData!!.size else 0
    }

    fun setCartCallback(cartCallback: CartCallback) {
        mCartCallback = cartCallback
    }

    class CartItem(
        val type: Int, val orderItem: OrderItem?, val gadgetId: Long?, val orderItemId: Long,
        var isAvailable: Boolean
    ) {
        val isProduct: Boolean
            get() = type == TYPE_PRODUCT
    }

    /**
     * One holder class serves all four layouts, so views that a layout lacks stay null, which is
     * why every use goes through ?.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPiecesInPackFull: TextView?
        val tvPiecesInPack: TextView?
        val tvInitPrice: TextView?
        val tvCurrency: TextView?
        val tvName: TextView?
        val tvPrice: TextView?
        val tvSize: TextView?
        val quantityPicker: QuantityPicker?
        val btnRemove: View?
        val ivPicture: ImageView?
        val btnRemoveUnavailable: Button?
        val flUnavailable: View?

        init {
            tvPiecesInPackFull = view.findViewById(R.id.tvPiecesInPackFull)
            tvPiecesInPack = view.findViewById(R.id.tvPiecesInPack)
            tvInitPrice = view.findViewById(R.id.take_away_initial_price)
            tvCurrency = view.findViewById(R.id.take_away_currency)
            tvName = view.findViewById(R.id.take_away_name)
            tvPrice = view.findViewById(R.id.take_away_price)
            tvSize = view.findViewById(R.id.take_away_product_size)
            quantityPicker = view.findViewById(R.id.take_away_quantity)
            btnRemove = view.findViewById(R.id.take_away_remove_position)
            ivPicture = view.findViewById(R.id.image)
            btnRemoveUnavailable = view.findViewById(R.id.btnRemoveUnavailable)
            flUnavailable = view.findViewById(R.id.flUnavailable)
        }
    }

    /**
     * The listener calls recalculate after each quantity change, and calls it right after
     * onCartItemRemoved on removal.
     */
    interface CartCallback {
        fun recalculate()
        fun onRemoveAllUnavailable()
        fun onCartItemRemoved(cartItem: CartItem?)
    }

    /**
     * Product limits are read once in init, at bind time; for sub-products they stay 0 and
     * onValidate never checks them.
     */
    private inner class CartItemListener(private val cartItem: CartItem) : View.OnClickListener, QuantityPicker.QuantityPickerListener {
        private val isProduct = cartItem.isProduct
        private val item: OrderItem = cartItem.orderItem!!
        private var maxPerOrder = 0
        private var remainingQuantity = 0

        init {
            if (isProduct) {
                val product = item.product
                maxPerOrder = product.maxQuantityPerOrderForCalc
                remainingQuantity = product.remainingQuantity
            }
        }

        // Sum of quantities of all cart entries for the same product
        private fun getTotalCountInOrder(): Int {
            var totalCount = 0
            if (mData != null) {
                // Collects every product entry for the same product id, including this one, and
                // sums their quantities.
                val itemsToCount: MutableList<CartItem> = ArrayList()
                for (item in mData!!) {
                    if (item.isProduct) {
                        val orderItem = item.orderItem!!
                        val product = orderItem.product
                        if (product.id == this.item.product.id) {
                            itemsToCount.add(item)
                        }
                    }
                }
                for (item in itemsToCount) {
                    val orderItem = item.orderItem!!
                    totalCount += orderItem.quantity
                }
            }
            return totalCount
        }

        override fun onClick(v: View) {
            removeItem()
        }

        private fun removeItem() {
            // Removal is reported before recalculate, so totals are recomputed after the callback
            // has handled the removed entry.
            if (mCartCallback != null) mCartCallback!!.onCartItemRemoved(cartItem)
            if (mCartCallback != null) mCartCallback!!.recalculate()
        }

        override fun onMinReached() {
            removeItem()
        }

        override fun onCountChanged(count: Int) {
            if (mCartCallback != null) mCartCallback!!.recalculate()
        }

        // Keeps the quantity between the base quantity and the per-order / remaining limits
        override fun onValidate(count: Int): Int {
            var newCount = count
            // The proposed count is stored first so that getTotalCountInOrder includes it in the
            // sum.
            item.quantity = newCount
            if (isProduct) {
                val product = item.product
                if (product.baseQty != null) {
                    val baseQty = product.baseQty
                    // For example, with baseQty 3 a request of 2 returns 3 at once, skipping the
                    // limit checks.
                    if (newCount < baseQty) {
                        newCount = baseQty
                        item.quantity = newCount
                        return newCount
                    }
                }
                val totalCountInOrder = getTotalCountInOrder()
                // The per-order check is skipped when maxQuantityPerOrder is null; otherwise the
                // summed total must not exceed maxPerOrder, and then the stock check must also
                // pass for the count to be accepted.
                if (item.product.maxQuantityPerOrder == null || totalCountInOrder <= maxPerOrder) {
                    if (item.product.isRemainingQuantityNotLimited || totalCountInOrder <= remainingQuantity) return newCount
                }
                // Over either limit the count drops by one: with maxPerOrder 5, another entry
                // holding 2 and a request of 4, the total is 6, so 3 is stored and returned.
                if (newCount > 0) {
                    newCount -= 1
                    item.quantity = newCount
                }
            }
            return newCount
        }
    }

    companion object {
        /**
         * These values are stored in CartItem.type and double as RecyclerView view types.
         */
        const val TYPE_PRODUCT = 1
        const val TYPE_SUBPRODUCT = 2
        const val TYPE_AVAILABLE_HEADER = 3
        const val TYPE_UNAVAILABLE_HEADER = 4
    }
}
