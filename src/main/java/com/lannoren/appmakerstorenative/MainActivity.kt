package com.lannoren.appmakerstorenative

import android.os.Bundle

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.adapters.SlidingMenuAdapter
import com.lannoren.appmakerstorenative.adapters.gadget_list.OnGadgetItemClickListener
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.fragments.GadgetListFragment
import com.lannoren.appmakerstorenative.fragments.login.LoginFragment
import com.lannoren.appmakerstorenative.gcm.DeviceRegister

import io.realm.RealmResults

/**
 * The launcher: the toolbar, the home gadget list in R.id.container and the side menu (Home and
 * the gadgets). A protected app shows the login screen first until the user is signed in.
 */
class MainActivity : BaseAppActivity(), LoginFragment.LoginListener, OnGadgetItemClickListener {

    var toolBar: Toolbar? = null
        private set

    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mSlidingMenuAdapter: SlidingMenuAdapter
    private lateinit var mMenuGadgets: RealmResults<RealmGadget>
    private val mGadgetTransactionImpl by lazy { GadgetTransactionImpl(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        toolBar = findViewById(R.id.toolbar)
        setSupportActionBar(toolBar)
        // no title: the home screen's search view takes its place (GadgetListFragment adds it to a toolbar
        // with fewer than three children: the menu button and the actions)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        mDrawerLayout = findViewById(R.id.drawer_layout)
        val toggle = ActionBarDrawerToggle(this, mDrawerLayout, toolBar,
                R.string.sliding_menu_open, R.string.sliding_menu_close)
        mDrawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        initSlidingMenu()
        // the legacy push registration, once per app version
        if (DeviceRegister.getRegistrationId(this).isEmpty()) DeviceRegister.registerInBackground(this)

        if (savedInstanceState == null) {
            val fragment = if (RealmAppStatus.getInstance()?.isProtection == true && !UserToken.isAuthorized()) {
                LoginFragment.newInstance(GadgetListFragment::class.java.canonicalName, null)
            } else {
                GadgetListFragment.newInstance()
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    private fun initSlidingMenu() {
        mSlidingMenuAdapter = SlidingMenuAdapter(this)
        mSlidingMenuAdapter.setOnGadgetItemClickListener(this)
        mMenuGadgets = realm.where(RealmGadget::class.java)
                .equalTo("isSub", false)
                .equalTo("isFinished", true)
                .sort("position")
                .findAllAsync()
        mSlidingMenuAdapter.setData(mMenuGadgets)
        mMenuGadgets.addChangeListener { _ -> mSlidingMenuAdapter.notifyDataSetChanged() }
        val rvSlidingMenu = findViewById<RecyclerView>(R.id.rvSlidingMenu)
        rvSlidingMenu.layoutManager = LinearLayoutManager(this)
        rvSlidingMenu.adapter = mSlidingMenuAdapter
    }

    /** Side menu: "Home" (null) goes back to the home list, a gadget opens it. */
    override fun onGadgetClicked(gadget: RealmGadget?) {
        mDrawerLayout.closeDrawer(GravityCompat.START)
        if (gadget == null) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else if (gadget.isValid) {
            mGadgetTransactionImpl.onNewGadgetSelected(gadget.key, gadget.id)
        }
    }

    /** After sign-in the login screen has been replaced; the menus follow the signed-in user. */
    override fun onLoginSuccess() {
        invalidateOptionsMenu()
        mSlidingMenuAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mMenuGadgets.removeAllChangeListeners()
        super.onDestroy()
    }
}
