package com.lannoren.appmakerstorenative.gadgets.photo

import com.lannoren.appmakerstorenative.BaseGadgetActivity
import com.lannoren.appmakerstorenative.fragments.ZoomImageViewerFragment
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoMainFragmentTest {

    private val screens = GadgetScreens()

    @After
    fun tearDown() = screens.stop()

    @Test
    fun `PHOTO-1 the photos show in a grid and a tap opens the picture full size`() {
        val activity = screens.open(106)
        assertTrue(screens.shown(activity) is PhotoMainFragment)
        assertEquals(2, screens.rows(activity).childCount)

        screens.clickRow(activity, 1)
        val intent = screens.nextStarted(activity)!!
        assertEquals(ZoomImageViewerFragment::class.java.name, intent.getStringExtra(BaseGadgetActivity.EXTRA_FRAGMENT_NAME))
        assertEquals("https://shop.example/img/market.jpg", intent.getBundleExtra(BaseGadgetActivity.EXTRA_BUNDLE)!!.getString("arg_image_url"))

        val viewer = screens.start(intent)
        assertTrue(screens.shown(viewer) is ZoomImageViewerFragment)
        assertEquals("Market", screens.title(viewer))
    }
}
