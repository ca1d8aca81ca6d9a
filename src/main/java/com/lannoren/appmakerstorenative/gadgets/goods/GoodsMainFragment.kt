/*
 * Lists the goods gadget's items through the shared Realm list fragment, which takes its Realm
 * class and searched field from the overrides here. getChildFragment and getChildFragmentClass
 * both give GoodsContentFragment, whatever the item or isItem.
 */
package com.lannoren.appmakerstorenative.gadgets.goods

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment
import com.lannoren.appmakerstorenative.gadgets.GadgetParentFragment

/** The products of a goods gadget; a product opens its page. */
class GoodsMainFragment : BaseRealmGadgetListFragment<RealmGoodsItem>(), GadgetParentFragment {

    override val realmClass: Class<RealmGoodsItem>
        get() = RealmGoodsItem::class.java

    /**
     * The list's search is given the "name" field.
     */
    override val searchableField: String?
        get() = "name"

    override fun getChildFragment(item: RealmGoodsItem): Fragment? {
        return GoodsContentFragment.newInstance()
    }

    override fun getChildFragmentClass(isItem: Boolean): Class<out Fragment> {
        return GoodsContentFragment::class.java
    }
}
