/*
 * Tests the promo gadget opened from the home list, with a backend server started for each test;
 * only the tests that use carts sign in. row finds a RecyclerView row by its visible text after
 * laying the list out by hand. tap clicks a button in that row and waits until the progress bar
 * hides, so each cart change has finished before the next check. Results are read both from the
 * screen and from the backend through TestBackend.api().
 */
package com.lannoren.appmakerstorenative.gadgets.promo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost.idleUntil
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.gadgets.take_away.activity.TakeAwayActivity
import com.lannoren.appmakerstorenative.gadgets.take_away.details.TakeAwayDetailsFragment
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The promo gadget opened from the home list: the take-away groups it promotes and their carts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class PromoMainFragmentTest {
    /**
     * Started in setUp and stopped in tearDown, together with clearing the static token, so
     * sign-ins do not leak between tests.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        UserToken.setStaticToken(null)
        TestBackend.stop(server)
    }

    private fun open(): GadgetActivity = AppHost.openFromHome("Promo")

    private fun row(screen: GadgetActivity, text: String): View {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Laying the list out in a 480 by 3000 area makes it bind every row, so any product can be
        // found by text.
        list.measure(0, 0); list.layout(0, 0, 480, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { AppHost.visibleTexts(it).contains(text) }
    }

    private fun texts(screen: GadgetActivity) = AppHost.visibleTexts(screen.findViewById(R.id.recyclerView))

    private fun tap(screen: GadgetActivity, product: String, id: Int) {
        row(screen, product).findViewById<View>(id).performClick()
        // The progress bar shows while a cart request runs. Waiting for it to hide makes each tap
        // finish before the next one.
        idleUntil { !screen.findViewById<View>(R.id.progressBar).isShown }
    }

    @Test
    fun `PROMO-1 the promoted groups show their products, prices, discounts and stock`() {
        val screen = open()
        val texts = texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Take-away shop", "Pepperoni", "Cola", "Water", "20%", "Hot", "6 pieces", "The minimum amount to order is 2")))
        // One price string ending in kr carries two amounts, both checked here exactly as shown.
        assertEquals("120.00 150.00 kr", AppHost.visibleTexts(row(screen, "Pepperoni")).first { it.endsWith("kr") })
        // Water's add button is hidden, so that product cannot be put in the cart.
        assertEquals(View.GONE, row(screen, "Water").findViewById<View>(R.id.btnAddToCart).visibility)
    }

    @Test
    fun `PROMO-2 plus and minus change the shop's cart on the server, within stock and the per-order limit`() {
        TestBackend.signIn()
        val screen = open()
        tap(screen, "Cola", R.id.btnAddToCart)
        tap(screen, "Cola", R.id.btnAddToCart)
        assertEquals("2", row(screen, "Cola").findViewById<android.widget.TextView>(R.id.tvCountInCart).text.toString())
        // Checked right after the click, without tap's wait: the third add must already show the
        // per-order limit toast.
        row(screen, "Cola").findViewById<View>(R.id.btnAddToCart).performClick()
        assertEquals(screen.getString(R.string.error_reached_max_quantity_per_order), ShadowToast.getTextOfLatestToast())
        tap(screen, "Cola", R.id.btnRemoveFromCart)
        assertEquals("1", row(screen, "Cola").findViewById<android.widget.TextView>(R.id.tvCountInCart).text.toString())
        // The server's cart for promo 113 must hold 1 item: two adds minus one removal.
        assertEquals(1, TestBackend.api().promoShowCartItems(113, "").carts.single().totalCount)
    }

    @Test
    fun `PROMO-3 more shows the whole group, the cart button shows the cart`() {
        TestBackend.signIn()
        val screen = open()
        tap(screen, "Cola", R.id.btnAddToCart)
        row(screen, "Take-away shop").findViewById<View>(R.id.btnCart).performClick()
        // The cart button starts an activity, which is built from that intent as a ThemedActivity
        // and waited on until it lists Cola and the shop's count line.
        val cart = Robolectric.buildActivity(ThemedActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        idleUntil { AppHost.visibleTexts(cart.window.decorView).containsAll(listOf("Cola", "Take-away shop: 1")) }

        // More shows the whole group instead: Cola is still found, while the promo's shop heading
        // is no longer shown.
        row(screen, "Take-away shop").findViewById<View>(R.id.tvMore).performClick()
        row(screen, "Cola")
        assertTrue(!texts(screen).contains("Take-away shop"))
    }

    @Test
    fun `PROMO-3 a product row opens the product's details in its own shop`() {
        val screen = open()
        row(screen, "Pepperoni").findViewById<View>(R.id.rootContainer).performClick()
        // A product row starts TakeAwayActivity. The details fragment in its container must load
        // Pepperoni for gadget 119, the product's own shop, not the promo gadget.
        val shop = Robolectric.buildActivity(TakeAwayActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val details = shop.supportFragmentManager.findFragmentById(R.id.container) as TakeAwayDetailsFragment
        idleUntil { details.view?.findViewById<android.widget.TextView>(R.id.tvTitle)?.text.toString() == "Pepperoni" }
        assertEquals(119L, details.gadgetId)
    }

    @Test
    fun `signed out, adding fails with an error and the count stays empty, the cart of no promo is 404`() {
        val screen = open()
        // Signed out, adding ends in an error toast, and tvCountInCart stays hidden.
        row(screen, "Cola").findViewById<View>(R.id.btnAddToCart).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(View.GONE, row(screen, "Cola").findViewById<View>(R.id.tvCountInCart).visibility)
        TestBackend.signIn()
        // A promo cart request for gadget 119 must fail with a RetrofitError whose HTTP status is
        // read; 0 would mean the call succeeded.
        val status = try { TestBackend.api().promoShowCartItems(119, ""); 0 } catch (e: retrofit.RetrofitError) { e.response.status }
        assertEquals(404, status)
    }
}
