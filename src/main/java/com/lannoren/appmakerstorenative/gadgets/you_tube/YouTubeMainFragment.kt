/*
 * Picks what to show for one gadget's stored YouTube items and shows it in the flContainer area
 * through the child fragment manager. onViewCreated reads this gadget's "video" and "channel"
 * items from Realm, keeps the channel count and the lone channel id, then shows tabs, a list, a
 * channel's videos or an external player. Tab taps clear the child back stack before swapping
 * content. The home menu item and the back key both pop one child back stack entry. When the
 * external player returns, the activity is asked to go back.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.OnBackPressedListener
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.IntentUtils
import com.google.android.material.tabs.TabLayout

class YouTubeMainFragment : BaseRealmGadgetFragment(), OnBackPressedListener {
    
    private var tabLayout: TabLayout? = null
    /**
     * Set in onViewCreated before any call to openChannels, which reads it to choose between one
     * channel and the channel list.
     */
    private var mChannelsCount: Int = 0
    /**
     * Only set when exactly one channel exists, which is the only case where openChannels
     * dereferences it.
     */
    private var mChannelId: String? = null

    private val mOnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Reselecting calls openTab too, so tapping the current tab resets its content to the
        // tab's first screen.
        override fun onTabReselected(tab: TabLayout.Tab) {
            openTab(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            openTab(tab)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_gadget_youtube_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultTitle()
        tabLayout = view.findViewById<View>(com.fridker.apps.appWingsSupremes.R.id.tabLayout) as TabLayout

        val videos = getYoutubeItems("video")
        val channels = getYoutubeItems("channel")
        val videosCount = videos.size.toInt()
        val hasVideos = videosCount > 0
        mChannelsCount = channels.size
        val hasChannels = mChannelsCount > 0

        // For example, channels of size 1 store that item's channel; sizes 0 or 2 leave this null.
        if (mChannelsCount == 1) {
            mChannelId = channels[0].channel
        }

        // Routing: both kinds give tabs; only videos gives the external player for exactly one
        // video or a list otherwise; only channels goes to openChannels; with neither, nothing is
        // put in flContainer.
        if (hasVideos && hasChannels) {
            setupTabs()
        } else if (hasVideos) {
            if (videosCount == 1) {
                // Any exception from building or launching the player intent is reported as an
                // error message instead of crashing.
                try {
                    val videoId = videos[0].movieKey
                    startActivityForResult(IntentUtils.youtubeIntent(videoId), REQUEST_CODE)
                } catch (ex: Exception) {
                    showError(R.string.error_activity_not_found)
                }

            } else {
                openChildFragment(YouTubeVideosFragment(), arguments)
            }
        } else if (hasChannels) {
            openChannels()
        }
    }

    private fun openChannels() {
        if (mChannelsCount == 1) {
            // A single channel skips the channel list and opens that channel's videos directly;
            // mChannelId is non-null here because the count is 1.
            childFragmentManager.beginTransaction()
                    .replace(R.id.flContainer, YouTubeChannelVideosFragment.newInstance(mChannelId!!))
                    .commit()
        } else {
            openChildFragment(YouTubeChannelsFragment(), arguments)
        }
    }

    private fun getYoutubeItems(type: String): List<RealmYouTubeItem> {
        // Filters by this gadget's gadgetId and the given urlType, so only items of the current
        // gadget and kind are returned.
        return realm.where(RealmYouTubeItem::class.java).equalTo("gadgetId", gadgetId).equalTo("urlType", type).findAll()
    }

    private fun setupTabs() {
        // The tabCount check stops a second call from adding duplicate tabs.
        if (tabLayout != null && isAdded && tabLayout!!.tabCount == 0) {
            tabLayout!!.visibility = View.VISIBLE
            tabLayout!!.addTab(tabLayout!!.newTab().setText(R.string.you_tube_videos_tab), TAB_VIDEOS)
            tabLayout!!.addTab(tabLayout!!.newTab().setText(R.string.you_tube_channels_tab), TAB_CHANNELS)
            // The listener is added after the tabs, so the automatic selection of the first tab
            // fires no callback, hence the explicit videos screen below.
            tabLayout!!.addOnTabSelectedListener(mOnTabSelectedListener)
            openChildFragment(YouTubeVideosFragment(), arguments)
        }
    }

    private fun openTab(tab: TabLayout.Tab) {
        clearBackStack()
        when (tab.position) {
            TAB_VIDEOS -> openChildFragment(YouTubeVideosFragment(), arguments)
            TAB_CHANNELS -> openChannels()
        }
    }

    private fun clearBackStack() {
        // Pops at least once even on an empty stack, then repeats until no child entries remain,
        // so a new tab starts from a clean stack.
        do {
            childFragmentManager.popBackStackImmediate()
        } while (childFragmentManager.backStackEntryCount > 0)
    }

    private fun openChildFragment(fragment: Fragment, bundle: Bundle?) {
        // The replace is not added to the back stack, so back never returns to the previous tab's
        // content.
        fragment.arguments = bundle
        childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, fragment)
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> popBackStack()
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true when a child entry was popped, and false otherwise so the caller can do its
     * default handling.
     */
    private fun popBackStack(): Boolean {
        val childFragmentManager = childFragmentManager
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Leave the gadget once the single video opened externally returns
        if (requestCode == REQUEST_CODE) {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener object outlives the view, so it is detached here to avoid callbacks into a
        // destroyed layout.
        if (tabLayout != null) tabLayout!!.removeOnTabSelectedListener(mOnTabSelectedListener)
    }

    override fun onBackPressed(): Boolean {
        return popBackStack()
    }

    companion object {
        /**
         * Tab positions must match the order of the addTab calls in setupTabs for openTab's when
         * to map correctly.
         */
        const val TAB_VIDEOS = 0
        const val TAB_CHANNELS = 1
        /**
         * Matched in onActivityResult to recognise the return from the single-video player.
         */
        const val REQUEST_CODE = 111
    }
}
