package com.lannoren.appmakerstorenative.gadgets.booking

import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.gson.JsonParser
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.user_realm.BookingFields
import com.lannoren.appmakerstorenative.managers.RealmUtils
import com.lannoren.appmakerstorenative.testing.GadgetScreens.dialogText
import com.lannoren.appmakerstorenative.testing.GadgetScreens.open
import com.lannoren.appmakerstorenative.testing.GadgetScreens.press
import com.lannoren.appmakerstorenative.testing.GadgetScreens.settle
import com.lannoren.appmakerstorenative.testing.GadgetScreens.texts
import com.lannoren.appmakerstorenative.testing.GadgetScreens.top
import com.lannoren.appmakerstorenative.testing.GadgetScreens.views
import com.lannoren.appmakerstorenative.testing.GadgetScreens.waitFor
import com.lannoren.appmakerstorenative.testing.TestBackend
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import java.util.Calendar
import java.util.TimeZone

/** The booking gadget (101: 09-17 by 60 minutes, 2 urgent days) against the stand-in; the device is in UTC, the app in Europe/Oslo. */
@RunWith(RobolectricTestRunner::class)
class BookingGadgetTest {
    private lateinit var server: BackendServer
    private val deviceZone = TimeZone.getDefault()
    private lateinit var day: Calendar

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        TestBackend.stop(server)
        TimeZone.setDefault(deviceZone)
    }

    private fun book(hour: Int) = TestBackend.api().createBooking(101, JsonParser.parseString("""{"year": ${day.get(Calendar.YEAR)},
        "month": ${day.get(Calendar.MONTH) + 1}, "day": ${day.get(Calendar.DAY_OF_MONTH)}, "hour": $hour, "minutes": 0,
        "widget_booking_data": {"client_name": "Ola", "client_email": "ola@example.com"}}""").asJsonObject)

    /** The Oslo hours of the stand-in's bookings that day. */
    private fun storedHours(): List<Int> = TestBackend.api().getBooking(101, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
            day.get(Calendar.DAY_OF_MONTH))!!.bookings!!.map {
        Calendar.getInstance(TimeZone.getTimeZone("Europe/Oslo")).apply { timeInMillis = it.startAt * 1000 }.get(Calendar.HOUR_OF_DAY)
    }.sorted()

    private fun dayView(activity: GadgetActivity, of: Calendar): TextView {
        val target = CalendarDay.from(of)
        return views(activity.findViewById(R.id.materialCalendarView)).filterIsInstance<TextView>().first {
            it.javaClass.simpleName == "DayView" && it.isShown &&
                    it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) == target
        }
    }

    private fun openDay(): GadgetActivity {
        val activity = open("booking", 101)
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            activity.findViewById<MaterialCalendarView>(R.id.materialCalendarView).goToNext()
            settle(100)
        }
        dayView(activity, day).performClick()
        settle()
        assertTrue(top(activity) is BookingTimeListFragment)
        return activity
    }

    private fun slots(activity: GadgetActivity): List<String> {
        val list = activity.findViewById<ListView>(R.id.lvSlots)
        return (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
                .map { "${it.findViewById<TextView>(R.id.tvTime).text} ${it.findViewById<TextView>(R.id.tvStatus).text}" }
    }

    private fun openSlot(activity: GadgetActivity, hour: Int) {
        val list = activity.findViewById<ListView>(R.id.lvSlots)
        list.performItemClick(list.adapter.getView(hour - 9, null, list), hour - 9, 0)
        settle(100)
        assertTrue(top(activity) is BookingFormEditorFragment)
    }

    private fun fillAndSend(activity: GadgetActivity) {
        activity.findViewById<EditText>(R.id.edit_text_name).setText("Kari Nordmann")
        activity.findViewById<EditText>(R.id.etEmail).setText("kari@example.com")
        activity.findViewById<EditText>(R.id.etPhone).setText("4790000000")
        activity.findViewById<EditText>(R.id.edit_text_text).setText("Short hair")
        send(activity)
    }

    private fun send(activity: GadgetActivity) {
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.booking_submit)
        settle()
    }

    @Test
    fun `BOOK-1 the month marks booked days and a tap opens that day`() {
        book(10)
        val activity = open("booking", 101)
        val spans = { c: Calendar -> (dayView(activity, c).text as? Spanned)?.let { it.getSpans(0, it.length, DotSpan::class.java).size } ?: 0 }
        assertEquals(1, spans(day))
        assertEquals(0, spans(Calendar.getInstance()))
        dayView(activity, day).performClick()
        settle()
        assertTrue(top(activity) is BookingTimeListFragment)
    }

    @Test
    fun `BOOK-2 a day lists its free and taken slots and a slot opens the request form`() {
        book(10)
        val activity = openDay()
        assertEquals(listOf("09:00 Free", "10:00 Taken", "11:00 Free", "12:00 Free", "13:00 Free", "14:00 Free", "15:00 Free", "16:00 Free"),
                slots(activity))
        openSlot(activity, 9)
        assertTrue(texts(activity).contains("Booking request"))
    }

    @Test
    fun `BOOK-3 a sent request is stored and its slot shows taken`() {
        val activity = openDay()
        openSlot(activity, 12)
        fillAndSend(activity)
        assertEquals("Your request has been sent", dialogText())
        assertEquals(listOf(12), storedHours())
        press()
        settle()
        assertTrue(top(activity) is BookingTimeListFragment)
        assertEquals("12:00 Taken", slots(activity)[3])
        RealmUtils.getUserRealm().use { assertEquals("kari@example.com", it.where(BookingFields::class.java).findFirst()!!.email) }
    }

    @Test
    fun `BOOK-4 a taken slot offers the next free one and books it`() {
        book(10)
        book(11)
        val activity = openDay()
        openSlot(activity, 10)
        fillAndSend(activity)
        assertTrue(dialogText(), dialogText().endsWith(" 12:00. Book it?"))
        press()
        settle()
        assertEquals("Your request has been sent", dialogText())
        assertEquals(listOf(10, 11, 12), storedHours())
    }

    @Test
    fun `BOOK-4 the server's 422 for a slot taken meanwhile offers its next free slot`() {
        val activity = openDay()
        book(14)
        openSlot(activity, 14)
        fillAndSend(activity)
        assertTrue(dialogText(), dialogText().endsWith(" 15:00. Book it?"))
        press()
        settle()
        assertEquals("Your request has been sent", dialogText())
        assertEquals(listOf(14, 15), storedHours())
    }

    @Test
    fun `BOOK-4 cancelling the offer books nothing`() {
        book(16)
        val activity = openDay()
        openSlot(activity, 16)
        fillAndSend(activity)
        press(android.content.DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf(16), storedHours())
    }

    @Test
    fun `BOOK-5 the booking screen shows the banner panel from the settings`() {
        val activity = open("booking", 101)
        assertTrue(texts(activity).containsAll(listOf("Book your visit online", "+47 22 00 00 00")))
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED,
                activity.findViewById<SlidingUpPanelLayout>(R.id.slidingUpPanelLayout).panelState)
    }

    @Test
    fun `urgent is offered only within the urgent days, and an empty form is refused`() {
        val activity = openDay()
        openSlot(activity, 9)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.check_box_is_urgent).visibility)
        send(activity)
        assertEquals("Please fix the errors and try again", dialogText())
        val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 5) }
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, BookingFormEditorFragment.newInstance(101, 60,
                later.get(Calendar.DAY_OF_MONTH), later.get(Calendar.MONTH), later.get(Calendar.YEAR), 9, 0)).commitNow()
        settle(100)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.check_box_is_urgent).visibility)
    }
}
