/*
 * Shows the discounts passed through newInstance in a ListView backed by DiscountSpinnerAdapter. A
 * tap sets RESULT_OK with that Discount under ARG_DISCOUNT and finishes the host activity, so
 * whoever started it with REQUEST_CODE receives the choice.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.DiscountSpinnerAdapter
import com.lannoren.appmakerstorenative.data.realm.Discount

/** The shop's extra discounts as a list; the one tapped goes back to the checkout as ARG_DISCOUNT. */
class TakeAwayDiscountChooserFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requires creation through newInstance: both the arguments and the list must be present.
        val discounts = arguments!!.getParcelableArrayList<Discount>(ARG_DISCOUNTS)!!
        activity?.setTitle(R.string.take_away_choose_discount)
        return ListView(inflater.context).apply {
            adapter = DiscountSpinnerAdapter(inflater.context).apply { setData(discounts) }
            setOnItemClickListener { _, _, position, _ ->
                activity!!.setResult(Activity.RESULT_OK, Intent().putExtra(ARG_DISCOUNT, discounts[position]))
                activity!!.finish()
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 46
        const val ARG_DISCOUNT = "arg_discount"
        private const val ARG_DISCOUNTS = "arg_discounts"

        /**
         * putParcelableArrayList takes an ArrayList, hence the parameter type.
         */
        fun newInstance(discounts: ArrayList<Discount>): TakeAwayDiscountChooserFragment = TakeAwayDiscountChooserFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(ARG_DISCOUNTS, discounts) }
        }
    }
}
