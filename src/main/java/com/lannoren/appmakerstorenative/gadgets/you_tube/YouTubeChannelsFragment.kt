/*
 * Lists the gadget's stored YouTube items whose urlType is "channel". On a tap, it swaps the
 * screen's container for the video list of that item's channel. The change goes onto the back
 * stack, so back returns to this list.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube

import androidx.fragment.app.Fragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment
import io.realm.RealmQuery

/** The channels of a YouTube gadget; a channel opens its uploads in the YouTube screen, back returns here. */
class YouTubeChannelsFragment : BaseRealmGadgetListFragment<RealmYouTubeItem>() {

    override val realmClass: Class<RealmYouTubeItem>
        get() = RealmYouTubeItem::class.java

    override fun isReplaceOneItem(): Boolean {
        return false
    }

    override fun getRealmQuery(): RealmQuery<RealmYouTubeItem> {
        // Narrows the base query, so items of other url types never reach this list.
        return super.getRealmQuery().equalTo("urlType", "channel")
    }

    override fun initRootSubgadgets() {
    }

    override fun getChildFragment(item: RealmYouTubeItem): Fragment? {
        return YouTubeChannelVideosFragment.newInstance(item.channel)
    }

    override fun onItemClick(position: Int, item: RealmYouTubeItem) {
        // replace rather than add keeps one screen in the container, and addToBackStack(null) lets
        // back undo the replace.
        requireFragmentManager().beginTransaction()
                .replace(R.id.flContainer, getChildFragment(item)!!)
                .addToBackStack(null)
                .commit()
    }
}
