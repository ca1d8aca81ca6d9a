/*
 * Drives a take-away product detail screen. It first resolves the item to show, either from
 * restored state or by fetching parentId, then renders it, watches the Realm cart and prefetches
 * the previous and next items for swiping. A swipe reads the prev/next links cached on each item
 * and asks the server only when a link is missing. On a 404 it walks through neighbouring
 * categories, climbing one level each time, until it reaches the first or last product of one.
 * Cart add/remove updates CartController locally before the server call, then reverts when the
 * call fails or reports no change. The cart listener set up in viewIsReady is released in
 * detachView.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.details

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.base.BaseGadgetMvpPresenter
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.ErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayAddRemoveCartFastRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayAddToCartRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayGadgetItemsRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayItemRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayNextCategoryRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayNextItemRequest
import com.lannoren.appmakerstorenative.data.realm.RealmCart
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper
import com.lannoren.appmakerstorenative.gadgets.take_away.activity.AutoScrollPositionsHolder
import com.lannoren.appmakerstorenative.managers.CartController
import com.lannoren.appmakerstorenative.utils.EndlessRecyclerViewScrollListener
import com.lannoren.appmakerstorenative.utils.ListUtils

import io.realm.RealmResults

class TakeAwayDetailsPresenter : BaseGadgetMvpPresenter<TakeAwayDetailsView>(), TakeAwayDetailsMvpPresenter {

    /**
     * Item currently shown; null until restoreState or fetchCurrentItem supplies it, and most
     * actions do nothing while it is null.
     */
    private var mTakeAwayItem: RealmTakeAwayItem? = null

    /**
     * Time in ms of the last accepted add/remove press; 0 lets the first press through.
     */
    private var mLastRequestTime: Long = 0

    /**
     * These four flags are copied from gadgetSettings in initGadgetSettings and stay false when no
     * settings exist.
     */
    private var isHidePrices = false
    private var allowCustomPrices: Boolean = false
    private var isAllowPurchaseWithZeroPrice: Boolean = false
    private var applyFFG: Boolean = false

    /**
     * When true, the category picker goes back to the root level instead of opening the category
     * chooser.
     */
    private var mCategoryPickerModeReturnToRoot: Boolean = false

    /**
     * Settings are loaded first so the price checks reached through onCurrentItemReady already see
     * them. A restored item, or no positive parentId, renders at once; in the latter case with no
     * item nothing renders. Otherwise the item is fetched by parentId.
     */
    override fun viewIsReady() {
        initGadgetSettings()
        view?.adjustCategoryPicker()

        if (mTakeAwayItem != null || this.parentId <= 0) {
            onCurrentItemReady()
        } else {
            fetchCurrentItem(this.parentId)
        }

        initCartListener()
    }

    private fun initGadgetSettings() {
        val settings = gadgetSettings
        if (settings != null) {
            applyFFG = settings.isApplyFFG
            allowCustomPrices = settings.isAllowCustomPrices
            isAllowPurchaseWithZeroPrice = settings.isAllowPurchaseWithZeroPrice
            isHidePrices = settings.isHidePrice
        }
    }

    /**
     * Editing the custom price is only enabled while none of this product is in the cart: 0 in
     * cart enables the button, 2 disables it.
     */
    private fun checkCustomPriceBtnState() {
        if (allowCustomPrices) {
            view?.enableEditCustomPriceButton(this.addedQuantity == 0)
        }
    }

    /**
     * The restored category also decides the picker mode, using the saved returnToRoot flag when a
     * category exists.
     */
    override fun restoreState(category: RealmTakeAwayItem?, returnToRootArg: Boolean) {
        this.mTakeAwayItem = category
        checkCategoryPickerMode(category, returnToRootArg)
    }

    /**
     * Without a category, the picker returns to root when this gadget has at most one stored
     * category: a count of 1 gives true, 3 gives false. When neither the view nor a Realm is
     * available, the flag keeps its earlier value.
     */
    private fun checkCategoryPickerMode(item: RealmTakeAwayItem?, returnToRootArg: Boolean) {
        if (item == null) {
            val realm = if (view != null) view!!.realmInstance else null
            if (realm != null) {
                mCategoryPickerModeReturnToRoot = realm.where(RealmGadgetItem::class.java)
                    .equalTo("gadgetId", this.gadgetId)
                    .equalTo("type", "category")
                    .count() <= 1
            }
        } else {
            mCategoryPickerModeReturnToRoot = returnToRootArg
        }
    }

    override fun onCategoryPickerPressed() {
        if (mCategoryPickerModeReturnToRoot) {
            view?.openRootLevel()
        } else {
            view?.showCategoryChooser(this.mTakeAwayItem)
        }
    }

    private var mCartResults: RealmResults<RealmCart>? = null

    /**
     * An async query on all RealmCart rows. Any cart change refreshes the badge and the custom
     * price button, including changes made by this presenter's own optimistic updates.
     */
    private fun initCartListener() {
        mCartResults = view?.realmInstance?.where(RealmCart::class.java)?.findAllAsync()
        mCartResults?.addChangeListener { _ -> onCartUpdated() }
    }

    private fun onCartUpdated() {
        updateBadge()
        checkCustomPriceBtnState()
    }

    /**
     * A category that has products is opened at its first product, fetched as one "items" entry
     * from the starting page index. That product takes the current item's root. A picked item with
     * no products is opened directly, and a failed fetch only stops the progress indicator.
     */
    override fun onCategoryChooserPicked(item: RealmTakeAwayItem?) {
        if (item == null) return

        if (item.productsCount > 0) {
            view?.startProgress()
            view?.spiceManager?.execute(TakeAwayGadgetItemsRequest(this.gadgetId, item.id, 1,
                EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX, "items"),
                object : RequestListener<TakeAwayGadgetItemWrapper> {
                    override fun onRequestSuccess(takeAwayGadgetItemWrapper: TakeAwayGadgetItemWrapper?) {
                        view?.stopProgress(false)
                        val firstCategory = takeAwayGadgetItemWrapper?.items?.firstOrNull()

                        if (this@TakeAwayDetailsPresenter.isViewAttached && firstCategory != null) {
                            firstCategory.rootItem = this@TakeAwayDetailsPresenter.mTakeAwayItem?.rootItem
                            openChildFragment(firstCategory)
                        }
                    }

                    override fun onRequestFailure(spiceException: Throwable) {
                        view?.stopProgress(false)
                    }
                })
        } else {
            openChildFragment(item)
        }
    }

    private fun openChildFragment(item: RealmTakeAwayItem) {
        view?.loadChildFragment(item, false, mCategoryPickerModeReturnToRoot)
    }

    /**
     * Does nothing while no item is set. Otherwise it renders the item, syncs the badge and price
     * views with the cart, then prefetches the item's neighbours.
     */
    private fun onCurrentItemReady() {
        mTakeAwayItem?.let {
            view?.onCurrentItemReady(it)
            view?.setActionBarTitle(it)
            onCartUpdated()
            initCustomPriceViews()
            startCaching()
        }
    }

    /**
     * Records the parent/child pair in AutoScrollPositionsHolder before showing the new item.
     */
    private fun updateCurrentItem(takeAwayGadgetItem: RealmTakeAwayItem) {
        this.mTakeAwayItem = takeAwayGadgetItem
        AutoScrollPositionsHolder.addCategoryId(takeAwayGadgetItem.parentId, takeAwayGadgetItem.id)
        onCurrentItemReady()
    }

    /**
     * The result is linked both ways through setCachedItem even for silent prefetches (update
     * false), so a later swipe finds it without a request. Only a 404 on a visible swipe moves on
     * to the neighbouring category; other failures and no network are ignored.
     */
    private fun fetchNeighborItem(initialItem: RealmTakeAwayItem, isNext: Boolean, update: Boolean) {
        view?.spiceManager?.execute(TakeAwayNextItemRequest(this.gadgetId, initialItem.id, isNext),
            object : ErrorRequestListener<RealmTakeAwayItem> {
                override fun onRequestSuccess(takeAwayGadgetItem: RealmTakeAwayItem?) {
                    if (this@TakeAwayDetailsPresenter.isViewAttached && takeAwayGadgetItem != null) {
                        setCachedItem(initialItem, takeAwayGadgetItem, isNext)
                        if (update) {
                            takeAwayGadgetItem.rootItem = this@TakeAwayDetailsPresenter.mTakeAwayItem?.rootItem
                            updateCurrentItem(takeAwayGadgetItem)
                        }
                    }
                }

                override fun onRequestFailure(statusCode: Int, error: ErrorResponse) {
                    if (this@TakeAwayDetailsPresenter.isViewAttached && statusCode == 404 && update) {
                        openNeighborCategory(isNext, this@TakeAwayDetailsPresenter.mTakeAwayItem)
                    }
                }

                override fun onNoNetwork() {
                }
            })
    }

    /**
     * Asks for the category next to the given category's parent; parentId must be non-null here.
     * On a 404 it retries one level up through rootItem and stops once rootItem is null.
     */
    private fun openNeighborCategory(isNext: Boolean, parentCategory: RealmTakeAwayItem?) {
        if (parentCategory == null) return

        view?.spiceManager?.execute(TakeAwayNextCategoryRequest(this.gadgetId, parentCategory.parentId!!, isNext),
            object : ErrorRequestListener<RealmTakeAwayItem> {
                override fun onRequestSuccess(takeAwayGadgetItem: RealmTakeAwayItem?) {
                    if (this@TakeAwayDetailsPresenter.isViewAttached && takeAwayGadgetItem != null) {
                        openNeighborCategoryFirstItem(isNext, takeAwayGadgetItem)
                    }
                }

                override fun onRequestFailure(statusCode: Int, error: ErrorResponse) {
                    if (this@TakeAwayDetailsPresenter.isViewAttached && statusCode == 404) {
                        openNeighborCategory(isNext, parentCategory.rootItem)
                    }
                }

                override fun onNoNetwork() {
                }
            })
    }

    override fun onSwipeNext(isNext: Boolean) {
        openNeighbor(isNext)
    }

    /**
     * A cached neighbour is reused with the current root item. Otherwise it is fetched, and the
     * screen updates when the fetch returns.
     */
    private fun openNeighbor(isNext: Boolean) {
        mTakeAwayItem?.let {
            val neighborItem = getCachedItem(isNext)
            if (neighborItem == null) {
                fetchNeighborItem(it, isNext, true)
            } else {
                neighborItem.rootItem = it.rootItem
                updateCurrentItem(neighborItem)
            }
        }
    }

    /**
     * Moving forward starts from the first page index. Moving back starts at the count so the last
     * entry is reached: a category with productsCount 7 is queried from index 7. A category with
     * products opens that product. One with only subcategories fetches that subcategory and
     * recurses into it in the same direction. When both counts are 0, nothing happens.
     */
    private fun openNeighborCategoryFirstItem(isNext: Boolean, categoryItem: RealmTakeAwayItem) {
        if (categoryItem.productsCount > 0) {
            val startIndex = if (isNext) EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX else categoryItem.productsCount
            view?.startProgress()
            view?.spiceManager?.execute(TakeAwayGadgetItemsRequest(this.gadgetId, categoryItem.id, 1,
                startIndex, "items"),
                object : RequestListener<TakeAwayGadgetItemWrapper> {
                    override fun onRequestSuccess(takeAwayGadgetItemWrapper: TakeAwayGadgetItemWrapper?) {
                        view?.stopProgress(false)
                        if (this@TakeAwayDetailsPresenter.isViewAttached && takeAwayGadgetItemWrapper != null && !ListUtils.isEmpty(takeAwayGadgetItemWrapper.items)) {
                            val item = takeAwayGadgetItemWrapper.items[0]
                            item.rootItem = categoryItem
                            this@TakeAwayDetailsPresenter.updateCurrentItem(item)
                        }
                    }

                    override fun onRequestFailure(spiceException: Throwable) {
                        view?.stopProgress(false)
                    }
                })
        } else if (categoryItem.itemsCount > 0) {
            val startIndex = if (isNext) EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX else categoryItem.itemsCount
            view?.startProgress()
            view?.spiceManager?.execute(TakeAwayGadgetItemsRequest(this.gadgetId, categoryItem.id, 1,
                startIndex, "categories"),
                object : RequestListener<TakeAwayGadgetItemWrapper> {
                    override fun onRequestSuccess(takeAwayGadgetItemWrapper: TakeAwayGadgetItemWrapper?) {
                        view?.stopProgress(false)
                        if (this@TakeAwayDetailsPresenter.isViewAttached && takeAwayGadgetItemWrapper != null && !ListUtils.isEmpty(takeAwayGadgetItemWrapper.items)) {
                            val firstCategory = takeAwayGadgetItemWrapper.items[0]
                            firstCategory.rootItem = categoryItem
                            this@TakeAwayDetailsPresenter.openNeighborCategoryFirstItem(isNext, firstCategory)
                        }
                    }

                    override fun onRequestFailure(spiceException: Throwable) {
                        view?.stopProgress(false)
                    }
                })
        }


    }

    /**
     * Links both directions: with isNext true, A.nextItem = B and B.prevItem = A.
     */
    private fun setCachedItem(item: RealmTakeAwayItem, neighborItem: RealmTakeAwayItem, isNext: Boolean) {
        if (isNext) {
            neighborItem.prevItem = item
            item.nextItem = neighborItem
        } else {
            neighborItem.nextItem = item
            item.prevItem = neighborItem
        }
    }

    private fun getCachedItem(isNext: Boolean): RealmTakeAwayItem? {
        return if (isNext) mTakeAwayItem?.nextItem else mTakeAwayItem?.prevItem
    }

    /**
     * Prefetches only the missing sides, silently, so swipes can usually be served from the cached
     * links.
     */
    private fun startCaching() {
        mTakeAwayItem?.let {
            if (it.prevItem == null) {
                fetchNeighborItem(it, false, false)
            }

            if (it.nextItem == null) {
                fetchNeighborItem(it, true, false)
            }
        }
    }

    /**
     * The fetched item is stored even when null, and onCurrentItemReady then does nothing. A
     * failure shows the server's message only when one is present.
     */
    private fun fetchCurrentItem(itemId: Long) {
        val request = TakeAwayItemRequest(this.gadgetId, itemId)

        view?.startProgress()
        view?.spiceManager?.execute(request, object : ErrorRequestListener<RealmTakeAwayItem> {
            override fun onRequestSuccess(takeAwayGadgetItem: RealmTakeAwayItem?) {
                view?.stopProgress(false)
                this@TakeAwayDetailsPresenter.mTakeAwayItem = takeAwayGadgetItem
                onCurrentItemReady()
            }

            override fun onRequestFailure(statusCode: Int, error: ErrorResponse) {
                view?.stopProgress(false)
                val message = error.error?.message
                if (message != null) {
                    view?.showError(message)
                }
            }

            override fun onNoNetwork() {
                view?.stopProgress(false)
                view?.showError(R.string.error_no_connection)
            }
        })
    }

    /**
     * Builds the share URL from gadgetId and the item id; nothing is shared without an item.
     */
    override fun onSharePressed() {
        val itemId = mTakeAwayItem?.id
        if (itemId != null) {
            val link = "https://apps.example/appm/YOUR_APP_ID/#!/take_away/" + this.gadgetId + "/item/" + itemId
            view?.shareUrl(link)
        }
    }

    override fun onRemoveButtonPressed() {
        if (removeOrAddAvailable()) {
            checkBaseQtyAndRemove()
        }
    }

    /**
     * Removing the last unit allowed by baseQty needs confirmation. With baseQty 3 and 3 in the
     * cart, an alert is shown and the removal runs from its callback. An empty cart does nothing.
     */
    private fun checkBaseQtyAndRemove() {
        val item = mTakeAwayItem
        val quantity = addedQuantity
        if (quantity > 0 && item != null) {
            val baseQty = item.baseQty

            if (baseQty != null && quantity == baseQty.toInt()) {
                view?.showBaseQtyMinAmountAlert(baseQty) { removeItemFromCart() }
                return
            }

            removeItemFromCart()
        }
    }

    /**
     * Subscriptions always open the cart. Other items are added on the first press, and later
     * presses open the cart.
     */
    override fun onButtonAddToCartMainPressed() {
        if (mTakeAwayItem?.isIs_subscription == true) {
            view?.openCart()
        } else {
            if (addedQuantity == 0) {
                addItemToCart()
            } else {
                view?.openCart()
            }
        }
    }

    override fun onButtonAddToCartPressed() {
        addItemToCart()
    }

    /**
     * The checks run in order: stock, zero-price size, per-order maximum, then a custom price
     * prompt for the first unit. The prompt returns without adding anything, and onCustomPriceSet
     * only stores the price, so another press is needed to add.
     */
    private fun addItemToCart() {
        val product = mTakeAwayItem ?: return

        val addedQuantity = addedQuantity
        // With limited stock, remainingQuantityForCalculations 2 and 2 already in the cart, the
        // add is refused.
        if (!product.isRemainingQuantityNotLimited && addedQuantity >= product.remainingQuantityForCalculations) {
            view?.showError(R.string.take_away_such_quantity_is_not_available)
            return
        }

        val selectedSize = view?.selectedPricedSize

        // Only checked when a priced size is selected; the price is compared exactly with 0f.
        if (!isAllowPurchaseWithZeroPrice && selectedSize != null && selectedSize.price == 0f) {
            view?.showError(R.string.take_away_product_not_available_msg)
            return
        }

        val maxAvailableQuantity = product.maxQuantityPerOrderForCalc
        // The limit only applies when maxQuantityPerOrder is set, but the comparison uses
        // maxQuantityPerOrderForCalc.
        if (product.maxQuantityPerOrder != null && addedQuantity >= maxAvailableQuantity) {
            val errorResId = if (applyFFG) R.string.error_reached_max_quantity_per_order_ffg
                else R.string.error_reached_max_quantity_per_order
            view?.showError(errorResId)
            return
        }

        if (addedQuantity == 0) {
            if (customPriceCanBeSet(product) && product.customPrice == null) {
                view?.showCustomPriceDialog(product)
                return
            }
        }

        // The local add happens before the request so the badge updates at once; the request
        // failing undoes it.
        addProductToCartController(product, true)

        view?.singleThreadSpiceManager
            ?.execute(TakeAwayAddToCartRequest(this.gadgetId, generateRequestEntity()),
                object : RequestListener<TakeAwayAddToCartResponse> {
                    override fun onRequestSuccess(response: TakeAwayAddToCartResponse?) {
                        processTakeAwayCartResponse(response, product)
                    }

                    override fun onRequestFailure(spiceException: Throwable) {
                        if (this@TakeAwayDetailsPresenter.isViewAttached) {
                            addProductToCartController(product, false)
                        }
                    }
                })
    }

    /**
     * A reply with itemsAdded below 1 undoes the local add and reports the product as unavailable;
     * a null reply leaves the cart unchanged.
     */
    private fun processTakeAwayCartResponse(response: TakeAwayAddToCartResponse?, item: RealmTakeAwayItem) {
        if (isViewAttached && response != null && response.itemsAdded < 1) {
            addProductToCartController(item, false)
            view?.showError(R.string.take_away_product_not_available_msg)
        }
    }

    /**
     * Each request carries quantity 1. customPrice is sent only when custom prices are allowed,
     * and the subproduct and size ids come from the view.
     */
    private fun generateRequestEntity(): TakeAwayAddToCartEntity {
        val entity = TakeAwayAddToCartEntity()
        val item = entity.item
        item.subProductIds = view?.subproductsIds
        item.pricedSizeId = view?.selectedPricedSize?.id
        mTakeAwayItem?.let {
            item.productId = it.id
            if (allowCustomPrices) {
                item.customPrice = it.customPrice
            }
        }
        item.quantity = 1
        return entity
    }

    /**
     * Mirrors addItemToCart: removes locally first, then re-adds when the server removed 0 items
     * or the request failed.
     */
    private fun removeItemFromCart() {
        val product = mTakeAwayItem ?: return

        addProductToCartController(product, false)

        view?.singleThreadSpiceManager
            ?.execute(TakeAwayAddRemoveCartFastRequest(this.gadgetId, product.id, false),
                object : RequestListener<TakeAwayAddToCartResponse> {
                    override fun onRequestSuccess(response: TakeAwayAddToCartResponse?) {
                        if (this@TakeAwayDetailsPresenter.isViewAttached && response != null && response.itemsRemoved == 0) {
                            addProductToCartController(product, true)
                        }
                    }

                    override fun onRequestFailure(spiceException: Throwable) {
                        addProductToCartController(product, true)
                    }
                })
    }

    /**
     * Applies an add or remove for this gadget through CartController on the view's Realm
     * instance.
     */
    private fun addProductToCartController(product: RealmTakeAwayItem, add: Boolean) {
        CartController.addProduct(view?.realmInstance, this.gadgetId, product, add)
    }

    // Throttles add/remove presses to one per SEND_RESPONSE_THRESHOLD ms
    private fun removeOrAddAvailable(): Boolean {
        // With the last press at 1000 ms, a press at 1300 is rejected (difference 300 < 500),
        // while one at 1600 is accepted and stored. A missing item rejects without touching the
        // timestamp.
        val currentTimeMillis = System.currentTimeMillis()
        if (mTakeAwayItem == null || Math.abs(mLastRequestTime - currentTimeMillis) < SEND_RESPONSE_THRESHOLD) return false
        mLastRequestTime = currentTimeMillis
        return true
    }

    /**
     * Cart count for the current product, falling back to parentId when no item is set.
     */
    private val addedQuantity: Int
        get() {
            val productId = mTakeAwayItem?.id ?: this.parentId
            return CartController.getTotalProductCount(view?.realmInstance, this.gadgetId, productId)
        }

    override fun onButtonEditPricePressed() {
        mTakeAwayItem?.let {
            view?.showCustomPriceDialog(it)
        }
    }

    /**
     * Stored on the item only; the next addItemToCart sends it in the request entity.
     */
    override fun onCustomPriceSet(price: Float) {
        mTakeAwayItem?.customPrice = price
    }

    override val currentItem: RealmTakeAwayItem?
        get() = mTakeAwayItem

    /**
     * Custom prices need the setting plus a product without subproducts or priced sizes.
     */
    private fun customPriceCanBeSet(item: RealmTakeAwayItem?): Boolean {
        return allowCustomPrices
                && ListUtils.isEmpty(item?.subproducts)
                && ListUtils.isEmpty(item?.pricedSizes)
    }

    private fun initCustomPriceViews() {
        if (customPriceCanBeSet(mTakeAwayItem)) {
            view?.initCustomPriceViews(true)
            checkCustomPriceBtnState()
        } else {
            view?.initCustomPriceViews(false)
        }
    }

    /**
     * Weight is shown only for multi-unit packs: quantityInPack 4 with 3 in the cart gives 12; a
     * pack of 1 passes null.
     */
    private fun updateBadge() {
        val currentItem = mTakeAwayItem
        if (currentItem != null) {
            val totalCount = addedQuantity
            val weight = if (currentItem.quantityInPack > 1) currentItem.quantityInPack * totalCount else null
            view?.updateBadge(totalCount, weight)
        }
    }

    /**
     * Listeners are removed before detaching so cart changes no longer reach onCartUpdated.
     */
    override fun detachView() {
        mCartResults?.removeAllChangeListeners()
        super.detachView()
    }

    companion object {
        /**
         * Minimum gap in ms between accepted add/remove presses.
         */
        const val SEND_RESPONSE_THRESHOLD = 500
    }
}
