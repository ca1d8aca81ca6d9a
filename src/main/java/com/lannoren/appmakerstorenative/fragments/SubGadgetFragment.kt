/*
 * Builds the strip of sub-gadget buttons shown under a gadget screen. newInstance turns the
 * RealmLong list into a long array in the arguments. onCreateView reads that array, looks up each
 * gadget in the default realm and adds one button per gadget it finds. A tap passes the gadget's
 * key and id to the host activity if that activity implements OnGadgetFragmentInteractionListener.
 */
package com.lannoren.appmakerstorenative.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmLong

import io.realm.Realm

/**
 * The strip of sub-gadgets under a gadget screen: one button per sub-gadget; a tap opens it.
 * Without sub-gadgets the strip is hidden.
 */
class SubGadgetFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sub_gadgets, container, false)
        val llSubGadgets = view.findViewById<LinearLayout>(R.id.llSubGadgets)
        // Missing arguments act like an empty list, so the strip simply ends up hidden.
        val ids = arguments?.getLongArray(ARG_SUB_GADGET_IDS) ?: LongArray(0)
        // use closes the realm when the loop ends, so nothing from a managed gadget may be read
        // after this block.
        Realm.getDefaultInstance().use { realm ->
            for (id in ids) {
                // Ids with no gadget row are skipped and get no button.
                val gadget = realm.where(RealmGadget::class.java).equalTo("id", id).findFirst() ?: continue
                // The key is copied out now because the click runs after the realm is closed, when
                // the managed gadget can no longer be read.
                val key = gadget.key
                val button = Button(context)
                button.text = gadget.title
                button.setOnClickListener {
                    (activity as? OnGadgetFragmentInteractionListener)?.onNewGadgetSelected(key, id)
                }
                llSubGadgets.addView(button)
            }
        }
        // The whole strip is hidden when no button was added, whether because no ids were given or
        // because none matched a row.
        view.visibility = if (llSubGadgets.childCount > 0) View.VISIBLE else View.GONE
        return view
    }

    companion object {
        private const val ARG_SUB_GADGET_IDS = "sub_gadget_ids"

        fun newInstance(subGadgetIds: List<RealmLong>?): Fragment {
            val fragment = SubGadgetFragment()
            // A null list gives an empty array, so arguments always hold an array.
            val ids = subGadgetIds?.map { it.value }?.toLongArray() ?: LongArray(0)
            fragment.arguments = Bundle().apply { putLongArray(ARG_SUB_GADGET_IDS, ids) }
            return fragment
        }
    }
}
