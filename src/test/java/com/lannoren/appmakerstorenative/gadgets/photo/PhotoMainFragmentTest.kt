/*
 * Checks the photo gadget 106: the grid shows two photos, and tapping the second one starts an
 * intent for ZoomImageViewerFragment that carries the picture's address under arg_image_url.
 * Starting that intent shows the viewer titled with the photo's name.
 */
package com.lannoren.appmakerstorenative.gadgets.photo

import com.lannoren.appmakerstorenative.BaseGadgetActivity
import com.lannoren.appmakerstorenative.fragments.ZoomImageViewerFragment
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import org.junit.Assert.*
import org.junit.Test

class PhotoMainFragmentTest : GadgetScreens() {

    @Test
    fun `PHOTO-1 the photos show in a grid and a tap opens the picture full size`() {
        val activity = open(106)
        assertTrue(shown(activity) is PhotoMainFragment)
        assertEquals(2, rows(activity).childCount)

        // Row index 1 is the second photo, the one whose address and title are checked below.
        clickRow(activity, 1)
        val intent = nextStarted(activity)!!
        assertEquals(ZoomImageViewerFragment::class.java.name, intent.getStringExtra(BaseGadgetActivity.EXTRA_FRAGMENT_NAME))
        assertEquals("https://shop.example/img/market.jpg", intent.getBundleExtra(BaseGadgetActivity.EXTRA_BUNDLE)!!.getString("arg_image_url"))

        val viewer = start(intent)
        assertTrue(shown(viewer) is ZoomImageViewerFragment)
        assertEquals("Market", title(viewer))
    }
}
