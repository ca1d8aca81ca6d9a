/*
 * Runs in two modes, chosen by ARG_CATEGORY. At the root it shows the gadget's title, its
 * sub-gadgets and its tabs. In a category it lists that category at once. Tab results, category
 * results and search results all go through load(), which fills the same adapter and message, so
 * the newest response replaces what is shown. Each request asks for the starting page index.
 * Opening a row builds the arguments in the companion function and hands the new screen to the
 * host's child navigation.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayGadgetItemsRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwaySearchRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayTabsRequest
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems
import com.lannoren.appmakerstorenative.gadgets.take_away.details.TakeAwayDetailsFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.main.TakeAwayProductsAdapter
import com.lannoren.appmakerstorenative.utils.EndlessRecyclerViewScrollListener

/**
 * The shop: its tabs (take_away/tabs.json, one category each) or, in a category, that category's subcategories
 * and products; the search field lists the products of every shop of the app.
 */
class TakeAwayMainFragment : TakeAwayBaseFragment() {

    /**
     * Set in onViewCreated, before any request is sent that fills it.
     */
    private lateinit var mAdapter: TakeAwayProductsAdapter
    /**
     * Null on the root screen; a category screen receives it through ARG_CATEGORY.
     */
    private var mCategory: RealmTakeAwayItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCategory = arguments?.getParcelable(ARG_CATEGORY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_take_away_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = TakeAwayProductsAdapter(this)
        val rvProducts = view.findViewById<RecyclerView>(R.id.rvProducts)
        rvProducts.layoutManager = LinearLayoutManager(activity)
        rvProducts.adapter = mAdapter
        // True is returned only for the search action, which consumes it. Other editor actions
        // keep their default handling.
        view.findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(v.text.toString())
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // Registered before any tab exists. The first tab added to an empty TabLayout is selected
        // automatically, so this listener loads the first tab's category without a tap.
        view.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as? RealmTakeAwayItem)?.let { loadCategory(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A local copy lets the smart cast to non-null work.
        val category = mCategory
        if (category != null) {
            activity?.title = category.name
            loadCategory(category)
        } else {
            activity?.title = realmGadget?.title
            initSubgadgets(realmGadget?.subGadgetIds)
            loadTabs()
        }
    }

    private fun loadTabs() {
        startProgress()
        spiceManager.execute(TakeAwayTabsRequest(gadgetId), object : RequestListener<TakeAwayTabsGadgetItems> {
            override fun onRequestSuccess(result: TakeAwayTabsGadgetItems?) {
                stopProgress(false)
                val tabs = result?.tabs
                // With no tabs, the top-level categories are listed: category id 0 and load type
                // "categories".
                if (tabs.isNullOrEmpty()) {
                    load(TakeAwayGadgetItemsRequest(gadgetId, 0, null, EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX, "categories"))
                    return
                }
                // If the view is already gone, the tabs are dropped. The tab strip stays hidden
                // until tabs arrive.
                val tabLayout = view?.findViewById<TabLayout>(R.id.tabLayout) ?: return
                tabLayout.visibility = View.VISIBLE
                for (tab in tabs) {
                    tabLayout.addTab(tabLayout.newTab().setText(tab.name).setTag(tab))
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                stopProgress(true)
                showError(R.string.error_request_error)
            }
        })
    }

    private fun loadCategory(category: RealmTakeAwayItem) {
        // A category with no products but with items lists its subcategories; anything else lists
        // products. Examples: productsCount 0 and itemsCount 4 give "categories"; productsCount 3
        // gives "items"; 0 and 0 also give "items".
        val load = if (category.productsCount == 0 && category.itemsCount > 0) "categories" else "items"
        // The category is passed on as root, so each loaded row gets it as its rootItem.
        load(TakeAwayGadgetItemsRequest(gadgetId, category.id, null, EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX, load), category)
    }

    private fun search(text: String) {
        // Blank text is ignored and the current list stays. Search is not limited by gadgetId.
        if (text.isBlank()) return
        load(TakeAwaySearchRequest(EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX, text))
    }

    /**
     * root defaults to null for the top-level and search lists, which then clears each row's
     * rootItem.
     */
    private fun load(request: com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest<TakeAwayGadgetItemWrapper>, root: RealmTakeAwayItem? = null) {
        startProgress()
        spiceManager.execute(request, object : RequestListener<TakeAwayGadgetItemWrapper> {
            override fun onRequestSuccess(result: TakeAwayGadgetItemWrapper?) {
                // A null result or a null list counts as empty.
                val items = result?.items ?: emptyList()
                items.forEach { it.rootItem = root }
                // Progress is stopped with the emptiness flag, and the adapter is replaced even
                // when the list is empty.
                stopProgress(items.isEmpty())
                mAdapter.setData(items)
                // The message shows "no data" for an empty list and the empty string otherwise.
                view?.findViewById<TextView>(R.id.tvMessage)?.setText(if (items.isEmpty()) R.string.error_no_data else R.string.empty)
            }

            override fun onRequestFailure(throwable: Throwable) {
                stopProgress(true)
                showError(R.string.error_request_error)
            }
        })
    }

    /** Opens a row: a category lists its content, a product shows its details. */
    fun openItem(item: RealmTakeAwayItem) {
        // Always adds the new screen to the back stack, and never asks a product screen to return
        // to the root.
        openChildFragment(this, item, true, false)
    }

    companion object {
        const val ARG_CATEGORY = "arg_category"

        fun openChildFragment(fragment: Fragment, item: RealmTakeAwayItem, addToBackStack: Boolean, returnToRoot: Boolean) {
            // When the given fragment is not a take-away screen, nothing is opened.
            val host = fragment as? TakeAwayBaseFragment ?: return
            val args = Bundle()
            // The child keeps the same gadget id, so it reads the same gadget and settings.
            args.putLong("gadget_id", host.gadgetId)
            val child: Fragment = if (item.isCategory) {
                // A category opens another instance of this screen in category mode.
                args.putParcelable(ARG_CATEGORY, item)
                TakeAwayMainFragment()
            } else {
                // A product opens the details screen, which gets the item and the return-to-root
                // flag.
                args.putParcelable("arg_product", item)
                args.putBoolean("arg_cat_picker_return_to_root", returnToRoot)
                TakeAwayDetailsFragment.newInstance()
            }
            child.arguments = args
            host.openChildFragment(child, addToBackStack)
        }
    }
}
