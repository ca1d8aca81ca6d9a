/*
 * Robolectric tests of the take-away shop screens, extending TakeAwayShop for the activity, the
 * current `screen()`, the view helpers, `api` and `GID`. Each test opens the shop, drives
 * products, tabs, search, dialogs and touches through real views, and checks both the rendered
 * texts and the server's cart through `cartQuantities`. Activities started by the shop are
 * captured by Robolectric's shadows and, where needed, built by hand with their results fed back.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.gadgets.take_away.activity.TakeAwayActivity
import com.lannoren.appmakerstorenative.gadgets.take_away.cart.TakeAwayCartFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.chooser.ChooseCategoryActivity
import com.lannoren.appmakerstorenative.gadgets.take_away.details.TakeAwayDetailsFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.TakeAwaySubsDetailsFragment
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.TakeAwayEndpoints

/** The take-away shop as the app opens it (gadget 119 in TakeAwayActivity), against the backend stand-in. */
class TakeAwayScreensTest : TakeAwayShop() {
    @Before
    fun setUp() = openShop()

    /**
     * Reads the cart from the server as name-to-quantity pairs in cart order.
     */
    private fun cartQuantities() = api.takeAwayShowCartItems(GID, "x").items.map { it.product.name to it.quantity }

    /**
     * Clicks the first laid-out row showing `name` and waits until the details screen shows that
     * product's title.
     */
    private fun openProduct(name: String) {
        waitFor { name in texts(R.id.rvProducts) }
        val rv = activity.findViewById<RecyclerView>(R.id.rvProducts)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { name in AppHost.visibleTexts(it) }.performClick()
        waitFor { screen() is TakeAwayDetailsFragment && text(R.id.tvTitle) == name }
    }

    /**
     * Selects tab index 1 once both category tabs exist.
     */
    private fun drinks() {
        waitFor { activity.findViewById<TabLayout>(R.id.tabLayout).tabCount == 2 }
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
    }

    /**
     * All events share one down time and event time at x=10; each pair gives an action and a y,
     * dispatched in order, and then the work is idled.
     */
    private fun touch(view: View, vararg moves: Pair<Int, Float>) {
        val time = SystemClock.uptimeMillis()
        moves.forEach { (action, y) -> view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 10f, y, 0)) }
        idle()
    }

    @Test
    fun `TA-1 the shop opens on its first tab with the products`() {
        assertTrue(screen() is TakeAwayMainFragment)
        waitFor { "Pepperoni" in texts(R.id.rvProducts) }
        val rows = texts(R.id.rvProducts)
        assertTrue(rows.containsAll(listOf("Margherita", "Tomato and mozzarella", "Pepperoni", "Hot", "20%", "Pay what you like")))
    }

    @Test
    fun `TA-34 a tab lists its category's products`() {
        drinks()
        waitFor { "Cola" in texts(R.id.rvProducts) }
        assertTrue("Water" in texts(R.id.rvProducts) && "Margherita" !in texts(R.id.rvProducts))
    }

    @Test
    fun `TA-33 the search lists matching products of every shop`() {
        val search = activity.findViewById<EditText>(R.id.etSearch)
        search.setText("col")
        // The search runs on the editor's search action, not on text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { "Cola" in texts(R.id.rvProducts) }
        assertTrue("Margherita" !in texts(R.id.rvProducts))
    }

    @Test
    fun `TA-2 a product shows its details, sizes and extras`() {
        openProduct("Margherita")
        assertEquals("Tomato and mozzarella", text(R.id.tvSubtitle))
        // Two sizes in the price spinner.
        assertEquals(2, (find(R.id.spinnerPrice) as Spinner).adapter.count)
        assertTrue(texts(R.id.llSubproducts).containsAll(listOf("Extras", "Cheese - 10.00 kr", "Olives - 5.00 kr")))
    }

    @Test
    fun `TA-4 removing at the minimum quantity asks first`() {
        openProduct("Pepperoni")
        click(R.id.btnAddToCart)
        click(R.id.btnAddToCart)
        // Waits for both adds to reach the server before removing.
        waitFor { cartQuantities() == listOf("Pepperoni" to 2) }
        click(R.id.btnRemoveFromCart)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Confirming the dialog lowers the quantity from 2 to 1.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitFor { cartQuantities() == listOf("Pepperoni" to 1) }
    }

    @Test
    fun `TA-5 TA-13 the cart shows the line and total, and edits quantities`() {
        openProduct("Pepperoni")
        click(R.id.btnAddToCart)
        click(R.id.btnAddToCart)
        waitFor { cartQuantities() == listOf("Pepperoni" to 2) }
        click(R.id.btnAddToCartMain)
        // Two Pepperoni at 120.00 give 240.00; the plus makes 3 × 120.00 = 360.00, and removing
        // the line gives 0.00.
        waitFor { screen() is TakeAwayCartFragment && text(R.id.tvTotal) == "240.00 kr" }
        assertTrue("Take-away shop Pepperoni" in texts(R.id.rvCart))
        click(R.id.quantityPlus)
        // Checked right after the click, without waiting; the server empties later, as the wait
        // below shows.
        assertEquals("360.00 kr", text(R.id.tvTotal))
        click(R.id.take_away_remove_position)
        assertEquals("0.00 kr", text(R.id.tvTotal))
        waitFor { cartQuantities().isEmpty() }
    }

    @Test
    fun `TA-9 the category picker opens the chooser and the picked category's first product`() {
        openProduct("Margherita")
        activity.findViewById<View>(R.id.llCategoryPicker).performClick()
        // Robolectric only records the start, so the chooser is built from the recorded intent and
        // its result handed back with `receiveResult`.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseCategoryActivity::class.java.name, started.intent.component!!.className)
        val chooser = Robolectric.buildActivity(ChooseCategoryActivity::class.java, started.intent).setup().get()
        val list = chooser.findViewById<RecyclerView>(R.id.rvCategories)
        waitFor { "Drinks" in AppHost.visibleTexts(list) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Drinks" in AppHost.visibleTexts(it) }.performClick()
        val result = shadowOf(chooser).resultIntent
        shadowOf(activity).receiveResult(started.intent, shadowOf(chooser).resultCode, result)
        // Picking Drinks shows that category's first product, Cola.
        waitFor { text(R.id.tvTitle) == "Cola" }
    }

    @Test
    fun `TA-10 share sends the product link`() {
        openProduct("Margherita")
        shadowOf(activity).clickMenuItem(R.id.menu_item_share)
        val shared = shadowOf(activity).nextStartedActivity
        // The text sits on the chooser's wrapped EXTRA_INTENT if there is one, otherwise on the
        // started intent itself.
        val text = (shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: shared).getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("https://apps.example/appm/YOUR_APP_ID/#!/take_away/119/item/11911", text)
    }

    @Test
    fun `TA-11 a tap on the picture opens the zoom viewer`() {
        openProduct("Margherita")
        // A down and an up 1px apart count as a tap on the picture.
        touch(find(R.id.ivPicture)!!, MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_UP to 51f)
        val zoom = shadowOf(activity).nextStartedActivity
        assertEquals(ThemedActivity::class.java.name, zoom.component!!.className)
        // Building the captured viewer intent checks that it starts.
        Robolectric.buildActivity(ThemedActivity::class.java, zoom).setup()
    }

    @Test
    fun `TA-3 TA-7 add with a size and extras reaches the cart`() {
        openProduct("Margherita")
        (find(R.id.spinnerPrice) as Spinner).setSelection(1)
        click(601)
        click(R.id.btnAddToCartMain)
        // One Margherita in size Large with the Cheese extra must reach the server.
        waitFor { cartQuantities() == listOf("Margherita" to 1) }
        val line = api.takeAwayShowCartItems(GID, "x").items[0]
        assertEquals("Large", line.size.name)
        assertEquals(listOf("Cheese"), line.subProducts.map { it.name })
    }

    @Test
    fun `TA-12 a subscription product opens the subscription set-up`() {
        drinks()
        openProduct("Coffee club")
        // A subscription product shows "Subscribe" instead of adding to the cart.
        assertEquals("Subscribe", text(R.id.btnAddToCartMain))
        click(R.id.btnAddToCartMain)
        assertTrue(screen() is TakeAwaySubsDetailsFragment)
        assertTrue(texts(R.id.rvItems).any { "Coffee club" in it })
    }

    @Test
    fun `TA-6 my own price is asked at the first add and sent with it`() {
        // The setting is changed on the server, then the shop is opened again so it reads it.
        TakeAwayEndpoints.setSetting(server, GID, "allow_custom_prices", true)
        openShop()
        openProduct("Pay what you like")
        click(R.id.btnAddToCart)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val price = dialog.findViewById<EditText>(R.id.etCustomPrice)!!
        // A price of 0 is refused with a toast and the dialog stays; 30 is accepted.
        price.setText("0")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Enter a valid price.", ShadowToast.getTextOfLatestToast())
        price.setText("30")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("30.00", text(R.id.tvPrice))
        // The first add only sets the price; nothing is in the cart until the second add.
        assertTrue(cartQuantities().isEmpty())
        click(R.id.btnAddToCart)
        waitFor { cartQuantities() == listOf("Pay what you like" to 1) }
        // The cart total is the custom price, 30.0; once the product is in the cart, the price
        // edit button is disabled.
        assertEquals(30.0, api.takeAwayShowCartItems(GID, "x").totalPrice, 0.001)
        waitFor { text(R.id.tvCountInCart) == "1" }
        assertFalse(find(R.id.btnEditPrice)!!.isEnabled)
    }

    @Test
    fun `TA-8 a swipe past the end opens the next product, then the next category, and back`() {
        openProduct("Pepperoni")
        val scroll = find(R.id.scrollView)!!
        // Scrolls to the bottom (next) or the top, then drags in 15 steps of 10px, e.g. y 290 down
        // to 150 for next, so the drag pulls past the end.
        val swipe = { next: Boolean ->
            scroll.scrollTo(0, if (next) 100000 else 0) // at the end the list is dragged past
            // a drag in small steps: the scroll view takes it over from the row under the finger, then it pulls past the end
            val moves = (1..15).map { MotionEvent.ACTION_MOVE to 300f + (if (next) -10f else 10f) * it }
            touch(scroll, MotionEvent.ACTION_DOWN to 300f, *moves.toTypedArray(), MotionEvent.ACTION_UP to moves.last().second)
        }
        // Pepperoni's next product is "Pay what you like"; past the last product the next category
        // opens on Cola, and a backward swipe returns.
        swipe(true)
        waitFor { text(R.id.tvTitle) == "Pay what you like" }
        swipe(true)
        waitFor { text(R.id.tvTitle) == "Cola" }
        swipe(false)
        waitFor { text(R.id.tvTitle) == "Pay what you like" }
    }

    @Test
    fun `stock, max per order and pieces in pack on the product screen`() {
        drinks()
        openProduct("Water")
        // Water cannot be ordered, so the add button is hidden.
        assertTrue(find(R.id.tvNotAvailableForOrder)!!.isShown && !find(R.id.btnAddToCart)!!.isShown)
        activity.onBackPressed()
        drinks()
        openProduct("Cola")
        // Cola shows 3 in stock and 6 pieces per pack; two adds give 2 × 6 = 12 pieces.
        assertTrue(texts(R.id.scrollView).containsAll(listOf("Only 3 left!", "6 pieces")))
        click(R.id.btnAddToCart)
        click(R.id.btnAddToCart)
        waitFor { cartQuantities() == listOf("Cola" to 2) }
        waitFor { text(R.id.tvCountInCart) == "2" && text(R.id.tvTotalCountInCart) == "12" }
        click(R.id.btnAddToCart)
        // A third add is refused at the per-order maximum, and the server cart stays at 2.
        assertEquals("You have reached the maximum quantity per order.", ShadowToast.getTextOfLatestToast())
        waitFor { cartQuantities() == listOf("Cola" to 2) }
    }

    @Test
    fun `an add the server refuses (zero price not allowed) is taken back`() {
        // Without the custom price setting this product is added at zero, which the server
        // refuses.
        openProduct("Pay what you like")
        click(R.id.btnAddToCart)
        waitFor { ShadowToast.getTextOfLatestToast() == "This product is not available." }
        // The refused add is taken back: the in-cart count hides and the server cart stays empty.
        waitFor { !find(R.id.tvCountInCart)!!.isShown }
        assertTrue(cartQuantities().isEmpty())
    }

}
