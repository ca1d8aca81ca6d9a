/*
 * Checks the QR code gadget 108. Each row opens QrcodeContentFragment with the code's content, and
 * the action button starts the intent that fits the code's kind, checked by action, data Uri and,
 * for a text message, the sms_body extra. The Wi-Fi row has no action, and sharing a code sends
 * its page address.
 */
package com.lannoren.appmakerstorenative.gadgets.qrcode

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class QrcodeMainFragmentTest : GadgetScreens() {

    @Test
    fun `QR-1 each kind of code shows its content and its button starts its action`() {
        val activity = open(108)
        assertEquals(listOf("Our site", "Write to us", "Call us", "Text us", "Wi-Fi code"), rowTexts(activity))
        // The first four rows by position, each with its shown content, expected action and Uri. A
        // phone number gains a leading plus in its tel and smsto Uris, and the message text goes
        // in sms_body.
        val expected = listOf(
                Triple("https://shop.example", Intent.ACTION_VIEW, "https://shop.example"),
                Triple("hello@shop.example", Intent.ACTION_VIEW, "mailto:hello@shop.example"),
                Triple("4722334455", Intent.ACTION_VIEW, "tel:+4722334455"),
                Triple("Hello shop", Intent.ACTION_SENDTO, "smsto:+4722334455"))
        expected.forEachIndexed { position, (content, action, uri) ->
            clickRow(activity, position)
            assertTrue(shown(activity) is QrcodeContentFragment)
            assertEquals(content, activity.findViewById<TextView>(R.id.tvQrCodeContent).text.toString())
            activity.findViewById<View>(R.id.btnAction).performClick()
            val intent = nextStarted(activity)!!
            assertEquals(action, intent.action)
            assertEquals(Uri.parse(uri), intent.data)
            if (action == Intent.ACTION_SENDTO) assertEquals("Hello shop", intent.getStringExtra("sms_body"))
            // Back returns to the list, and idle lets that transaction finish before the next row
            // is clicked.
            activity.onBackPressed()
            idle()
        }

        // Row 4 is the Wi-Fi code: its content is shown as text, and its action button is gone.
        clickRow(activity, 4)
        assertEquals("guest-2024", activity.findViewById<TextView>(R.id.tvQrCodeContent).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnAction).visibility)
    }

    @Test
    fun `QR-2 share sends the code's page address`() {
        val activity = open(108)
        clickRow(activity, 0)
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_item_share))
        // The shared text is the app's web page address, with an anchor that names this code.
        assertEquals("https://apps.example/appm/APP_ID#qrcode-801", sharedText(activity))
    }
}
