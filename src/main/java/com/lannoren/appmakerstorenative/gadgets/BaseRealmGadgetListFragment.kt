/*
 * Shows the Realm records of type T that belong to the current gadget, either as a list or by
 * opening the only matching record straight away. onViewCreated builds the query with
 * getRealmQuery and runs it asynchronously. With one record and no search, it opens that record's
 * child fragment; otherwise it binds the live results to an adapter and listens for changes. Text
 * typed into the action-bar SearchView is kept in searchString, and updateAdapterQuery reruns the
 * query and moves the change listener to the new results. onDestroyView drops that listener.
 */
package com.lannoren.appmakerstorenative.gadgets

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter
import com.lannoren.appmakerstorenative.data.gadget_item.RealmItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmListItem

import io.realm.Case
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults

/**
 * The fragment is both the adapter's click listener and the change listener of its own results, so
 * both callbacks arrive here.
 */
abstract class BaseRealmGadgetListFragment<T> : BaseRealmGadgetFragment(), BaseRealmAdapter.OnItemClickListener<T>, RealmChangeListener<RealmResults<T>> where T : RealmObject, T: RealmItem, T: RealmListItem {

    protected lateinit var recyclerView: RecyclerView
        private set
    var listAdapter: BaseRealmAdapter<T>? = null
        private set
    /**
     * Current live results; each search replaces them, and only this instance carries the
     * fragment's change listener.
     */
    private var dataResults: RealmResults<T>? = null

    /**
     * Last SearchView text; null until the user types, and a blank value applies no filter.
     */
    private var searchString: String? = null

    abstract fun getChildFragment(item: T): Fragment?

    protected abstract val realmClass: Class<T>

    /**
     * Field matched by search; when null or empty, no search view is added to the menu.
     */
    protected open val searchableField: String?
        get() = null

    /**
     * Subclasses return false to keep the list even when only one record matches.
     */
    protected open fun isReplaceOneItem(): Boolean {
        return true
    }

    protected open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    protected open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    protected open fun getNewAdapter(): BaseRealmAdapter<T> {
        return BaseRealmAdapter(activity)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRootSubgadgets()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recycler_view_with_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(com.fridker.apps.appWingsSupremes.R.id.recyclerView)

        recyclerView.layoutManager = getLayoutManager()

        getItemDecoration()?.let {
            recyclerView.addItemDecoration(it)
        }

        val realmQuery = getRealmQuery()

        // The count check below runs synchronously on the query, while these results load in the
        // background.
        dataResults = findAllAsync()

        // A single item without a search is opened directly instead of being listed
        if (isReplaceOneItem() && realmQuery.count() == 1L && TextUtils.isEmpty(searchString)) {
            // load() blocks until the async query finishes, so get(0) sees the record.
            dataResults?.load()
            dataResults?.get(0)?.let { replaceOneItem(it) }
        } else {
            listAdapter = getNewAdapter()

            listAdapter?.data = dataResults
            listAdapter?.setOnItemClickListener(this)
            recyclerView.adapter = listAdapter

            // onChange acts only when listAdapter is set, so the listener is attached only in list
            // mode.
            dataResults?.addChangeListener(this)
        }
    }

    protected open fun replaceOneItem(item: T) {
        // The directly opened record is not added to the back stack, so Back skips a one-item
        // list.
        replaceFragment(item, false)
    }

    private fun getChildFragmentWithParentId(item: T): Fragment? {
        var fragment: Fragment? = getChildFragment(item)
        if (fragment != null) {
            var bundle = fragment.arguments
            if (bundle == null) {
                bundle = Bundle()
                fragment.arguments = bundle
            }
            // Throws if the item has no id.
            bundle.putLong("param_id", item.id!!)
            bundle.putLong("gadget_id", gadgetId)
        }

        return fragment
    }

    override fun onChange(results: RealmResults<T>) {
        if (listAdapter != null) {
            // stopProgress is told whether the results came back empty.
            stopProgress(results.isEmpty())
            listAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDefaultTitle()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val searchableField = searchableField

        if (!TextUtils.isEmpty(searchableField) && activity != null) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            if (actionBar != null) {
                val searchView = SearchView(actionBar.themedContext)
                val searchItem = menu.add(R.string.base_fragment_search_view)
                searchItem?.setActionView(searchView)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                searchView.queryHint = getString(R.string.base_fragment_search_view)
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                    override fun onQueryTextSubmit(query: String): Boolean {
                        // Returning false leaves submit to the SearchView's default handling;
                        // filtering already happens on every text change.
                        return false
                    }

                    override fun onQueryTextChange(searchString: String): Boolean {
                        this@BaseRealmGadgetListFragment.searchString = searchString

                        updateAdapterQuery()

                        return true
                    }
                })
            }
        }
    }

    /**
     * Does nothing in single-item mode, where listAdapter stays null.
     */
    protected fun updateAdapterQuery() {
        if (listAdapter != null) {
            // Detach from the old results first, so the replaced query can no longer trigger
            // onChange.
            dataResults?.removeAllChangeListeners()

            dataResults = findAllAsync()

            dataResults?.addChangeListener(this)

            listAdapter?.let { it.data = dataResults }
        }
    }

    open fun findAllAsync(): RealmResults<T> {
        return getRealmQuery().findAllAsync()
    }

    open fun getRealmQuery(): RealmQuery<T> {
        // Records are always limited to the current gadget. For example, searchString "abc" with
        // searchableField "title" adds a case-insensitive "title contains abc" condition.
        var realmQuery = realm.where(realmClass).equalTo("gadgetId", gadgetId)

        val searchableField = searchableField
        val searchString = searchString
        // A blank string such as "  " skips the contains filter and returns every record of the
        // gadget.
        if (searchString != null && searchString.isNotBlank() && searchableField != null) {
            realmQuery = realmQuery.contains(searchableField, searchString, Case.INSENSITIVE)
        }

        return realmQuery
    }

    override fun onItemClick(position: Int, item: T) {
        // Items clicked in the list are added to the back stack, so Back returns to the list.
        replaceFragment(item, true)
    }

    private fun replaceFragment(item: T, addToBackStack: Boolean) {
        val gadgetItem = getGadgetItem(gadgetId, item.id!!)
        // rootGadgetIds is null when no gadget item matches this gadget and record id.
        val rootGadgetIds = if (gadgetItem == null) null else gadgetItem.subGadgetIds

        openChildFragment(getChildFragmentWithParentId(item), addToBackStack, rootGadgetIds)
    }

    override fun onDestroyView() {
        // Stops onChange from reaching the adapter after the view is gone.
        dataResults?.removeAllChangeListeners()
        super.onDestroyView()
    }
}
