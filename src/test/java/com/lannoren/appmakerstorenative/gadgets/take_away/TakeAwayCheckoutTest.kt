package com.lannoren.appmakerstorenative.gadgets.take_away

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ShowUserActivity
import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.gadgets.take_away.cart.TakeAwayCartFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.StripeDialogFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.TakeAwayPaymentFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.process_order.PaymentSolution
import com.lannoren.appmakerstorenative.gadgets.take_away.process_order.TakeAwayProcessOrderFragment
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.LoginHost
import com.lannoren.appmakerstorenative.testing.TestBackend
import com.lannoren.appmakerstorenative.testing.dialog
import com.lannoren.appmakerstorenative.testing.dialogText
import com.lannoren.appmakerstorenative.testing.press
import com.lannoren.appmakerstorenative.testing.views
import com.lannoren.appmakerstorenative.testing.waitFor
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.models.TransactionResponse
import com.midtrans.sdk.corekit.models.snap.TransactionResult
import com.paypal.android.sdk.payments.PayPalPayment
import com.paypal.android.sdk.payments.PaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.TakeAwayCheckoutEndpoints

/** The take-away checkout (gadget 119) from the cart to the payment, against the backend stand-in. */
class TakeAwayCheckoutTest : TakeAwayShop() {
    private var seededOrders = 0

    @Before
    fun setUp() {
        seededOrders = TakeAwayCheckoutEndpoints.orders(server).size()
    }

    @After
    fun tearDown() {
        MidtransSDK.setNextResultForTest(null)
        LoginHost.forgetSession()
    }

    private fun add(productId: Long, size: Long? = null, subs: List<Int>? = null) = api.takeAwayAddToCart(GID,
            TakeAwayAddToCartEntity().apply { item.productId = productId; item.pricedSizeId = size; item.subProductIds = subs?.let { ArrayList(it) }; item.quantity = 1 })

    /** The orders placed in this test (the seed has earlier ones). */
    private fun orders() = TakeAwayCheckoutEndpoints.orders(server).map { it.asJsonObject }.drop(seededOrders)
    private fun location(address: String, city: String? = null) =
            api.createDeliveryLocation(JsonObject().apply { addProperty("title", "Home"); addProperty("address", address); addProperty("city", city) })

    /** The shop, its cart (where [inCart] acts first), and the cart's checkout, as the user goes there. */
    private fun openCheckout(inCart: (RecyclerView) -> Unit = {}) {
        openShop()
        activity.openFragmentById(R.id.btnCart)
        waitFor { screen() is TakeAwayCartFragment && (find(R.id.rvCart) as RecyclerView).childCount > 0 }
        inCart(find(R.id.rvCart) as RecyclerView)
        click(R.id.btnCheckout)
        waitFor { screen() is TakeAwayProcessOrderFragment && RealmUser.getUser() != null }
    }

    /** The checkout opened on an order as the app parcels it (the totals rules). */
    private fun openCheckout(orderJson: String) {
        openShop()
        val order = Gson().fromJson(orderJson, TakeAwayOrder::class.java)
        activity.onGadgetChildSelected(TakeAwayProcessOrderFragment.newInstance(Bundle().apply { putLong("gadget_id", GID) }, order), true, null)
        idle()
    }

    private fun select(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        spinner.onItemSelectedListener?.onItemSelected(spinner, null, position, spinner.getItemIdAtPosition(position))
        idle()
    }

    private fun cutlery(position: Int) = select((find(R.id.llDropDowns) as ViewGroup).getChildAt(0).findViewById(R.id.spinner), position)

    private fun payWith(alias: String) {
        val spinner = find(R.id.spinnerPaymentSolution) as Spinner
        select(spinner, (0 until spinner.count).first { (spinner.getItemAtPosition(it) as PaymentSolution).alias == alias })
    }

    private fun choosePickup() {
        click(R.id.btnChooseDeliveryType)
        click(R.id.btnPickupType)
        click(R.id.btnContinue)
        waitFor { screen() is TakeAwayProcessOrderFragment }
    }

    /** Pickup, the cutlery (none by default), the payment method, Continue: the payment screen. */
    private fun checkOutWith(alias: String, cutleryPosition: Int = 1) {
        cutlery(cutleryPosition)
        choosePickup()
        payWith(alias)
        click(R.id.btnContinue)
        waitFor { screen() is TakeAwayPaymentFragment }
    }

    private fun message(text: String) = waitFor { screen() is TakeAwayPaymentFragment && (find(R.id.tvMessage) as TextView).let { it.isShown && it.text == text } }

    @Test
    fun `TA-14 TA-15 TA-17 TA-19 options, a discount and delivery to a new address, paid by invoice`() {
        add(11911, 502, listOf(601)) // Large Margherita with cheese: 160
        add(11921) // Cola, left out of extra discounts: 25
        openCheckout()
        assertEquals("185.00 NOK", text(R.id.tvOrderTotal))
        cutlery(2) // with cutlery: +5
        click(R.id.btnAdditionalDiscount)
        val chooser = LoginHost.launchStarted(activity, GadgetActivity::class.java)
        val list = chooser.activity.supportFragmentManager.findFragmentById(R.id.container)!!.view as ListView
        list.performItemClick(null, 0, 0)
        chooser.returnResult()
        assertEquals("16.00 NOK", text(R.id.tvAdditionalDiscount))
        click(R.id.btnChooseDeliveryType)
        click(R.id.btnDeliveryType)
        click(R.id.btnCreateLocation)
        val editor = LoginHost.launchStarted(activity, ThemedActivity::class.java)
        LoginHost.type(editor.activity, R.id.etAddress, "Storgata 1")
        LoginHost.type(editor.activity, R.id.etCity, "Oslo")
        shadowOf(editor.activity).clickMenuItem(R.id.action_save)
        waitFor { editor.activity.isFinishing }
        editor.returnResult()
        click(R.id.btnContinue)
        waitFor { screen() is TakeAwayProcessOrderFragment }
        assertEquals("50.00 NOK", text(R.id.tvDeliveryPrice))
        assertEquals("224.00 NOK", text(R.id.tvTotalPay)) // 185 - 16 + 50 + 5
        click(R.id.btnContinue)
        message(activity.getString(R.string.take_away_payed))
        val order = orders().single()
        assertEquals(224.0, order["total_price"].asDouble, 0.001)
        assertEquals("Storgata 1", order["delivery_location"].asJsonObject["address"].asString)
        assertEquals("invoice_requested", order["status"].asString)
        assertEquals(listOf("Storgata 1"), api.getDeliveryLocations().map { it.address })
        assertTrue(api.takeAwayShowCartItems(GID, "").items.isEmpty())
    }

    @Test
    fun `TA-13 a line removed in the cart is left out of the checkout`() {
        add(11921)
        add(11911, 502, listOf(601))
        openCheckout { cart ->
            (0 until cart.childCount).map { cart.getChildAt(it) }.single { row -> AppHost.visibleTexts(row).any { "Cola" in it } }
                    .findViewById<View>(R.id.take_away_remove_position).performClick()
        }
        assertEquals("160.00 NOK", text(R.id.tvOrderTotal))
    }

    @Test
    fun `TA-16 TA-25 pickup shows no delivery price and the order is shared`() {
        add(11912)
        add(11912)
        openCheckout()
        assertEquals("300.00 NOK", text(R.id.tvOrderTotal)) // before the sale
        assertEquals("60.00 NOK", text(R.id.tvDiscount))
        checkOutWith("invoice")
        message(activity.getString(R.string.take_away_payed))
        assertEquals("pick_up", orders().single()["delivery_type"].asString)
        click(R.id.btnShare)
        val shared = shadowOf(activity).nextStartedActivity
        val text = (shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: shared).getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("I just ordered from Take-away shop! https://apps.example/appm/YOUR_APP_ID", text)
    }

    @Test
    fun `TA-17 a saved address is edited, then deleted`() {
        location("Old street 2", "Bergen")
        add(11921)
        openCheckout()
        click(R.id.btnChooseDeliveryType)
        click(R.id.btnDeliveryType)
        val rows = find(R.id.rvDeliveryLocations) as RecyclerView
        waitFor { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.rlContainer).performClick()
        click(R.id.tvDeliveryDetails)
        var editor = LoginHost.launchStarted(activity, ThemedActivity::class.java)
        LoginHost.type(editor.activity, R.id.etCity, "Oslo")
        shadowOf(editor.activity).clickMenuItem(R.id.action_save)
        waitFor { editor.activity.isFinishing }
        editor.returnResult()
        assertEquals(listOf("Oslo"), api.getDeliveryLocations().map { it.city })
        assertTrue(text(R.id.tvDeliveryDetails).contains("City: Oslo"))
        click(R.id.tvDeliveryDetails)
        editor = LoginHost.launchStarted(activity, ThemedActivity::class.java)
        LoginHost.click(editor.activity, R.id.btnDeleteAddress)
        press()
        waitFor { editor.activity.isFinishing }
        editor.returnResult()
        assertTrue(api.getDeliveryLocations().isEmpty())
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun `TA-17 signed out, a new address stays on the device`() {
        add(11921)
        openCheckout()
        UserToken.setStaticToken(null)
        click(R.id.btnChooseDeliveryType)
        click(R.id.btnDeliveryType)
        click(R.id.btnCreateLocation)
        val editor = LoginHost.launchStarted(activity, ThemedActivity::class.java)
        LoginHost.type(editor.activity, R.id.etAddress, "Storgata 1")
        LoginHost.type(editor.activity, R.id.etCity, "Oslo")
        shadowOf(editor.activity).clickMenuItem(R.id.action_save)
        assertTrue(editor.activity.isFinishing)
        editor.returnResult()
        assertEquals(1, (find(R.id.rvDeliveryLocations) as RecyclerView).adapter!!.itemCount)
        TestBackend.signIn()
        assertTrue(api.getDeliveryLocations().isEmpty())
    }

    @Test
    fun `TA-18 signed out at the checkout, sign-in is asked and the checkout goes on`() {
        add(11921)
        val cart = Gson().toJson(api.takeAwayShowCartItems(GID, ""))
        UserToken.setStaticToken(null)
        openCheckout(cart)
        assertEquals(activity.getString(R.string.take_away_login_message), dialogText())
        press()
        val login = LoginHost.launchStarted(activity, ShowUserActivity::class.java)
        LoginHost.click(login.activity, R.id.btnLoginType)
        LoginHost.type(login.activity, R.id.etLogin, "anna@example.com")
        LoginHost.type(login.activity, R.id.etPassword, "secret1")
        LoginHost.click(login.activity, R.id.btnLogin)
        waitFor { login.activity.isFinishing }
        login.returnResult()
        waitFor { RealmUser.getUser() != null }
        checkOutWith("invoice")
        message(activity.getString(R.string.take_away_payed))
        assertEquals(1, orders().size)
    }

    @Test
    fun `TA-20 the server's points pay an order within them, and the next checkout refuses one above the rest`() {
        add(11912)
        add(11912) // 240 of anna's 300 points
        openCheckout()
        checkOutWith("points")
        message(activity.getString(R.string.take_away_payed))
        assertEquals("points paid", orders().single().let { it["payment_solution"].asString + " " + it["status"].asString })
        add(11912) // 120, more than the 60 left
        openCheckout()
        cutlery(1)
        choosePickup()
        payWith("points")
        click(R.id.btnContinue)
        assertEquals("${activity.getString(R.string.error_not_enough_points)}\n${activity.getString(R.string.available_points_item_description)}: 60", dialogText())
    }

    @Test
    fun `TA-21 PayPal is asked for the processed total, and cancelled leaves the order unpaid`() {
        setAppStatus("paypal_client_id", "AZ-client")
        add(11921)
        openCheckout()
        checkOutWith("paypal", 2) // with cutlery: 30
        var paypal: Intent? = null
        waitFor { paypal = paypal ?: shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == PaymentActivity::class.java.name }; paypal != null }
        assertEquals("30", paypal!!.getParcelableExtra<PayPalPayment>(PaymentActivity.EXTRA_PAYMENT)!!.toJSONObject().getString("amount"))
        shadowOf(activity).receiveResult(paypal, Activity.RESULT_CANCELED, null)
        message(activity.getString(R.string.take_away_error_payment_canceled))
        assertTrue(orders().isEmpty())
    }

    @Test
    fun `TA-22 the Stripe card dialog cancelled leaves the order unpaid`() {
        stubs.backend.HomeEndpoints.setAppSetting(server, "credentials", "stripe_public_key", JsonPrimitive("pk_test_standin"))
        add(11921)
        openCheckout()
        checkOutWith("stripe")
        waitFor { activity.supportFragmentManager.findFragmentByTag(StripeDialogFragment::class.java.simpleName) != null }
        val stripe = activity.supportFragmentManager.findFragmentByTag(StripeDialogFragment::class.java.simpleName)!!
        stripe.view!!.findViewById<View>(R.id.btnCancel).performClick()
        idle()
        message(activity.getString(R.string.take_away_error_payment_canceled))
        assertTrue(orders().isEmpty())
    }

    @Test
    fun `TA-23 Vipps opens the payment URL and its cancel leaves the order unpaid`() {
        shadowOf(activity().packageManager).installPackage(PackageInfo().apply {
            packageName = "no.dnb.vipps.mt"; applicationInfo = ApplicationInfo().apply { packageName = "no.dnb.vipps.mt" }
        })
        add(11921)
        openCheckout()
        checkOutWith("vipps")
        waitFor { dialog() != null }
        views(dialog()!!.window!!.decorView).filterIsInstance<EditText>().single().setText("+47 912 34 567")
        press()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val vipps = shadowOf(activity).nextStartedActivityForResult
        assertTrue(vipps.intent.dataString!!.startsWith("https://vipps.example/pay/"))
        shadowOf(activity).receiveResult(vipps.intent, Activity.RESULT_CANCELED, null)
        message(activity.getString(R.string.take_away_error_payment_canceled))
        assertTrue(orders().isEmpty())
    }

    @Test
    fun `TA-24 Midtrans is asked for the processed total and ends cancelled`() {
        add(11921)
        openCheckout()
        checkOutWith("midtrans", 2) // with cutlery: 30
        message("Transaction Canceled")
        assertEquals(30.0, MidtransSDK.getInstance().transactionRequest.amount, 0.001)
    }

    @Test
    fun `Midtrans success, when the test sets it, shows the order paid`() {
        MidtransSDK.setNextResultForTest(TransactionResult(TransactionResponse(), TransactionResult.STATUS_SUCCESS))
        add(11921)
        openCheckout()
        checkOutWith("midtrans")
        message(activity.getString(R.string.take_away_payed))
    }

    @Test
    fun `tax is added to the total or shown as included`() {
        val order = { included: Boolean -> "{\"total_price\":100,\"tax_percent\":25,\"tax_is_included\":$included,\"items\":[{\"item_id\":1,\"quantity\":1,\"price\":100,\"initial_price\":100}]}" }
        openCheckout(order(false))
        assertEquals("25.00 NOK", text(R.id.tvTax))
        assertEquals("125.00 NOK", text(R.id.tvTotalPay))
        openCheckout(order(true))
        assertEquals("20.00 NOK", text(R.id.tvTax))
        assertEquals("100.00 NOK", text(R.id.tvTotalPay))
    }

    @Test
    fun `a zero total hides the prices`() {
        openCheckout("{\"total_price\":0,\"items\":[{\"item_id\":1,\"quantity\":1,\"price\":0,\"initial_price\":0}]}")
        assertEquals(View.GONE, find(R.id.llPricesBlock)!!.visibility)
    }

    @Test
    fun `Continue asks for the obligatory drop-down, then the delivery type`() {
        openCheckout("{\"total_price\":25,\"items\":[{\"item_id\":1,\"quantity\":1,\"price\":25,\"initial_price\":25}]}")
        click(R.id.btnContinue)
        assertEquals("You have to choose Cutlery", ShadowToast.getTextOfLatestToast())
        cutlery(1)
        click(R.id.btnContinue)
        assertEquals(activity.getString(R.string.please_choose_delivery_type), dialogText())
    }

    @Test
    fun `an address without an obligatory field is sent back to editing`() {
        location("Old street 2")
        add(11921)
        openCheckout()
        click(R.id.btnChooseDeliveryType)
        click(R.id.btnDeliveryType)
        waitFor { (find(R.id.rvDeliveryLocations) as RecyclerView).childCount == 1 }
        click(R.id.btnContinue) // picks the only address
        click(R.id.btnContinue)
        assertEquals("These fields can't be blank:\nCity", dialogText())
    }

    @Test
    fun `the privacy policy must be accepted before the order goes on`() {
        TakeAwayCheckoutEndpoints.setShopSetting(server, GID, "privacy_policy", JsonPrimitive(true))
        TakeAwayCheckoutEndpoints.setShopSetting(server, GID, "privacy_policy_text", JsonPrimitive("We keep your order."))
        add(11921)
        openCheckout()
        cutlery(1)
        choosePickup()
        click(R.id.btnContinue)
        assertEquals("We keep your order.", dialogText())
        press(android.content.DialogInterface.BUTTON_NEGATIVE)
        assertTrue(screen() is TakeAwayProcessOrderFragment)
        click(R.id.btnContinue)
        press()
        message(activity.getString(R.string.take_away_payed))
    }

    private fun setAppStatus(field: String, value: String) = stubs.backend.HomeEndpoints.setAppSetting(server, "status", field, JsonPrimitive(value))

    private fun activity() = RuntimeEnvironment.getApplication()

}
