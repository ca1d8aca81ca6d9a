/*
 * Shows one take-away order as a details screen and lets the user order it again. The order, the
 * gadget list and a filter id come in through the arguments that newInstance builds, and
 * onViewCreated reads them before anything is drawn. setViews and generateViews then add rows to
 * llPricesContainer in a fixed order: date, payment solution, delivery type, then the item lines
 * with their totals. Each row comes from a fresh ViewBuilder, whose addToContainer inflates the
 * row and appends it. addPrices counts items whose gadget is in the list, and onClick sends a
 * reorder request only when that count is above zero.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.order_history

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.SpinnerAdapter
import com.lannoren.appmakerstorenative.data.entity.OrderItem
import com.lannoren.appmakerstorenative.data.entity.TACustomOption
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayReorderRequest
import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField
import com.lannoren.appmakerstorenative.gadgets.poi.QrcodeDialogFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayBaseFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.process_order.PaymentSolution
import com.lannoren.appmakerstorenative.utils.AppContentSettings
import com.lannoren.appmakerstorenative.utils.ListUtils
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.lannoren.appmakerstorenative.view.ThemedButton
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.api.client.util.DateTime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TakeAwayOrderDetails : TakeAwayBaseFragment(), View.OnClickListener {

    /**
     * Set in onViewCreated from ORDER_ARG; actionBarTitle and every row builder read it, so none
     * of them may run before that.
     */
    private lateinit var mOrder: TakeAwayOrder
    /**
     * May be null when newInstance received no list; in that case no item resolves a gadget name
     * and reordering is refused.
     */
    private var mGadgetsList: List<SpinnerAdapter.SpinnerItem>? = null
    /**
     * Read under the history fragment's filter key; it is 0 when the key is absent.
     */
    private var mGadgetFilterId: Long = 0
    /**
     * Reset and recounted by addPrices: the number of items whose addedWidgetId matches an entry
     * in mGadgetsList. onClick gates the reorder on it being positive.
     */
    private var mNumberOfActualWidgets = 0

    private val actionBarTitle: String
        get() {
            // Counts every entry in items, including those with a null product that addPrices
            // skips. For example, order 42 with 3 items gives "Ord #42 (3)".
            val productCount = mOrder.items?.size ?: 0
            return "Ord #" + mOrder.id + " (" + productCount + ")"
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return when {
            // When the back stack is popping, no view is inflated and null is returned.
            isPoppingBackStack -> null
            else -> inflater.inflate(R.layout.fragment_gadget_take_away_order_details, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is required; a missing ORDER_ARG makes the cast fail here.
        mOrder = requireArguments().getParcelable<Parcelable>(ORDER_ARG) as TakeAwayOrder
        mGadgetsList = requireArguments().getParcelableArrayList(TakeAwayOrderHistoryFragment.GADGETS_LIST_ARG)
        mGadgetFilterId = requireArguments().getLong(TakeAwayOrderHistoryFragment.FILTER_GADGET_ARG, 0)

        // In this mode the heading text and the FAB icon are replaced before the shared setup
        // runs.
        if (applyFFG) {
            requireView().findViewById<TextView>(R.id.tvOrderDetails).setText(R.string.order_details_ffg)
            val fab = requireView().findViewById<FloatingActionButton>(R.id.fab)
            fab.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_price))
        }

        // The action bar comes first so its title and buy-again view exist before the rows are
        // built.
        initActionBar()
        setViews()
    }

    private fun setViews() {
        requireView().findViewById<TextView>(R.id.tvStatus).setText(TakeAwayOrderHistoryFragment.getStatus(requireActivity(), mOrder.status))
        requireView().findViewById<TextView>(R.id.tvStatus).setBackground(TakeAwayOrderHistoryFragment.getBackgroundForStatus(requireActivity(), mOrder.status))
        initFab()
        generateViews()

        // The QR button is shown only when the order has a non-blank original QR image URL.
        if (mOrder.qrCodeImage?.original.isNullOrBlank()) {
            requireView().findViewById<ThemedButton>(R.id.btnQrCode).visibility = View.GONE
        } else {
            requireView().findViewById<ThemedButton>(R.id.btnQrCode).visibility = View.VISIBLE
            requireView().findViewById<ThemedButton>(R.id.btnQrCode).setOnClickListener {
                // If the fragment has no fragmentManager at click time, the dialog is not shown.
                fragmentManager?.apply {
                    QrcodeDialogFragment.newInstance(mOrder.qrCodeImage?.original).show(this, null)
                }
            }
        }
    }

    /**
     * The call order is the on-screen order, because each add method appends to the end of
     * llPricesContainer.
     */
    private fun generateViews() {
        addDate()
        addPaymentSolution()
        addDeliveryType()
        addPrices()
    }

    private fun addCustomOptions() {
        // Each option becomes a name plus price row. A single divider follows the group, and
        // nothing is added when the list is empty.
        if (!ListUtils.isEmpty(mOrder.customOptions)) {
            for (option: TACustomOption in mOrder.customOptions) {
                ViewBuilder()
                        .setName(option.optionName)
                        .setPrice(option.price)
                        .addToContainer()
            }
            addDividerView(false)
        }
    }

    private fun addCustomFields() {
        // Non-empty fields are joined into one multi-line row such as "Floor: 2\nDoor: B\n".
        // Fields with empty values are skipped, and if every field is skipped neither the row nor
        // the full-width divider is added.
        if (!ListUtils.isEmpty(mOrder.customFields)) {
            val message = StringBuilder()
            for (field: EndUserCustomField in mOrder.customFields) {
                if (!TextUtils.isEmpty(field.value)) {
                    message.append(field.title).append(": ").append(field.value).append("\n")
                }
            }
            if (message.isNotEmpty()) {
                ViewBuilder()
                        .setName(message.toString())
                        .addToContainer()
                addDividerView(true)
            }
        }
    }

    private fun addPaymentSolution() {
        mOrder.apply {
            if (paymentSolution != null) {
                // No row and no divider are added when the name lookup returns null for this type.
                PaymentSolution.getPaymentSolutionNameByType(requireActivity(), paymentSolution)?.let {
                    ViewBuilder()
                            .setName(R.string.take_away_payment_solution)
                            .setValue(it)
                            .addToContainer()
                    addDividerView(false)
                }
            }
        }
    }

    private fun addDeliveryType() {
        // Only "delivery" and "pick_up" produce a row. A null or other value adds nothing, and no
        // divider follows this row in either case.
        if ("delivery" == mOrder.deliveryType) {
            ViewBuilder()
                    .setName(R.string.take_away_delivery_type)
                    .setValue(getString(R.string.take_away_delivery_name_delivery))
                    .addToContainer()
        } else if ("pick_up" == mOrder.deliveryType) {
            ViewBuilder()
                    .setName(R.string.take_away_delivery_type)
                    .setValue(getString(R.string.take_away_delivery_name_pickup))
                    .addToContainer()
        }
    }

    private fun initActionBar() {
        val actionBar = supportActivity.supportActionBar
        if (actionBar != null) {
            // The title and the right-aligned "buy again" view are set only when the activity has
            // a support action bar.
            ActionBarUtils.setTitle(requireActivity(), actionBarTitle)
            //Set custom view
            val customView = TextView(requireActivity())
            customView.setText(if (applyFFG) R.string.order_history_buy_again_ffg else R.string.order_history_buy_again)
            customView.isAllCaps = true

            // The theme's selectableItemBackground gives the text view its touch feedback.
            // getResourceId returns 0 if the theme lacks the attribute, and
            // setBackgroundResource(0) then clears the background.
            val attrs = intArrayOf(R.attr.selectableItemBackground)
            val ta = requireActivity().obtainStyledAttributes(attrs)
            val selectableItemBackground = ta.getResourceId(0, 0)
            customView.setBackgroundResource(selectableItemBackground)
            // The TypedArray must be recycled once the id has been read.
            ta.recycle()

            val padding = resources.getDimensionPixelSize(R.dimen.default_margin_small)
            customView.setPadding(padding, padding, padding, padding)
            customView.setTextColor(Color.RED)
            customView.gravity = Gravity.RIGHT
            actionBar.setCustomView(customView, ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT))
            actionBar.setDisplayShowCustomEnabled(true)
            //Set listener
            customView.setOnClickListener(this)
        }
    }

    private fun initFab() {
        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(this)
        val settings = AppContentSettings.instance
        // Define our various state array
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())

        // Define our corresponding state color
        // Background color for pressed state, secondary background color otherwise
        val colors = intArrayOf(settings.backgroundColor, settings.secondaryBackgroundColor)

        // Combine the states and the colors to a color state list
        val csl = ColorStateList(states, colors)
        requireView().findViewById<FloatingActionButton>(R.id.fab).backgroundTintList = csl
    }

    /**
     * Returns null for a null id, a null list, or an id with no matching entry. Only a non-null
     * result counts toward mNumberOfActualWidgets.
     */
    private fun getGadgetNameById(gadgetId: Long?): String? {
        if (gadgetId == null) return null
        return mGadgetsList?.firstOrNull { it.id == gadgetId }?.title
    }

    private fun addDate() {
        try {
            // createdAt is parsed as RFC 3339 and then shown in the device locale as "dd MMMM
            // yyyy, HH:mm". If parsing throws NumberFormatException, the date row and its divider
            // are skipped.
            val data = DateTime.parseRfc3339(mOrder.createdAt)
            val created = Date(data.value)
            val format = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault()).format(created)
            ViewBuilder().setName(R.string.date).setValue(format).addToContainer()
            addDividerView(false)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun addPrices() {
        // The counter is reset first so repeated calls do not add to an earlier count.
        mNumberOfActualWidgets = 0
        mOrder.apply {
            // With no item list, only the total row below is added: no items, options, fields,
            // discount or tax.
            if (mOrder.items != null) {
                var totalPrice = 0.0
                var initialOrderPrice = 0.0
                for (orderItem: OrderItem in items) {
                    // An item without a product is left out of the rows, of both sums and of the
                    // gadget count.
                    if (orderItem.product == null) {
                        //If product is null we can not add information about it!
                        continue
                    }
                    val realmTakeAwayItem: RealmTakeAwayItem = orderItem.product
                    val price: Double = orderItem.price
                    val quantity: Int = orderItem.quantity
                    // totalPrice sums the charged prices and initialOrderPrice sums the initial
                    // prices, each multiplied by quantity. Their difference becomes the discount
                    // row.
                    totalPrice += price * quantity
                    initialOrderPrice += orderItem.initialPrice * orderItem.quantity
                    val gadgetName: String? = getGadgetNameById(realmTakeAwayItem.addedWidgetId)
                    if (gadgetName != null) {
                        mNumberOfActualWidgets++
                    }
                    val productName = StringBuilder()
                    // The name carries the quantity, plus the pack size when packs are larger than
                    // one or packs are forced. For example, 3 packs of 6 give "Cola (3x6)", and 3
                    // single units give "Cola (3)".
                    productName.append(realmTakeAwayItem.name).append(" (").append(orderItem.quantity)
                    if (realmTakeAwayItem.quantityInPack > 1 || realmTakeAwayItem.isShowPacksForOne) {
                        productName.append("x").append(realmTakeAwayItem.quantityInPack)
                    }
                    productName.append(")")
                    // The second barcode is appended only when a first one exists.
                    if (!TextUtils.isEmpty(realmTakeAwayItem.barcode1)) {
                        productName.append("\n")
                        productName.append(realmTakeAwayItem.barcode1)
                        if (!TextUtils.isEmpty(realmTakeAwayItem.barcode2)) {
                            productName.append(" (").append(realmTakeAwayItem.barcode2).append(")")
                        }
                    }
                    // The row shows the initial price times quantity, so any reduction appears
                    // once, in the discount row. A product with deletedAt set is struck through,
                    // and an unavailable one shows the not-available label.
                    ViewBuilder().setGadgetName(gadgetName)
                            .setName(productName.toString())
                            .setImageUrl(realmTakeAwayItem.originalPhoto)
                            .setRemoved(realmTakeAwayItem.deletedAt != null)
                            .setAvailable(orderItem.available)
                            .setPrice(orderItem.initialPrice * orderItem.quantity)
                            .addToContainer()
                    // Sub-products get their own rows at price times quantity, but they are not
                    // added to totalPrice or initialOrderPrice.
                    if (orderItem.subProducts != null) {
                        for (subItem in orderItem.subProducts) {
                            ViewBuilder().setName(subItem.subProduct.name)
                                    .setPrice(subItem.price * subItem.quantity)
                                    .addToContainer()
                        }
                    }
                }
                addDividerView(false)
                addCustomOptions()
                addCustomFields()
                // The row appears only when the charged sum is below the initial sum. For example,
                // 2 × 8.00 charged against 2 × 10.00 initial gives 16 - 20 = -4, shown in red as
                // "-4.00".
                val discount = totalPrice - initialOrderPrice
                if (discount < 0) { //show discounts!
                    val label: Int = if (applyFFG) R.string.order_details_discount_ffg
                    else R.string.order_details_discount
                    ViewBuilder().setName(label)
                            .setPrice(discount)
                            .setTextColor(Color.RED)
                            .addToContainer()
                }
                // Tax share already included in the order total
                val includedTax = mOrder.totalPrice * (1 - 1 / (1 + mOrder.taxPercent / 100f))
                if (includedTax > 0) {
                    ViewBuilder()
                            .setName(getString(R.string.take_away_including_tax_label))
                            .setPrice(includedTax)
                            .addToContainer()
                }
            }
            // The total row is always added, uppercased in the default locale, and it uses the
            // order's stored totalPrice rather than the sums computed above.
            val label: Int = if (applyFFG) R.string.order_details_total_ffg
            else R.string.order_details_total
            ViewBuilder().setName(getString(label).uppercase(Locale.getDefault()))
                    .setPrice(mOrder.totalPrice)
                    .addToContainer()
        }
    }

    private fun addDividerView(fullWidth: Boolean) {
        val inflater = LayoutInflater.from(requireActivity())
        // Inflating against the container with attachToRoot false gives the divider the
        // container's layout params, so the margins below can be set before addView.
        val divider = inflater.inflate(R.layout.divider_solid, requireView().findViewById(R.id.llPricesContainer), false)
        val leftMargin = resources.getDimensionPixelSize(R.dimen.order_details_left_margin)
        val defaultMargin = resources.getDimensionPixelSize(R.dimen.default_margin)
        val layoutParams = divider.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // A full-width divider starts at the default margin, and an indented one at the
            // order-details left margin. Both get the default margin above and below.
            if (fullWidth) {
                layoutParams.setMargins(defaultMargin, defaultMargin, 0, defaultMargin)
            } else {
                layoutParams.setMargins(leftMargin, defaultMargin, 0, defaultMargin)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.llPricesContainer).addView(divider)
    }

    override fun onClick(v: View) {
        // A reorder is sent only if at least one item belongs to a gadget in mGadgetsList.
        // Otherwise an error toast is shown and no request is made.
        if (mNumberOfActualWidgets > 0) {
            reorderRequest()
        } else {
            Toaster.showError(requireActivity(), R.string.take_away_product_not_available_msg)
        }
    }

    private fun reorderRequest() {
        // Progress starts before the request, and both callbacks stop it.
        startProgress()
        mSingleThreadSpiceManager.execute(TakeAwayReorderRequest(
                gadgetId, mOrder.id),
                object : RequestListener<TakeAwayOrder?> {
                    override fun onRequestFailure(spiceException: Throwable) {
                        stopProgress(false)
                    }

                    override fun onRequestSuccess(order: TakeAwayOrder?) {
                        stopProgress(false)
                        // The response can arrive after the fragment is detached, so the cart
                        // opens only while it is still added. The cart also receives the original
                        // order's deleted-product count.
                        if (isAdded) {
                            TakeAwayOrderHistoryFragment.openCart(this@TakeAwayOrderDetails, order,
                                    TakeAwayOrderHistoryFragment.getDeletedProductsCount(mOrder))
                        }
                    }
                }
        )
    }

    /**
     * Collects the settings for one row. addToContainer then inflates the row, fills it and
     * appends it to llPricesContainer, so rows appear in the order their builders finish.
     */
    private inner class ViewBuilder {
        private var textColor = Color.BLACK;
        private var isRemoved: Boolean = false
        private var isAvailable: Boolean = true
        private var isBold: Boolean = false
        private var gadgetName: String? = null
        private var name: String? = null
        private var value: String? = null
        private var imageUrl: String? = null
        /**
         * When set, the price overrides value in the value column.
         */
        private var price: Double? = null

        fun setAvailable(available: Boolean): ViewBuilder {
            isAvailable = available
            return this
        }

        fun setBold(bold: Boolean): ViewBuilder {
            isBold = bold
            return this
        }

        fun setName(name: String): ViewBuilder {
            this.name = name
            return this
        }

        fun setName(@StringRes nameResId: Int): ViewBuilder {
            name = getString(nameResId)
            return this
        }

        fun setTextColor(color: Int): ViewBuilder {
            textColor = color
            return this
        }

        fun setImageUrl(imageUrl: String?): ViewBuilder {
            this.imageUrl = imageUrl
            return this
        }

        fun setValue(value: String): ViewBuilder {
            this.value = value
            return this
        }

        fun setGadgetName(gadgetName: String?): ViewBuilder {
            this.gadgetName = gadgetName
            return this
        }

        fun setPrice(price: Double): ViewBuilder {
            this.price = price
            return this
        }

        fun setRemoved(removed: Boolean): ViewBuilder {
            isRemoved = removed
            return this
        }

        fun addToContainer(): View {
            val inflater = LayoutInflater.from(requireActivity())
            val item: View = inflater.inflate(
                    R.layout.fragment_gadget_take_away_order_price_item,
                    requireView().findViewById(R.id.llPricesContainer), false)
            val tvTitle = item.findViewById<TextView>(R.id.tvTitle)
            val tvValue: TextView = item.findViewById<TextView>(R.id.tvValue)
            val tvNotAvailable: TextView = item.findViewById<TextView>(R.id.tvNotAvailable)
            val ivPicture: ImageView = item.findViewById<ImageView>(R.id.ivPicture)
            // With no image URL, the picture view is hidden; otherwise the image is loaded through
            // Glide, tied to this fragment.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(this@TakeAwayOrderDetails).load(imageUrl).into(ivPicture)
            } else {
                ivPicture.visibility = View.GONE
            }
            tvTitle.text = name
            if (price == null) {
                tvValue.text = value
            } else {
                // The price is formatted with two decimals and the currency in the default locale.
                // For example, 12.5 becomes "12.50 EUR", and some locales write "12,50 EUR".
                tvValue.text = java.lang.String.format(Locale.getDefault(), "%.2f %s", price, currency)
            }
            requireView().findViewById<LinearLayout>(R.id.llPricesContainer).addView(item)
            //Reformat text view
            tvTitle.setTextColor(textColor);
            tvValue.setTextColor(textColor);
            if (isBold) {
                tvTitle.setTypeface(null, Typeface.BOLD)
                tvValue.setTypeface(null, Typeface.BOLD)
            }
            if (isRemoved) {
                tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // Available rows hide the label, and unavailable rows show it.
            tvNotAvailable.visibility = if (isAvailable) View.GONE else View.VISIBLE
            return item
        }
    }

    companion object {
        private const val CURRENCY_ARG = "currency_arg"
        private const val ORDER_ARG = "order_arg"

        fun newInstance(gadgetId: Long,
                        order: TakeAwayOrder,
                        currency: String,
                        gadgetFilterId: Long,
                        gadgetsList: ArrayList<SpinnerAdapter.SpinnerItem>?): Fragment {
            val args = Bundle()
            // The gadget id goes under a literal key. The currency goes under CURRENCY_ARG, while
            // the filter id and gadget list use the history fragment's keys, which onViewCreated
            // reads back.
            args.putLong("gadget_id", gadgetId)
            args.putString(CURRENCY_ARG, currency)
            args.putParcelable(ORDER_ARG, order)
            args.putLong(TakeAwayOrderHistoryFragment.FILTER_GADGET_ARG, gadgetFilterId)
            args.putParcelableArrayList(TakeAwayOrderHistoryFragment.GADGETS_LIST_ARG, gadgetsList)
            val orderDetails = TakeAwayOrderDetails()
            orderDetails.arguments = args
            return orderDetails
        }
    }
}
