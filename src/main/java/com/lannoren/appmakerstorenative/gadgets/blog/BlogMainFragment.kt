/*
 * Lists blog posts stored in Realm through BlogMainAdapter, searchable by title, and gives
 * BlogContentFragment as the screen for a post.
 */
package com.lannoren.appmakerstorenative.gadgets.blog

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment
import com.lannoren.appmakerstorenative.gadgets.GadgetParentFragment

/** The posts of a blog gadget; a post opens its page. */
class BlogMainFragment : BaseRealmGadgetListFragment<RealmBlogItem>(), GadgetParentFragment {

    override val realmClass: Class<RealmBlogItem>
        get() = RealmBlogItem::class.java

    override val searchableField: String?
        get() = "title"

    override fun getNewAdapter(): BaseRealmAdapter<RealmBlogItem> {
        return BlogMainAdapter(requireContext())
    }

    /**
     * The tapped item is not passed on; a new, empty BlogContentFragment is returned each time.
     */
    override fun getChildFragment(item: RealmBlogItem): Fragment? {
        return BlogContentFragment()
    }

    /**
     * Returns the same class whether or not an item is being opened, so isItem has no effect.
     */
    override fun getChildFragmentClass(isItem: Boolean): Class<out Fragment> {
        return BlogContentFragment::class.java
    }
}
