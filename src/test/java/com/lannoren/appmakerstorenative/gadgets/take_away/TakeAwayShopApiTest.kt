package com.lannoren.appmakerstorenative.gadgets.take_away

import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit.RetrofitError
import stubs.backend.TakeAwayEndpoints

/** The shop's rules as the app's own LannorenApi meets them on the backend stand-in (cart of the signed-in user). */
class TakeAwayShopApiTest : TakeAwayShop() {

    private fun add(productId: Long, size: Long? = null, subs: List<Int>? = null): Int = api.takeAwayAddToCart(GID,
        TakeAwayAddToCartEntity().apply { item.productId = productId; item.pricedSizeId = size; item.subProductIds = subs?.let { ArrayList(it) }; item.quantity = 1 }).itemsAdded

    @Test
    fun `TA-1 categories, tabs and a category's products`() {
        assertEquals(listOf("Pizza", "Drinks"), api.getTakeAwayGadgetItems(GID, 0, 1, null, "", "", "categories").items.map { it.name })
        assertEquals(listOf("Pizza", "Drinks"), api.getTakeAwayTabsItems(GID).tabs.map { it.name })
        val pizzas = api.getTakeAwayGadgetItems(GID, 1191, 1, null, "", "", "items")
        assertEquals(listOf("Margherita", "Pepperoni", "Pay what you like"), pizzas.items.map { it.name })
        assertEquals("20", pizzas.items[1].formattedDiscount)
    }

    @Test
    fun `TA-3 a size and extras go into the cart and come back with the server total`() {
        assertEquals(1, add(11911, 502, listOf(601, 602)))
        assertEquals(1, add(11911, 502, listOf(601, 602)))
        val cart = api.takeAwayShowCartItems(GID, "unused")
        assertEquals(1, cart.items.size)
        assertEquals(2, cart.items[0].quantity)
        assertEquals("Large", cart.items[0].size.name)
        assertEquals(2 * (150.0 + 10 + 5), cart.totalPrice, 0.001)
    }

    @Test
    fun `stock, max per order and zero price refuse an add, zero price passes once the settings allow it`() {
        assertEquals(1, add(11921))
        assertEquals(1, add(11921))
        assertEquals(0, add(11921)) // max 2 per order
        assertEquals(0, add(11922)) // out of stock
        assertEquals(0, add(11913)) // zero price not allowed by the settings
        TakeAwayEndpoints.setSetting(server, GID, "allow_purchase_with_zero_price", true)
        assertEquals(1, add(11913))
    }

    @Test
    fun `TA-8 next and previous product, then next category`() {
        assertEquals("Pepperoni", api.getTakeAwayNextItem(GID, 11911, "next").name)
        assertEquals(404, status { api.getTakeAwayNextItem(GID, 11911, "prev") })
        assertEquals("Drinks", api.getTakeAwayNextCategoryItems(GID, 1191, "next", null).name)
    }

    @Test
    fun `TA-33 search lists the products of every shop`() {
        assertEquals(listOf("Cola"), api.getTakeAwayGadgetItems(1, null, "col").items.map { it.name })
        assertEquals(422, status { api.getTakeAwayGadgetItems(1, null, " ") })
    }

    @Test
    fun `TA-4 removing one and removing a line`() {
        add(11912); add(11912); add(11921)
        assertEquals(1, api.takeAwayRemoveFromCartFast(GID, 11912, "unused").itemsRemoved)
        val cart = api.takeAwayShowCartItems(GID, "unused")
        assertEquals(listOf(1, 1), cart.items.map { it.quantity })
        api.takeAwayRemoveItemFromCart(GID, "products", cart.items[1].itemId, "unused")
        assertEquals(listOf("Pepperoni"), api.takeAwayShowCartItems(GID, "unused").items.map { it.name })
        assertEquals(404, status { api.takeAwayRemoveItemFromCart(GID, "products", 999, "unused") })
    }

    @Test
    fun `an add without signing in is refused, a bad size is invalid`() {
        assertEquals(422, status { add(11911, 999) })
        UserToken.setStaticToken(null)
        assertEquals(401, status { add(11912) })
    }

    private fun status(call: () -> Any?): Int = try {
        call(); 200
    } catch (e: RetrofitError) {
        e.response.status
    }
}
