package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.content.Context
import com.lannoren.appmakerstorenative.R

/** A way to pay a take-away order: its alias on the server and the name shown. */
class PaymentSolution(val alias: String?, val name: String?) {

    override fun toString(): String = name ?: ""

    companion object {
        private val NAMES = mapOf(
                "cash" to R.string.payment_solution_cash,
                "invoice" to R.string.payment_solution_invoice,
                "stripe" to R.string.payment_solution_stripe,
                "paypal" to R.string.payment_solution_paypal,
                "vipps" to R.string.payment_solution_vipps,
                "midtrans" to R.string.payment_solution_midtrans,
                "points" to R.string.payment_solution_points)

        /** The shown name of a payment alias; null for an unknown one. */
        fun getPaymentSolutionNameByType(context: Context, type: String?): String? =
                NAMES[type]?.let { context.getString(it) }

        /** The aliases paid outside the app (at pick-up or by invoice). */
        fun getOfflineList(): Collection<String> = listOf("cash", "invoice")
    }
}
