/*
 * Contract the product details screen calls into: the lifecycle (attachView, viewIsReady,
 * detachView), state restore, button taps, category picking, swiping between products and custom
 * price results, with currentItem exposing the product shown.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.details

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

/** What the product details screen asks of its presenter. */
interface TakeAwayDetailsMvpPresenter {
    val currentItem: RealmTakeAwayItem?

    fun attachView(view: TakeAwayDetailsView)
    fun detachView()
    fun viewIsReady()
    fun restoreState(category: RealmTakeAwayItem?, returnToRootArg: Boolean)
    fun onButtonAddToCartPressed()
    fun onButtonAddToCartMainPressed()
    fun onRemoveButtonPressed()
    fun onCategoryPickerPressed()
    fun onCategoryChooserPicked(item: RealmTakeAwayItem?)
    fun onSharePressed()
    fun onSwipeNext(isNext: Boolean)
    fun onButtonEditPricePressed()
    fun onCustomPriceSet(price: Float)
}
