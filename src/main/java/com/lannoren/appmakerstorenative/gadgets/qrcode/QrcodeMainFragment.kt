/*
 * Supplies the generic Realm list base with what it needs for QR codes: the Realm class to list,
 * the field searched ("name") and the screen to open. The item passed to getChildFragment is
 * ignored, so each code opens a fresh QrcodeContentFragment with no arguments.
 * getChildFragmentClass returns that same class whether isItem is true or false.
 */
package com.lannoren.appmakerstorenative.gadgets.qrcode

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment
import com.lannoren.appmakerstorenative.gadgets.GadgetParentFragment

/** The QR codes of a QR code gadget; a code opens its screen. */
class QrcodeMainFragment : BaseRealmGadgetListFragment<RealmQrcodeItem>(), GadgetParentFragment {

    override val realmClass: Class<RealmQrcodeItem>
        get() = RealmQrcodeItem::class.java

    override val searchableField: String?
        get() = "name"

    override fun getChildFragment(item: RealmQrcodeItem): Fragment? {
        return QrcodeContentFragment.newInstance()
    }

    override fun getChildFragmentClass(isItem: Boolean): Class<out Fragment> {
        return QrcodeContentFragment::class.java
    }
}
