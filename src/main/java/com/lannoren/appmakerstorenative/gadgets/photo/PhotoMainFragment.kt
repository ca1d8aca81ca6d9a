/*
 * Shows a photo gadget's items through the shared Realm list fragment, laid out by a grid manager
 * with three to a row and bound by PhotoMainFragmentAdapter. getChildFragment returns no fragment;
 * instead, onItemClick opens the original-size picture in the zoom viewer.
 */
package com.lannoren.appmakerstorenative.gadgets.photo

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem
import com.lannoren.appmakerstorenative.fragments.ZoomImageViewerFragment
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment

/** The pictures of a photo gadget in a grid; a picture opens full size, to zoom. */
class PhotoMainFragment : BaseRealmGadgetListFragment<RealmPhotoItem>() {

    override val realmClass: Class<RealmPhotoItem>
        get() = RealmPhotoItem::class.java

    override fun isReplaceOneItem(): Boolean {
        return false
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, COLUMNS)
    }

    override fun getNewAdapter(): BaseRealmAdapter<RealmPhotoItem> {
        return PhotoMainFragmentAdapter(requireContext())
    }

    override fun getChildFragment(item: RealmPhotoItem): Fragment? {
        return null
    }

    override fun onItemClick(position: Int, item: RealmPhotoItem) {
        // An item without an original photo URL ignores the tap.
        val url = item.photo?.original ?: return
        ZoomImageViewerFragment.start(requireContext(), url, item.title)
    }

    companion object {
        /**
         * Number of columns in the grid.
         */
        private const val COLUMNS = 3
    }
}
