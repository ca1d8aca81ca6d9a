/*
 * Lists the gadget's YouTube videos from Realm in a two-column grid and opens a tapped video in
 * YouTube through an intent. The base Realm list fragment calls these overrides for its query,
 * layout manager, adapter and click handling. This fragment returns no child fragment and sets up
 * no root subgadgets, so a tap never navigates inside the app.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter
import com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment
import com.lannoren.appmakerstorenative.utils.IntentUtils

import io.realm.RealmQuery

class YouTubeVideosFragment : BaseRealmGadgetListFragment<RealmYouTubeItem>() {
    override fun isReplaceOneItem(): Boolean {
        return false
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 2)
    }

    override val realmClass: Class<RealmYouTubeItem> get() {
        return RealmYouTubeItem::class.java
    }

    override fun getRealmQuery(): RealmQuery<RealmYouTubeItem> {
        // Both filters must match, so this gadget's items whose urlType is anything other than
        // "video" are left out of the list.
        return realm.where(RealmYouTubeItem::class.java).equalTo("gadgetId", gadgetId).equalTo("urlType", "video")
    }

    override fun onItemClick(position: Int, item: RealmYouTubeItem) {
        openOnYouTube(item.movieKey)
    }

    override fun getNewAdapter(): BaseRealmAdapter<RealmYouTubeItem> {
        return VideoAdapter(activity!!)
    }

    private fun openOnYouTube(videoId: String) {
        try {
            // Any exception from starting the activity, such as no installed app handling the
            // intent, is shown as the activity-not-found error instead of crashing the fragment.
            startActivity(IntentUtils.youtubeIntent(videoId))
        } catch (ex: Exception) {
            showError(R.string.error_activity_not_found)
        }
    }

    override fun initRootSubgadgets() {
    }

    override fun getChildFragment(item: RealmYouTubeItem): Fragment? {
        return null
    }
}
