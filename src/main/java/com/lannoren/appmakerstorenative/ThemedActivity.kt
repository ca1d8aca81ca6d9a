package com.lannoren.appmakerstorenative

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * A themed host for one stand-alone screen (picture viewer, phone confirmation, delivery address, ...):
 * the fragment named in the intent, under the toolbar.
 */
class ThemedActivity : BaseGadgetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gadget)
        initToolbar()
        loadBundleFragment(savedInstanceState)
    }

    companion object {
        fun getStartIntent(context: Context, fragmentName: String, bundle: Bundle): Intent {
            return getStartIntent(context, fragmentName, bundle, ThemedActivity::class.java)
        }
    }
}
