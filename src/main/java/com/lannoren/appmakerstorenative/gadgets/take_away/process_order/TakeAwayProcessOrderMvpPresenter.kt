/*
 * Contract the checkout screen calls into: lifecycle, seeding from a TakeAwayOrder, continue,
 * delivery and discount choices and their results, option changes, and the user becoming
 * authorized.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.realm.Discount

/** What the checkout screen tells its presenter. */
interface TakeAwayProcessOrderMvpPresenter {
    fun attachView(view: TakeAwayProcessOrderView)
    fun detachView()
    fun viewIsReady()
    fun initOrderFromArgs(order: TakeAwayOrder)
    fun onContinueButtonPressed()
    fun onChooseDeliveryPressed()
    fun onChooseDiscountPressed()
    fun onDiscountSelected(discount: Discount?)
    fun onOptionsValuesChanged()
    fun onDeliverySelected(deliveryType: Int, deliveryLocation: DeliveryLocation?)
    fun onUserAuthorized()
}
