/*
 * Covers an item's ratings: the list screen with its average, count and entries, an anonymous
 * rating on gadget 100, and a signed-in rating on gadget 201. openRatings reaches the list from
 * the item header. rate opens the form from the list's Rate it button and fills it. send submits
 * and waits on the background service until the form is gone. Results are checked in the local
 * Realm, on the server, and in the Rate it text shown afterwards.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.view.RatingView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * There is no setUp sign-in here. Only the third test signs in; the others rate anonymously.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class InfoRatingsTest : InformationTestBase() {


    /** The item opened from its gadget, then its ratings from the header's rating bar or "Rate it". */
    private fun openRatings(itemId: Long, gadgetId: Long = 100): GadgetActivity {
        val activity = openInformation(itemId, gadgetId)
        val header = activity.header()
        // If the item has ratings, the llRating bar is visible and opens the list. With none it is
        // hidden, and the header's Rate it button is the way in instead.
        val ratingBar = header.findViewById<View>(R.id.llRating)
        (if (ratingBar.visibility == View.VISIBLE) ratingBar else header.findViewById<View>(R.id.btnRateIt)).performClick()
        // The ratings list is added by a fragment transaction, so the looper is idled before the
        // caller reads shown().
        idle()
        return activity
    }

    private fun rate(activity: GadgetActivity, name: String?, comment: String): InfoCreateRatingFragment {
        // The list's own Rate it button opens the rating form.
        activity.shown().view!!.findViewById<View>(R.id.btnRateIt).performClick()
        idle()
        val form = activity.shown() as InfoCreateRatingFragment
        // A null name leaves etName untouched, for the signed-in case where the form fills the
        // name itself.
        name?.let { form.view!!.findViewById<EditText>(R.id.etName).setText(it) }
        form.view!!.findViewById<EditText>(R.id.etComment).setText(comment)
        return form
    }

    private fun send(activity: GadgetActivity, form: InfoCreateRatingFragment) {
        form.view!!.findViewById<View>(R.id.btnSend).performClick()
        // Sending is a background request; the wait ends once another fragment replaces the form.
        SpiceServiceHost.idleUntil { activity.shown() !== form }
    }

    @Test
    fun `INFO-4 an item's ratings show their average, count and list, with Rate it`() {
        // Item 1003 already has two ratings on the server.
        val list = openRatings(1003).shown()
        assertTrue(list is InfoRatingsListFragment)
        val llRating = list.view!!.findViewById<LinearLayout>(R.id.llRating)
        // The first child of llRating is the RatingView, showing the same average as the item
        // header.
        assertEquals(4, (llRating.getChildAt(0) as RatingView).rating)
        // Texts matching dd.dd.dddd are dropped so the check does not depend on rating dates. What
        // is left is the count text, the button, then each rating's name and comment in list
        // order.
        assertEquals(listOf(" (2)", "Rate it", "Ola", "Lovely", "Kari", "Too busy"),
                texts(list.view!!).filter { !it.matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4}")) })
    }

    @Test
    fun `INFO-5 an anonymous visitor names himself, picks the stars and the rating shows at once`() {
        val activity = openRatings(1003)
        val form = rate(activity, "Per", "Nice view")
        // When not signed in, the name field is visible and must be filled.
        assertEquals(View.VISIBLE, form.view!!.findViewById<View>(R.id.etName).visibility)
        // flRating opens a dialog listing star counts. Clicking position 2 picks the third entry,
        // which the next line expects to be 3 stars.
        form.view!!.findViewById<View>(R.id.flRating).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        assertEquals(3, form.view!!.findViewById<RatingView>(R.id.ratingView).rating)
        send(activity, form)

        // Right after sending, the local Realm copy of item 1003 has the new rating appended last,
        // so the list can show it without a reload.
        Realm.getDefaultInstance().use { realm ->
            val ratings = realm.where(RealmInformationItem::class.java).equalTo("id", 1003L).findFirst()!!.ratings
            assertEquals(listOf("Ola", "Kari", "Per"), ratings.map { it.name })
        }
        // The server stores the pick as rate 3 on the item's last rating.
        assertEquals(3L, serverItems().first { it.id == 1003L }.ratings.last().rate)
    }

    @Test
    fun `a signed-in user's rating waits for moderation and the item shows as already rated`() {
        // Signing in before the screen opens lets the form take the user's name.
        signIn()
        // Item 2011 belongs to gadget 201.
        val activity = openRatings(2011, gadgetId = 201)
        val form = rate(activity, null, "Spooky")
        // For a signed-in user the name field is hidden but pre-filled with the account's name.
        assertEquals(View.GONE, form.view!!.findViewById<View>(R.id.etName).visibility)
        assertEquals("Anna Berg", form.view!!.findViewById<EditText>(R.id.etName).text.toString())
        send(activity, form)

        // A fresh activity re-reads the item, so the button text reflects what the send stored.
        val again = openRatings(2011, gadgetId = 201).shown()
        val waiting = activity.getString(R.string.your_feedback_is_waiting_for_moderation)
        assertEquals(waiting, again.view!!.findViewById<Button>(R.id.btnRateIt).text.toString())
        // The item header's Rate it button shows the same waiting text.
        assertEquals(waiting, openInformation(2011, 201).header().findViewById<Button>(R.id.btnRateIt).text.toString())
    }
}
