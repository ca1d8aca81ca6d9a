package com.lannoren.appmakerstorenative

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * A gadget host without a toolbar: the fragment draws its own top (POI details).
 */
class GadgetActivityNoActionBar : BaseGadgetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gadget_no_action_bar)
        loadBundleFragment(savedInstanceState)
    }

    companion object {
        fun getStartIntent(context: Context, fragmentName: String, bundle: Bundle): Intent {
            return getStartIntent(context, fragmentName, bundle, GadgetActivityNoActionBar::class.java)
        }
    }
}
