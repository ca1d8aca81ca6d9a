/*
 * Binds one take-away drop-down to two views: a selector row with a title and spinner, and a
 * summary row with a label and price. Construction fills the spinner from the drop-down's options
 * and hides the summary row by passing zero to setAmount. Each spinner selection stores the chosen
 * option in selectedOption and then fires the optional callback.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.lannoren.appmakerstorenative.adapters.TakeAwayDropDownsAdapter
import com.lannoren.appmakerstorenative.data.realm.TADropDown
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import com.fridker.apps.appWingsSupremes.R
import java.util.Locale

class DropDownHolder(val topView: View, val spinnerView: View, val taDropDown: TADropDown, val currency: String?, private val onDropDownSelectedListener: (() -> Unit)?) {
    val tvTitle = spinnerView.findViewById<TextView>(R.id.tvTitle)
    val spinner = spinnerView.findViewById<Spinner>(com.lannoren.appmakerstorenative.R.id.spinner)
    val tvLabel = topView.findViewById<TextView>(com.lannoren.appmakerstorenative.R.id.tvLabel)
    val tvAmount = topView.findViewById<TextView>(com.lannoren.appmakerstorenative.R.id.tvAmount)
    /**
     * Stays null until the spinner reports a selection, and is set before the callback runs so the
     * callback can read it.
     */
    var selectedOption: TADropDownOption? = null

    init {
        setLabel(taDropDown.name)
        setAmount(0f)
        tvTitle.text = taDropDown.name
        val adapter = TakeAwayDropDownsAdapter(currency)
        spinner.adapter = adapter
        adapter.setData(taDropDown.options)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedOption = adapter.getItem(position)
                onDropDownSelectedListener?.invoke()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Showing also reveals the summary row even when the amount is zero; a later setAmount(0f)
     * hides it again.
     */
    fun setVisible(visible: Boolean) {
        if (visible) {
            spinnerView.visibility = View.VISIBLE
            topView.visibility = View.VISIBLE
        } else {
            spinnerView.visibility = View.GONE
            topView.visibility = View.GONE
        }
    }

    fun setLabel(label: String) {
        tvLabel.text = "$label:"
    }

    /**
     * Zero hides the summary row and leaves its old text. Otherwise, 3.5 with currency "EUR" shows
     * "3.50 EUR", and Locale.US keeps the dot as the decimal separator.
     */
    fun setAmount(price: Float) {
        if (price == 0f) {
            topView.visibility = View.GONE
        } else {
            topView.visibility = View.VISIBLE
            tvAmount.text = String.format(Locale.US, "%.2f %s", price, currency)
        }
    }
}
