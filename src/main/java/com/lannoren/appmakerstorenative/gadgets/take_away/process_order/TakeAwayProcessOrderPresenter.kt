/*
 * Drives the take-away checkout screen: it loads gadget settings and the order, recalculates the
 * price breakdown whenever a discount, delivery choice or option changes, and checks the form
 * before sending the cart. `initOrderFromArgs` must run first, because it stores the order, reads
 * settings into the fields and draws the first totals. Continuing runs `processOrder`, which
 * validates the input and, after an optional privacy dialog, sends the cart through `updateOrder`.
 * Once the cart is saved, `checkFieldsAndOpenFinishFragment` asks for login or missing profile
 * fields, stores a new delivery location if needed, and then opens the finish screen. The
 * `mAutoCompleteProcessing` flag lets a later `onUserAuthorized` pick up that flow where it
 * stopped.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.text.TextUtils
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.base.BaseGadgetMvpPresenter
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.network.ErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.CreateDeliveryLocationRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayUpdateCartItemsRequest
import com.lannoren.appmakerstorenative.data.realm.Discount
import com.lannoren.appmakerstorenative.data.realm.EndUserField
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.user_realm.PointDetails
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.fragments.login.LoginUpdateUserInfo
import com.lannoren.appmakerstorenative.managers.RealmUtils
import com.lannoren.appmakerstorenative.utils.AppContentSettings
import java.util.Locale

class TakeAwayProcessOrderPresenter : BaseGadgetMvpPresenter<TakeAwayProcessOrderView>(), TakeAwayProcessOrderMvpPresenter {

    private var mTakeAwayOrder: TakeAwayOrder? = null
    private var mShowDelivery: Boolean = false
    /**
     * Stays null until the user picks a delivery option; after that it holds either "pick_up" or
     * "delivery", as set in `onDeliverySelected`.
     */
    private var mCurrentDeliveryType: String? = null
    private var mCurrentDeliveryLocation: DeliveryLocation? = null
    /**
     * Price of the first delivery option named "delivery" in the gadget settings; it stays 0 when
     * there is no such option.
     */
    private var mDeliveryPrice: Float = 0.toFloat()

    /**
     * Final amount to pay as of the last `calcAndSetTotal` run; `processOrder` compares it with
     * the available loyalty points.
     */
    private var mTotalPay: Double = 0.0
    private var mSelectedDiscount: Discount? = null

    private var mAllowPurchaseWithZeroPrice: Boolean = false
    private var mCurrency: String = ""


    // Shared points are kept under gadget id 0
    private val availablePointsCount: Int
        get() {
            val gadgetId = if (AppContentSettings.getInstance().isSharedTAPoints) 0L else gadgetId
            // Returns 0 when no `PointDetails` row matches, and `use` closes the user realm even
            // though the return happens inside its block.
            RealmUtils.getUserRealm().use { userRealm -> userRealm.where(PointDetails::class.java).equalTo("gadgetId", gadgetId).findFirst().let {
                return it?.available ?: 0
            } }
        }

    private var mAdditionalDiscounts: List<Discount>? = null
    private var mDiscountIsObligatory: Boolean = false
    private var mIsFixedAddress: Boolean = false


    /**
     * True only while a login or profile prompt was raised during checkout, so `onUserAuthorized`
     * knows to resume the finish flow; `checkIfUserAuthorized` clears it for the prompt shown when
     * the screen opens.
     */
    private var mAutoCompleteProcessing: Boolean = false

    private var mHasPrivacyPolicy: Boolean = false
    private var mPrivacyPolicyText: String? = null

    /**
     * Each lambda returns true when the user lacks that profile value; the `EndUserField` argument
     * is ignored by all of them.
     */
    private val fieldKey2Need = hashMapOf<String, (EndUserField, RealmUser) -> Boolean>(
            "avatar" to { _, user -> user.getAvatar() == null },
            "gender" to { _, user -> user.isFemale == null },
            "birthdate" to { _, user -> TextUtils.isEmpty(user.birthdateStr) },
            "address" to { _, user -> TextUtils.isEmpty(user.address) },
            "country_id" to { _, user -> TextUtils.isEmpty(user.countryName) },
            "zip" to { _, user -> TextUtils.isEmpty(user.zip) },
            "city" to { _, user -> TextUtils.isEmpty(user.city) },
            "name" to { _, user -> TextUtils.isEmpty(user.firstName) || TextUtils.isEmpty(user.lastName) },
            "referral_link" to { _, user -> TextUtils.isEmpty(user.refLink) },
            "email" to { _, user -> TextUtils.isEmpty(user.email) },
            "login" to { _, user -> TextUtils.isEmpty(user.login) },
            "phone" to { _, user -> TextUtils.isEmpty(user.phone) },
            "contact_email" to { _, user -> TextUtils.isEmpty(user.contactEmail) }
    )


    private fun initViews() {
        view?.startProgress()
        // The elvis binds before the comparison, so a null order or null item list counts as
        // empty, and `stopProgress` gets true only in that case.
        if (mTakeAwayOrder?.items?.size ?: 0 > 0) {
            calcAndSetTotal()
            view?.stopProgress(false)
        } else {
            view?.stopProgress(true)
        }
    }

    private fun needsField(endUserField: EndUserField, user: RealmUser): Boolean {
        // A key that is null or missing from `fieldKey2Need` never counts as needed, so such
        // obligatory fields never block checkout.
        val key = endUserField.key ?: return false
        val funForKey = fieldKey2Need[key] ?: return false
        return funForKey(endUserField, user)
    }

    private fun userHasAllObligatoryFields(): Boolean {
        val user = RealmUser.getUser() ?: return false
        val endUserFields = RealmAppStatus.getInstance().endUserFields
        // Passes only when no obligatory field is missing; a missing stored user always fails.
        return endUserFields.filter { it.isObligatory }.firstOrNull { needsField(it, user) } == null
    }

    private fun calcAndSetTotal() {
        val tmpTakeAwayOrder = mTakeAwayOrder ?: return
        val isTaxIncluded = tmpTakeAwayOrder.taxIsIncluded

        mTotalPay = 0.0
        var total = 0.0
        var discountAmount = 0.0
        var additionalDiscountAmount = 0.0
        var discountPercent = 0f

        // The additional-discount row's visibility is only updated while a discount is selected;
        // clearing the discount leaves it as it was.
        if (mSelectedDiscount != null) {
            discountPercent = mSelectedDiscount!!.getPercent()
            view?.setAdditionalDiscountVisible(discountPercent > 0)
        }

        // Items
        for (item in tmpTakeAwayOrder.items) {
            val tmpItemTotal = item.price * item.getQuantity()
            // Item-level savings: for price 8, initial price 10 and quantity 2, this adds 4 while
            // the item contributes 16.
            discountAmount += (item.initialPrice - item.price) * item.getQuantity()
            var tmpTotal = tmpItemTotal
            var tmpSubTotal = 0.0
            if (item.subProducts != null) {
                for (subProduct in item.subProducts!!) {
                    tmpSubTotal += subProduct.price * subProduct.quantity
                }
            }
            tmpTotal += tmpSubTotal

            // The selected percentage applies to the item plus its sub-products, and only to items
            // with a product that allows invoice discounts; items with a null product get no
            // additional discount.
            if (item.product != null && !item.product!!.isDisabledInvoiceDiscount) {
                var itemAdditionalDiscount = discountPercent * (tmpTotal)
                itemAdditionalDiscount /= 100
                additionalDiscountAmount += itemAdditionalDiscount
            }
            total += tmpTotal
        }

        mTotalPay = total

        // The shown order total adds back the item savings, so it reflects the prices before item
        // discounts; `mTotalPay` was already taken from the discounted sum.
        total += discountAmount



        // Total
        var formatted = getFormattedPrice(total)
        view?.setOrderTotalText(formatted)

        // Discount
        if (discountAmount > 0) {
            formatted = getFormattedPrice(discountAmount)
            view?.setDiscountText(formatted)
        }

        // Example: an item at 8 ×2 with one sub-product at 2 gives 18; a 10% discount takes off
        // 1.8, leaving 16.2.
        mTotalPay -= additionalDiscountAmount

        // Additional Discount
        view?.setAdditionalDiscountText(getFormattedPrice(additionalDiscountAmount))

        //delivery
        if (mCurrentDeliveryType != null || mIsFixedAddress) {
            val deliveryAmount = if (isDeliveryType()) mDeliveryPrice.toDouble() else 0.0
            mTotalPay += deliveryAmount
            view?.setDeliveryPriceText(getFormattedPrice(deliveryAmount))
        }


        // Options prices
        var optsTotal = view?.updateDropDownsAndGetAmount(isDeliveryType()) ?: 0.0
        mTotalPay += optsTotal

        // Include Tax
        var taxes = tmpTakeAwayOrder.taxPercent
        // The variable is reused for the tax amount. Added tax takes the percentage of the running
        // total; included tax is taken out of it. At 20%, 21.2 gives 4.24 when added and about
        // 3.53 when included.
        if (taxes > 0) {
            if (!isTaxIncluded) {
                optsTotal = taxes / 100 * mTotalPay
            } else {
                optsTotal = mTotalPay * taxes / (100 + taxes)
            }
            view?.setTaxesTexts(tmpTakeAwayOrder.taxTitle, getFormattedPrice(optsTotal), taxes)
        }
        // Only tax that is not included raises the amount to pay, so 21.2 at 20% becomes 25.44;
        // included tax leaves `mTotalPay` as it is.
        if (!isTaxIncluded) {
            taxes = tmpTakeAwayOrder.taxPercent
            taxes /= 100
            mTotalPay += taxes * mTotalPay
        }

        // Total pay
        formatted = getFormattedPrice(mTotalPay)
        view?.setTotalPayText(formatted)

        view?.setPricesBlockVisibile(mTotalPay > 0)

        // The payment-solution spinner only changes with the total when zero-price purchases are
        // allowed.
        if (mAllowPurchaseWithZeroPrice) {
            view?.updatePaymentSolutionsSpinner(mTotalPay > 0)
        }
    }

    private fun getFormattedPrice(price: Double): String {
        // `Locale.US` keeps the dot as the decimal separator whatever the device locale, for
        // example "25.44 EUR".
        return String.format(Locale.US, "%.2f %s", price, mCurrency)
    }

    private fun checkFieldsAndOpenFinishFragment() {
        if (!isViewAttached) {
            return
        }
        val isAuthorized = UserToken.isAuthorized()
        // Before this point the cart is already saved. The flag is set so that finishing login or
        // filling the profile re-enters this method through `onUserAuthorized`.
        if (!isAuthorized || !userHasAllObligatoryFields()) {
            mAutoCompleteProcessing = true
            view?.showLoginDialog(!isAuthorized)
            return
        }

        // A location id of 0 means the address has not been stored on the server yet, so it is
        // created first and the finish screen opens from the callback.
        if (mCurrentDeliveryLocation != null && mCurrentDeliveryLocation!!.id == 0L) {
            createLocationAndFinish()
        } else {
            openFinishFragment()
        }
    }

    private fun openFinishFragment() {
        view?.openFinishFragment(mCurrentDeliveryLocation?.address)
    }

    /**
     * The checks run in a fixed order, and the first that fails shows its alert and stops:
     * drop-downs, loyalty points, obligatory discount, delivery type, then text inputs.
     */
    private fun processOrder() {
        if (view?.validateDropDowns(isDeliveryType()) == false) {
            return
        }
        // The points check uses `mTotalPay` from the most recent recalculation, so the total must
        // be up to date before Continue.
        if ("points" == view?.getCurrentPaymentSolution()) {
            val loyaltyPoints = availablePointsCount
            if (loyaltyPoints < mTotalPay) {
                view?.showLackOfPointsDialog(loyaltyPoints)
                return
            }
        }

        if (mDiscountIsObligatory && mSelectedDiscount == null) {
            view?.showDiscountNotSelectedAlert()
            return
        }

        // A delivery type is required only when delivery is an obligatory field and the address is
        // not fixed.
        if (!mIsFixedAddress && mShowDelivery && mCurrentDeliveryType == null) {
            view?.showDeliveryTypeNotSelectedAlert()
            return
        }

        if (view?.validateEditTexts() == true) {
            if (mHasPrivacyPolicy) {
                // The cart is sent only after the user accepts the policy, through the callback
                // passed to the dialog.
                view?.showPrivacyPolicyDialog(mPrivacyPolicyText.toString(), { updateOrder() })
            } else {
                updateOrder()
            }
        }
    }

    private fun createLocationAndFinish() {
        val deliveryLocationRequest = CreateDeliveryLocationRequest(mCurrentDeliveryLocation)
        view?.spiceManager?.execute(deliveryLocationRequest, object : ErrorRequestListener<DeliveryLocation> {
            override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
                view?.stopProgress(false)
                view?.showError(errorResponse.error.message)
            }

            override fun onRequestSuccess(deliveryLocation: DeliveryLocation?) {
                view?.stopProgress(false)
                if (isViewAttached) {
                    // The location returned by the server replaces the local one, so the finish
                    // screen gets its address.
                    mCurrentDeliveryLocation = deliveryLocation
                    openFinishFragment()
                }
            }

            override fun onNoNetwork() {
                view?.stopProgress(false)
                view?.showError(R.string.error_no_connection)
            }
        })
    }


    /**
     * Order matters here: the settings fill the currency, discount and delivery fields that
     * `initViews` then uses through `calcAndSetTotal`.
     */
    override fun initOrderFromArgs(order: TakeAwayOrder) {
        mTakeAwayOrder = order
        initSettings()
        initViews()
        checkIfUserAuthorized()
    }

    private fun checkIfUserAuthorized() {
        mAutoCompleteProcessing = false
        if (!UserToken.isAuthorized()) {
            view?.showLoginDialog(true)
        } else {
            // An authorized user's profile is refreshed so that the later obligatory-field check
            // reads current data.
            LoginUpdateUserInfo.updateUserFromServer(view?.spiceManager)
        }
    }

    private fun initSettings() {
        val gadgetSettings = gadgetSettings

        if (gadgetSettings != null) {
            mCurrency = gadgetSettings.currency.code

            mAllowPurchaseWithZeroPrice = gadgetSettings.isAllowPurchaseWithZeroPrice
            mIsFixedAddress = gadgetSettings.isFixedAddress
            mHasPrivacyPolicy = gadgetSettings.isPrivacyPolicy
            if (mHasPrivacyPolicy) {
                mPrivacyPolicyText = gadgetSettings.privacyPolicyText
            }

            val obligatoryFields = gadgetSettings.settingsObligatoryFields

            if (obligatoryFields != null) {
                // Each entry in the obligatory-field order turns on a rule or a block; values not
                // listed are ignored.
                obligatoryFields.order?.forEach { value ->
                    when (value.value) {
                        "delivery_type" -> mShowDelivery = true
                        "discount" -> mDiscountIsObligatory = true
                        "text" -> view?.showAdditionalTextBlock()
                    }
                }
            }

            view?.initDropDowns(gadgetSettings)

            // The delivery chooser is hidden unless delivery is obligatory and the address is not
            // fixed; with a fixed address the user's stored address is shown, if there is one.
            if (!mShowDelivery || mIsFixedAddress) {
                view?.hideDeliveryTypes()
                if (mIsFixedAddress)  {
                    RealmUser.getUser()?.address?.let { view?.showDeliveryAddress(it) }
                }
            }

            gadgetSettings.deliveryOptions?.firstOrNull { it.name == "delivery" }?.let { mDeliveryPrice = it.price }

            initAdditionalDiscounts()

            view?.initAndShowCustomFields(gadgetSettings)
            view?.initPaymentSolutions(gadgetSettings)
        }
    }

    private fun initAdditionalDiscounts() {
        val realmGadget = realmGadget

        val realmDiscounts = realmGadget?.discounts

        if (realmDiscounts != null && realmDiscounts.isNotEmpty()) {
            // `copyFromRealm` gives unmanaged copies, so the list can still be used after that
            // realm instance is closed.
            mAdditionalDiscounts = view?.realmInstance?.copyFromRealm(realmDiscounts)
            view?.showAdditionalDiscountsChooser()
        }
    }

    private fun isDeliveryType(): Boolean {
        // A fixed address always counts as delivery, even with no type chosen.
        return mIsFixedAddress || "delivery" == mCurrentDeliveryType
    }

    private fun createCartEntity(): TakeAwayUpdateCartEntity {
        val updateCartEntity = TakeAwayUpdateCartEntity()
        val cart = updateCartEntity.cart
        val isDelivery = isDeliveryType()

        // Delivery type and location are sent only when delivery is obligatory, and the location
        // only when the choice resolves to delivery.
        if (mShowDelivery) {
            cart.deliveryType = mCurrentDeliveryType
            if (isDelivery) {
                cart.deliveryLocation = mCurrentDeliveryLocation
            }
        }

        cart.options = view?.getDropDownsValues(isDelivery)
        cart.discountId = mSelectedDiscount?.id

        val textBlock = view?.getAdditionalTextBlock()
        if (!textBlock.isNullOrEmpty()) {
            cart.fromUser = textBlock
        }

        mTakeAwayOrder?.let { takeAwayOrder ->
            takeAwayOrder.items?.filter { it.available }?.forEach { item ->

                if (item.size != null) {
                    // Each map is created on first use, so a category with no entries stays null
                    // in the request.
                    cart.quantities.sizes = cart.quantities.sizes ?: linkedMapOf()
                    cart.quantities.sizes?.put(item.itemId.toString(), item.quantity)

                } else {
                    cart.quantities.products = cart.quantities.products ?: linkedMapOf()
                    cart.quantities.products?.put(item.itemId.toString(), item.quantity)
                }

                item.subProducts?.forEach {
                    cart.quantities.subProducts = cart.quantities.subProducts ?: linkedMapOf()
                    cart.quantities.subProducts?.put(it.itemId.toString(), it.quantity)
                }
            }
        }

        cart.customFields = view?.getCustomFieldsValues()

        return updateCartEntity
    }


    //interface
    override fun onContinueButtonPressed() = processOrder()

    override fun onChooseDeliveryPressed() {
        view?.startDeliveryChooserFragment(mCurrentDeliveryType, mCurrentDeliveryLocation)
    }

    override fun onChooseDiscountPressed() {
        mAdditionalDiscounts?.let { view?.openDiscountsChooser(it) }
    }

    override fun onDiscountSelected(discount: Discount?) {
        mSelectedDiscount = discount
        calcAndSetTotal()
    }

    override fun onOptionsValuesChanged() = calcAndSetTotal()

    override fun onDeliverySelected(deliveryType: Int, deliveryLocation: DeliveryLocation?) {
        mCurrentDeliveryLocation = deliveryLocation

        // Any type other than `TYPE_PICKUP` counts as delivery.
        if (deliveryType == TakeAwayDeliveryChooserFragment.TYPE_PICKUP) {
            mCurrentDeliveryType = "pick_up"
            view?.setDeliveryBtnText(R.string.take_away_delivery_name_pickup)
        } else {
            mCurrentDeliveryType = "delivery"
            view?.setDeliveryBtnText(R.string.take_away_delivery_name_delivery)
        }
        calcAndSetTotal()
    }

    override fun onUserAuthorized() {
        // Only resumes when checkout itself raised the login prompt, not the one shown when the
        // screen opens.
        if (mAutoCompleteProcessing) {
            checkFieldsAndOpenFinishFragment()
        }
    }

    private fun updateOrder() {
        view?.startProgress()

        val gadgetId = gadgetId

        val entity = createCartEntity()
        val request = TakeAwayUpdateCartItemsRequest(gadgetId, entity)
        // The cart update goes through the single-thread manager; on success the login and profile
        // check runs before the finish screen can open.
        view?.singleThreadSpiceManager?.execute(request, object : ErrorRequestListener<Void> {
            override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
                view?.stopProgress(false)
                view?.showError(errorResponse.error.message)
            }

            override fun onRequestSuccess(aVoid: Void?) {
                view?.stopProgress(false)
                checkFieldsAndOpenFinishFragment()
            }

            override fun onNoNetwork() {
                view?.stopProgress(false)
                view?.showError(R.string.error_no_connection)
            }
        })
    }

    override fun viewIsReady() {}

}
