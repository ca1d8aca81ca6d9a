package com.lannoren.appmakerstorenative.gadgets.take_away.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lannoren.appmakerstorenative.BaseGadgetActivity
import com.lannoren.appmakerstorenative.R

/**
 * Hosts the take-away gadget's screens.
 */
class TakeAwayActivity : BaseGadgetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gadget)
        initToolbar()
        initBaseUI()
        loadBundleFragment(savedInstanceState)
    }

    /** Told when the cart has been paid. */
    interface TakeAwayPaymentUpdatesListener {
        fun onPaymentSuccess()
    }

    companion object {
        fun getStartIntent(context: Context, fragmentName: String, bundle: Bundle): Intent {
            return getStartIntent(context, fragmentName, bundle, TakeAwayActivity::class.java)
        }
    }
}
