/*
 * Shows a scrollable, paged list of take-away categories for one gadget and loads each page
 * through the fragment's spiceManager as a "categories" request. Callers start a load with
 * fetchCategories or fetchSubcategories. Both reset the adapter and the scroll listener, then
 * request the starting page. Later pages are requested by the endless scroll listener. Every
 * request reads the shared gadgetId and categoryId fields, so those must be set before paging
 * begins. The public setters need onCreateView to have run first, because the lateinit views and
 * adapter are created there.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayGadgetItemsRequest
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper
import com.lannoren.appmakerstorenative.utils.EndlessRecyclerViewScrollListener

class CategoryListFragment : BaseAppFragment() {
    private lateinit var rvCategories: RecyclerView
    private lateinit var tvMessage: TextView
    private lateinit var categoriesAdapter: CategoriesListAdapter
    private lateinit var rlProgress: RelativeLayout

    private var gadgetId: Long = 0
    private var categoryId: Long = 0 //use for subcategories items only
    /**
     * Turns scrolling near the end of the list into a request for the next page index. It relies
     * on the layout manager set in initRecyclerView and on the total page count taken from each
     * response.
     */
    private val mCategoriesScrollListener = object : EndlessRecyclerViewScrollListener() {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            fetchCategoriesByPage(page)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_gadget_take_away_category_chooser_list, container, false)
        rvCategories = view.findViewById(R.id.rvCategories)
        tvMessage = view.findViewById(R.id.tvMessage)
        rlProgress = view.findViewById(R.id.rlProgress)
        initRecyclerView()
        return view
    }


    fun setLoadingEnabled(enabled: Boolean) {
        rlProgress.visibility = if (enabled) View.VISIBLE else View.GONE
    }


    private fun initRecyclerView() {
        // The !! throws if the fragment is not attached to an activity when its view is created.
        categoriesAdapter = CategoriesListAdapter(activity!!)
        rvCategories.adapter = categoriesAdapter
        rvCategories.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        rvCategories.layoutManager = LinearLayoutManager(activity)
        rvCategories.setOnScrollListener(mCategoriesScrollListener)
        // The listener is given the same layout manager that lays out the list.
        mCategoriesScrollListener.setLayoutManager(rvCategories.layoutManager!!)
    }

    /**
     * Stores the gadget id for all later page requests, empties the list and resets the scroll
     * listener so paging restarts from scratch.
     */
    private fun initData(gadgetId: Long) {
        this.gadgetId = gadgetId
        categoriesAdapter.setData(null)
        mCategoriesScrollListener.init()
    }

    fun fetchCategories(gadgetId: Long) {
        initData(gadgetId)
        fetchCategoriesByPage(EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX)
    }

    /**
     * categoryId changes only when the item and its id are non-null. Otherwise the value from the
     * previous call stays in every request.
     */
    fun fetchSubcategories(item: RealmTakeAwayItem?, gadgetId: Long) {
        item?.id?.let {
            categoryId = it
        }

        initData(gadgetId)
        // A parent with at least one product, for example productsCount 3, is put in the list as
        // its only row before the first page is requested.
        item?.let { item ->
            if (item.productsCount > 0) {
                ArrayList<RealmTakeAwayItem>(1).apply {
                    add(item)
                    categoriesAdapter.setData(this)
                }
            }
        }
        fetchCategoriesByPage(EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX)
    }

    /**
     * The progress view stays visible until a response arrives. A failure, or a success with a
     * null wrapper, only hides it and leaves the list and message as they were.
     */
    fun fetchCategoriesByPage(page: Int) {
        setLoadingEnabled(true)
        spiceManager.execute(
            TakeAwayGadgetItemsRequest(gadgetId, categoryId, null, page, "categories"),
            object : RequestListener<TakeAwayGadgetItemWrapper> {
                override fun onRequestFailure(throwable: Throwable) {
                    setLoadingEnabled(false)
                }

                override fun onRequestSuccess(wrapper: TakeAwayGadgetItemWrapper?) {
                    setLoadingEnabled(false)
                    wrapper?.let {
                        mCategoriesScrollListener.setTotalPagesCount(it.totalPagesCount)
                        categoriesAdapter.setData(it.items)
                        // The count is read after setData, so the no-data text appears only when
                        // the adapter ends up with no rows. Otherwise any earlier message is
                        // cleared.
                        if (categoriesAdapter.itemCount == 0) {
                            tvMessage.setText(R.string.error_no_data)
                        } else {
                            tvMessage.text = null
                        }
                    }
                }
            }
        )
    }

    fun setItemLayout(resId: Int) {
        categoriesAdapter.setItemLayout(resId)
    }

    fun setOnItemClickListener(listener: ((RealmTakeAwayItem) -> Unit)?) {
        categoriesAdapter.setListener(listener)
    }

    fun setSelectionId(itemId: Long) {
        categoriesAdapter.setSelectionId(itemId)
    }

    fun setMessage(resId: Int) {
        tvMessage.setText(resId)
    }

    /**
     * tvCount and ivIcon are nullable, so an item layout passed to setItemLayout may omit those
     * views, while tvTitle and llContainer must be present.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvCount: TextView? = itemView.findViewById(R.id.tvCount)
        val llContainer: LinearLayout = itemView.findViewById(R.id.llContainer)
        val ivIcon: ImageView? = itemView.findViewById(R.id.ivIcon)
    }
}
