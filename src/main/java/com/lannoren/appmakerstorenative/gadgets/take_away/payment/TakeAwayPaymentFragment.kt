/*
 * Runs the last step of a take-away order: it reads the chosen payment type from its arguments,
 * checks that the provider can be used, asks the server to process the cart, and then hands off to
 * a flow for that provider. PayPal, Midtrans, Vipps and Stripe pass control to an external
 * activity, SDK or dialog, and their results come back through onActivityResult or a callback
 * before the server confirms them. Points and invoice payments go straight to one server request.
 * Results are shown through setSuccessMessage, which also clears the local cart, or
 * setErrorMessage, and both stop the progress indicator. Two request managers are in play: the
 * inherited spiceManager, and mAppSpiceHttpsManager, which is bound to the secure API in
 * onViewCreated and stopped in onDestroyView.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.payment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.OnBackPressedListener
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager
import com.lannoren.appmakerstorenative.data.network.LannorenApi
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayPointsPurchaseRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayProcessCartRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayProcessPaypalCartRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayRequestInvoiceRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayShowCartItemsRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayStripePurchaseRequest
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmCart
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.activity.TakeAwayActivity
import com.lannoren.appmakerstorenative.gadgets.take_away.main.BottomBarInteractionListener
import com.lannoren.appmakerstorenative.utils.ShareUtils
import com.google.gson.annotations.SerializedName
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback
import com.midtrans.sdk.corekit.core.TransactionRequest
import com.midtrans.sdk.corekit.models.snap.TransactionResult
import com.midtrans.sdk.uikit.SdkUIFlowBuilder
import com.paypal.android.sdk.payments.PayPalConfiguration
import com.paypal.android.sdk.payments.PayPalPayment
import com.paypal.android.sdk.payments.PayPalService
import com.paypal.android.sdk.payments.PaymentActivity
import com.paypal.android.sdk.payments.PaymentConfirmation
import com.paypal.android.sdk.payments.ShippingAddress

import java.math.BigDecimal
import java.net.URLDecoder

import kotlinx.android.synthetic.main.fragment_take_away_finish.*
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startService
import org.jetbrains.anko.stopService
import org.json.JSONException

/**
 * Acts as the back-press handler and as the host activity's payment-update listener, so the
 * activity can report a success that happened outside this fragment.
 */
class TakeAwayPaymentFragment : BaseRealmGadgetFragment(), OnBackPressedListener, TakeAwayActivity.TakeAwayPaymentUpdatesListener {

    /**
     * When true, a successful payment finishes the host activity. It stays false if gadgetSettings
     * is null.
     */
    private var mApplyFFG = false
    /**
     * Shown on success in place of the default paid text. Null or empty falls back to the string
     * resource.
     */
    private var mSubmittedOrderText: String? = null
    /**
     * Set by extractArgs and read by the dispatch in onViewCreated and paymentsRequest, so
     * extractArgs must run first.
     */
    private lateinit var mPaymentType: String
    /**
     * Assigned only when gadgetSettings is non-null, yet the PayPal payment reads it, so that path
     * needs the settings to be present.
     */
    private lateinit var mCurrency: String

    /**
     * Separate manager for the secure API. The points purchase and the Stripe confirmation are
     * sent through it, not through spiceManager.
     */
    private val mAppSpiceHttpsManager = AppSpiceManager()

    /**
     * Reports an outside success the same way as an in-fragment one, so the cart is cleared here
     * as well.
     */
    override fun onPaymentSuccess() = setSuccessMessage()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // No view is created while the back stack is popping. With a null view, onViewCreated does
        // not run, so no payment flow starts.
        return if (isPoppingBackStack) null
        else inflater.inflate(R.layout.fragment_take_away_finish, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so the toolbar home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)

        extractArgs()

        // Must start before any request that uses the secure manager, which means points and
        // Stripe confirmation.
        mAppSpiceHttpsManager.start(
                AMSApplication[activity!!]
                        .apiComponent
                        .secureApi)

        btnShare.setOnClickListener { share() }

        // Runs before the provider checks so that currency, success text and the finish flag are
        // ready when a result arrives.
        initSettings()

        // PayPal, Stripe and Vipps are checked before the server is contacted. For example,
        // "stripe" with no public key shows an error and sends no request. Any other type, such as
        // midtrans or points, goes straight to processCart.
        when (mPaymentType) {
            "paypal" -> checkPayPalSettings()
            "stripe" -> checkStripeSettings()
            "vipps" -> checkVippsSettings()
            else -> processCart()
        }
    }

    private fun extractArgs() {
        // Throws if the fragment was built without arguments. newInstance always sets them.
        with(arguments!!) {
            mPaymentType = getString(ARG_PAYMENT)
        }
    }

    private fun initSettings() {
        // If gadgetSettings is null, the three fields keep their defaults and mCurrency stays
        // uninitialised.
        gadgetSettings?.let {
            mApplyFFG = it.isApplyFFG
            mSubmittedOrderText = it.texts?.orderSubmitted
            mCurrency = it.currency.code
        }
    }

    private fun checkStripeSettings() {
        val credentials = AppCredentials.getInstance()
        // TextUtils.isEmpty is true for null, so a missing credentials object and an empty key
        // both lead to the not-configured error.
        if (TextUtils.isEmpty(credentials?.stripePublicKey)) {
            setErrorMessage(R.string.take_away_error_stripe_not_configured)
        } else {
            processCart()
        }
    }

    private fun checkPayPalSettings() {
        val appSettings = RealmAppStatus.getInstance()
        val clientId = appSettings.paypalClientId
        if (!TextUtils.isEmpty(clientId)) {
            // The PayPal service is started before the cart is processed, so it is already running
            // when the payment activity is launched later.
            startPayPalService(clientId)
            processCart()
        } else {
            setErrorMessage(R.string.take_away_error_paypal_not_configured)
        }
    }

    private fun checkVippsSettings() {
        val pManager = activity!!.packageManager!!
        // Without the Vipps app, no cart request is made. The install dialog is shown instead, and
        // it also sets the error text.
        if (!isPackageInstalled(pManager, VIPPS_PACKAGE)) {
            showVippsInstallAlert(activity!!)
        } else {
            processCart()
        }
    }

    private fun isPackageInstalled(pManager: PackageManager, packagename: String): Boolean {
        // Fetches the full list of installed applications and looks for an exact package-name
        // match.
        return pManager.getInstalledApplications(PackageManager.GET_META_DATA).any { it.packageName == packagename }
    }

    private fun startPayPalService(payPalClientId: String) {
        val config = PayPalConfiguration()
                .environment("live")
                .clientId(payPalClientId)
        // Passes the live-environment configuration to the PayPal service as an intent extra.
        activity!!.startService<PayPalService>(PayPalService.EXTRA_PAYPAL_CONFIGURATION to config)
    }

    /**
     * Tells the server to prepare the cart for mPaymentType. Only on success does the
     * provider-specific step in paymentsRequest run. Failure shows the default payment error.
     */
    private fun processCart() {
        startProgress()
        spiceManager.execute(
                TakeAwayProcessCartRequest(gadgetId, mPaymentType),
                object : BaseErrorRequestListener<Void>(activity) {
                    override fun onRequestFinished(success: Boolean) {
                        super.onRequestFinished(success)
                        if (success) {
                            paymentsRequest()
                        } else {
                            setErrorMessage()
                        }
                    }
                }
        )
    }

    private fun paymentsRequest() {
        // PayPal needs the cart items to build its payment. Midtrans first fetches a token and
        // then the items. Every type not listed, including invoice, ends in the invoice request.
        when (mPaymentType) {
            "paypal" -> fetchCartItemsAndRunUnit(::startPayPalPaymentActivity)
            "midtrans" -> startMidtransPayment()
            "vipps" -> startVippsPayment()
            "stripe" -> showStripeDialog()
            "points" -> confirmPointsPayment()
            else -> goToRequestInvoice()
        }
    }

    /**
     * Asks for a phone number and passes the raw text on without checking it. Cancel only closes
     * the dialog.
     */
    private fun startVippsPayment() {
        val context = view!!.context
        val alert = AlertDialog.Builder(context)
        alert.setTitle("Add your phone number")

        val input = EditText(alert.context)
        input.inputType = InputType.TYPE_CLASS_PHONE
        alert.setPositiveButton("OK") { dialog, whichButton ->
            val phoneNumber = input.text.toString()
            proceedWithVippForPhone(phoneNumber)
        }

        alert.setNegativeButton("CANCEL") { _, _ -> }

        val alertDialog = alert.create()
        alertDialog.setView(input)
        alertDialog.show()
    }

    /**
     * The server starts a Vipps purchase for the gadget, session and phone number, with a callback
     * URL that carries the gadget id. The URL it returns is opened in the Vipps app.
     */
    private fun proceedWithVippForPhone(phoneNumber: String) {
        startProgress()
        spiceManager.execute(
                object : BaseRetrofitRequest<VippsResponse>() {
                    override fun loadDataFromNetwork(): VippsResponse? =
                            service?.takeAwayVippsPurchase(
                                    gadgetId,
                                    SessionToken.getSessionToken(),
                                    "http://vipps-callback.example/ams/gadgetId=$gadgetId",
                                    phoneNumber
                            )
                },
                object : BaseErrorRequestListener<VippsResponse>(activity) {
                    override fun onRequestFinished(success: Boolean) {
                        super.onRequestFinished(success)
                        if (!success) {
                            setErrorMessage()
                        }
                    }

                    override fun onRequestSuccess(result: VippsResponse?) {
                        super.onRequestSuccess(result)
                        // A null response, or a null or empty url, ends here with no message.
                        result?.let {
                            it.url?.let { url ->
                                if (url.isNotEmpty()) {
                                    payWithVippsApp(url)
                                }
                            }

                        }
                    }

                })

    }

    /**
     * The URL is opened with ACTION_VIEW, and the result returns under REQUEST_VIPPS. If no
     * activity can handle it, the install prompt is shown instead.
     */
    private fun payWithVippsApp(uri: String) {
        activity?.let {
            try {
                startActivityForResult(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(uri)
                        },
                        REQUEST_VIPPS)
            } catch (e: ActivityNotFoundException) {
                showVippsInstallAlert(it)
            }
        }
    }

    private fun showVippsInstallAlert(context: FragmentActivity) {
        // Sets the error text first so the screen shows a failure behind the dialog. OK opens the
        // Vipps store listing, and cancel only dismisses.
        setErrorMessage()
        AlertDialog.Builder(context)
                .setMessage(R.string.take_away_message_you_have_to_install_vipps_app)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=no.dnb.vipps")
                    })
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> }
                .show()
    }

    /**
     * First fetches the Midtrans token, client key and order id from the server, then the cart,
     * then starts the SDK with both.
     */
    private fun startMidtransPayment() {
        startProgress()

        spiceManager.execute(
                object : BaseRetrofitRequest<MidtransResponse>() {
                    override fun loadDataFromNetwork(): MidtransResponse? =
                            service?.takeAwayGetMidtransToken(
                                    gadgetId,
                                    SessionToken.getSessionToken())
                },
                object : BaseErrorRequestListener<MidtransResponse>(activity) {
                    override fun onRequestFinished(success: Boolean) {
                        super.onRequestFinished(success)
                        if (!success) {
                            setErrorMessage()
                        }
                    }

                    override fun onRequestSuccess(result: MidtransResponse?) {
                        super.onRequestSuccess(result)
                        result?.let { response ->
                            fetchCartItemsAndRunUnit { order -> startMidtransPaymentSDK(response, order) }
                        }
                    }
                }
        )
    }

    /**
     * Builds the Midtrans UI SDK from the server's client key and a merchant base URL that carries
     * the gadget id. It charges the cart total under the server's order id, skips the
     * customer-details pages and starts the flow with the server token.
     */
    fun startMidtransPaymentSDK(response: MidtransResponse, order: TakeAwayOrder) {
        val mMidtransSDK = SdkUIFlowBuilder.init()
                .setClientKey(response.clientKey)
                .setContext(activity)
                .setTransactionFinishedCallback(object : TransactionFinishedCallback {
                    override fun onTransactionFinished(result: TransactionResult) {
                        // With a response, both success and pending count as success, failed shows
                        // the transaction id and message, and invalid leaves the screen as it is.
                        // Without a response, cancelled and invalid each get their own text, and
                        // anything else is a generic failure.
                        if (result.response != null) {
                            when (result.status) {
                                TransactionResult.STATUS_SUCCESS -> setSuccessMessage()
                                TransactionResult.STATUS_FAILED -> setErrorMessage("Transaction Failed. ID: " + result.response.transactionId + ". Message: " + result.response.statusMessage)
                                TransactionResult.STATUS_PENDING -> setSuccessMessage()
                                TransactionResult.STATUS_INVALID -> {
                                }
                            }
                        } else if (result.isTransactionCanceled) {
                            setErrorMessage("Transaction Canceled")
                        } else {
                            if (result.status.equals(TransactionResult.STATUS_INVALID, ignoreCase = true)) {
                                setErrorMessage("Transaction Invalid")
                            } else {
                                setErrorMessage("Transaction Finished with failure")
                            }
                        }
                    }
                })
                .setMerchantBaseUrl(LannorenApi.BASE_URL + "/native/api/v19/apps/YOUR_APP_ID/gadgets/$gadgetId/take_away/cart/midtrans")
                .enableLog(false)
                .buildSDK()

        val transactionRequest = TransactionRequest(response.orderId, order.totalPrice)
        mMidtransSDK.uiKitCustomSetting.isSkipCustomerDetailsPages = true

        mMidtransSDK.transactionRequest = transactionRequest

        mMidtransSDK.startPaymentUiFlow(activity, response.token)
    }

    private fun showStripeDialog() {
        val credentials = AppCredentials.getInstance()
        // The key was already checked as non-empty in checkStripeSettings before this path can
        // run.
        val stripePublicKey = credentials.stripePublicKey
        with(StripeDialogFragment.newInstance(stripePublicKey)) {
            // The target fragment and request code let the dialog send its token back through
            // onActivityResult. The dialog is shown only if a fragment manager exists.
            setTargetFragment(this@TakeAwayPaymentFragment, StripeDialogFragment.STRIPE_DIALOG_REQUEST_CODE)
            this@TakeAwayPaymentFragment.fragmentManager?.let {
                show(it, StripeDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Loads the current cart as a TakeAwayOrder and passes it to the callback. A null result is
     * dropped without a message.
     */
    fun fetchCartItemsAndRunUnit(unit: (TakeAwayOrder) -> Unit) {
        startProgress()
        spiceManager.execute(
                TakeAwayShowCartItemsRequest(gadgetId),
                object : BaseErrorRequestListener<TakeAwayOrder>(activity) {
                    override fun onRequestFinished(success: Boolean) {
                        super.onRequestFinished(success)
                        if (!success) {
                            setErrorMessage()
                        }
                    }

                    override fun onRequestSuccess(result: TakeAwayOrder?) {
                        super.onRequestSuccess(result)
                        result?.let { unit(it) }
                    }
                }
        )
    }

    /**
     * Points go through the secure manager, and this request is the only one given the activity.
     */
    private fun confirmPointsPayment() {
        executeRequestAndShowResult(
                mAppSpiceHttpsManager,
                TakeAwayPointsPurchaseRequest(activity, gadgetId))
    }

    private fun goToRequestInvoice() {
        executeRequestAndShowResult(
                spiceManager,
                TakeAwayRequestInvoiceRequest(gadgetId));
    }

    private fun confirmPayPalPayment(proof: String) {
        executeRequestAndShowResult(
                spiceManager,
                TakeAwayProcessPaypalCartRequest(gadgetId, proof))
    }

    /**
     * The Stripe token from the dialog is confirmed through the secure manager, while PayPal and
     * invoice use spiceManager.
     */
    private fun confirmStripePayment(stripeToken: String) {
        executeRequestAndShowResult(
                mAppSpiceHttpsManager,
                TakeAwayStripePurchaseRequest(gadgetId, stripeToken))
    }

    /**
     * Shared ending for one-shot confirmations: success clears the cart and shows the success
     * text, and failure shows the default error. The out T lets a request of any result type be
     * passed.
     */
    private fun <T> executeRequestAndShowResult(mSpiceManager: AppSpiceManager,
                                                request: BaseRetrofitRequest<out T>) {
        mSpiceManager.execute(
                request,
                object : BaseErrorRequestListener<T>(activity) {
                    override fun onRequestFinished(success: Boolean) {
                        super.onRequestFinished(success)
                        if (success) {
                            setSuccessMessage()
                        } else {
                            setErrorMessage()
                        }
                    }
                }
        )
    }

    private fun startPayPalPaymentActivity(takeAwayOrder: TakeAwayOrder) {
        with(takeAwayOrder) {
            // A sale-intent payment for the cart total in the gadget's currency, described by the
            // item names.
            val payment = PayPalPayment(
                    BigDecimal(totalPrice),
                    mCurrency,
                    getProductsListString(this),
                    PayPalPayment.PAYMENT_INTENT_SALE)

            // An address given to newInstance becomes the shipping address's first line. A null
            // address adds none.
            arguments?.getString(ARG_ADDRESS, null)?.let {
                payment.providedShippingAddress(ShippingAddress().line1(it))
            }

            startActivityForResult(
                    activity!!.intentFor<PaymentActivity>(
                            PaymentActivity.EXTRA_PAYMENT to payment),
                    REQUEST_PAYPAL)
        }
    }

    /**
     * Joins at most ten names with ", " and marks the cut with "...". For example, twelve items A
     * to L give "A, B, C, D, E, F, G, H, I, J, ...".
     */
    private fun getProductsListString(takeAwayOrder: TakeAwayOrder): String {
        return takeAwayOrder.items.joinToString(
                limit = 10,
                transform = { it.name })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            StripeDialogFragment.STRIPE_DIALOG_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_CANCELED -> setErrorMessage(R.string.take_away_error_payment_canceled)
                    // RESULT_OK with no token extra does nothing, and other result codes are
                    // ignored.
                    Activity.RESULT_OK -> data?.getStringExtra(StripeDialogFragment.STRIPE_TOKEN_ARG)?.let {
                        confirmStripePayment(it)
                    }
                }
            }

            REQUEST_PAYPAL -> {
                when (resultCode) {
                    // The PayPal payment id from the proof of payment is sent to the server to
                    // confirm the cart.
                    Activity.RESULT_OK -> (data?.getParcelableExtra<PaymentConfirmation>(PaymentActivity.EXTRA_RESULT_CONFIRMATION))?.let { confirm ->
                        try {
                            Log.i("paymentExample", confirm.toJSONObject().toString(4))
                            val proofOfPayment = confirm.proofOfPayment
                            val paymentId = proofOfPayment.paymentId
                            confirmPayPalPayment(paymentId)
                        } catch (e: JSONException) {
                            Log.e("paymentExample", "an extremely unlikely failure occurred: ", e)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        Log.i("paymentExample", "The user canceled.")
                        setErrorMessage(R.string.take_away_error_payment_canceled)
                    }
                    PaymentActivity.RESULT_EXTRAS_INVALID -> {
                        Log.i("paymentExample", "An invalid Payment or PayPalConfiguration was submitted. Please see the docs.")
                        setErrorMessage()
                    }
                    else -> {
                        setErrorMessage()
                    }
                }
            }
            REQUEST_VIPPS -> {
                // This local shadows the data parameter and holds the "data" extra as a string.
                val data = data?.extras?.get("data")?.toString()

                // RESULT_OK with no data falls through to the generic error branch.
                if (resultCode == Activity.RESULT_OK && data != null) try {
                    // The decoded string is parsed as a URI. A missing status query parameter
                    // fails the non-null String declaration and lands in the catch, as does a
                    // malformed encoding.
                    val status: String = Uri.parse(URLDecoder.decode(data, "UTF-8")).getQueryParameter("status")
                    // Only a numeric status from 100 to 199 counts as success. For example,
                    // status=150 shows success, while status=300 or status=abc shows nothing.
                    if (status.toIntOrNull()?.let { it >= 100 && it < 200 } == true) {
                        setSuccessMessage()
                    }
                } catch (ex: Exception) {
                    setErrorMessage("Unable to process Vipps results")
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    setErrorMessage(R.string.take_away_error_payment_canceled)
                } else {
                    setErrorMessage()
                }
            }
        }
    }

    /**
     * Stopping progress, clearing the local cart and revealing the share button happen only here.
     * With mApplyFFG set, the activity is finished afterwards.
     */
    private fun setSuccessMessage() {
        super.stopProgress(false)
        RealmCart.clear()
        if (!TextUtils.isEmpty(mSubmittedOrderText)) {
            tvMessage.text = mSubmittedOrderText
        } else {
            tvMessage.setText(R.string.take_away_payed)
        }
        tvMessage.visibility = View.VISIBLE
        btnShare.visibility = View.VISIBLE

        if (mApplyFFG) {
            activity?.finish()
        }
    }

    /**
     * Shows the given text without revealing the share button.
     */
    private fun setErrorMessage(errorMessage: String) {
        super.stopProgress(true)
        tvMessage.text = errorMessage
        tvMessage.visibility = View.VISIBLE
    }

    /**
     * With no argument, this shows the generic payment error. A String argument resolves to the
     * overload above.
     */
    private fun setErrorMessage(errorMessageResId: Int = R.string.take_away_error_payment_error) {
        setErrorMessage(getString(errorMessageResId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                returnToStore()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Switches to the products tab only when the host activity implements
     * BottomBarInteractionListener. Otherwise nothing happens.
     */
    private fun returnToStore() {
        with(activity) {
            if (this is BottomBarInteractionListener) {
                openFragmentById(R.id.btnProducts)
            }
        }
    }

    /**
     * Always returns true, so back is consumed here and never pops the fragment.
     */
    override fun onBackPressed(): Boolean {
        returnToStore()
        return true
    }

    private fun share() {
        with(realmGadget) {
            // An absent gadget gives an empty title in the shared text.
            val title = this?.title ?: ""

            ShareUtils.shareText(
                    activity,
                    getString(R.string.share_order_text, title) + " https://apps.example/appm/YOUR_APP_ID"
            )
        }
    }

    override fun onDestroyView() {
        // Both stops run whatever the payment type was. Stopping a PayPal service that never
        // started just returns false.
        mAppSpiceHttpsManager.shouldStop()
        activity!!.stopService<PayPalService>()
        super.onDestroyView()
    }

    /**
     * Vipps purchase response. Only url is read, to open the Vipps app.
     */
    data class VippsResponse(
            var url: String? = null,
            var orderId: String?
    )

    /**
     * SerializedName maps the snake_case JSON keys. clientKey, token and orderId feed the Midtrans
     * SDK.
     */
    data class MidtransResponse(
            @SerializedName("redirect_url") var redirectUrl: String? = null,
            @SerializedName("client_key") var clientKey: String? = null,

            var url: String? = null,
            var token: String? = null,
            @SerializedName("order_id") var orderId: String? = null
    )

    companion object {
        const val ARG_PAYMENT = "payment"
        const val ARG_ADDRESS = "address"
        const val REQUEST_PAYPAL = 1
        const val REQUEST_VIPPS = 2

        const val VIPPS_PACKAGE = "no.dnb.vipps.mt"

        /**
         * The payment type picks the flow in onViewCreated. A null address is stored as null, so
         * the PayPal payment then gets no shipping address.
         */
        fun newInstance(gadgetId: Long, paymentType: String, address: String? = null): TakeAwayPaymentFragment {
            return TakeAwayPaymentFragment().apply {
                arguments = Bundle().apply {
                    putLong("gadget_id", gadgetId)
                    putString(ARG_PAYMENT, paymentType)
                    putString(ARG_ADDRESS, address)
                }
            }
        }
    }
}
