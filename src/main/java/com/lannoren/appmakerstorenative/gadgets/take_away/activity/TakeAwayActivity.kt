/*
 * Hosts the take-away gadget's screens. The theme is applied before super.onCreate, and the first
 * screen comes from loadBundleFragment. The four bottom-bar buttons share one listener, and each
 * tap resets navigation to the chosen root screen. A delivery choice reported to the activity is
 * forwarded to its attached fragments.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.lannoren.appmakerstorenative.BaseGadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayMainFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.cart.TakeAwayCartFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.main.BottomBarInteractionListener
import com.lannoren.appmakerstorenative.gadgets.take_away.process_order.TakeAwayDeliveryChooserFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.order_history.TakeAwayOrderHistoryFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory.TakeAwaySubscriptionsFragment

/**
 * Hosts the take-away gadget's screens, with a bottom bar that opens the product list (R.id.btnProducts),
 * the cart (R.id.btnCart), the order history (R.id.btnOrderHistory) and the subscriptions (R.id.btnSubscriptions)
 * as root screens.
 */
class TakeAwayActivity : BaseGadgetActivity(), BottomBarInteractionListener, TakeAwayDeliveryChooserFragment.DeliveryChooserListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the theme is set before any view is inflated.
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_away)
        initToolbar()
        initBaseUI()
        loadBundleFragment(savedInstanceState)
        // One listener serves all four buttons; the clicked view's id picks the screen.
        val listener = View.OnClickListener { openFragmentById(it.id) }
        findViewById<View>(R.id.btnProducts).setOnClickListener(listener)
        findViewById<View>(R.id.btnCart).setOnClickListener(listener)
        findViewById<View>(R.id.btnOrderHistory).setOnClickListener(listener)
        findViewById<View>(R.id.btnSubscriptions).setOnClickListener(listener)
    }

    override fun openFragmentById(id: Int) {
        // Any id not matched here, including btnProducts, opens the product list.
        val fragment: Fragment = when (id) {
            R.id.btnCart -> TakeAwayCartFragment()
            R.id.btnOrderHistory -> TakeAwayOrderHistoryFragment()
            R.id.btnSubscriptions -> TakeAwaySubscriptionsFragment()
            else -> TakeAwayMainFragment()
        }
        // The gadget id comes from the start intent's bundle extra, or 0 if there is none.
        fragment.arguments = Bundle().apply { putLong("gadget_id", intent.getBundleExtra(EXTRA_BUNDLE)?.getLong("gadget_id") ?: 0L) }
        findViewById<View>(R.id.llCategoryPicker).visibility = View.GONE
        supportActionBar?.setDisplayShowTitleEnabled(true)
        // Clears the whole back stack, so the new screen becomes the root and Back then leaves the
        // activity.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // A plain commit: called after the state has been saved, it throws IllegalStateException.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    /** The delivery chooser tells the activity; the screen that asked for it (the checkout) gets the choice. */
    override fun onDeliveryChosen(intent: Intent?) {
        // supportFragmentManager.fragments lists only the fragments at the activity level. A
        // listener nested as a child fragment is not reached.
        supportFragmentManager.fragments.filterIsInstance<TakeAwayDeliveryChooserFragment.DeliveryChooserListener>().forEach { it.onDeliveryChosen(intent) }
    }

    /** Told when the cart has been paid. */
    interface TakeAwayPaymentUpdatesListener {
        fun onPaymentSuccess()
    }

    companion object {
        fun getStartIntent(context: Context, fragmentName: String, bundle: Bundle): Intent {
            // Passes this class to the base's start intent, so the intent opens TakeAwayActivity.
            return getStartIntent(context, fragmentName, bundle, TakeAwayActivity::class.java)
        }
    }
}
