/*
 * Robolectric tests for the goods gadget, gadget 105, built on the GadgetScreens helpers that open
 * a gadget, click list rows and read titles, started intents and shared text. They check the
 * product list, a product's page, the Go link and the share menu item.
 */
package com.lannoren.appmakerstorenative.gadgets.goods

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import com.lannoren.appmakerstorenative.view.CustomWebView
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GoodsMainFragmentTest : GadgetScreens() {

    /**
     * Opens the gadget and clicks the row at position, which leads to that product's page.
     */
    private fun openItem(position: Int) = open(105).also { clickRow(it, position) }

    /**
     * The list shows both products in this order.
     */
    @Test
    fun `GOODS-1 the goods gadget lists its products`() {
        val activity = open(105)
        assertTrue(shown(activity) is GoodsMainFragment)
        assertEquals(listOf("Coffee mug", "Tote bag"), rowTexts(activity))
    }

    /**
     * The product name fills both the name view and the title, and the description HTML goes to
     * the web view exactly as stored.
     */
    @Test
    fun `GOODS-2 a product shows its name and description`() {
        val activity = openItem(0)
        assertTrue(shown(activity) is GoodsContentFragment)
        assertEquals("Coffee mug", activity.findViewById<TextView>(R.id.textViewNameGoodsContent).text.toString())
        assertEquals("Coffee mug", title(activity))
        val webView = activity.findViewById<CustomWebView>(R.id.htmlTextViewGoodsContent).webView
        assertEquals("<p>A white mug.</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun `GOODS-3 Go opens the product link, with http added when it has no scheme`() {
        var activity = openItem(0)
        activity.findViewById<View>(R.id.btnGo).performClick()
        var intent = nextStarted(activity)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("http://shop.example/mug"), intent.data)

        activity = openItem(1)
        activity.findViewById<View>(R.id.btnGo).performClick()
        intent = nextStarted(activity)!!
        assertEquals(Uri.parse("https://shop.example/bag"), intent.data)
    }

    /**
     * The share menu item exists only for a product with a picture; the product at position 1 has
     * no such item.
     */
    @Test
    fun `GOODS-4 share sends the picture address, and a product without picture has no share`() {
        var activity = openItem(0)
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_item_share))
        assertEquals("https://shop.example/img/mug.jpg", sharedText(activity))

        activity = openItem(1)
        assertEquals(null, activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_item_share))
    }
}
