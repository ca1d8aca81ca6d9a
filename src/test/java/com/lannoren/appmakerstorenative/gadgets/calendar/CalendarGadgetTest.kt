/*
 * Exercises calendar gadget 102 with a signed-in user. Tests open the gadget, wait for its
 * progress bar to hide, then read which day cells carry a custom background and compare them with
 * the Mondays computed for the same month. Reminders are added, edited and removed through the
 * CreateCalendarDialog fragment. Each change is checked against calendarListData fetched from the
 * backend. The default zone is UTC during each test, and the static token is cleared afterwards so
 * that sign-in does not carry into later tests.
 */
package com.lannoren.appmakerstorenative.gadgets.calendar

import android.view.View
import android.widget.*
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarData
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.testing.*
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.text.SimpleDateFormat
import java.util.*
import java.util.Calendar.*

/** The calendar gadget (102, seeded with a weekly "Team meeting" on Mondays 09:00 UTC) against the stand-in; the device is in UTC. */
@RunWith(RobolectricTestRunner::class)
class CalendarGadgetTest {
    private lateinit var server: BackendServer
    private val deviceZone = TimeZone.getDefault()
    // This is the format the dialog's start and end fields are filled with.
    private val shown = SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.getDefault())

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        server = TestBackend.start()
        TestBackend.signIn()
    }

    @After
    fun tearDown() {
        UserToken.setStaticToken(null)
        TestBackend.stop(server)
        TimeZone.setDefault(deviceZone)
    }

    // Gives the first day of the current month moved by add months, keeping the current time of
    // day.
    private fun month(add: Int) = Calendar.getInstance().apply { set(DAY_OF_MONTH, 1); add(MONTH, add) }

    // For a month whose 1st is a Monday, this gives 1, 8, 15, 22 and 29, plus 36 does not exist,
    // so it stops at the month's last day.
    private fun mondays(month: Calendar) = (1..month.getActualMaximum(DAY_OF_MONTH)).filter {
        (month.clone() as Calendar).apply { set(DAY_OF_MONTH, it) }.get(DAY_OF_WEEK) == MONDAY
    }

    private fun days(a: GadgetActivity): Map<Int, TextView> {
        val shownMonth = a.findViewById<MaterialCalendarView>(R.id.calendarView).currentDate
        return views(a.findViewById(R.id.calendarView)).filterIsInstance<TextView>()
                .filter { it.javaClass.simpleName == "DayView" && it.isShown }
                .associateBy { it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) as CalendarDay }
                .filterKeys { it.month == shownMonth.month && it.year == shownMonth.year }.mapKeys { it.key.day }
    }

    /** The days of the month on screen marked as having reminders. */
    private fun markedDays(a: GadgetActivity): List<Int> = days(a).filter { (_, view) ->
        view.javaClass.getDeclaredField("customBackground").apply { isAccessible = true }.get(view) != null
    }.keys.sorted()

    private fun openCalendar(): GadgetActivity = open("calendar", 102).also { loaded(it) }

    private fun loaded(a: GadgetActivity) =
            waitFor { top(a)!!.view!!.findViewById<View>(R.id.progressBar).visibility == View.GONE }.also { settle(100) }

    private fun tapDay(a: GadgetActivity, day: Int) {
        // While a day's list is shown, the calendar is hidden, so btnReturn brings it back before
        // a day is tapped.
        if (!a.findViewById<View>(R.id.calendarView).isShown) a.findViewById<View>(R.id.btnReturn).performClick()
        days(a).getValue(day).performClick()
        settle(100)
    }

    // The range runs from the 1st of this month to the 1st of the month after next, and distinctBy
    // keeps one entry for each reminder id.
    private fun stored(): List<CalendarData> = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            .let { TestBackend.api().calendarListData(102, it.format(month(0).time), it.format(month(2).time)).distinctBy { r -> r.id } }

    private fun dialogView(a: GadgetActivity): View =
            a.supportFragmentManager.findFragmentByTag("CreateCalendarDialog")!!.view!!

    // Avoids the Monday holding the seeded meeting: the 15th, or the 16th when the 15th is a
    // Monday; both cannot be Mondays.
    private fun newReminderDay(): Int = if (15 in mondays(month(0))) 16 else 15

    /** Adds "Dentist" through the menu and the reminder dialog: the new day at 10:00-10:30, [repeat] and [remindBefore] positions. */
    private fun addReminder(a: GadgetActivity, repeat: Int = 0, remindBefore: Int = 0) {
        shadowOf(a).clickMenuItem(R.id.add_to_calendar)
        settle(100)
        val dialog = dialogView(a)
        val at = month(0).apply { set(DAY_OF_MONTH, newReminderDay()); set(HOUR_OF_DAY, 10); set(MINUTE, 0); set(SECOND, 0) }
        mapOf(R.id.etTitle to "Dentist", R.id.etAlertText to "Bring the card", R.id.etStartAt to shown.format(at.time),
                R.id.etEndAt to shown.format(at.time.time + 1_800_000)).forEach { (id, text) -> dialog.findViewById<EditText>(id).setText(text) }
        // These are spinner positions. In the repeat test, position 1 is stored as "86400" and
        // remind-before position 2 as "900".
        dialog.findViewById<Spinner>(R.id.spinnerRepeatOffset).setSelection(repeat)
        dialog.findViewById<Spinner>(R.id.spinnerRemindBefore).setSelection(remindBefore)
        settle(100)
        dialog.findViewById<View>(R.id.btnSend).performClick()
        // The dialog fragment's removal is taken as the sign that the reminder was sent.
        waitFor { a.supportFragmentManager.findFragmentByTag("CreateCalendarDialog") == null }
        loaded(a)
    }

    private fun openReminder(a: GadgetActivity, day: Int, title: String): View {
        tapDay(a, day)
        val list = a.findViewById<ListView>(R.id.lvReminders)
        // first throws if no reminder with that title is listed that day.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as CalendarData).title == title }
        list.performItemClick(list.adapter.getView(position, null, list), position, 0)
        settle(100)
        return dialogView(a)
    }

    @Test
    fun `CAL-1 the month marks the days with reminders, also after changing month`() {
        val a = openCalendar()
        // The seeded weekly meeting marks exactly the Mondays of the month.
        assertEquals(mondays(month(0)), markedDays(a))
        a.findViewById<MaterialCalendarView>(R.id.calendarView).goToNext()
        loaded(a)
        assertEquals(mondays(month(1)), markedDays(a))
    }

    @Test
    fun `CAL-2 a day lists its reminders, next and previous days and return`() {
        val a = openCalendar()
        val monday = mondays(month(0)).first()
        tapDay(a, monday)
        assertTrue(texts(a).toString(), texts(a).containsAll(listOf("Team meeting", "Weekly team meeting")))
        a.findViewById<View>(R.id.btnNextDate).performClick()
        settle()
        // The day after the first Monday has no reminders, so the empty view is shown.
        assertEquals(View.VISIBLE, a.findViewById<View>(android.R.id.empty).visibility)
        assertTrue(!texts(a).contains("Team meeting"))
        a.findViewById<View>(R.id.btnPrevDate).performClick()
        settle()
        assertTrue(texts(a).contains("Team meeting"))
        a.findViewById<View>(R.id.btnReturn).performClick()
        settle(100)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.calendarView).visibility)
    }

    @Test
    fun `CAL-3 add, edit and delete a reminder`() {
        val a = openCalendar()
        addReminder(a)
        assertEquals(listOf("Dentist"), stored().filter { it.title == "Dentist" }.map { it.title })
        assertTrue(markedDays(a).contains(newReminderDay()))

        val edit = openReminder(a, newReminderDay(), "Dentist")
        assertEquals("Bring the card", edit.findViewById<EditText>(R.id.etAlertText).text.toString())
        edit.findViewById<EditText>(R.id.etTitle).setText("Dentist, Dr. Holm")
        edit.findViewById<View>(R.id.btnSend).performClick()
        waitFor { a.supportFragmentManager.findFragmentByTag("CreateCalendarDialog") == null }
        loaded(a)
        // Matching on the prefix catches both the old and the new title, so a single result shows
        // the reminder was edited rather than copied.
        assertEquals(listOf("Dentist, Dr. Holm"), stored().filter { it.title!!.startsWith("Dentist") }.map { it.title })

        openReminder(a, newReminderDay(), "Dentist, Dr. Holm").findViewById<View>(R.id.btnRemove).performClick()
        waitFor { a.supportFragmentManager.findFragmentByTag("CreateCalendarDialog") == null }
        assertTrue(stored().none { it.title!!.startsWith("Dentist") })
    }

    @Test
    fun `the repeat and remind-before choices are stored and a repeated reminder marks each occurrence`() {
        val a = openCalendar()
        addReminder(a, repeat = 1, remindBefore = 2)
        val dentist = stored().first { it.title == "Dentist" }
        assertEquals("86400" to "900", dentist.repeatOffset to dentist.remindBefore)
        // Milliseconds are zeroed because startAt holds whole seconds; the stored duration of 1800
        // seconds is the 30-minute span entered.
        val at = month(0).apply { set(DAY_OF_MONTH, newReminderDay()); set(HOUR_OF_DAY, 10); set(MINUTE, 0); set(SECOND, 0); set(MILLISECOND, 0) }
        assertEquals((at.timeInMillis / 1000).toString() to "1800", dentist.startAt to dentist.duration)
        // A daily repeat marks every day from the reminder's day to the end of the month.
        assertEquals((newReminderDay()..month(0).getActualMaximum(DAY_OF_MONTH)).toList(),
                markedDays(a).filter { it >= newReminderDay() })
    }

    @Test
    fun `a reminder of another user is refused`() {
        val a = openCalendar()
        // The seeded meeting belongs to another user, so its removal is refused: it stays stored,
        // and the dialog stays open with its button enabled.
        openReminder(a, mondays(month(0)).first(), "Team meeting").findViewById<View>(R.id.btnRemove).performClick()
        settle()
        assertTrue(stored().any { it.title == "Team meeting" })
        assertTrue(dialogView(a).findViewById<View>(R.id.btnRemove).isEnabled)
    }
}
