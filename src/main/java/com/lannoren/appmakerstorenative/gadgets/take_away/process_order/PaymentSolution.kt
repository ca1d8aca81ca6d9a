package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.content.Context
import com.lannoren.appmakerstorenative.R

/** A payment method the shop offers (its alias in the gadget settings) with the name shown in the spinner. */
class PaymentSolution(val alias: String?, val name: String?) {

    override fun toString(): String = name ?: ""

    companion object {
        private val NAMES = mapOf(
                "invoice" to R.string.payment_solution_invoice,
                "points" to R.string.payment_solution_points,
                "paypal" to R.string.payment_solution_paypal,
                "stripe" to R.string.payment_solution_stripe,
                "vipps" to R.string.payment_solution_vipps,
                "midtrans" to R.string.payment_solution_midtrans)

        /** The shown name of a payment alias; null for one the app does not know. */
        fun getPaymentSolutionNameByType(context: Context, type: String?): String? = NAMES[type]?.let { context.getString(it) }

        /** The methods that charge no money now, left when the total is zero. */
        fun getOfflineList(): Collection<String> = listOf("invoice")
    }
}
