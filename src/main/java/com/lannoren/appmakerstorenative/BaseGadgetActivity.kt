package com.lannoren.appmakerstorenative

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.data.realm.RealmLong
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener
import com.lannoren.appmakerstorenative.fragments.OnGadgetFragmentInteractionListener

/**
 * Hosts one gadget screen: the fragment named in the start intent, shown in R.id.container,
 * with the strip of sub-gadgets in R.id.subgadgets.
 */
open class BaseGadgetActivity : BaseAppActivity(), OnGadgetFragmentInteractionListener,
        OnGadgetChildFragmentInteractionListener {

    private val mGadgetTransactionImpl by lazy { GadgetTransactionImpl(this) }

    /** The title bar follows the back stack: a popped child leaves the gadget's own title. */
    fun initBaseUI() {
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    fun loadBundleFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            return
        }
        val fragmentName = intent.getStringExtra(EXTRA_FRAGMENT_NAME) ?: return
        val fragment = Fragment.instantiate(this, fragmentName, intent.getBundleExtra(EXTRA_BUNDLE))
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    /** The shown fragment may handle the back key itself (OnBackPressedListener). */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is OnBackPressedListener && fragment.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onNewGadgetSelected(key: String?, gadgetId: Long) {
        mGadgetTransactionImpl.onNewGadgetSelected(key, gadgetId)
    }

    override fun onGadgetChildSelected(fragment: Fragment, addToBackStack: Boolean, subGadgetIds: List<RealmLong>?) {
        mGadgetTransactionImpl.onGadgetChildSelected(fragment, addToBackStack, subGadgetIds)
    }

    companion object {
        const val EXTRA_FRAGMENT_NAME = "fragment_name"
        const val EXTRA_BUNDLE = "bundle"

        fun getStartIntent(context: Context, fragmentName: String, bundle: Bundle, cls: Class<*>): Intent {
            return Intent(context, cls)
                    .putExtra(EXTRA_FRAGMENT_NAME, fragmentName)
                    .putExtra(EXTRA_BUNDLE, bundle)
        }
    }
}
