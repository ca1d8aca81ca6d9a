/*
 * Adapts a product's priced sizes to a spinner, each row a simple dropdown TextView showing size
 * name, price with two decimals and the currency through one string resource.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice

import java.util.Locale

/** The priced sizes of a product for its size spinner: "name - 9.90 kr". */
class PricesSpinnerAdapter(private val resources: Resources, item: RealmTakeAwayItem, private val currency: String) : BaseAdapter() {

    /**
     * Taken once at construction; a null list becomes empty, giving a count of 0.
     */
    private val sizes: List<TakeAwayPrice> = item.pricedSizes ?: emptyList()

    override fun getCount(): Int = sizes.size

    /**
     * getOrNull returns null out of range, while getItemId and getView index directly.
     */
    override fun getItem(position: Int): TakeAwayPrice? = sizes.getOrNull(position)

    override fun getItemId(position: Int): Long = sizes[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only if it is a TextView; otherwise a new row is inflated.
        val view = convertView as? TextView
            ?: LayoutInflater.from(parent.context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false) as TextView
        val size = sizes[position]
        // Locale.US fixes the decimal point on every device: 9.9 becomes "9.90".
        view.text = resources.getString(R.string.take_away_size_with_price, size.name,
            String.format(Locale.US, "%.2f", size.price), currency)
        return view
    }
}
