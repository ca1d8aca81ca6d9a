/*
 * Keeps a presenter's view from attachView until detachView and reads the gadget's id, parent id,
 * settings and stored gadget from that view. While no view is attached, both ids read 0 and the
 * settings and gadget read null.
 */
package com.lannoren.appmakerstorenative.base

import com.lannoren.appmakerstorenative.data.realm.GadgetSettings
import com.lannoren.appmakerstorenative.data.realm.RealmGadget

/** Base of a gadget screen's presenter: holds its view between attachView and detachView. */
abstract class BaseGadgetMvpPresenter<V : GadgetMvpView> {

    var view: V? = null
        private set

    val isViewAttached: Boolean
        get() = view != null

    val gadgetId: Long
        get() = view?.gadgetId ?: 0L

    val parentId: Long
        get() = view?.parentId ?: 0L

    val gadgetSettings: GadgetSettings?
        get() = view?.gadgetSettings

    val realmGadget: RealmGadget?
        get() = view?.realmGadget

    fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        view = null
    }

    abstract fun viewIsReady()
}
