/*
 * Asks for a price in an AlertDialog whose decimal field starts at the given price and whose title
 * names the currency. The OK button is rewired once the dialog is shown, so invalid input shows an
 * error and keeps the dialog open. The result goes to the target fragment when it implements
 * OnPriceReadyCallback: a Float when the input is accepted, null on cancel.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.details

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.utils.Toaster

/** Asks for the user's own price of a product; the price goes back to the target fragment (OnPriceReadyCallback). */
class EditCustomPriceDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val input = EditText(requireContext())
        // A fixed id lets the typed text be kept with the dialog's view state.
        input.id = R.id.etCustomPrice
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Float.toString is used, so 10f shows as "10.0".
        input.setText(args.getFloat(ARG_PRICE).toString())
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.edit_price_title, args.getString(ARG_CURRENCY)))
            .setView(input)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel) { _, _ -> (targetFragment as? OnPriceReadyCallback)?.onPriceReady(null) }
            .create()
        dialog.setOnShowListener {
            // getButton returns the button only after the dialog is shown.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val price = input.text.toString().toFloatOrNull()
                // "abc" gives null and "-1" is negative, so both are rejected; "0" passes only
                // with ARG_ALLOW_ZERO, and "0.5" passes.
                if (price == null || price < 0f || (price == 0f && !args.getBoolean(ARG_ALLOW_ZERO))) {
                    Toaster.showError(requireContext(), R.string.edit_price_invalid)
                } else {
                    (targetFragment as? OnPriceReadyCallback)?.onPriceReady(price)
                    dismiss()
                }
            }
        }
        return dialog
    }

    /**
     * With no arguments, an empty Bundle gives price 0f, a null currency and false for allowZero.
     */
    private fun requireArguments(): Bundle = arguments ?: Bundle()

    companion object {
        const val REQUEST_CODE = 31
        const val TAG = "EditCustomPriceDialog"
        private const val ARG_PRICE = "arg_price"
        private const val ARG_CURRENCY = "arg_currency"
        private const val ARG_ALLOW_ZERO = "arg_allow_zero"

        // The caller must also set a target fragment implementing OnPriceReadyCallback, otherwise
        // the cast yields null and no result is delivered.
        fun newInstance(price: Float, currency: String, allowZero: Boolean): DialogFragment {
            return EditCustomPriceDialog().apply {
                arguments = Bundle().apply {
                    putFloat(ARG_PRICE, price)
                    putString(ARG_CURRENCY, currency)
                    putBoolean(ARG_ALLOW_ZERO, allowZero)
                }
            }
        }
    }
}
