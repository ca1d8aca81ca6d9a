/*
 * Robolectric tests of take-away order history and subscriptions, extending TakeAwayShop, which
 * supplies the shop activity, the current `screen()`, the text and click helpers, `api` and `GID`.
 * setUp builds a SubsApi through Dagger so tests can read subscriptions straight from the server,
 * then opens the shop. The helpers click list rows by their visible text and pick dialog list
 * entries by position, waiting or idling after each step so async loads finish. Assertions compare
 * rendered texts and, for subscriptions, server state.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.di.ApiModule
import com.lannoren.appmakerstorenative.di.DaggerApiComponent
import com.lannoren.appmakerstorenative.gadgets.take_away.activity.TakeAwayActivity
import com.lannoren.appmakerstorenative.gadgets.take_away.cart.TakeAwayCartFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.order_history.TakeAwayOrderDetails
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api.SubsApi
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.TakeAwaySubsDetailsFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory.TakeAwaySubscriptionsFragment
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.dialog
import com.lannoren.appmakerstorenative.testing.views
import com.lannoren.appmakerstorenative.testing.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Take-away order history and subscriptions of anna (gadget 119 in TakeAwayActivity), against the backend stand-in. */
class TakeAwayOrdersTest : TakeAwayShop() {
    /**
     * Only used to check what the server stored after UI actions.
     */
    private lateinit var subsApi: SubsApi

    @Before
    fun setUp() {
        // The component gets the Robolectric application, and the shop opens after the API exists.
        subsApi = DaggerApiComponent.builder().apiModule(ApiModule(RuntimeEnvironment.getApplication())).build().subsApi
        openShop()
    }

    /**
     * `screen()!!` and `view!!` throw if no fragment or view is present.
     */
    private fun spinner(id: Int): Spinner = screen()!!.view!!.findViewById(id)
    /**
     * `runBlocking` blocks the test thread until the deferred completes.
     */
    private fun subscriptions() = runBlocking { subsApi.getExistingSubscriptions().await() }

    /**
     * Waits for the text, then clicks the first laid-out row that shows it (`first` throws if none
     * does) and idles so the click's work runs.
     */
    private fun clickRow(list: Int, text: String) {
        waitFor { text in texts(list) }
        val rv = activity.findViewById<RecyclerView>(list)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in AppHost.visibleTexts(it) }.performClick()
        idle()
    }

    /**
     * Clicks the entry at `item` in the latest AlertDialog's list, passing no row view.
     */
    private fun choose(item: Int) {
        (dialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
        idle()
    }

    private fun openOrder(title: String) {
        click(R.id.btnOrderHistory)
        clickRow(R.id.rvOrders, title)
        waitFor { screen() is TakeAwayOrderDetails }
    }

    /**
     * The second tab holds "Coffee club"; the final wait needs exactly 1 card and 2 frequencies so
     * the server data has loaded before a test uses the spinners.
     */
    private fun openSubscriptionSetup() {
        waitFor { activity.findViewById<TabLayout>(R.id.tabLayout).tabCount == 2 }
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        clickRow(R.id.rvProducts, "Coffee club")
        waitFor { text(R.id.btnAddToCartMain) == "Subscribe" }
        click(R.id.btnAddToCartMain)
        waitFor { screen() is TakeAwaySubsDetailsFragment && spinner(R.id.spinnerCard).count == 1 && spinner(R.id.spinnerFrequency).count == 2 }
    }

    @Test
    fun `TA-26 the order history lists my orders of a period with their count and total`() {
        click(R.id.btnOrderHistory)
        // The default period holds two orders: 420.00 + 115.00 = 535.00.
        waitFor { text(R.id.tvSummary) == "2 orders, 535.00 kr" && "ORD #17002 (2)" in texts(R.id.rvOrders) }
        assertTrue(texts(R.id.rvOrders).containsAll(listOf("ORD #17001 (3)", "420.00 kr", "Completed", "ORD #17002 (2)", "115.00 kr", "New")))
        // Position 2 widens the period to three orders; 635.00 - 535.00 means the extra order is
        // worth 100.00.
        spinner(R.id.spinnerPeriod).setSelection(2, false)
        waitFor { text(R.id.tvSummary) == "3 orders, 635.00 kr" }
    }

    @Test
    fun `TA-27 an order shows its lines, options, discount, included tax and total`() {
        openOrder("ORD #17001 (3)")
        assertEquals("Completed", text(R.id.tvStatus))
        assertTrue(texts(R.id.llPricesContainer).containsAll(listOf("Invoice", "Pick-up", "Pepperoni (2)", "300.00 kr", "Margherita (1)",
                "150.00 kr", "Cheese", "10.00 kr", "Gift wrap", "20.00 kr", "Discount", "-60.00 kr", "Including tax", "84.00 kr", "TOTAL", "420.00 kr")))
    }

    @Test
    fun `TA-28 buy again fills the cart with what is still sold and says how many products are gone`() {
        // Order 17002 has two products; buying again keeps only Cola at 25.00 and reports the one
        // product no longer sold.
        openOrder("ORD #17002 (2)")
        click(R.id.fab)
        waitFor { screen() is TakeAwayCartFragment && text(R.id.tvTotal) == "25.00 kr" }
        assertEquals("1 product of this order is no longer sold.", ShadowToast.getTextOfLatestToast())
        // The server's cart is checked too, not only the screen.
        assertEquals(listOf("Cola" to 1), api.takeAwayShowCartItems(GID, "x").items.map { it.product.name to it.quantity })
    }

    @Test
    fun `TA-29 my subscriptions are listed with price and status`() {
        click(R.id.btnSubscriptions)
        waitFor { "Coffee club" in texts(R.id.rvSubscriptions) }
        assertTrue(texts(R.id.rvSubscriptions).containsAll(listOf("100.00 kr", "Active")))
    }

    @Test
    fun `TA-30 a product is subscribed to, listed, and its product changed`() {
        // Frequency index 1 is "Every month"; after subscribing, two "Coffee club" rows exist, the
        // earlier subscription and the new one.
        openSubscriptionSetup()
        spinner(R.id.spinnerFrequency).setSelection(1)
        click(R.id.btnSubscribe)
        waitFor { screen() is TakeAwaySubscriptionsFragment && texts(R.id.rvSubscriptions).count { it == "Coffee club" } == 2 }
        // The new subscription is taken as the last in the server list, with the only card, 17201.
        val made = subscriptions().last()
        assertEquals(listOf("Every month", "1", "17201"), listOf(made.frequency, "${made.quantity}", "${made.cardId}"))
        clickRow(R.id.rvSubscriptions, "Coffee club")
        // Entry 0 opens the product change dialog, and the wait holds until Cola is listed there;
        // the second entry 0 picks it.
        choose(0)
        waitFor { dialog()?.let { "Cola" in AppHost.visibleTexts(it.window!!.decorView) } == true }
        choose(0)
        waitFor { "Cola" in texts(R.id.rvSubscriptions) }
    }

    @Test
    fun `TA-31 a subscription is paused, then cancelled`() {
        click(R.id.btnSubscriptions)
        clickRow(R.id.rvSubscriptions, "Coffee club")
        // Entry 2 pauses; the row is opened again and entry 3 cancels.
        choose(2)
        waitFor { "Paused" in texts(R.id.rvSubscriptions) }
        clickRow(R.id.rvSubscriptions, "Coffee club")
        choose(3)
        waitFor { "Cancelled" in texts(R.id.rvSubscriptions) }
    }

    @Test
    fun `TA-32 a card is added and chosen for the subscription`() {
        openSubscriptionSetup()
        click(R.id.btnAddCard)
        val add = dialog() as AlertDialog
        // The destructuring takes the first two EditTexts in view order as number and expiry, and
        // throws if fewer exist.
        val (number, expiry) = views(add.window!!.decorView).filterIsInstance<EditText>()
        number.setText("4111 1111 1111 1111")
        expiry.setText("12/30")
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The new card joins the spinner and is selected, shown masked to its last four digits.
        waitFor { spinner(R.id.spinnerCard).count == 2 }
        assertEquals("Visa •••• 1111", spinner(R.id.spinnerCard).selectedItem.toString())
        click(R.id.btnSubscribe)
        waitFor { screen() is TakeAwaySubscriptionsFragment }
        // The subscription uses the added card, 17202, not the first one.
        assertEquals(17202L, subscriptions().last().cardId)
    }

}
