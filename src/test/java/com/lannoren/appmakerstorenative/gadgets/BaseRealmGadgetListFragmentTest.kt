/*
 * Checks that the toolbar search of gadget 105 filters the item list without regard to case: "MUG"
 * leaves only "Coffee mug", and an empty query restores both rows.
 */
package com.lannoren.appmakerstorenative.gadgets

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.lannoren.appmakerstorenative.R
import org.junit.Assert.*
import org.junit.Test

class BaseRealmGadgetListFragmentTest : GadgetScreens() {

    @Test
    fun `SHELL-13 the search field filters the item list ignoring case`() {
        val activity = open(105)
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // single() requires exactly one toolbar menu item whose action view is a SearchView.
        val search = (0 until menu.size()).mapNotNull { menu.getItem(it).actionView as? SearchView }.single()

        search.setQuery("MUG", false)
        idle()
        assertEquals(listOf("Coffee mug"), rowTexts(activity))

        search.setQuery("", false)
        idle()
        assertEquals(listOf("Coffee mug", "Tote bag"), rowTexts(activity))
    }
}
