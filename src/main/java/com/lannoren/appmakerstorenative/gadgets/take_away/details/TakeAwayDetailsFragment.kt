/*
 * Shows the details of one take-away product and lets the user add it to the cart, pick priced
 * sizes and subproducts, set a custom price, share it or swipe to a neighbouring item. The product
 * and a return-to-root flag are handed to a presenter in onCreate. The fragment attaches itself to
 * the presenter as its view in onViewCreated and asks it to start in onActivityCreated, unless the
 * back stack is being popped. The TakeAwayDetailsView overrides, such as onCurrentItemReady and
 * updateBadge, render whatever the presenter passes in. The presenter then reads the user's
 * choices back through getSelectedPricedSize and getSubproductsIds. Those getters depend on the
 * spinner adapter and subproduct views that onCurrentItemReady built, so they reflect the last
 * item rendered.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.andexert.expandablelayout.library.ExpandableLayout
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice
import com.lannoren.appmakerstorenative.fragments.ZoomImageViewerFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayBaseFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayMainFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.chooser.ChooseCategoryActivity
import com.lannoren.appmakerstorenative.gadgets.take_away.main.ActionBarController
import com.lannoren.appmakerstorenative.gadgets.take_away.main.BottomBarInteractionListener
import com.lannoren.appmakerstorenative.gadgets.take_away.process_order.PricesSpinnerAdapter
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.TakeAwaySubsDetailsFragment
import com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation
import com.lannoren.appmakerstorenative.utils.ListUtils
import com.lannoren.appmakerstorenative.utils.ShareUtils
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.CustomWebView
import com.lannoren.appmakerstorenative.view.ThemedButton
import com.lannoren.appmakerstorenative.view.ThemedCheckBox
import com.lannoren.appmakerstorenative.view.ThemedImageButton
import com.lannoren.appmakerstorenative.view.ThemedRadioButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

import java.util.Locale

import kotlin.math.abs

import me.everything.android.ui.overscroll.IOverScrollState
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

/**
 * Besides the details view contract, it implements OnPriceReadyCallback, whose onPriceReady
 * receives a custom price and forwards it to the presenter.
 */
class TakeAwayDetailsFragment : TakeAwayBaseFragment(),OnPriceReadyCallback, TakeAwayDetailsView {

    /**
     * Created only in adjustCategoryPicker; until then setActionBarTitle does nothing.
     */
    private var mActionBarController: ActionBarController? = null
    /**
     * Armed when a drag goes more than 50 px past the scroll edge and cleared on the following
     * bounce-back, so one drag gesture triggers at most one onSwipeNext.
     */
    private var mActivateSwipe = false
    /**
     * Stays null unless jumpToNextItemWhileScrolling is set; the image touch listener forwards
     * events to it only when it exists.
     */
    private var mScrollDecor: VerticalOverScrollBounceEffectDecorator? = null
    /**
     * Null whenever the current item has no priced sizes, which makes getSelectedPricedSize return
     * null.
     */
    private var mPriceSpinnerAdapter: PricesSpinnerAdapter? = null
    /**
     * One entry per subproduct group, in the order the groups were added to llSubproducts; rebuilt
     * for every rendered item.
     */
    private var mSubProductsViewsArrayList: ArrayList<SubProductsViews>? = null
    private val mPresenter: TakeAwayDetailsMvpPresenter = TakeAwayDetailsPresenter()

    /**
     * Copy of the item last passed to onCurrentItemReady; the subscription flag on it changes the
     * buttons, the badge text and what openCart opens.
     */
    private var currentItem:RealmTakeAwayItem?=null // for subscription cheker

    /**
     * Shared by the three cart buttons and dispatched by view id, so a button with any other id is
     * ignored.
     */
    private val mAddRemoveClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.btnAddToCart -> {
                    mPresenter.onButtonAddToCartPressed()
                }
                R.id.btnAddToCartMain -> {
                    mPresenter.onButtonAddToCartMainPressed()
                }
                R.id.btnRemoveFromCart -> {
                    mPresenter.onRemoveButtonPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreState(savedInstanceState)
    }

    /**
     * Saved state takes priority over the arguments, and onSaveInstanceState writes the
     * presenter's current item under the same key, so an item reached later (by swipe or category
     * pick) survives recreation. The return-to-root flag always comes from the arguments and falls
     * back to false when there are none.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        val item = if (savedInstanceState == null) {
            arguments?.getParcelable<RealmTakeAwayItem>("arg_product")
        } else {
            savedInstanceState.getParcelable<RealmTakeAwayItem>("arg_product")
        }

        val clearBackStack = arguments?.getBoolean("arg_cat_picker_return_to_root", false)
                ?: false

        mPresenter.restoreState(item, clearBackStack)
    }

    /**
     * While popping the back stack no layout is inflated, so Android skips onViewCreated and
     * nothing attaches to the presenter; onActivityCreated checks the same condition before
     * calling viewIsReady.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (isPoppingBackStack()) {
            null
        } else {
            inflater.inflate(R.layout.fragment_gadget_take_away_detail, container, false)
        }
    }

    /**
     * Listeners and the optional over-scroll decorator are set up before attachView, so the layout
     * is fully wired before the presenter is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ThemedButton>(R.id.btnAddToCartMain).setOnClickListener(mAddRemoveClickListener)
        requireView().findViewById<ThemedImageButton>(R.id.btnRemoveFromCart).setOnClickListener(mAddRemoveClickListener)
        requireView().findViewById<ThemedImageButton>(R.id.btnAddToCart).setOnClickListener(mAddRemoveClickListener)
        adjustSwipeRefreshLayout()
        mPresenter.attachView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!isPoppingBackStack()) {
            mPresenter.viewIsReady()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("arg_product", mPresenter.currentItem)
    }

    @SuppressLint("SetTextI18n")
    override fun onCurrentItemReady(item: RealmTakeAwayItem) {
        this.currentItem = item

        adjustSubgadgetsPanel(item)

        // Cleared first so the getters cannot return a size or subproduct selection from the
        // previous item; both are recreated below only if the new item has sizes or subproducts.
        mSubProductsViewsArrayList = null
        mPriceSpinnerAdapter = null

        val remainingQuantity = item.remainingQuantity
        val quantityInPack = item.quantityInPack
        val remainingQuantityAlert = item.remainingQuantityAlert
        val remainingQuantityNotLimited = item.isRemainingQuantityNotLimited

        // The low-stock alert needs a limited stock between 1 and one below the alert level: with
        // remaining 3 and alert 5 it shows "3", with remaining 0 it stays hidden and the
        // not-available text appears instead.
        if (!remainingQuantityNotLimited && remainingQuantity < remainingQuantityAlert && remainingQuantity > 0) {
            requireView().findViewById<TextView>(R.id.tvRemainItemsAlert).text = String.format(getString(R.string.take_away_remain_items_alert), remainingQuantity)
            requireView().findViewById<TextView>(R.id.tvRemainItemsAlert).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvRemainItemsAlert).visibility = View.GONE
        }

        if (remainingQuantityNotLimited) {
            requireView().findViewById<TextView>(R.id.tvRemainQuantityLabel).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvRemainQuantity).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvRemainQuantityLabel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvRemainQuantity).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvRemainQuantity).text = remainingQuantity.toString()
        }

        // Pack size shows when a pack holds more than one piece, or for one piece when the item
        // asks for it.
        if (quantityInPack > 1 || item.isShowPacksForOne) {
            requireView().findViewById<TextView>(R.id.tvPiecesInPack).text = String.format(getString(R.string.take_away_pieces_in_pack), quantityInPack)
            requireView().findViewById<TextView>(R.id.tvPiecesInPack).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvPiecesInPackLabel).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvPiecesInPack).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvPiecesInPackLabel).visibility = View.GONE
        }

        // Unlimited stock always counts as available; limited stock counts only while at least one
        // unit remains.
        val isAvailable = remainingQuantityNotLimited || remainingQuantity > 0

        if (isAvailable) {
            requireView().findViewById<TextView>(R.id.tvNotAvailableForOrder).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvNotAvailableForOrder).visibility = View.VISIBLE
            Toaster.showShort(activity, R.string.take_away_product_not_available_msg)
        }

        val name = item.name
        val subtitle = item.subtitle
        if (!TextUtils.isEmpty(subtitle)) {
            requireView().findViewById<TextView>(R.id.tvSubtitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvSubtitle).text = subtitle
        } else {
            requireView().findViewById<TextView>(R.id.tvSubtitle).visibility = View.GONE
        }

        var firstBarcode = item.barcode1
        val secondBarcode = item.barcode2

        val hasFirstBarcode = !firstBarcode.isNullOrBlank()
        val hasSecondBarcode = !secondBarcode.isNullOrBlank()

        // Combines the two barcodes: "A" and "B" give "A (B)", only "B" gives "B", only "A" gives
        // "A", and blank values count as missing.
        if (!hasFirstBarcode && !hasSecondBarcode) {
            requireView().findViewById<TextView>(R.id.tvBarcode).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvBarcode).visibility = View.VISIBLE
            if (hasFirstBarcode && hasSecondBarcode) {
                firstBarcode += " ($secondBarcode)"
            } else if (!hasFirstBarcode){
                firstBarcode = secondBarcode
            }
            requireView().findViewById<TextView>(R.id.tvBarcode).text = firstBarcode
        }

        val status = item.status
        if (status != null && !TextUtils.isEmpty(status.name)) {
            requireView().findViewById<LinearLayout>(R.id.llStatus).visibility =
                    View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvStatus).text = status.name
        } else {
            requireView().findViewById<LinearLayout>(R.id.llStatus).visibility =
                    View.GONE
        }

        val catName = item.categoryName
        if (TextUtils.isEmpty(catName)) {
            requireView().findViewById<LinearLayout>(R.id.llCategory).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llCategory).visibility =
                    View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvCategory).text = catName
        }

        val vendor = item.vendor
        if (!vendor.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llVendor).visibility =
                    View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvVendor).text = vendor
        } else {
            requireView().findViewById<LinearLayout>(R.id.llVendor).visibility = View.GONE
        }

        val description = item.description

        requireView().findViewById<TextView>(R.id.tvTitle).text = name

        // An HTML description goes into the web view; a blank one hides the view entirely.
        if (!description.isNullOrBlank()) {
            requireView().findViewById<CustomWebView>(R.id.webViewDescription).visibility = View.VISIBLE
            requireView().findViewById<CustomWebView>(R.id.webViewDescription).loadData(description)
        } else {
            requireView().findViewById<CustomWebView>(R.id.webViewDescription).visibility = View.GONE
        }


        loadImage(item)

        val price = item.price
        val hasPriceSizes = !ListUtils.isEmpty(item.pricedSizes)

        // Priced sizes replace the single price with a spinner whose adapter gets the item and
        // currency; its selection is read back in getSelectedPricedSize.
        if (hasPriceSizes) {
            requireView().findViewById<Spinner>(R.id.spinnerPrice).visibility = View.VISIBLE

            mPriceSpinnerAdapter = PricesSpinnerAdapter(resources, item, currency)
            requireView().findViewById<Spinner>(R.id.spinnerPrice).adapter = mPriceSpinnerAdapter
        } else {
            requireView().findViewById<Spinner>(R.id.spinnerPrice).visibility = View.GONE
        }

        // The plain price block shows only without priced sizes, and only for a positive price or
        // when a zero price is meant to be shown.
        if (!hasPriceSizes && (price > 0 || item.isShowPriceIfZero)) {
            requireView().findViewById<TextView>(R.id.tvPrice).text = item.formattedPrice
            requireView().findViewById<TextView>(R.id.tvCurrency).text = currency

            requireView().findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvPriceLabel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvInitialPrice).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvCurrency).visibility = View.VISIBLE

            // With a discount, the badge shows something like "15%", the initial price is struck
            // through and the current price turns red; without one, the normal text colour is
            // restored and the initial price text is cleared.
            if (item.discount > 0f) {
                val discountText = """${item.formattedDiscount}%"""
                requireView().findViewById<LinearLayout>(R.id.llSaleBadge).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvSale).text = discountText
                requireView().findViewById<TextView>(R.id.tvInitialPrice).text = item.formattedInitialPrice
                requireView().findViewById<TextView>(R.id.tvInitialPrice).paintFlags = requireView().findViewById<TextView>(R.id.tvInitialPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                requireView().findViewById<TextView>(R.id.tvPrice).setTextColor(Color.RED)
            } else {
                requireView().findViewById<LinearLayout>(R.id.llSaleBadge).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvPrice).setTextColor(ContextCompat.getColor(requireActivity(), R.color.ams_main_text_color))
                requireView().findViewById<TextView>(R.id.tvInitialPrice).text = null
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvPrice).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvPriceLabel).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvInitialPrice).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvCurrency).visibility = View.GONE
        }

        // Cart buttons need the item to be available and then one of: a positive price, priced
        // sizes, or zero-price purchase disallowed while prices are not hidden. For example, price
        // 0, no sizes and allowPurchaseWithZeroPrice true hides them.
        if (isAvailable && (price > 0 || (!allowPurchaseWithZeroPrice && !isHidePrices()) || hasPriceSizes)) {
            requireView().findViewById<ThemedButton>(R.id.btnAddToCartMain).visibility = View.VISIBLE
            requireView().findViewById<ThemedImageButton>(R.id.btnAddToCart).visibility = View.VISIBLE
            requireView().findViewById<ThemedImageButton>(R.id.btnRemoveFromCart).visibility = View.VISIBLE
            // The minimum-order note shows only when the base quantity is set and above 1.
            if (item.baseQty != null && item.baseQty > 1) {
                requireView().findViewById<TextView>(R.id.tvBaseQty).text = getString(R.string.minimum_amount_to_order_is_d, item.baseQty)
                requireView().findViewById<TextView>(R.id.tvBaseQty).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<ThemedImageButton>(R.id.btnAddToCart).visibility = View.GONE
            requireView().findViewById<ThemedButton>(R.id.btnAddToCartMain).visibility = View.GONE
            requireView().findViewById<ThemedImageButton>(R.id.btnRemoveFromCart).visibility = View.GONE
        }

        // Subproduct groups are built only when the list is non-null; otherwise
        // mSubProductsViewsArrayList stays null and getSubproductsIds returns an empty list.
        if (item.subproducts != null) {
            initSubProductsView(item)
        }

        // Runs after the availability check, so a subscription always loses the plus and minus
        // buttons and keeps only the main button.
        if (currentItem?.isIs_subscription==true){
            requireView().findViewById<ThemedImageButton>(R.id.btnRemoveFromCart).visibility = View.GONE
            requireView().findViewById<ThemedImageButton>(R.id.btnAddToCart).visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.share_action, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share is handled by the presenter, which answers through shareUrl; any other menu item
        // goes to the superclass.
        if (item.itemId == R.id.menu_item_share) {
            mPresenter.onSharePressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun shareUrl(url: String) {
        ShareUtils.shareText(activity, url)
    }

    override fun enableEditCustomPriceButton(enable: Boolean) {
        requireView().findViewById<TextView>(R.id.btnEditPrice).isEnabled = enable
    }

    /**
     * When swiping between items is enabled, dragging more than 50 px past either end arms a
     * swipe, and the bounce-back that follows reports it. A negative offset at bounce-back means
     * moveToNext true, a positive one false.
     */
    private fun adjustSwipeRefreshLayout() {
        if (jumpToNextItemWhileScrolling) {
            mScrollDecor = VerticalOverScrollBounceEffectDecorator(ScrollViewOverScrollDecorAdapter(requireView().findViewById<View>(R.id.scrollView) as ScrollView))
            mScrollDecor!!.setOverScrollUpdateListener { decor, state, offset ->
                if (abs(offset.toDouble()) > 50.0 && (state == IOverScrollState.STATE_DRAG_START_SIDE || state == IOverScrollState.STATE_DRAG_END_SIDE)) {
                    mActivateSwipe = true
                } else if (state == IOverScrollState.STATE_BOUNCE_BACK && mActivateSwipe) {
                    mActivateSwipe = false
                    val moveToNext = offset < 0f
                    mPresenter.onSwipeNext(moveToNext)
                }
            }
        }
    }

    override fun adjustCategoryPicker() {
        // The click listener only notifies the presenter, which decides whether to open the
        // chooser through showCategoryChooser.
        val listener = View.OnClickListener { view -> mPresenter.onCategoryPickerPressed() }

        val gadget = realmGadget

        mActionBarController = ActionBarController(supportActivity,
            gadget?.title,
            listener
        )
    }

    /**
     * Shows the root item's name with the item's own name; it is ignored while the fragment is
     * detached or before adjustCategoryPicker has created the controller.
     */
    override fun setActionBarTitle(item: RealmTakeAwayItem?) {
        if (isAdded && mActionBarController != null) {
            val name = item?.rootItem?.name
            mActionBarController!!.setActionBarTitle(name, item?.name)
        }
    }

    override fun showCategoryChooser(item: RealmTakeAwayItem?) {
        ChooseCategoryActivity.start(this, item, gadgetId)
    }

    /**
     * Only an OK result from the category chooser that carries data reaches the presenter; a
     * cancelled or empty result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ChooseCategoryActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val itemPicked: RealmTakeAwayItem? = data.getParcelableExtra("category_arg")
                mPresenter.onCategoryChooserPicked(itemPicked)
            }
        }
    }

    /**
     * OK runs the given callback; Cancel only closes the dialog, so the caller's action is
     * skipped.
     */
    override fun showBaseQtyMinAmountAlert(qty: Int, okUnit: () -> Unit) {
        AlertDialog.Builder(requireActivity())
            .setMessage(requireContext().getString(R.string.warning_cart_minimum_amount_of_product, qty))
            .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { _, _ -> okUnit() })
            .setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .show()
    }

    /**
     * With a quantity in the cart, the main button reads "continue" and the count shows, plus the
     * pack total when one is supplied. At zero, the add label depends on getApplyFFG.
     */
    override fun updateBadge(qty: Int, qtyInPack: Int?) {
        if (qty > 0) {
            requireView().findViewById<ThemedButton>(R.id.btnAddToCartMain).setText(R.string.button_continue)
            requireView().findViewById<TextView>(R.id.tvCountInCart).text = qty.toString()
            requireView().findViewById<TextView>(R.id.tvCountInCart).visibility = View.VISIBLE
            if (qtyInPack != null) {
                requireView().findViewById<TextView>(R.id.tvTotalCountInCart).text =
                        qtyInPack.toString()
                requireView().findViewById<TextView>(R.id.tvTotalCountInCart).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvTotalCountInCart).visibility = View.GONE
            }
        } else {
            requireView().findViewById<ThemedButton>(R.id.btnAddToCartMain).setText(if (getApplyFFG()) R.string.take_away_add_to_cart_ffg else R.string.take_away_add_to_cart)
            requireView().findViewById<TextView>(R.id.tvCountInCart).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTotalCountInCart).visibility = View.GONE
        }
        // Checked last, so a subscription item always shows the subscribe label whatever the
        // quantity.
        if (currentItem?.isIs_subscription==true){
            requireView().findViewById<ThemedButton>(R.id.btnAddToCartMain).setText(R.string.subscibe_title)
        }
    }

    /**
     * Sub-gadgets are initialised only while the fragment is attached and an item exists.
     */
    private fun adjustSubgadgetsPanel(item: RealmTakeAwayItem?) {
        if (isAdded && item != null) {
            initSubgadgets(item.subGadgetIds)
        }
    }

    /**
     * The edit-price link is the whole label underlined; a tap only notifies the presenter, which
     * opens showCustomPriceDialog.
     */
    override fun initCustomPriceViews(enable: Boolean) {
        if (enable) {
            val editPrice = SpannableString(getString(R.string.edit_price))
            editPrice.setSpan(UnderlineSpan(), 0, editPrice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.btnEditPrice).text = editPrice

            requireView().findViewById<TextView>(R.id.btnEditPrice).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btnEditPrice).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mPresenter.onButtonEditPricePressed()
                }
            })
        } else {
            requireView().findViewById<TextView>(R.id.btnEditPrice).visibility = View.GONE
        }
    }

    /**
     * The dialog gets the current price, the currency and the zero-price rule, and this fragment
     * is set as its target; if there is no fragment manager, no dialog appears.
     */
    override fun showCustomPriceDialog(item: RealmTakeAwayItem) {
        val frag = EditCustomPriceDialog.newInstance(item.price, currency, allowPurchaseWithZeroPrice)
        frag.setTargetFragment(this, EditCustomPriceDialog.REQUEST_CODE)
        fragmentManager?.let { frag.show(it, EditCustomPriceDialog.TAG) }
    }

    /**
     * The tablet-size image loads with the large one as a cross-fading thumbnail, capped at half
     * the screen height. A tap opens the original in the zoom viewer; without an original URL, the
     * image view is hidden.
     */
    private fun loadImage(item: RealmTakeAwayItem) {
        val photo = item.photo
        if (photo != null && !TextUtils.isEmpty(photo.original)) {
            requireView().findViewById<ImageView>(R.id.ivPicture).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivPicture).maxHeight = this.resources.displayMetrics.heightPixels/2
            Glide.with(this)
                    .asBitmap()
                    .load(photo.tablet)
                    .thumbnail(Glide.with(this)
                            .asBitmap()
                            .load(photo.large)
                            .transition(BitmapTransitionOptions.withCrossFade(R.anim.ams_image_appear)))
                    .dontAnimate()
                    .transform(LogoTransformation(activity))
                    .into(requireView().findViewById<ImageView>(R.id.ivPicture))
            initImageViewListener {
                ZoomImageViewerFragment.start(requireActivity(), photo.original, item.name) }
        } else {
            requireView().findViewById<ImageView>(R.id.ivPicture).visibility = View.GONE
        }
    }

    /**
     * With swiping enabled, a plain click listener would fight the over-scroll, so every touch is
     * passed to the decorator as well. The touch counts as a tap only if the finger moved less
     * than the threshold: at density 2 the threshold is 20 px, so a 15 px move opens the image and
     * a 30 px move does not.
     */
    private fun initImageViewListener(listenerUnit: () -> Unit) {
        if (jumpToNextItemWhileScrolling) {
            requireView().findViewById<ImageView>(R.id.ivPicture).setOnTouchListener(object : View.OnTouchListener {
                private var firstY = -1f

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    mScrollDecor?.onTouch(v, event)
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> firstY = event.y
                        MotionEvent.ACTION_UP -> {
                            val deltaY = abs(event.y - firstY)
                            val threshold = IMAGE_CLICK_THRESHOLD * resources.displayMetrics.density
                            if (deltaY < threshold) {
                                listenerUnit()
                            }
                        }
                    }
                    // Consuming every event keeps the touch sequence here, so ACTION_UP always
                    // arrives to be measured.
                    return true
                }
            })
        } else {
            requireView().findViewById<ImageView>(R.id.ivPicture).setOnClickListener(View.OnClickListener { listenerUnit() })
        }
    }

    /**
     * Each subproduct group becomes an expandable section. Limited groups get a radio group (one
     * choice) and others get checkboxes (any number). Each button's view id is its price id
     * converted to Int, which is exactly what getSubproductsIds returns.
     */
    private fun initSubProductsView(takeAwayItem: RealmTakeAwayItem) {
        val subproducts = takeAwayItem.subproducts
        mSubProductsViewsArrayList = ArrayList()
        // Cleared first so rendering a new item does not add its groups below the previous item's
        // groups.
        requireView().findViewById<LinearLayout>(R.id.llSubproducts).removeAllViews()
        val padding = resources.getDimensionPixelOffset(R.dimen.default_margin)
        for (product in subproducts!!) {
            val ll =
                    View.inflate(requireActivity(), R.layout.fragment_gadget_take_away_detail_expanded_layout, null) as ExpandableLayout
            ll.setPadding(0, padding, 0, 0)
            val headerLL = ll.headerLayout
            (headerLL.findViewById<View>(R.id.header_text) as TextView).text = product.name
            val contentLL = ll.contentLayout
            val contentLayout = contentLL.findViewById<View>(R.id.content_layout) as LinearLayout
            if (product.isLimited) {
                val radioGroup = RadioGroup(requireActivity())
                for (price in product.children) {
                    val radioButton = ThemedRadioButton(requireActivity())
                    var priceName = price.name
                    if (price.price > 0 || takeAwayItem.isShowPriceIfZero) {
                        // Locale.US forces a dot decimal separator, so a child named "Cheese"
                        // priced 1.5 with currency "EUR" reads "Cheese - 1.50 EUR".
                        priceName += String.format(Locale.US, " - %.2f %s", price.price, currency)
                    }
                    radioButton.text = priceName
                    radioButton.id = price.id.toInt()
                    radioGroup.addView(radioButton)
                }
                contentLayout.addView(radioGroup)
                mSubProductsViewsArrayList!!.add(SubProductsViews(true, radioGroup))
            } else {
                val checkBoxList: ArrayList<CheckBox> = ArrayList()
                for (price in product.children) {
                    val checkBox = ThemedCheckBox(requireActivity())
                    var priceName = price.name
                    if (price.price > 0 || takeAwayItem.isShowPriceIfZero) {
                        priceName += String.format(Locale.US, " - %.2f %s", price.price, currency)
                    }
                    checkBox.text = priceName
                    checkBox.id = price.id.toInt()
                    checkBoxList.add(checkBox)
                    contentLayout.addView(checkBox)
                }
                mSubProductsViewsArrayList!!.add(SubProductsViews(false, checkBoxArrayList = checkBoxList))
            }
            // Groups start expanded only when showSubProducts is set; otherwise they stay
            // collapsed until the user opens them.
            if (showSubProducts) {
                ll.show()
            }
            requireView().findViewById<LinearLayout>(R.id.llSubproducts).addView(ll)
        }
    }

    /**
     * Returns the adapter entry at the spinner's current position, or null when the item has no
     * priced sizes.
     */
    override fun getSelectedPricedSize(): TakeAwayPrice? {
        return if (mPriceSpinnerAdapter != null) {
            mPriceSpinnerAdapter!!.getItem(requireView().findViewById<Spinner>(R.id.spinnerPrice).selectedItemPosition)
        } else {
            null
        }
    }

    /**
     * Gathers the selected ids across all groups in display order. An unchecked radio group
     * reports -1 and adds nothing, while a checkbox group adds every checked box's id.
     */
    override fun getSubproductsIds(): ArrayList<Int> {
        val selectedSubproductsIds: ArrayList<Int> = ArrayList()
        if (mSubProductsViewsArrayList != null) {
            for (subProductsViews in mSubProductsViewsArrayList!!) {
                if (subProductsViews.isLimited) {
                    if (subProductsViews.radioGroup != null) {
                        val checkedRadioButtonId = if (subProductsViews.radioGroup?.checkedRadioButtonId != -1)
                            subProductsViews.radioGroup?.checkedRadioButtonId
                        else
                            -1
                        if (checkedRadioButtonId != -1) {
                            checkedRadioButtonId?.let { selectedSubproductsIds.add(it) }
                        }
                    }
                } else {
                    if (subProductsViews.checkBoxArrayList != null) {
                        subProductsViews.checkBoxArrayList
                            ?.filter { it.isChecked }
                            ?.map { it.id }?.let { selectedSubproductsIds.addAll(it) }
                    }
                }
            }
        }
        return selectedSubproductsIds
    }

    /**
     * A null price is ignored. Otherwise the presenter stores it and the label shows two decimals,
     * so 3.5 becomes "3.50", with the struck-through initial price hidden.
     */
    override fun onPriceReady(price: Float?) {
        if (price != null) {
            mPresenter.onCustomPriceSet(price)
            requireView().findViewById<TextView>(R.id.tvPrice).text = String.format(Locale.US, "%.2f", price)
            requireView().findViewById<TextView>(R.id.tvPrice).setTextColor(Color.BLACK)
            requireView().findViewById<TextView>(R.id.tvInitialPrice).visibility = View.GONE
        }
    }

    override fun loadChildFragment(item: RealmTakeAwayItem, addToBackStack: Boolean, returnToRoot: Boolean) {
        TakeAwayMainFragment.openChildFragment(this, item, addToBackStack, returnToRoot)
    }

    /**
     * Switches to the products tab only when the host activity implements
     * BottomBarInteractionListener; otherwise nothing happens.
     */
    override fun openRootLevel() {
        if (activity is BottomBarInteractionListener) {
            (activity as BottomBarInteractionListener).openFragmentById(R.id.btnProducts)
        }
    }

    /**
     * Regular items switch to the cart tab, through the same BottomBarInteractionListener check.
     * Subscriptions instead open the subscription details as a child fragment, with the same
     * argument keys this fragment reads in restoreState.
     */
    override fun openCart() {
        if (currentItem?.isIs_subscription != true){
            if (activity is BottomBarInteractionListener){
                (activity as BottomBarInteractionListener).openFragmentById(R.id.btnCart)
            }
        }
        else
        {
            val fragment = TakeAwaySubsDetailsFragment.newInstance()
            val args = Bundle()
            args.putLong("gadget_id", gadgetId)
            args.putParcelable("arg_product", currentItem)
            args.putBoolean("arg_cat_picker_return_to_root", false)
            fragment.arguments = args
            openChildFragment(fragment, true)
        }
    }

    /**
     * Detaching before the view is destroyed keeps the presenter from reaching views that no
     * longer exist.
     */
    override fun onDestroyView() {
        mPresenter.detachView()
        super.onDestroyView()
    }

    /**
     * initSubProductsView fills radioGroup for limited groups and checkBoxArrayList for the
     * others, never both.
     */
    data class SubProductsViews(var isLimited: Boolean,
                                var radioGroup: RadioGroup? = null,
                                var checkBoxArrayList: java.util.ArrayList<CheckBox>? = null)

    companion object {

        /**
         * Measured in dp and converted to pixels with the screen density in the image touch
         * listener.
         */
        const val IMAGE_CLICK_THRESHOLD = 10

        fun newInstance(): TakeAwayDetailsFragment {
            return TakeAwayDetailsFragment()
        }
    }
}
