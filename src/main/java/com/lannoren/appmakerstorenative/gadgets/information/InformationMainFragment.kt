/*
 * Shows one level of the information gadget's tree from Realm in a RecyclerView and lets the user
 * search it, go deeper, and open ratings, the map and the article editor. onViewCreated builds the
 * adapter once from the gadget settings. onResume and every search call loadData, which copies the
 * current item and its children out of Realm, filters them by the query, hands them to the adapter
 * and sets the title. The options menu reads the adapter's current item, so it has to be built
 * after loadData. Tapping a row pushes a new instance of this fragment for that row's id.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.view.ActionBarUtils

import io.realm.Sort

/**
 * The information gadget: one level of its tree. At the top ("param_id" 0) the gadget's root categories
 * and items; below, the category or item "param_id" as the header and what it holds.
 */
class InformationMainFragment : BaseRealmGadgetFragment(), InformationFragmentAdapter.OnItemClickListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: InformationFragmentAdapter
    /**
     * The live text of the search field; null or blank means the level is shown unfiltered.
     */
    private var searchString: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recycler_view_with_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = gadgetSettings
        // Missing gadget settings turn every optional adapter feature off.
        adapter = InformationFragmentAdapter(activity!!, this, settings?.isShowMore ?: false, settings?.isHideQty ?: false,
                settings?.isCommentsEnabled ?: false, settings?.isShowKm ?: false)
        adapter.ratingImageUrl = RatingBarUtils.getImageUrl(realm, gadgetId)
        recyclerView = view.findViewById(com.fridker.apps.appWingsSupremes.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // loadData has to run before the menu is invalidated, because onCreateOptionsMenu shows
        // its create and edit entries from the item loadData sets.
        loadData()
        activity?.invalidateOptionsMenu()
    }

    /** Reads the level from Realm again: articles written and ratings given meanwhile show. */
    private fun loadData() {
        val item = currentItem()
        adapter.realmInformationItem = item
        // At the top level there is no item, so the header counts as not rated.
        adapter.isItemRated = item != null && RatingBarUtils.isItemRated(realm, item.id)
        adapter.currentLocation = lastKnownLocation()
        val children = children(parentId)
        val search = searchString
        // Without a query the children are shown as they are and no deeper results are passed.
        if (search.isNullOrBlank()) {
            adapter.setData(children, null, false)
        } else {
            // Only direct children whose title contains the query (case-insensitive) count as
            // results here. Matches further down go to the adapter separately, e.g. "park" at the
            // root finds nothing directly but finds City Park under Sights.
            val found = children.filter { it.title?.contains(search, true) == true }
            val nested = descendants(children).filter { it.title?.contains(search, true) == true }
            adapter.totalSearchResultsCount = found.size
            // Every new query starts with the deeper results collapsed again.
            adapter.isMoreShown = false
            adapter.setData(found, nested, true)
        }
        if (item != null) ActionBarUtils.setTitle(activity, item.title) else setDefaultTitle()
    }

    /** Where the device was last seen, for the distances shown; null without location permission. */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        val context = activity ?: return null
        // Either fine or coarse permission is enough.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        // Takes the newest fix among the enabled providers; it is null when none of them has one.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    private fun currentItem(): RealmInformationItem? {
        // An id of 0 or less is the root, which has no header item.
        if (parentId <= 0) return null
        return realm.where(RealmInformationItem::class.java).equalTo("id", parentId).findFirst()?.let { realm.copyFromRealm(it) }
    }

    /** The categories whose parent and the items whose category is [id], in the gadget's order. */
    private fun children(id: Long): List<RealmInformationItem> {
        // Items are matched by categoryId and categories by parentId, so one query returns both
        // kinds under [id]. The gadgetId filter keeps other gadgets' entries out, and calling it
        // with 0 yields the root entries.
        return realm.copyFromRealm(realm.where(RealmInformationItem::class.java)
                .equalTo("gadgetId", gadgetId)
                .beginGroup()
                .equalTo("type", "item").equalTo("categoryId", id)
                .or()
                .equalTo("type", RealmInformationItem.TYPE_CATEGORY).equalTo("parentId", id)
                .endGroup()
                .sort("position", Sort.ASCENDING)
                .findAll())
    }

    private fun descendants(level: List<RealmInformationItem>): List<RealmInformationItem> {
        // Depth-first: for each category in [level], its children, then everything below those
        // children. The recursion ends at levels that contain no categories.
        return level.filter { it.isCategory }.flatMap { children(it.id).let { below -> below + descendants(below) } }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.information_menu, menu)
        val item = adapter.realmInformationItem
        val signedIn = UserToken.isAuthorized()
        // Creating is offered only inside a category and editing only on an item. Both need a
        // signed-in user, and neither appears at the root.
        menu.findItem(R.id.menu_item_create_article).isVisible = signedIn && item != null && item.isCategory
        menu.findItem(R.id.menu_item_edit_article).isVisible = signedIn && item != null && !item.isCategory
        // A new SearchView is attached each time the menu is built.
        val searchView = SearchView(activity!!)
        menu.findItem(R.id.menu_item_search).actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false on submit leaves the default handling, since filtering already
            // happens as the text changes.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke reloads the level from Realm.
                search(newText)
                return true
            }
        })
    }

    fun search(text: String?) {
        searchString = text
        loadData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val current = adapter.realmInformationItem
        return when (item.itemId) {
            R.id.menu_item_create_article, R.id.menu_item_edit_article -> {
                // Create and edit both open CreateItemFragment with the current item; at the root
                // there is no item and nothing opens.
                current?.let { openChildFragment(CreateItemFragment.newInstance(gadgetId, it), true) }
                true
            }
            R.id.menu_item_map -> {
                RouteActivity.start(activity!!, gadgetId, false, parentId, UserToken.isAuthorized())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onItemClick(item: RealmInformationItem) {
        // Each deeper level is a new fragment pushed over this one, so Back returns to the level
        // above.
        openChildFragment(newInstance(gadgetId, item.id), true)
    }

    override fun onShowMapClick() {
        // Unlike the menu's map entry, this passes false for the sign-in flag and hands over the
        // current item.
        RouteActivity.start(activity!!, gadgetId, false, parentId, false, adapter.realmInformationItem)
    }

    override fun onRatingClick(item: RealmInformationItem?) {
        item?.let { openChildFragment(InfoRatingsListFragment.newInstance(gadgetId, it), true) }
    }

    override fun onShowMoreClick(scrollPosition: Int) {
        recyclerView.scrollToPosition(scrollPosition)
    }

    companion object {
        fun newInstance(gadgetId: Long, itemId: Long): InformationMainFragment {
            return InformationMainFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_GADGET_ID, gadgetId)
                    putLong(ARG_PARAM_ID, itemId)
                }
            }
        }
    }
}
