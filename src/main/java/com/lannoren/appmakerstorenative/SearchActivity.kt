package com.lannoren.appmakerstorenative

import android.app.SearchManager
import android.os.Bundle

/**
 * The searchable activity named by the home screen's search view; its title is the query it was
 * started with. (The results belong to the in-app search job.)
 */
class SearchActivity : BaseAppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gadget)
        initToolbar()
        title = intent.getStringExtra(SearchManager.QUERY)
    }
}
