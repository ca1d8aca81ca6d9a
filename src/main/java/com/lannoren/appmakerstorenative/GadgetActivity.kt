/*
 * Sets up a screen with a theme, layout, toolbar and base UI, then passes saved state to the base
 * class's bundle fragment loading, with its context fixed to English and wrapped by Calligraphy.
 */
package com.lannoren.appmakerstorenative

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

class GadgetActivity : BaseGadgetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it.
        applyTheme()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gadget)

        initToolbar()
        initBaseUI()
        loadBundleFragment(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale is set first, so Calligraphy wraps the English-configured context.
        val context = LocaleHelper.setLocale(newBase, "en")
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context))
    }

    companion object {

        fun start(context: Context, fragmentName: String, bundle: Bundle) {
            context.startActivity(getStartIntent(context, fragmentName, bundle))
        }

        fun getStartIntent(context: Context, fragmentName: String, bundle: Bundle): Intent {
            // Passing this class makes the base helper's intent open GadgetActivity.
            return getStartIntent(context, fragmentName, bundle, GadgetActivity::class.java)
        }
    }
}
