/*
 * Shows the server's search results for the query in the launching intent, which also becomes the
 * title. onStart sends the search once through the base class's request manager. A successful
 * reply fills the list and keeps the items in mResults, so a tap can look up its row's item by
 * position and open it in its gadget. A failure only shows an error toast.
 */
package com.lannoren.appmakerstorenative

import android.app.SearchManager
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import com.lannoren.appmakerstorenative.data.entity.SearchItem
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.SearchItemsRequest
import com.lannoren.appmakerstorenative.utils.Toaster

/**
 * The searchable activity named by the home screen's search view: the items of the whole app that match
 * the query, from the server; a tap opens the item in its gadget.
 */
class SearchActivity : BaseAppActivity() {

    private val mGadgetTransactionImpl by lazy { GadgetTransactionImpl(this) }
    private var mResults: List<SearchItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        initToolbar()
        title = intent.getStringExtra(SearchManager.QUERY)
        val lvResults = findViewById<ListView>(R.id.lvSearchResults)
        lvResults.setOnItemClickListener { _, _, position, _ ->
            val item = mResults!![position]
            mGadgetTransactionImpl.openGadget(item.gadgetKey, item.gadgetId, item.id, true)
        }
    }

    override fun onStart() {
        // This comes first because the base class starts the request manager here, before the
        // request is sent.
        super.onStart()
        // Results that have already arrived are kept when the activity returns to the front. If
        // the activity stops before the reply, the search is sent again on the next start.
        if (mResults != null) return
        // A missing query is sent as an empty string.
        spiceManager.execute(SearchItemsRequest(intent.getStringExtra(SearchManager.QUERY) ?: ""),
                object : RequestListener<SearchItem.SearchItemsList> {
                    override fun onRequestSuccess(items: SearchItem.SearchItemsList) = showResults(items)

                    override fun onRequestFailure(throwable: Throwable) {
                        Toaster.showError(this@SearchActivity, R.string.error_request_error)
                    }
                })
    }

    private fun showResults(items: List<SearchItem>) {
        mResults = items
        findViewById<ListView>(R.id.lvSearchResults).adapter =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, items.map { it.title })
        findViewById<TextView>(R.id.tvSearchEmpty).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
