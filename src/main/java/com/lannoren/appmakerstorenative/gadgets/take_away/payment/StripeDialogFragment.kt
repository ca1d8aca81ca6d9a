/*
 * Collects card details in a dialog, exchanges them for a Stripe token and reports the outcome to
 * the target fragment through its onActivityResult. newInstance stores the publishable key in the
 * arguments bundle, and retrieveToken reads it back when Purchase is tapped. Input is locked while
 * the token request runs. sendResultToActivity then sends either the token id with RESULT_OK or
 * RESULT_CANCELED and dismisses the dialog; with no target fragment set, the result is skipped but
 * the dialog still closes.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import com.lannoren.appmakerstorenative.BaseDialogFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.utils.Toaster
import com.stripe.android.Stripe
import com.stripe.android.TokenCallback
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import com.stripe.android.view.CardMultilineWidget

class StripeDialogFragment : BaseDialogFragment(),
    View.OnClickListener {

    /**
     * Assigned in onCreateView; reading any of these before the view exists throws.
     */
    private lateinit var btnPurchase: Button
    private lateinit var btnCancel: Button
    private lateinit var cardInputWidget: CardMultilineWidget
    private lateinit var progressBar: ProgressBar

    companion object {
        /**
         * The target fragment compares this code in its onActivityResult to recognise results from
         * this dialog.
         */
        val STRIPE_DIALOG_REQUEST_CODE = 784583
        val STRIPE_TOKEN_ARG = "stripe_token_arg"
        val STRIPE_PUBLISHABLE_KEY_ARG = "stripe_publishable_key_arg"

        fun newInstance(publishableKey: String): StripeDialogFragment {
            val args = Bundle()
            args.putString(STRIPE_PUBLISHABLE_KEY_ARG, publishableKey)
            val fragment = StripeDialogFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the other factory, but the key comes from the AppCredentials singleton.
         */
        fun newInstance(): StripeDialogFragment {
            val args = Bundle()
            args.putString(STRIPE_PUBLISHABLE_KEY_ARG, AppCredentials.getInstance().stripePublicKey)
            val fragment = StripeDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_stripe_dialog, container, false)
        btnPurchase = view.findViewById(R.id.btnPurchase)
        btnCancel = view.findViewById(R.id.btnCancel)
        cardInputWidget = view.findViewById(R.id.cardInputWidget)
        progressBar = view.findViewById(R.id.progressBar)

        btnPurchase.setOnClickListener(this)
        btnCancel.setOnClickListener(this)

        dialog?.setTitle(getString(R.string.take_away_stripe_dialog_title))
        // Back presses and outside touches cannot close the dialog, so the only ways out are
        // Cancel or a successful token.
        isCancelable = false
        return view
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnPurchase -> {
                retrieveToken()
            }
            R.id.btnCancel -> {
                sendResultToActivity(null)
            }
        }
    }


    private fun retrieveToken() {
        val card = cardInputWidget.card
        // A null or invalid card returns without starting a request and leaves the controls
        // enabled.
        if (card != null && card.validateCard()) {
            // Assumes the fragment was built by newInstance; without arguments this throws.
            val stripePublishableKey = arguments!!.getString(STRIPE_PUBLISHABLE_KEY_ARG)
            val stripe = Stripe(activity!!, stripePublishableKey)
            // Disabling Purchase blocks a second token request while one is pending; Cancel stays
            // usable.
            enableButtons(false)

            stripe.createToken(card, object : TokenCallback {

                override fun onSuccess(token: Token) {
                    sendResultToActivity(token)
                    enableButtons(true)
                }

                override fun onError(error: Exception) {
                    // On failure the dialog stays open, so the user can correct the card and try
                    // again.
                    Toaster.showError(activity, error.localizedMessage)
                    enableButtons(true)
                }
            })
        }
    }


    private fun enableButtons(enable: Boolean) {
        if (enable) {
            // INVISIBLE rather than GONE keeps the bar's layout space, so the buttons do not
            // shift.
            progressBar.visibility = View.INVISIBLE
            cardInputWidget.isEnabled = true
            btnPurchase.isEnabled = true
        } else {
            progressBar.visibility = View.VISIBLE
            cardInputWidget.isEnabled = false
            btnPurchase.isEnabled = false
        }
    }


    private fun sendResultToActivity(token: Token?) {
        if (token == null) {
            targetFragment?.onActivityResult(STRIPE_DIALOG_REQUEST_CODE, Activity.RESULT_CANCELED, null)
        } else {
            val intent = Intent()
            // Only the token id string is sent, under STRIPE_TOKEN_ARG.
            intent.putExtra(STRIPE_TOKEN_ARG, token.id)
            targetFragment?.onActivityResult(STRIPE_DIALOG_REQUEST_CODE, Activity.RESULT_OK, intent)
        }
        // Runs after both branches, so the dialog closes on cancel and on success alike.
        dismiss()
    }
}
