package com.lannoren.appmakerstorenative.gadgets

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.lannoren.appmakerstorenative.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseRealmGadgetListFragmentTest {

    private val screens = GadgetScreens()

    @After
    fun tearDown() = screens.stop()

    @Test
    fun `SHELL-13 the search field filters the item list ignoring case`() {
        val activity = screens.open(105)
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        val search = (0 until menu.size()).mapNotNull { menu.getItem(it).actionView as? SearchView }.single()

        search.setQuery("MUG", false)
        screens.idle()
        assertEquals(listOf("Coffee mug"), screens.rowTexts(activity))

        search.setQuery("", false)
        screens.idle()
        assertEquals(listOf("Coffee mug", "Tote bag"), screens.rowTexts(activity))
    }
}
