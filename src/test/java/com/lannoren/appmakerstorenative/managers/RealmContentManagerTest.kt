/*
 * Checks that addGadgetToRealm replaces a gadget's stored items instead of adding to them. Gadget
 * 105 is stored, then stored again with its second item removed, and afterwards only "Coffee mug"
 * may remain.
 */
package com.lannoren.appmakerstorenative.managers

import com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem
import com.lannoren.appmakerstorenative.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealmContentManagerTest {

    @Test
    fun `a gadget downloaded again keeps only the items it now has`() {
        val server = TestBackend.start()
        // The finally stops the server even when the fetch throws.
        val gadget = try { TestBackend.api().getGadget(105, null) } finally { TestBackend.stop(server) }
        freshDefaultRealm().use { realm ->
            RealmContentManager.addGadgetToRealm(realm, gadget)
            gadget.contentItems.removeAt(1)
            RealmContentManager.addGadgetToRealm(realm, gadget)
            assertEquals(listOf("Coffee mug"), realm.where(RealmGoodsItem::class.java).equalTo("gadgetId", 105L).findAll().map { it.name })
        }
    }
}
