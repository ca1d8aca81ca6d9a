/*
 * Turns gadget selections into navigation: opening a gadget builds an Intent and starts an
 * activity, while selecting a child swaps fragments inside the current activity. getStartIntent
 * maps the key to a fragment class through GadgetLoader. It instantiates that class to see whether
 * a parent gadget should be replaced by its child fragment, then picks a host activity by class
 * name or key. A "form_editor" key first reads the gadget from Realm to choose between single and
 * multiple editors. When a fragment cannot be instantiated, an error toast is shown and no
 * navigation happens.
 */
package com.lannoren.appmakerstorenative

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmLong
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener
import com.lannoren.appmakerstorenative.fragments.OnGadgetFragmentInteractionListener
import com.lannoren.appmakerstorenative.fragments.SubGadgetFragment
import com.lannoren.appmakerstorenative.gadgets.GadgetLoader
import com.lannoren.appmakerstorenative.gadgets.GadgetParentFragment
import com.lannoren.appmakerstorenative.gadgets.poi.PoiDetailFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.activity.TakeAwayActivity
import com.lannoren.appmakerstorenative.utils.Toaster

import io.realm.Realm

import org.jetbrains.anko.AnkoLogger

class GadgetTransactionImpl(private val activity: FragmentActivity) : OnGadgetFragmentInteractionListener, OnGadgetChildFragmentInteractionListener, AnkoLogger {

    /**
     * itemId 0 means getStartIntent never swaps a parent gadget for its child fragment.
     */
    override fun onNewGadgetSelected(key: String?, gadgetId: Long) {
        openGadget(key, gadgetId, 0, false);
    }

    /**
     * @param isItem selects which type of child fragment to open
     */
    fun openGadget(key: String?, gadgetId: Long, itemId: Long, isItem: Boolean) {

        var intent: Intent? = null

        if (key == "form_editor") {
            // Precondition: a RealmGadget with this id must exist in the default Realm, or
            // findFirst()!! throws NullPointerException.
            val realm = Realm.getDefaultInstance()
            val realmGadget = realm.where(RealmGadget::class.java)
                    .equalTo("id", gadgetId)
                    .findFirst()!!

            //open the multiple-entry editor when the gadget allows it
            if (realmGadget.isEditorMultiple) {
                // GadgetLoader resolves the substituted "form_editor_multiple" key on its own.
                intent = getStartIntent(activity, "form_editor_multiple", gadgetId, itemId, isItem)
            } else {
                intent = getStartIntent(activity, key, gadgetId, itemId, isItem)
            }
        } else {
            intent = getStartIntent(activity, key, gadgetId, itemId, isItem)
        }

        // The intent is null when the key is null or the fragment class could not be instantiated,
        // and then nothing is started.
        if (intent != null) {
            activity.startActivity(intent)
        }
    }

    override fun onGadgetChildSelected(fragment: Fragment, addToBackStack: Boolean, subGadgetIds: List<RealmLong>?) {
        try {
            // setCustomAnimations only affects operations added after it, so the subgadgets
            // replacement is not animated and only the container replacement is.
            val transaction = activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.subgadgets, SubGadgetFragment.newInstance(subGadgetIds))
                    .setCustomAnimations(R.animator.ams_transition_enter,
                            R.animator.ams_transition_exit,
                            R.animator.ams_transition_pop_enter,
                            R.animator.ams_transition_pop_exit)
                    .replace(R.id.container, fragment)
            if (addToBackStack) {
                // Popping this entry reverts the whole transaction, restoring both containers
                // together.
                transaction.addToBackStack(fragment.javaClass.name)
            }
            transaction.commit()
        } catch (e: Fragment.InstantiationException) {
            //in case fragment is not implemented
            //FIXME:add string resource
            Toaster.showError(activity, "This gadget is not implemented yet")
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            // commit throws this once the activity has saved its state; the transaction is then
            // dropped and only logged.
            Log.e("GadgetTransactionImpl", "Fragment already lost state")
        }

    }

    companion object {

        /**
         * Puts gadget_id, param_id and is_item into the bundle handed to the host activity, and
         * returns null for a null key or a failed instantiation.
         */
        fun getStartIntent(context: Context, key: String?, gadgetId: Long, itemId: Long = 0, isItem: Boolean = false): Intent? {
            if (key == null) {
                return null
            }
            try {
                val bundle = Bundle()
                bundle.putLong("gadget_id", gadgetId)
                bundle.putLong("param_id", itemId)
                bundle.putBoolean("is_item", isItem)
                var fragmentClassName = GadgetLoader.getFragmentNameByKey(key)
                //parent gadgets opened with an item id show their child fragment instead
                val fragment = Fragment.instantiate(context, fragmentClassName)
                // Example: a parent gadget opened with itemId 42 and isItem true switches to
                // getChildFragmentClass(true). With itemId 0 the parent class is kept.
                if (itemId > 0 && fragment is GadgetParentFragment) {
                    fragmentClassName = fragment.getChildFragmentClass(isItem).name
                }
                //poi detail opens in an activity without action bar
                if (fragmentClassName == PoiDetailFragment::class.java.name) {
                    return GadgetActivityNoActionBar.getStartIntent(context, fragmentClassName, bundle)
                } else if (key == "take_away") {
                    return TakeAwayActivity.getStartIntent(context, fragmentClassName, bundle)
                } else {
                    return GadgetActivity.getStartIntent(context, fragmentClassName, bundle)
                }
            } catch (e: Fragment.InstantiationException) {
                //in case fragment is not implemented
                if (context is Activity) {
                    Toaster.showError(context, "This gadget is not implemented yet")
                }
                e.printStackTrace()
            }
            return null
        }
    }
}
