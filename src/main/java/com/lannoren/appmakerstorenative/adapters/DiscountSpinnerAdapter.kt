/*
 * Feeds a spinner with a list of discounts that setData replaces. Each row shows the discount
 * name; a real discount also gets a take-away line with its percent. An item whose id equals
 * INIT_VALUE shows only its name.
 */
package com.lannoren.appmakerstorenative.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.realm.Discount

class DiscountSpinnerAdapter(private val context: Context) : BaseAdapter() {

    companion object {
        /**
         * getView compares this to the item id after converting it to Long.
         */
        val INIT_VALUE = 0
    }

    private var mData: List<Discount>? = null

    fun setData(data: List<Discount>) {
        mData = data
        notifyDataSetChanged()
    }

    /**
     * A new view is inflated on each call; the view passed in for reuse is ignored.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val v = LayoutInflater.from(context).inflate(R.layout.fragment_process_order_discount_item, viewGroup, false)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
        val item = getItem(i)
        if (item.id == INIT_VALUE.toLong()) {
            tvTitle.text = item.name
        } else {
            // Example: a discount with percent 15 shows its name on one line and the take-away
            // text followed by "15%" on the next.
            tvTitle.text = "${item.name}\n${context.getString(R.string.take_away_discount)} ${item.percent}%"
        }
        return v
    }

    override fun getItem(i: Int): Discount {
        // This throws before setData is called; getCount returns 0 then, so the spinner asks for
        // no items.
        return mData?.get(i) ?: throw NullPointerException()
    }

    override fun getItemId(i: Int): Long {
        return getItem(i).id
    }

    override fun getCount(): Int {
        return mData?.size ?: 0
    }
}
