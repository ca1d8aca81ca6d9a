/*
 * Shows the take-away cart as a RecyclerView list of CartItem rows of four kinds: product,
 * sub-product, available header and unavailable header. For each product or sub-product row, the
 * gadget that owns the line is looked up in Realm on first use and cached by id. The row then gets
 * its price, pack, size, name, picture and QuantityPicker. Each bind creates a CartItemListener
 * that checks quantity changes against base, per-order and stock limits, writing the quantity
 * straight into the OrderItem. It forwards removals and recalculation requests to the CartCallback
 * the host sets, and does nothing while no callback is set.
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

/**
 * The Realm must stay open while rows are bound, because setProduct queries it whenever a gadget
 * id is not yet cached.
 */
class CartAdapter(private val mContext: Context, private val mRealm: Realm) : RecyclerView.Adapter<CartAdapter.ViewHolder>() {
    private var mData: List<CartItem>? = null
    private var mCartCallback: CartCallback? = null
    /**
     * A stored null reads back the same as a missing key, so a gadget that Realm does not find is
     * queried again on every bind.
     */
    private val mGadgetsArray = LongSparseArray<RealmGadget?>(1)

    var allowPurchaseWithZeroPrice: Boolean = false

    var data: List<CartItem>?
        get() = mData
        set(data) {
            // Replacing the list redraws every row, so every row gets a fresh CartItemListener.
            mData = data
            notifyDataSetChanged()
        }

    /**
     * The caller passes a list that already lacks the row at position; only that removal is
     * announced, so the rest must keep their order. Shifted rows are not rebound, but their
     * listeners hold CartItem objects rather than positions, so they still act on the right line.
     */
    fun setDataAfterRemoval(data: List<CartItem>, position: Int) {
        mData = data
        notifyItemRemoved(position)
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView only asks for positions below getItemCount, which is 0 while mData is null,
        // so the !! holds here.
        return mData!![position].type
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
        var view: View? = null
        // CartItem.type must be one of the four constants; any other value leaves view null and
        // the !! below throws.
        when (type) {
            TYPE_PRODUCT -> view = LayoutInflater.from(mContext).inflate(R.layout.fragment_gadget_take_away_cart_product, viewGroup, false)
            TYPE_SUBPRODUCT -> view = LayoutInflater.from(mContext).inflate(R.layout.fragment_gadget_take_away_cart_sub_product, viewGroup, false)
            TYPE_AVAILABLE_HEADER -> view = LayoutInflater.from(mContext).inflate(R.layout.fragment_gadget_take_away_cart_available_header, viewGroup, false)
            TYPE_UNAVAILABLE_HEADER -> view = LayoutInflater.from(mContext).inflate(R.layout.fragment_gadget_take_away_cart_unavailable_header, viewGroup, false)
        }
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_PRODUCT, TYPE_SUBPRODUCT -> setProduct(holder, position)
            // The available header has fixed layout content, so nothing is bound.
            TYPE_AVAILABLE_HEADER -> {
            }
            TYPE_UNAVAILABLE_HEADER -> initUnavailableHeader(holder, position)
        }
    }

    /**
     * The position is not used; the button asks the host to drop every unavailable line at once.
     */
    private fun initUnavailableHeader(holder: ViewHolder, position: Int) {
        if (holder.btnRemoveUnavailable != null) {
            holder.btnRemoveUnavailable!!.setOnClickListener {
                if (mCartCallback != null) {
                    mCartCallback!!.onRemoveAllUnavailable()
                }
            }
        }
    }

    private fun setProduct(holder: ViewHolder, position: Int) {
        if (mData != null) {
            val cartItem = mData!![position]
            val item = cartItem.orderItem!!
            // A missing gadget id is looked up and cached under key 0.
            val gadgetId = if (cartItem.gadgetId != null) cartItem.gadgetId!! else 0L
            // Gadgets are cached as unmanaged copies to avoid repeated Realm queries
            var gadget = mGadgetsArray.get(gadgetId)
            if (gadget == null) {
                gadget = mRealm.where(RealmGadget::class.java).equalTo("id", gadgetId).findFirst()
                if (gadget != null) {
                    gadget = mRealm.copyFromRealm(gadget)
                }
                mGadgetsArray.put(gadgetId, gadget)
            }

            val isSubProduct = cartItem.type == TYPE_SUBPRODUCT
            // The pack label appears when a pack holds more than one piece or the product forces
            // it; for example, quantityInPack 6 formats the pieces string with 6 and prefixes it
            // with "x" in the short field.
            if (item.product != null && (item.product.quantityInPack > 1 || item.product.isShowPacksForOne)) {
                val text = String.format(mContext.getString(R.string.take_away_pieces_in_pack), item.product.quantityInPack)
                if (holder.tvPiecesInPack != null) {
                    holder.tvPiecesInPack!!.text = "x" + text
                }
                if (holder.tvPiecesInPack != null) {
                    holder.tvPiecesInPack!!.visibility = View.VISIBLE
                }
                if (holder.tvPiecesInPackFull != null) {
                    holder.tvPiecesInPackFull!!.text = mContext.getString(R.string.take_away_pieces_in_pack_label) + " " + text
                }
                if (holder.tvPiecesInPackFull != null) {
                    holder.tvPiecesInPackFull!!.visibility = View.VISIBLE
                }
            }

            // A quantity of 0 is raised to 1 on the OrderItem itself before the picker is given
            // it.
            item.quantity = if (item.quantity == 0) 1 else item.quantity

            if (item.size != null) {
                if (holder.tvSize != null) {
                    holder.tvSize!!.visibility = View.VISIBLE
                }
                if (holder.tvSize != null) {
                    holder.tvSize!!.text = mContext.getString(R.string.take_away_size, item.size!!.name)
                }
            }

            // Null when no gadget was found for the line.
            val currency = gadget?.getCurrencySymbol()
            // Sub-product rows show price and currency together in one field, with no discount
            // styling.
            if (isSubProduct) {
                if (holder.tvPrice != null) {
                    holder.tvPrice!!.text = item.formattedPrice.toString() + " " + currency
                }
            } else {
                // For a positive price, a discount above 0 strikes through the initial price and
                // turns the current price red. Otherwise the normal text color comes back and the
                // initial price is cleared. The currency goes into its own field.
                if (item.price > 0) {
                    if (item.discount > 0) {
                        if (holder.tvInitPrice != null) {
                            holder.tvInitPrice!!.text = item.initialPrice.toString()
                        }
                        if (holder.tvInitPrice != null) {
                            holder.tvInitPrice!!.paintFlags = holder.tvInitPrice!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        if (holder.tvPrice != null) {
                            holder.tvPrice!!.setTextColor(Color.RED)
                        }
                    } else {
                        if (holder.tvPrice != null) {
                            holder.tvPrice!!.setTextColor(ContextCompat.getColor(mContext, R.color.ams_main_text_color))
                        }
                        if (holder.tvInitPrice != null) {
                            holder.tvInitPrice!!.text = null
                        }
                    }
                    if (holder.tvCurrency != null) {
                        holder.tvCurrency!!.text = currency.toString()
                    }
                    if (holder.tvPrice != null) {
                        holder.tvPrice!!.text = item.formattedPrice
                    }
                } else if (!(gadget != null && gadget.isAllowPurchaseIfZero()) && gadget!!.isHidePrice) {
                    if (holder.tvPrice != null) {
                        holder.tvPrice!!.text = item.formattedPrice.toString() + " " + currency
                    }
                }
            }
            // Only full product rows get a picture, a gadget-prefixed name and picker limits;
            // sub-product rows show just their own name.
            if (!isSubProduct) {
                val pictureUrl = item.product.photo?.large
                if (holder.ivPicture != null) {
                    Glide.with(mContext).load(pictureUrl).into(holder.ivPicture!!)
                }
                val gadgetTitle = gadget?.getTitle() ?: ""
                val productName = item.product.name
                // For example, gadget title "Cafe" and product "Soup" give "Cafe Soup"; with no
                // gadget the result is " Soup" with a leading space.
                val name = "$gadgetTitle $productName"
                if (holder.tvName != null) {
                    holder.tvName!!.text = name
                }
                if (holder.tvName != null) {
                    holder.tvName!!.setBackgroundColor(AppContentSettings.getInstance().backgroundColor)
                }
                val isQuantityNotLimited = item.product.isQuantityNotLimited
                if (holder.quantityPicker != null) {
                    holder.quantityPicker!!.setQuantityNotLimited(isQuantityNotLimited)
                }
                // A maximum is set only for limited products; unlimited ones rely on
                // setQuantityNotLimited above.
                if (!isQuantityNotLimited) {
                    if (holder.quantityPicker != null) {
                        holder.quantityPicker!!.setMaxQuantity(item.product.maxAvailableQuantity)
                    }
                }
            } else {
                if (holder.tvName != null) {
                    holder.tvName!!.text = item.subProduct.name
                }
            }
            // Base quantity comes from the parent product for both product and sub-product rows.
            if (item.product != null) {
                if (holder.quantityPicker != null) {
                    holder.quantityPicker!!.setBaseQuantity(item.product.getBaseQty())
                }
            }
            // One listener per bind serves both the quantity picker and the remove button for this
            // line.
            val cartItemListener = CartItemListener(cartItem, item)
            // Unavailable rows hide the picker, show the overlay and grey the name background, so
            // their quantity cannot change; the remove button stays wired below.
            if (cartItem.isAvailable) {
                if (holder.flUnavailable != null) {
                    holder.flUnavailable!!.visibility = View.GONE
                }
                if (holder.quantityPicker != null) {
                    holder.quantityPicker!!.visibility = View.VISIBLE
                }
                if (holder.quantityPicker != null) {
                    holder.quantityPicker!!.setQuantity(item.quantity)
                }
                if (holder.quantityPicker != null) {
                    holder.quantityPicker!!.setQuantityPickerListener(cartItemListener)
                }
            } else {
                if (holder.flUnavailable != null) {
                    holder.flUnavailable!!.visibility = View.VISIBLE
                }
                if (holder.tvName != null) {
                    holder.tvName!!.setBackgroundColor(Color.LTGRAY)
                }
                if (holder.quantityPicker != null) {
                    holder.quantityPicker!!.visibility = View.GONE
                }
            }

            if (holder.btnRemove != null) {
                holder.btnRemove!!.setOnClickListener(cartItemListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (mData != null) mData!!.size else 0
    }

    fun setCartCallback(cartCallback: CartCallback) {
        this.mCartCallback = cartCallback
    }

    /**
     * orderItem must be non-null for product and sub-product rows, since setProduct and the
     * listener dereference it with !!. A null gadgetId is treated as 0. isAvailable is mutable.
     */
    class CartItem(val type: Int, val orderItem: OrderItem?, val gadgetId: Long?, val orderItemId: Long, var isAvailable: Boolean) {
        val isProduct: Boolean
            get() = type == TYPE_PRODUCT
    }

    private inner class CartItemListener internal constructor(private val cartItem: CartItem, private val item: OrderItem) : View.OnClickListener, QuantityPicker.QuantityPickerListener {
        /**
         * Limits are read once, when the listener is built at bind time; stock changes after that
         * are only seen on the next bind.
         */
        private val isProduct: Boolean = cartItem.isProduct
        private var maxQPerOrder: Int = 0
        private var remainingQty: Int = 0

        init {
            if (isProduct) {
                this.maxQPerOrder = this.item.product.getMaxQuantityPerOrderForCalc()
                this.remainingQty = this.item.product.getRemainingQuantity()
            }
        }

        // Sums the quantities of all cart lines holding the same product
        private fun getTotalCountInOrder(): Int {
            var count = 0
            if (mData != null) {
                // Lines are matched by product id. onValidate writes the new count into item
                // first, so this total already includes it.
                val products = mData!!.filter { it.isProduct && it.orderItem!!.product.id == item.product.id }

                for (pItem in products) {
                    count += pItem.orderItem!!.quantity
                }
            }

            return count
        }

        override fun onClick(v: View) {
            removeItem()
        }

        /**
         * The host is told of the removal first and only then asked to recalculate.
         */
        private fun removeItem() {
            if (mCartCallback != null) {
                mCartCallback!!.onCartItemRemoved(cartItem)
            }
            if (mCartCallback != null) {
                mCartCallback!!.recalculate()
            }
        }

        /**
         * Hitting the picker's minimum removes the line just like the remove button.
         */
        override fun onMinReached() {
            removeItem()
        }

        override fun onCountChanged(count: Int) {
            if (mCartCallback != null) {
                mCartCallback!!.recalculate()
            }
        }

        // Keeps the quantity at or above the base quantity and steps it back when order or stock limits are exceeded
        override fun onValidate(count: Int): Int {
            var count = count
            // Written before the checks so getTotalCountInOrder counts the proposed value.
            item.quantity = count
            if (isProduct) {
                // A count under the base quantity snaps up to it: base 2 with count 1 stores and
                // returns 2.
                if (item.product.baseQty != null && count < item.product.baseQty) {
                    count = item.product.baseQty
                    item.quantity = count
                    return item.product.baseQty
                }
                val qtyInOrder = getTotalCountInOrder()
                // This reads as (per-order max set and total above maxQPerOrder) or (stock limited
                // and total above remainingQty). The count steps back by exactly one. For example,
                // with remainingQty 5, another line holding 3 and this line going from 2 to 3, the
                // total is 6, which is over 5, so the count becomes 2.
                if (item.product.maxQuantityPerOrder != null && qtyInOrder > maxQPerOrder || !item.product.isRemainingQuantityNotLimited && qtyInOrder > remainingQty) {
                    if (count > 0) {
                        count--
                        item.quantity = count
                    }
                }
            }
            return count
        }
    }

    /**
     * Every view is nullable because each of the four layouts has only some of these ids; binding
     * code checks each one before use.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPiecesInPackFull: TextView? = view.findViewById(R.id.tvPiecesInPackFull)
        val tvPiecesInPack: TextView? = view.findViewById(R.id.tvPiecesInPack)
        val tvInitPrice: TextView? = view.findViewById(R.id.take_away_initial_price)
        val tvCurrency: TextView? = view.findViewById(R.id.take_away_currency)
        val tvName: TextView? = view.findViewById(R.id.take_away_name)
        val tvPrice: TextView? = view.findViewById(R.id.take_away_price)
        val tvSize: TextView? = view.findViewById(R.id.take_away_product_size)
        val quantityPicker: QuantityPicker? = view.findViewById(R.id.take_away_quantity)
        val btnRemove: View? = view.findViewById(R.id.take_away_remove_position)
        val ivPicture: ImageView? = view.findViewById(R.id.image)
        val btnRemoveUnavailable: Button? = view.findViewById(R.id.btnRemoveUnavailable)
        val flUnavailable: View? = view.findViewById(R.id.flUnavailable)
    }

    /**
     * The host implements this to change the stored cart and recompute totals in response to row
     * actions.
     */
    interface CartCallback {
        fun recalculate()
        fun onCartItemRemoved(cartItem: CartItem)
        fun onRemoveAllUnavailable()
    }

    companion object {
        /**
         * Used both as RecyclerView view types and as CartItem.type; the header types carry no
         * OrderItem data when bound.
         */
        const val TYPE_PRODUCT = 1
        const val TYPE_SUBPRODUCT = 2
        const val TYPE_AVAILABLE_HEADER = 3
        const val TYPE_UNAVAILABLE_HEADER = 4
    }
}
