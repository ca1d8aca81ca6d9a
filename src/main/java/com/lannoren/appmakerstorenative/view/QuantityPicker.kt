/*
 * A horizontal "minus, value, plus" control built in code. Plus raises the count by one unless a
 * limit is on and has been reached. Minus lowers it by one unless that would go below the base
 * quantity; in that case onMinReached is called instead. Each change goes through onValidate,
 * which may replace the count, before it is displayed and reported through onCountChanged.
 */
package com.lannoren.appmakerstorenative.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.lannoren.appmakerstorenative.R

/** "−  n  +" for a cart line: the listener validates each new count; going under the minimum asks to remove. */
class QuantityPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val tvQuantity = TextView(context).apply { id = R.id.quantityValue; gravity = Gravity.CENTER }
    private var quantity = 1
    private var maxQuantity = Int.MAX_VALUE
    /**
     * The maximum applies only when this is false. The default of true lets plus grow without
     * bound.
     */
    private var quantityNotLimited = true
    private var baseQuantity = 1
    private var listener: QuantityPickerListener? = null

    init {
        orientation = HORIZONTAL
        addView(Button(context).apply { id = R.id.quantityMinus; text = "-"; setOnClickListener { onMinus() } })
        addView(tvQuantity)
        addView(Button(context).apply { id = R.id.quantityPlus; text = "+"; setOnClickListener { onPlus() } })
    }

    fun setQuantityNotLimited(notLimited: Boolean) {
        quantityNotLimited = notLimited
    }

    fun setMaxQuantity(max: Int) {
        maxQuantity = max
    }

    fun setBaseQuantity(base: Int?) {
        // Null, 0 and negative values become 1. A base of 3 stops minus at 3.
        baseQuantity = if (base != null && base > 1) base else 1
    }

    /**
     * Shows the count directly, with no validation, no listener call and no check against the base
     * or the maximum.
     */
    fun setQuantity(count: Int) {
        quantity = count
        tvQuantity.text = count.toString()
    }

    fun setQuantityPickerListener(l: QuantityPickerListener?) {
        listener = l
    }

    private fun onPlus() {
        if (!quantityNotLimited && quantity >= maxQuantity) return
        change(quantity + 1)
    }

    private fun onMinus() {
        if (quantity - 1 < baseQuantity) {
            listener?.onMinReached()
        } else {
            change(quantity - 1)
        }
    }

    private fun change(count: Int) {
        // With no listener the count is taken as it is. Example: limited with a maximum of 5, plus
        // does nothing at 5, and at 4 it asks onValidate about 5.
        val valid = listener?.onValidate(count) ?: count
        setQuantity(valid)
        listener?.onCountChanged(valid)
    }

    interface QuantityPickerListener {
        fun onMinReached()
        fun onCountChanged(count: Int)
        fun onValidate(count: Int): Int
    }
}
