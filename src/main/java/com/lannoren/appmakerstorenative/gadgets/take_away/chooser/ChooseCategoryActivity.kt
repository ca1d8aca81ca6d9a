/*
 * Hosts CategoryListFragment in R.id.container and returns the tapped category to the fragment
 * that called start, through startActivityForResult with REQUEST_CODE. onStart configures the
 * fragment a single time: item layout, the bold selection taken from the passed item's parentId,
 * the click handler and the fetch for the gadget id.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.chooser

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.BaseAppActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

/** Lists the shop's categories (CategoryListFragment); the picked one goes back as "category_arg". */
class ChooseCategoryActivity : BaseAppActivity() {
    /**
     * A plain field that is not saved, so after the activity is recreated it is false again and
     * onStart sets up the restored fragment anew.
     */
    private var mLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gadget)
        initToolbar()
        if (savedInstanceState == null) {
            // After a recreation the fragment manager restores the fragment itself, so one is only
            // added on the first creation; commitNow makes it findable in onStart at once.
            supportFragmentManager.beginTransaction().replace(R.id.container, CategoryListFragment()).commitNow()
        }
    }

    /** The list's view exists once started: it is set up and loaded then, once. */
    override fun onStart() {
        super.onStart()
        val fragment = supportFragmentManager.findFragmentById(R.id.container) as? CategoryListFragment ?: return
        if (mLoaded) return
        mLoaded = true
        val item: RealmTakeAwayItem? = intent.getParcelableExtra(ARG_ITEM)
        fragment.setItemLayout(R.layout.fragment_gadget_take_away_category_chooser_item)
        // The passed item's current category is bolded; with no item, 0 is used.
        fragment.setSelectionId(item?.parentId ?: 0L)
        fragment.setOnItemClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("category_arg", it))
            finish()
        }
        // A missing gadget id extra falls back to 0.
        fragment.fetchCategories(intent.getLongExtra(ARG_GADGET_ID, 0L))
    }

    companion object {
        private const val ARG_ITEM = "arg_item"
        private const val ARG_GADGET_ID = "gadget_id"
        const val REQUEST_CODE = 22

        fun start(fragment: Fragment, item: RealmTakeAwayItem?, gadgetId: Long) {
            val intent = Intent(fragment.activity, ChooseCategoryActivity::class.java)
                    .putExtra(ARG_ITEM, item)
                    .putExtra(ARG_GADGET_ID, gadgetId)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
