/*
 * Turns promo gadgets into rows for a RecyclerView. Rows are an optional header at position 0,
 * followed by a flat list of ListItem entries: an entry with no promo item becomes a group header,
 * and an entry with one becomes a product row in list or grid layout, chosen by currentMode. The
 * setData variants, setListData and addListData replace or extend mData and then call
 * notifyDataSetChanged. getItemViewType decides the kind of each row, and onBindViewHolder sends
 * it to the matching bind method. Cart counts are read from the shared Realm through
 * CartController on every bind. Clicks go to onItemClickListener, and add/remove clicks are first
 * checked against stock and per-order limits.
 */
package com.lannoren.appmakerstorenative.gadgets.promo

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.realm.PromoGadget
import com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeController
import com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation
import com.lannoren.appmakerstorenative.managers.CartController
import com.lannoren.appmakerstorenative.utils.AppContentSettings
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.CustomWebView
import com.bumptech.glide.Glide

import io.realm.Realm

import java.util.Locale

/**
 * context is used for inflating, for Glide, and as an Activity for toasts, so the cart buttons
 * need an Activity context. realm is only passed to CartController for cart counts.
 */
class PromoFragmentAdapter(private val context: Context, private val realm: Realm, private val gadgetId: Long) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * When non-null, this item takes adapter position 0 and shifts every data row down by one.
     * Setting it sends no notification by itself.
     */
    var headerViewItem: RealmPromoItem? = null
    /**
     * Stays null until a setter runs. Index i here is adapter position i + headersCount.
     */
    private var mData: MutableList<ListItem>? = null
    var onItemClickListener: OnItemClickListener? = null
    /**
     * For example, a header plus 7 entries gives 8 rows, and a null mData with no header gives 0.
     */
    private val itemsCount: Int
        get() = if (mData == null) headersCount else mData!!.size + headersCount
    private val headersCount: Int
        get() = if (headerViewItem == null) {
            0
        } else {
            1
        }
    /**
     * Also serves as the view type of product rows, so it picks the layout that gets inflated.
     * Changing it does not rebind rows already on screen.
     */
    var currentMode = ViewModeController.VIEW_TYPE_LIST
    /**
     * Per-gadget cap used only by the grouped setData, not by the single-gadget variant.
     */
    private val ITEMS_LIMIT = 6

    /**
     * Gadgets with null or empty items are dropped. Each remaining gadget adds one group-header
     * entry plus at most ITEMS_LIMIT items. For example, gadgets with 10 and 3 items give 1+6+1+3
     * = 11 entries.
     */
    fun setData(promoGadgets: List<PromoGadget>?) {
        mData = ArrayList()
        val elements = promoGadgets?.filter { promoGadget -> !promoGadget.items.isNullOrEmpty() }
        if (elements != null)
            for (gadget in elements) {
                // An entry without a promo item is shown as the gadget's group header
                mData?.add(ListItem(null, gadget))
                mData?.addAll(gadget.items.take(ITEMS_LIMIT).map { ListItem(it, gadget) })
            }
        notifyDataSetChanged()
    }

    /**
     * Keeps only gadgets whose id equals the gadgetId argument (not the constructor's). It adds no
     * group-header entry and applies no item limit, so every item of the matching gadget is
     * listed.
     */
    fun setData(promoGadgets: List<PromoGadget>?, gadgetId: Long) {
        mData = ArrayList()
        val elements = promoGadgets?.filter { promoGadget ->
            promoGadget.id == gadgetId && !promoGadget.items.isNullOrEmpty()
        }
        if (elements != null)
            for (promoGadget in elements)
                mData?.addAll(promoGadget.items.map {
                    ListItem(it, promoGadget)
                })
        notifyDataSetChanged()
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so a later addListData appends
     * into that same list. Passing null leaves only the header, if any.
     */
    fun setListData(adapterData: MutableList<ListItem>?) {
        mData = adapterData
        notifyDataSetChanged()
    }

    /**
     * Appends to the current list, creating one first if none is set.
     */
    fun addListData(adapterData: MutableList<ListItem>) {
        if (mData == null)
            mData = ArrayList()

        mData?.addAll(adapterData)
        notifyDataSetChanged()
    }

    /**
     * Positions below headersCount are the header. The rest map into mData, so with a header,
     * position 1 reads mData[0].
     */
    override fun getItemViewType(position: Int): Int {
        if (position < headersCount)
            return VIEW_TYPE_HEADER
        return if (getItem(position).promoItem != null)
            currentMode
        else
            VIEW_TYPE_GROUP_HEADER
    }

    /**
     * The list and grid layouts both bind through ViewHolder, so each layout must contain every
     * view that ViewHolder looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when {
            viewType == VIEW_TYPE_HEADER -> {
                val layoutInflater = LayoutInflater.from(context)
                HeaderViewHolder(layoutInflater.inflate(R.layout.fragment_gadget_promo_header, parent, false))
            }
            viewType == ViewModeController.VIEW_TYPE_GRID -> {
                val layoutInflater = LayoutInflater.from(context)
                ViewHolder(layoutInflater.inflate(R.layout.fragment_gadget_take_away_grid_item, parent, false))
            }
            viewType == ViewModeController.VIEW_TYPE_LIST -> {
                val layoutInflater = LayoutInflater.from(context)
                ViewHolder(layoutInflater.inflate(R.layout.fragment_gadget_take_away_item, parent, false))
            }
            viewType == VIEW_TYPE_GROUP_HEADER -> {
                val viewInflater = LayoutInflater.from(context)
                GroupHeaderViewHolder(viewInflater.inflate(R.layout.fragment_gadget_promo_group_header, parent, false))
            }
            else -> {
                // Any view type not matched above ends up here.
                throw RuntimeException("Unknown view type")
            }
        }
    }

    override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the position, so it always matches the one
        // onCreateViewHolder was given for this row.
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_HEADER)
            setHeaderView(viewHolder as HeaderViewHolder)
        else if (viewType == ViewModeController.VIEW_TYPE_GRID || viewType == ViewModeController.VIEW_TYPE_LIST)
            setRecyclerViewItem(viewHolder as ViewHolder, position)
        else if (viewType == VIEW_TYPE_GROUP_HEADER)
            setGroupHeader(viewHolder as GroupHeaderViewHolder, position)
    }

    /**
     * The click listeners are set again on every bind so that a recycled holder acts on the gadget
     * it now shows. The cart badge shows the gadget's total cart count and is hidden when that
     * count is zero or below.
     */
    private fun setGroupHeader(holder: GroupHeaderViewHolder, position: Int) {
        val gadget = getItem(position).gadget
        holder.tvTitle.text = gadget.title
        holder.tvMore.setOnClickListener { onItemClickListener?.onMoreClicked(gadget) }
        holder.btnCart.setOnClickListener { onItemClickListener?.onCartClicked(gadget) }
        ViewCompat.setBackground(holder.itemView, ColorDrawable(AppContentSettings.instance.backgroundColor))
        val totalCount = CartController.getTotalCount(realm, gadget.id)
        if (totalCount > 0) {
            holder.tvCountInCart.visibility = View.VISIBLE
            holder.tvCountInCart.text = totalCount.toString()
        } else {
            holder.tvCountInCart.visibility = View.GONE
        }
    }

    /**
     * Only called for positions past the header. Those exist only when mData is non-null, because
     * itemsCount counts mData rows only then.
     */
    private fun getItem(position: Int): ListItem {
        return mData!![position - headersCount]
    }

    /**
     * setRecyclerViewItem calls this with GONE so that a recycled holder shows nothing left over
     * from its previous item. Each later step turns on only the views that apply. The cart buttons
     * and image are not in this list; they are set explicitly on every bind.
     */
    private fun initViewHolder(holder: ViewHolder, visibility: Int) {
        with(holder) {
            tvPrice.visibility = visibility
            tvStatus.visibility = visibility
            tvPiecesInPack.visibility = visibility
            tvPiecesInPackLabel.visibility = visibility
            tvBarcode1.visibility = visibility
            tvQuantity.visibility = visibility
            tvQuantityLabel.visibility = visibility
            saleBadgeContainer.visibility = visibility
            tvDiscount.visibility = visibility
            tvDiscountLabel.visibility = visibility
            tvSubtitle.visibility = visibility
            tvCountInCart.visibility = visibility
            tvTotalCountInCart.visibility = visibility
            tvBaseQty.visibility = visibility
        }
    }

    /**
     * Loads the large photo with the small photo as a thumbnail. An empty large photo hides the
     * view even when a small photo exists.
     */
    private fun loadImage(imageView: ImageView, item: RealmTakeAwayItem) {
        val imageUrl = item.largePhoto
        if (!TextUtils.isEmpty(imageUrl)) {
            imageView.visibility = View.VISIBLE
            Glide.with(context).load(imageUrl).thumbnail(Glide.with(context).load(item.smallPhoto)).dontAnimate().into(imageView)
        } else {
            imageView.visibility = View.GONE
        }
    }

    private fun setRecyclerViewItem(holder: ViewHolder, position: Int) {
        val item = getItem(position).promoItem
        val gadget = getItem(position).gadget
        val currencySymbol = gadget.currencySymbol
        val id = item!!.id
        initViewHolder(holder, View.GONE)
        holder.tvTitle.text = item.name
        val subtitle = item.subtitle
        if (!TextUtils.isEmpty(subtitle)) {
            holder.tvSubtitle.visibility = View.VISIBLE
            holder.tvSubtitle.text = subtitle
        }
        val price = item.price
        val discount = item.discount
        var formattedPrice: String? = null
        // True only when pricedSizes is non-null and has at least one entry.
        val sizePrices = item.pricedSizes?.isNotEmpty() ?: false
        // Items with sized prices show the first size's price at two decimals in the default
        // locale, so 3.5 becomes "3.50". Otherwise a price is shown only when the base price is
        // positive.
        if (sizePrices) {
            formattedPrice = String.format(Locale.getDefault(), "%.2f", item.pricedSizes!![0].price)
        } else if (price > 0) {
            formattedPrice = item.getFormattedPrice()
        }
        // Counts as out of stock only when the quantity is limited and exactly zero remain.
        val isOutOfStock = !item.isRemainingQuantityNotLimited && item.remainingQuantityForCalculations == 0
        // The cart buttons appear only for items with a non-zero price, no sized prices, and stock
        // available. Every other case hides them explicitly.
        if (price != 0f && !sizePrices && !isOutOfStock) {
            holder.btnAddToCart.visibility = View.VISIBLE
            holder.btnRemoveFromCart.visibility = View.VISIBLE
            holder.btnAddToCart.setOnClickListener(ButtonClickListener(gadget, item, true))
            holder.btnRemoveFromCart.setOnClickListener(ButtonClickListener(gadget, item, false))
            // A null baseQty counts as 0, so the minimum-order note appears only for values above
            // 1.
            if ((item.baseQty ?: 0) > 1) {
                holder.tvBaseQty.visibility = View.VISIBLE
                holder.tvBaseQty.text = context.getString(R.string.minimum_amount_to_order_is_d, item.baseQty)
            }
        } else {
            holder.btnAddToCart.visibility = View.GONE
            holder.btnRemoveFromCart.visibility = View.GONE
        }
        if (formattedPrice != null) {
            holder.tvPrice.visibility = View.VISIBLE
            holder.tvPrice.text = formattedPrice + " " + currencySymbol
        }
        // In list mode the discount goes into the text fields; in any other mode it goes into the
        // sale badge.
        if (discount > 0) {
            val discountStr = item.getFormattedDiscount() + "%"
            if (currentMode == ViewModeController.VIEW_TYPE_LIST) {
                holder.tvDiscount.visibility = View.VISIBLE
                holder.tvDiscountLabel.visibility = View.VISIBLE
                holder.tvDiscount.text = discountStr
            } else {
                holder.saleBadgeContainer.visibility = View.VISIBLE
                holder.tvSaleBadge.text = discountStr
            }
            // Rebuilds the price as the current price in red, then the struck-through initial
            // price, then the currency. For "8.00" and "10.00" the text is "8.00 10.00 " plus the
            // symbol, with red on 0–4 and the strikethrough on 5–10.
            if (formattedPrice != null) {
                val initialPrice = item.getFormattedInitialPrice()
                val builder = SpannableStringBuilder()
                builder.append(formattedPrice)
                builder.setSpan(ForegroundColorSpan(Color.RED), 0, formattedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(" ")
                builder.append(initialPrice)
                // The span is measured from the builder's length right after the append, so it
                // covers exactly the initial price.
                builder.setSpan(StrikethroughSpan(), builder.length - initialPrice.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(" ")
                builder.append(currencySymbol)
                holder.tvPrice.text = builder
            }
        }
        val status = item.status
        if (status != null && !TextUtils.isEmpty(status.name)) {
            holder.tvStatus.text = status.name
            holder.tvStatus.visibility = View.VISIBLE
        }
        val barcode1 = item.barcode1
        if (!TextUtils.isEmpty(barcode1)) {
            holder.tvBarcode1.visibility = View.VISIBLE
            holder.tvBarcode1.text = barcode1
        }
        val quantityInPack = item.quantityInPack
        // The pack size is shown only when a pack holds more than one piece.
        if (quantityInPack > 1) {
            holder.tvPiecesInPack.text = String.format(context.getString(R.string.take_away_pieces_in_pack), quantityInPack)
            holder.tvPiecesInPack.visibility = View.VISIBLE
            holder.tvPiecesInPackLabel.visibility = View.VISIBLE
        }
        // This is the count for this product alone. For packs, the total line multiplies it by the
        // pack size, so 3 packs of 6 shows 18.
        val countInCart = getCountInCart(gadget.id, id)
        if (countInCart > 0) {
            holder.tvCountInCart.text = countInCart.toString()
            holder.tvCountInCart.visibility = View.VISIBLE
            if (item.quantityInPack > 1) {
                holder.tvTotalCountInCart.visibility = View.VISIBLE
                holder.tvTotalCountInCart.text = (countInCart * item.quantityInPack).toString()
            }
        }
        loadImage(holder.imageView, item)
        holder.rootContainer.setOnClickListener { onItemClickListener?.onItemClicked(item) }

        // In list mode with the "Courier New" font, the row height is set to the larger dimension.
        if (currentMode == ViewModeController.VIEW_TYPE_LIST) {
            if ("Courier New" == AppContentSettings.instance.font)
                holder.itemView.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.take_away_big_list_item)
        }
    }

    /**
     * Shared by binding and by ButtonClickListener, so the shown count and the limit checks read
     * the same Realm value.
     */
    private fun getCountInCart(gadgetId: Long, id: Long): Int {
        return CartController.getTotalProductCount(realm, gadgetId, id)
    }

    override fun getItemCount() = itemsCount

    /**
     * Reached only for VIEW_TYPE_HEADER, which exists only while headerViewItem is non-null, so
     * the !! holds. The web view is hidden when the description is empty.
     */
    private fun setHeaderView(holder: HeaderViewHolder) {
        val headerItem = headerViewItem!!
        val description = headerItem.description
        val url = headerItem.originalPhoto
        if (!TextUtils.isEmpty(url)) {
            Glide
                .with(context)
                .asBitmap()
                .load(url)
                .transform(LogoTransformation(context))
                .into(holder.ivPicture)
        }
        if (!TextUtils.isEmpty(description)) {
            holder.webViewDescription.loadData(description!!)
            holder.webViewDescription.visibility = View.VISIBLE
        } else {
            holder.webViewDescription.visibility = View.GONE
        }
    }

    /**
     * Checks run in this order: with no listener nothing happens, and a remove at count 0 is
     * ignored. An add at or above the remaining stock shows a toast. An add at the per-order
     * limit, checked only when maxQuantityPerOrder is set, also shows a toast. Otherwise the click
     * goes to the listener. For example, with 5 remaining and 5 in the cart, adding is refused.
     */
    private inner class ButtonClickListener(private val gadget: PromoGadget, private val item: RealmTakeAwayItem, private val isAdd: Boolean) : View.OnClickListener {
        override fun onClick(v: View) {
            if (onItemClickListener == null)
                return
            val count = getCountInCart(gadget.id, item.id)
            if (!isAdd && count == 0)
                return
            if (isAdd && !item.isRemainingQuantityNotLimited && count >= item.remainingQuantityForCalculations) {
                Toaster.showShort(context as Activity, R.string.take_away_such_quantity_is_not_available)
                return
            }
            val quantityPerOrder = item.getMaxQuantityPerOrderForCalc()
            if (isAdd && item.maxQuantityPerOrder != null && count >= quantityPerOrder) {
                Toaster.showShort(context as Activity, R.string.error_reached_max_quantity_per_order)
                return
            }
            onItemClickListener?.onAddRemoveItemClicked(gadget, item, isAdd)
        }
    }

    /**
     * Shared by the list and grid product layouts. Each lookup throws if its id is missing from
     * the inflated layout.
     */
    class ViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        val imageView: ImageView = v.findViewById(R.id.image)
        val tvTitle: TextView = v.findViewById(android.R.id.text1)
        val tvPrice: TextView = v.findViewById(R.id.take_away_price)
        val tvSubtitle: TextView = v.findViewById(R.id.text_view_subtitle)
        val tvBarcode1: TextView = v.findViewById(R.id.tvBarcode1)
        val btnRemoveFromCart: View = v.findViewById(R.id.btnRemoveFromCart)
        val btnAddToCart: View = v.findViewById(R.id.btnAddToCart)
        val tvDiscount: TextView = v.findViewById(R.id.tvDiscount)
        val tvDiscountLabel: TextView = v.findViewById(R.id.tvDiscountLabel)
        val tvStatus: TextView = v.findViewById(R.id.tvStatus)
        val tvPiecesInPack: TextView = v.findViewById(R.id.tvPiecesInPack)
        val tvPiecesInPackLabel: TextView = v.findViewById(R.id.tvPiecesInPackLabel)
        val rootContainer: ViewGroup = v.findViewById(R.id.rootContainer)
        val tvQuantity: TextView = v.findViewById(R.id.tvQuantity)
        val tvQuantityLabel: TextView = v.findViewById(R.id.tvQuantityLabel)
        val tvCountInCart: TextView = v.findViewById(R.id.tvCountInCart)
        val tvTotalCountInCart: TextView = v.findViewById(R.id.tvTotalCountInCart)
        val tvSaleBadge: TextView = v.findViewById(R.id.tvSale)
        val saleBadgeContainer: ViewGroup = v.findViewById(R.id.llSaleBadge)
        val tvBaseQty: TextView = v.findViewById(R.id.tvBaseQty)
    }

    /**
     * Holder for the single top header: an image and an HTML description.
     */
    class HeaderViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        val webViewDescription: CustomWebView = v.findViewById(R.id.webViewDescription)
        val ivPicture: ImageView = v.findViewById(R.id.ivPicture)
    }

    /**
     * Holder for a gadget's group header: its title, cart badge, "more" link and cart button.
     */
    class GroupHeaderViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvCountInCart: TextView = view.findViewById(R.id.tvCountInCart)
        val tvMore: TextView = view.findViewById(R.id.tvMore)
        val btnCart: ImageButton = view.findViewById(R.id.btnCart)
    }

    /**
     * Product rows use ViewModeController's list or grid values as their view type, and the header
     * types here sit alongside them.
     */
    companion object {
        val VIEW_TYPE_HEADER = 0
        var VIEW_TYPE_PROGRESS = 3
            private set
        var VIEW_TYPE_GROUP_HEADER = 4
            private set
    }
}
