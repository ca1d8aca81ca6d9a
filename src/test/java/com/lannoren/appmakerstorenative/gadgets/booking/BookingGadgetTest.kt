/*
 * Exercises booking gadget 101 end to end. Bookings are made directly through the test backend
 * API, the app's calendar, slot list and request form are driven through their views, and results
 * are read back from both the screen and the backend. The JVM default zone is set to UTC for each
 * test and restored afterwards. day is fixed in setUp as tomorrow, so book, storedHours and
 * openDay all aim at the same date. openDay expects BookingTimeListFragment, and openSlot then
 * expects BookingFormEditorFragment.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

import android.text.Spanned
import android.view.View
import android.widget.*
import com.google.gson.JsonParser
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.user_realm.BookingFields
import com.lannoren.appmakerstorenative.managers.RealmUtils
import com.lannoren.appmakerstorenative.testing.*
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.*
import java.util.Calendar.*

/** The booking gadget (101: 09-17 by 60 minutes, 2 urgent days) against the stand-in; the device is in UTC, the app in Europe/Oslo. */
@RunWith(RobolectricTestRunner::class)
class BookingGadgetTest {
    private lateinit var server: BackendServer
    // Captured when the instance is built, before setUp changes the default, so tearDown can
    // restore it.
    private val deviceZone = TimeZone.getDefault()
    private lateinit var day: Calendar

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Computed after the zone is set, so this is tomorrow in UTC; Calendar.add rolls over
        // month and year ends.
        day = Calendar.getInstance().apply { add(DAY_OF_MONTH, 1) }
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        TestBackend.stop(server)
        TimeZone.setDefault(deviceZone)
    }

    // Calendar months start at 0, so 1 is added for the API: January, MONTH 0, is sent as month 1.
    private fun book(hour: Int) = TestBackend.api().createBooking(101, JsonParser.parseString("""{"year": ${day.get(YEAR)},
        "month": ${day.get(MONTH) + 1}, "day": ${day.get(DAY_OF_MONTH)}, "hour": $hour, "minutes": 0,
        "widget_booking_data": {"client_name": "Ola", "client_email": "ola@example.com"}}""").asJsonObject)

    /** The Oslo hours of the stand-in's bookings that day. */
    private fun storedHours(): List<Int> = TestBackend.api().getBooking(101, day.get(YEAR), day.get(MONTH) + 1,
            day.get(DAY_OF_MONTH))!!.bookings!!.map {
        // startAt is in seconds, so it is multiplied by 1000 before the hour is read in
        // Europe/Oslo. The tests compare these hours with those passed to book().
        Calendar.getInstance(TimeZone.getTimeZone("Europe/Oslo")).apply { timeInMillis = it.startAt * 1000 }.get(HOUR_OF_DAY)
    }.sorted()

    private fun dayView(a: GadgetActivity, of: Calendar): TextView {
        val target = CalendarDay.from(of)
        return views(a.findViewById(R.id.materialCalendarView)).filterIsInstance<TextView>().first {
            // isShown drops day views that are off screen. The view's date is read by reflection
            // and compared with CalendarDay.from(of).
            it.javaClass.simpleName == "DayView" && it.isShown &&
                    it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) == target
        }
    }

    private fun openDay(): GadgetActivity {
        val a = open("booking", 101)
        // When today is the last day of a month, tomorrow is in the next month, so the calendar is
        // paged forward first.
        if (day.get(MONTH) != Calendar.getInstance().get(MONTH)) {
            a.findViewById<MaterialCalendarView>(R.id.materialCalendarView).goToNext()
            settle(100)
        }
        dayView(a, day).performClick()
        settle()
        assertTrue(top(a) is BookingTimeListFragment)
        return a
    }

    private fun slots(a: GadgetActivity): List<String> {
        val list = a.findViewById<ListView>(R.id.lvSlots)
        // Each row is built by calling getView with no view to reuse, so no layout pass is needed
        // to read it.
        return (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
                .map { "${it.findViewById<TextView>(R.id.tvTime).text} ${it.findViewById<TextView>(R.id.tvStatus).text}" }
    }

    private fun openSlot(a: GadgetActivity, hour: Int) {
        val list = a.findViewById<ListView>(R.id.lvSlots)
        // Slots run from 09:00 in 60-minute steps, so position is hour minus 9; for example, hour
        // 12 is position 3.
        list.performItemClick(list.adapter.getView(hour - 9, null, list), hour - 9, 0)
        settle(100)
        assertTrue(top(a) is BookingFormEditorFragment)
    }

    private fun fillAndSend(a: GadgetActivity) {
        mapOf(R.id.edit_text_name to "Kari", R.id.etEmail to "kari@example.com", R.id.etPhone to "4790000000", R.id.edit_text_text to "Hi")
                .forEach { (id, text) -> a.findViewById<EditText>(id).setText(text) }
        send(a)
    }

    private fun send(a: GadgetActivity) {
        // The shadow's clickMenuItem sends the submit item to the activity as if it had been
        // tapped.
        shadowOf(a).clickMenuItem(R.id.booking_submit)
        settle()
    }

    @Test
    fun `BOOK-1 the month marks booked days and a tap opens that day`() {
        book(10)
        val a = open("booking", 101)
        // Counts the DotSpans on a day's text; text that is not a Spanned counts as 0.
        val spans = { c: Calendar -> (dayView(a, c).text as? Spanned)?.let { it.getSpans(0, it.length, DotSpan::class.java).size } ?: 0 }
        assertEquals(1, spans(day))
        assertEquals(0, spans(Calendar.getInstance()))
        dayView(a, day).performClick()
        settle()
        assertTrue(top(a) is BookingTimeListFragment)
    }

    @Test
    fun `BOOK-2 a day lists its free and taken slots and a slot opens the request form`() {
        book(10)
        val a = openDay()
        // Hours 09 to 16 give eight slots, and only the slot booked at 10 shows as taken.
        assertEquals(listOf("09:00 Free", "10:00 Taken", "11:00 Free", "12:00 Free", "13:00 Free", "14:00 Free", "15:00 Free", "16:00 Free"),
                slots(a))
        openSlot(a, 9)
        assertTrue(texts(a).contains("Booking request"))
    }

    @Test
    fun `BOOK-3 a sent request is stored and its slot shows taken`() {
        val a = openDay()
        openSlot(a, 12)
        fillAndSend(a)
        assertEquals("Your request has been sent", dialogText())
        // Read back from the backend, not the screen: the single booking sits at Oslo hour 12.
        assertEquals(listOf(12), storedHours())
        press()
        settle()
        assertTrue(top(a) is BookingTimeListFragment)
        // Position 3 is the 12:00 slot.
        assertEquals("12:00 Taken", slots(a)[3])
        // The request's email is also saved to BookingFields in the user Realm.
        RealmUtils.getUserRealm().use { assertEquals("kari@example.com", it.where(BookingFields::class.java).findFirst()!!.email) }
    }

    @Test
    fun `BOOK-4 a taken slot offers the next free one and books it`() {
        book(10)
        book(11)
        val a = openDay()
        openSlot(a, 10)
        fillAndSend(a)
        // The dialog text is passed as the failure message. With 10 and 11 taken, 12:00 is the
        // slot offered.
        assertTrue(dialogText(), dialogText().endsWith(" 12:00. Book it?"))
        press()
        settle()
        assertEquals("Your request has been sent", dialogText())
        assertEquals(listOf(10, 11, 12), storedHours())
    }

    @Test
    fun `BOOK-4 the server's 422 for a slot taken meanwhile offers its next free slot`() {
        val a = openDay()
        // The booking is made after the day has loaded, so the list still shows 14:00 as free and
        // the conflict appears only when the request is sent; 15:00 is offered instead.
        book(14)
        openSlot(a, 14)
        fillAndSend(a)
        assertTrue(dialogText(), dialogText().endsWith(" 15:00. Book it?"))
        press()
        settle()
        assertEquals("Your request has been sent", dialogText())
        assertEquals(listOf(14, 15), storedHours())
    }

    @Test
    fun `BOOK-5 the booking screen shows the banner panel from the settings`() {
        val a = open("booking", 101)
        assertTrue(texts(a).containsAll(listOf("Book your visit online", "+47 22 00 00 00")))
        // The panel starts collapsed.
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED,
                a.findViewById<SlidingUpPanelLayout>(R.id.slidingUpPanelLayout).panelState)
    }

    @Test
    fun `urgent is offered only within the urgent days, and an empty form is refused`() {
        val a = openDay()
        openSlot(a, 9)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.check_box_is_urgent).visibility)
        send(a)
        // A form sent with empty fields is refused with this dialog.
        assertEquals("Please fix the errors and try again", dialogText())
        val later = Calendar.getInstance().apply { add(DAY_OF_MONTH, 5) }
        // Replaces the form with one dated five days ahead, outside the two urgent days. Unlike
        // book(), MONTH is passed here without adding 1, and commitNow applies the change at once.
        a.supportFragmentManager.beginTransaction().replace(R.id.container, BookingFormEditorFragment.newInstance(101, 60,
                later.get(DAY_OF_MONTH), later.get(MONTH), later.get(YEAR), 9, 0)).commitNow()
        settle(100)
        assertEquals(View.GONE, a.findViewById<View>(R.id.check_box_is_urgent).visibility)
    }
}
