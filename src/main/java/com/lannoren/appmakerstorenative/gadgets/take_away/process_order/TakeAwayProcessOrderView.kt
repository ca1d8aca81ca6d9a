/*
 * Defines what a presenter needs from the take-away checkout screen. The presenter pushes
 * ready-formatted total, discount, delivery and tax texts and visibility flags into the screen. It
 * reads back validation results, custom field values, drop-down selections and the chosen payment
 * solution. It also asks the screen to open dialogs, choosers and the next fragments.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import com.lannoren.appmakerstorenative.base.GadgetMvpView
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager
import com.lannoren.appmakerstorenative.data.realm.Discount
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings

interface TakeAwayProcessOrderView : GadgetMvpView {
    /**
     * Takes the policy text together with a callback of no arguments.
     */
    fun showPrivacyPolicyDialog(mPrivacyPolicyText: String, okUnit: () -> Unit)
    fun setOrderTotalText(totalOrderWithCurrency: String)
    fun setTotalPayText(totalPriceWithText: String)
    fun showDeliveryAddress(delivery: String)
    fun showAdditionalTextBlock()
    fun setDiscountText(totalDiscountWithCurrency: String)
    fun setDeliveryPriceText(deliveryPrice: String)
    fun setPricesBlockVisibile(show: Boolean)
    fun setAdditionalDiscountVisible(visible: Boolean)
    fun setAdditionalDiscountText(discountValue: String)
    fun setDeliveryBtnText(resId: Int)

    fun startDeliveryChooserFragment(deliveryType: String?, deliveryLocation: DeliveryLocation?)

    /**
     * Each validation method reports the result as a Boolean, so the caller can stop before
     * reading values.
     */
    fun validateEditTexts(): Boolean
    /**
     * The same isDelivery flag is taken by getDropDownsValues and updateDropDownsAndGetAmount, so
     * the three can be called with one consistent value.
     */
    fun validateDropDowns(isDelivery: Boolean): Boolean
    fun showDeliveryTypeNotSelectedAlert()
    fun showDiscountNotSelectedAlert()
    /**
     * The return type is nullable, so callers must handle null separately from an empty map.
     */
    fun getCustomFieldsValues(): Map<Long, String>?
    fun getDropDownsValues(isDelivery: Boolean): Map<Long, Long?>
    /**
     * @return total check's amount (based on drop downs options amounts).
     */
    fun updateDropDownsAndGetAmount(isDelivery: Boolean): Double
    fun getCurrentPaymentSolution(): String
    /**
     * Overrides the GadgetMvpView member and declares AppSpiceManager as its return type.
     */
    override fun getSingleThreadSpiceManager(): AppSpiceManager

    fun openDiscountsChooser(discounts: List<Discount>)

    fun hideDeliveryTypes()
    fun initAndShowCustomFields(settings: GadgetSettings)

    fun initDropDowns(settings: GadgetSettings)
    fun initPaymentSolutions(settings: GadgetSettings)
    fun showAdditionalDiscountsChooser()
    fun getAdditionalTextBlock(): String
    fun showLoginDialog(goToLogin: Boolean)

    fun showLackOfPointsDialog(availablePoints: Int)

    fun openFinishFragment(deliveryAddress: String?)
    /**
     * The tax amount arrives already as a String, but the percent comes as a raw Float for the
     * screen to format.
     */
    fun setTaxesTexts(taxTitle: String?, taxAmount: String, taxPercent: Float)
    fun updatePaymentSolutionsSpinner(allAvailable: Boolean)
}
