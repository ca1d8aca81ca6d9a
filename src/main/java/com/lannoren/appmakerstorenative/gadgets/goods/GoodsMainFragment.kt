package com.lannoren.appmakerstorenative.gadgets.goods

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment

/** The products of a goods gadget; a product opens its page. */
class GoodsMainFragment : BaseRealmGadgetListFragment<RealmGoodsItem>() {

    override val realmClass: Class<RealmGoodsItem>
        get() = RealmGoodsItem::class.java

    override val searchableField: String?
        get() = "name"

    override fun getChildFragment(item: RealmGoodsItem): Fragment? {
        return GoodsContentFragment.newInstance()
    }
}
