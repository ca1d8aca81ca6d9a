/*
 * Lists the links gadget's items through the shared Realm list fragment and gives its search the
 * "title" field. A tapped link gives a LinksContentFragment built from the link's id, title, URL
 * and whether its go button is hidden.
 */
package com.lannoren.appmakerstorenative.gadgets.links

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment

/** The links of a links gadget; a link opens its page. */
class LinksMainFragment : BaseRealmGadgetListFragment<RealmLinksItem>() {

    override val realmClass: Class<RealmLinksItem>
        get() = RealmLinksItem::class.java

    override val searchableField: String?
        get() = "title"

    override fun getChildFragment(item: RealmLinksItem): Fragment? {
        return LinksContentFragment.newInstance(gadgetId, item.id, item.title, item.url, item.isHideGoButton)
    }
}
