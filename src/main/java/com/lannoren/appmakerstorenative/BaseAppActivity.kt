package com.lannoren.appmakerstorenative

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.lannoren.appmakerstorenative.data.network.AppSpiceManager

import io.realm.Realm

/**
 * Base of the app's activities: theme, toolbar, a Realm open while the activity lives and the
 * request manager started while it is visible.
 */
open class BaseAppActivity : AppCompatActivity() {

    lateinit var realm: Realm
        private set

    val spiceManager = AppSpiceManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
    }

    override fun onStart() {
        super.onStart()
        spiceManager.start(AMSApplication[this].apiComponent.api)
    }

    override fun onStop() {
        spiceManager.shouldStop()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    /** To be called before super.onCreate. */
    fun applyTheme() {
        setTheme(R.style.AppTheme)
    }

    /** Makes the layout's toolbar the action bar, with an up button. */
    fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
