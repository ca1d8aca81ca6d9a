package com.lannoren.appmakerstorenative.gadgets

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem
import com.lannoren.appmakerstorenative.data.realm.RealmLong
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener
import com.lannoren.appmakerstorenative.fragments.SubGadgetFragment
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.ActionBarUtils

import io.realm.RealmModel

/**
 * Base of a gadget's screens. Its arguments name the gadget ("gadget_id") and, on a child screen,
 * the item shown ("param_id"); the gadget itself is read from Realm.
 */
open class BaseRealmGadgetFragment : BaseAppFragment() {

    val gadgetId: Long
        get() = arguments?.getLong(ARG_GADGET_ID) ?: 0L

    val parentId: Long
        get() = arguments?.getLong(ARG_PARAM_ID) ?: 0L

    val realmGadget: RealmGadget?
        get() = realm.where(RealmGadget::class.java).equalTo("id", gadgetId).findFirst()

    val gadgetSettings: GadgetSettings?
        get() = realmGadget?.settings

    /** True while the fragment leaves the screen (back stack popped or replaced). */
    val isPoppingBackStack: Boolean
        get() = isRemoving

    /** A gadget screen adds its own menu items (onCreateOptionsMenu). */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /** Shows the strip of the gadget's own sub-gadgets. */
    open fun initRootSubgadgets() {
        initSubgadgets(realmGadget?.subGadgetIds)
    }

    fun initSubgadgets(subGadgetIds: List<RealmLong>?) {
        val activity = activity ?: return
        if (activity.findViewById<android.view.View>(R.id.subgadgets) == null) return
        activity.supportFragmentManager.beginTransaction()
                .replace(R.id.subgadgets, SubGadgetFragment.newInstance(subGadgetIds))
                .commitAllowingStateLoss()
    }

    fun setDefaultTitle() {
        ActionBarUtils.setTitle(activity, realmGadget?.title)
    }

    fun getGadgetItem(gadgetId: Long, itemId: Long): RealmGadgetItem? {
        return realm.where(RealmGadgetItem::class.java)
                .equalTo("gadgetId", gadgetId)
                .equalTo("id", itemId)
                .findFirst()
    }

    /** The item this child screen shows: the row of the given class whose id is "param_id". */
    fun <T : RealmModel> getContentGadgetItem(cls: Class<T>): T? {
        return realm.where(cls).equalTo("id", parentId).findFirst()
    }

    fun openChildFragment(fragment: Fragment?, addToBackStack: Boolean, subGadgetIds: List<RealmLong>?) {
        if (fragment == null) return
        (activity as? OnGadgetChildFragmentInteractionListener)
                ?.onGadgetChildSelected(fragment, addToBackStack, subGadgetIds)
    }

    fun showError(@StringRes message: Int) {
        activity?.let { Toaster.showError(it, message) }
    }

    fun showError(throwable: Throwable) {
        activity?.let { Toaster.showError(it, throwable.localizedMessage ?: getString(R.string.error_request_error)) }
    }

    companion object {
        const val ARG_GADGET_ID = "gadget_id"
        const val ARG_PARAM_ID = "param_id"
    }
}
