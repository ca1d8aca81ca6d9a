/*
 * Feeds a spinner with checkout drop-down options behind a placeholder row at position 0, so
 * nothing is chosen at first; each later position maps one lower into the option list.
 */
package com.lannoren.appmakerstorenative.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import java.util.Locale

/** The options of a checkout drop-down, after an empty first row (nothing chosen), each with its price. */
class TakeAwayDropDownsAdapter(private val currency: String?) : BaseAdapter() {

    private var mData: List<TADropDownOption> = emptyList()

    fun setData(data: List<TADropDownOption>) {
        mData = data
        notifyDataSetChanged()
    }

    /**
     * The extra row is the placeholder, so empty data still gives a count of one.
     */
    override fun getCount(): Int = mData.size + 1

    /**
     * Position 3 reads mData[2]; position 0 gives null, which getView shows as "-".
     */
    override fun getItem(position: Int): TADropDownOption? = if (position == 0) null else mData[position - 1]

    /**
     * The placeholder row reports id 0.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id ?: 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        val option = getItem(position)
        (view as TextView).text = when {
            option == null -> "-"
            // Locale.US keeps a dot as the decimal separator: price 1.5 with currency EUR shows as
            // "name (+1.50 EUR)".
            option.price > 0 -> String.format(Locale.US, "%s (+%.2f %s)", option.option, option.price, currency)
            else -> option.option
        }
        return view
    }
}
