/*
 * Drives the program gadget end to end under Robolectric, against a backend server started for
 * each test. Each test opens a GadgetActivity and clicks through the programs list,
 * ProgramDetailsFragment and ProgramStepFragment. It then checks both the shown views and what the
 * backend recorded, read through TestBackend.api(). The helpers build on each other: openProgram
 * ends on the details screen, nextStep and back move between details and step, element finds a
 * form element by its title, and fillWeek1 with save writes the first step's form. waitFor and
 * settle let queued work finish before each check, so the helpers must be called in the order the
 * screens appear.
 */
package com.lannoren.appmakerstorenative.gadgets.program

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.BaseGadgetActivity
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.program.Participation
import com.lannoren.appmakerstorenative.data.entity.program.Program
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.testing.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.ProgramEndpoints
import java.io.File
import java.text.SimpleDateFormat
import java.util.*

/**
 * The program gadget against the stand-in, signed in as anna: gadget 117 lists "Healthy habits" (steps a day
 * apart, the first step's form has one element of each type) and "Quick start" (three steps open at once, then the
 * links gadget 104); gadget 130 is protected by the code WELCOME.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class ProgramGadgetTest {
    // A fresh server for each test: setUp starts it and signs in, and tearDown clears the static
    // token and stops it, so no test sees another test's participation.
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.signIn()
    }

    @After
    fun tearDown() {
        UserToken.setStaticToken(null)
        TestBackend.stop(server)
    }

    // Views are looked up in the top fragment's view, not the whole activity, so ids repeated
    // elsewhere in the activity cannot match.
    private fun <T : View> view(a: GadgetActivity, id: Int): T = top(a)!!.view!!.findViewById(id)

    private fun openProgram(title: String): GadgetActivity {
        // Waits for both programs to load, then clicks the one with the given title by its adapter
        // position, so the order of the two rows is not assumed.
        val a = open("program", 117)
        val list = a.findViewById<ListView>(R.id.lvPrograms)
        waitFor { list.adapter.count == 2 }
        list.performItemClick(null, (0 until 2).first { (list.adapter.getItem(it) as Program).title == title }, 0)
        // A program that has not been started shows "Start the program" on its next-step button,
        // and the helper returns only once that screen is up.
        return a.also { details(it, "Start the program") }
    }

    /** Waits for the details screen with that next-step button. */
    private fun details(a: GadgetActivity, button: String) = waitFor {
        // Both the fragment type and the button's visibility and text must match; this shows the
        // screen has refreshed after a step change, not just that the fragment is on top.
        top(a) is ProgramDetailsFragment && view<Button>(a, R.id.btnNextStep).let { it.isShown && it.text == button }
    }

    private fun nextStep(a: GadgetActivity, expected: String? = null) {
        // The wait ends when the step fragment is on top and its title equals expected, meaning
        // the step has loaded.
        view<View>(a, R.id.btnNextStep).performClick()
        waitFor { top(a) is ProgramStepFragment && view<TextView>(a, R.id.tvTitle).text == expected }
    }

    private fun back(a: GadgetActivity, button: String) {
        // Back pops the step to the details screen, whose next-step button text then reflects the
        // participation's new state.
        a.onBackPressed()
        details(a, button)
    }

    // Form elements are the LinearLayout children of llContainer. startsWith lets a title that
    // carries extra trailing text still match, while a title that is a prefix of another would
    // match the earlier element.
    private fun element(a: GadgetActivity, title: String): LinearLayout = view<LinearLayout>(a, R.id.llContainer).let { form ->
        (0 until form.childCount).map { form.getChildAt(it) as LinearLayout }
                .first { it.findViewById<TextView>(R.id.tvTitle).text.startsWith(title) }
    }

    private fun input(a: GadgetActivity, title: String) = element(a, title).findViewById<EditText>(R.id.edit_text_input)
    private fun spinner(a: GadgetActivity) = element(a, "Activity level").findViewById<Spinner>(R.id.spinner)
    private fun running(a: GadgetActivity) = element(a, "Sports").findViewById<CheckBox>(13303)
    private fun alertButton(a: GadgetActivity) = element(a, "Workout reminder").findViewById<Button>(R.id.button)

    private fun pickImage(a: GadgetActivity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        element(a, "Photo").findViewById<View>(R.id.button).performClick()
        settle(100)
        (dialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        settle(100)
        val picker = shadowOf(a).nextStartedActivityForResult
        // A three-byte temporary .jpg is returned as the picked image. Only the file's existence
        // matters, since it is uploaded when the form is saved.
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // receiveResult delivers RESULT_OK with the file's Uri to the picker's request, as if the
        // user had picked the file.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle(100)
    }

    // The reminder dialog is a fragment tagged CreateCalendarDialog. Its view is null once it is
    // dismissed, which the waits use to tell an open dialog from a closed one.
    private fun reminderDialog(a: GadgetActivity): View? = a.supportFragmentManager.findFragmentByTag("CreateCalendarDialog")?.view

    private fun setReminder(a: GadgetActivity, title: String) {
        // Open the dialog, fill the title, send, and wait until the dialog is gone, so the element
        // holds its value before the next step.
        alertButton(a).performClick()
        waitFor { reminderDialog(a) != null }
        reminderDialog(a)!!.findViewById<EditText>(R.id.etTitle).setText(title)
        reminderDialog(a)!!.findViewById<View>(R.id.btnSend).performClick()
        waitFor { reminderDialog(a) == null }
    }

    /** Fills every element of week 1 but the sports. */
    private fun fillWeek1(a: GadgetActivity) {
        // Position 2 of the activity-level spinner is the option later saved as "High".
        spinner(a).setSelection(2)
        input(a, "Goal").setText("10 km")
        input(a, "Notes").setText("Slowly")
        // DatePicker months are zero-based, so 0 is the first month; the saved value reads as
        // day.month.year with a one-based month.
        element(a, "Start date").findViewById<DatePicker>(R.id.date_picker).updateDate(2026, 0, 15)
        pickImage(a)
        setReminder(a, "Run")
    }

    private fun save(a: GadgetActivity) {
        // The wait ends only when ProgramDetailsFragment is on top again. A save refused by
        // validation keeps the step open, so the wait is never met.
        view<View>(a, R.id.btnSaveStep).performClick()
        waitFor { top(a) is ProgramDetailsFragment }
    }

    // Reads the participation straight from the API for gadget 117. The user's programs give the
    // participation id for programId, and the full participation record holds the form results.
    private fun participation(programId: Long = 13001): Participation = TestBackend.api().run {
        getProgramParticipation(117, getUserPrograms(117).first { it.id == programId }.participationId)
    }

    // Maps each saved value of step 13101 from its title to text. A plain string is taken first,
    // else the chosen object's title, else the list items' titles joined with ", ". A checkbox
    // list with one item checked therefore reads as that item's title.
    private fun saved(): Map<String, String?> = participation().formResults.first { it.stepId == 13101L }.values
            .associate { it.title to (it.valueString ?: it.valueObject?.title ?: it.valueList?.joinToString { v -> v.title }) }

    /** Healthy habits started, week 1 filled and saved, and its form open again. */
    private fun savedWeek1(): GadgetActivity {
        val a = openProgram("Healthy habits")
        nextStep(a, "Week 1: Start moving")
        fillWeek1(a)
        running(a).isChecked = true
        save(a)
        details(a, "Week 1: Start moving")
        nextStep(a, "Week 1: Start moving")
        return a
    }

    @Test
    fun `PROG-1 a wrong access code is refused, the right one opens its program, which then opens directly`() {
        // Declared var because the gadget is opened a second time below, to check that the code is
        // remembered.
        var a = open("program", 130)
        // The code-entry screen is up once its message is shown, which means gadget 130 is not yet
        // unlocked for this user.
        waitFor { a.findViewById<View>(R.id.tvAddCodeMessage).isShown }
        a.findViewById<EditText>(R.id.etCode).setText("NOPE")
        a.findViewById<View>(R.id.btnSendCode).performClick()
        // The wrong code must be refused with this toast, leaving the form in place for a second
        // try.
        LoginHost.awaitToast("There is no program with this access code")
        a.findViewById<EditText>(R.id.etCode).setText("WELCOME")
        a.findViewById<View>(R.id.btnSendCode).performClick()
        details(a, "Start the program")
        assertTrue(texts(a).contains("Members plan"))

        a = open("program", 130)
        details(a, "Start the program")
        // Opened again, the program shows directly; an empty back stack means the details screen
        // was not pushed over a code screen.
        assertEquals(0, a.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun `PROG-2 PROG-4 the list opens a program, started it opens its first step and tells when the next one opens`() {
        val a = openProgram("Healthy habits")
        assertTrue(texts(a).contains("Healthy habits"))
        // The clock shows hh:mm:ss and is checked only by its pattern, because its value depends
        // on the current time.
        assertTrue(view<TextView>(a, R.id.tvClock).text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        nextStep(a, "Week 1: Start moving")
        back(a, "Week 1: Start moving")
        // nextStepAvailableSinceTime is in seconds. Times 1000 gives the milliseconds Date needs,
        // and the result is formatted with the same pattern and default locale as the screen.
        val opens = participation().nextStepAvailableSinceTime!! * 1000
        assertEquals("The next step opens on " + SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault()).format(Date(opens)),
                view<TextView>(a, R.id.tvNextStepAvailableTime).text.toString())
        assertTrue(texts(a).contains("Coach Lena"))
    }

    @Test
    fun `PROG-2 with one program started, another one can still be started`() {
        // Starting the second program must still reach its not-started details screen while the
        // first program is under way.
        nextStep(openProgram("Healthy habits"), "Week 1: Start moving")
        openProgram("Quick start")
    }

    @Test
    fun `PROG-3 a contact of the access code is called`() {
        val a = openProgram("Healthy habits")
        nextStep(a, "Week 1: Start moving")
        back(a, "Week 1: Start moving")
        // The RecyclerView is measured and laid out by hand so that it creates its child rows,
        // which are then searched by their visible text.
        val contacts = view<RecyclerView>(a, R.id.rvContacts).apply { measure(0, 0); layout(0, 0, 480, 1000) }
        (0 until contacts.childCount).map { contacts.getChildAt(it) }.first { AppHost.visibleTexts(it).contains("Call the coach") }
                .findViewById<View>(R.id.llRootContainer).performClick()
        // Calling a contact starts an activity whose data Uri has the tel scheme; the number
        // itself is not checked.
        assertEquals("tel", shadowOf(a).nextStartedActivity.data!!.scheme)
    }

    @Test
    fun `PROG-5 PROG-6 the steps list shows each state, finishing opens the attached gadget`() {
        val a = openProgram("Quick start")
        // Quick start opens all three steps together, so after each step the details button reads
        // "Go to the next step" rather than waiting for a time.
        nextStep(a, "Day 1")
        back(a, "Go to the next step")
        nextStep(a, "Day 2")
        back(a, "Go to the next step")
        shadowOf(a).clickMenuItem(R.id.show_steps)
        waitFor { a.findViewById<ListView>(R.id.lvSteps)?.adapter?.count == 3 }
        val list = a.findViewById<ListView>(R.id.lvSteps)
        // Each row's visible TextViews give its texts in view order, and index 1 is the state
        // line. The first step shows a time range, the second "Started ...", and the third exactly
        // its title and "Not started".
        val rows = (0 until 3).map { i ->
            views(list.adapter.getView(i, null, list)).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        }
        assertTrue(rows[0].toString(), rows[0][1].matches(Regex(".+ - .+")))
        assertTrue(rows[1].toString(), rows[1][1].startsWith("Started "))
        assertEquals(listOf("Day 3", "Not started"), rows[2])

        a.onBackPressed()
        details(a, "Go to the next step")
        nextStep(a, "Day 3")
        back(a, "Finish the program")
        // With every step done, the button finishes the program and shows a dialog; confirming it
        // starts the links gadget 104 attached to the program.
        view<View>(a, R.id.btnNextStep).performClick()
        waitFor { dialog() != null }
        assertEquals("You have finished the program: a new section of the app is open for you.", dialogText())
        press(DialogInterface.BUTTON_POSITIVE)
        val started = shadowOf(a).nextStartedActivity
        assertEquals("com.lannoren.appmakerstorenative.gadgets.links.LinksMainFragment" to 104L,
                started.getStringExtra(BaseGadgetActivity.EXTRA_FRAGMENT_NAME) to started.getBundleExtra(BaseGadgetActivity.EXTRA_BUNDLE)!!.getLong("gadget_id"))
    }

    @Test
    fun `PROG-7 PROG-11 each element type is filled and saved, the reminder through its dialog`() {
        val a = openProgram("Healthy habits")
        nextStep(a, "Week 1: Start moving")
        fillWeek1(a)
        running(a).isChecked = true
        // The reminder defaults to one hour (3600 s) after the step was started. For example,
        // startedAt 1000 gives 4600 s, shown as Date(4 600 000 ms) on the button's second line
        // under the title.
        val startAt = participation().formResults[0].startedAt!! + 3600
        assertEquals("Run\n" + SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.getDefault()).format(Date(startAt * 1000)), alertButton(a).text)
        alertButton(a).performClick()
        waitFor { reminderDialog(a) != null }
        assertEquals("Run", reminderDialog(a)!!.findViewById<EditText>(R.id.etTitle).text.toString())
        (a.supportFragmentManager.findFragmentByTag("CreateCalendarDialog") as DialogFragment).dismiss()
        settle(100)
        save(a)
        assertEquals(mapOf("Activity level" to "High", "Sports" to "Running", "Goal" to "10 km", "Notes" to "Slowly",
                "Start date" to "15.1.2026", "Photo" to "/uploads/program/1-13206.jpg", "Workout reminder" to "Run"), saved())
        // The reminder is saved as an object value whose id names a calendar entry. That entry's
        // startAt, as text, must equal the default time computed above.
        val reminderId = participation().formResults[0].values.first { it.title == "Workout reminder" }.valueObject.id
        assertEquals(startAt.toString(), TestBackend.api().calendarGetData(117, reminderId).startAt)
    }

    @Test
    fun `PROG-8 PROG-9 PROG-10 the saved form reads back, shows its info page, finds the obligatory field, clears and is sent`() {
        val a = savedWeek1()
        assertEquals(2, spinner(a).selectedItemPosition)
        assertTrue(running(a).isChecked)
        assertEquals("10 km", input(a, "Goal").text.toString())

        // btnInfoToForm toggles to the info page. There, form inputs are disabled, form-only
        // elements such as Notes hide, and info-only elements such as "How did it go?" show.
        view<View>(a, R.id.btnInfoToForm).performClick()
        assertFalse(input(a, "Goal").isEnabled)
        assertEquals(View.GONE, element(a, "Notes").visibility)
        assertEquals(View.VISIBLE, element(a, "How did it go?").visibility)
        // Asking for the obligatory field switches the toggle back to the form.
        view<View>(a, R.id.btnShowObligatoryField).performClick()
        assertFalse(view<ToggleButton>(a, R.id.btnInfoToForm).isChecked)

        view<CheckBox>(a, R.id.chbSendResults).isChecked = true
        view<EditText>(a, R.id.etSendEmail).setText("coach@example.com")
        view<View>(a, R.id.btnSendOnEmail).performClick()
        // Sending by email makes two requests, one for the user's own address and one for the
        // typed address, as the set below checks.
        waitFor { ProgramEndpoints.sentResults(server).size() == 2 }
        assertEquals(setOf("anna@example.com", "coach@example.com"),
                ProgramEndpoints.sentResults(server).map { it.asJsonObject["email"].asString }.toSet())

        // Clearing resets the spinner to position 0, unchecks the box and empties the text input.
        view<View>(a, R.id.btnClearStep).performClick()
        assertEquals(listOf(0, false, ""), listOf(spinner(a).selectedItemPosition, running(a).isChecked, input(a, "Goal").text.toString()))
    }

    @Test
    fun `PROG-7 PROG-11 a second save of a step keeps its saved reminder`() {
        val a = savedWeek1()
        input(a, "Goal").setText("5 km")
        settle() // meanwhile the form loads the saved reminder
        save(a)
        // The changed goal is stored, while the reminder set at the first save still reads "Run".
        assertEquals("5 km" to "Run", saved().let { it["Goal"] to it["Workout reminder"] })
    }

    @Test
    fun `PROG-12 a step opened from its reminder shows its form and the reminder`() {
        val a = savedWeek1()
        val reminderId = participation().formResults[0].values.first { it.title == "Workout reminder" }.valueObject.id
        // Opens the step as a reminder would. CALENDAR_DATA_ID_ARG carries the reminder's calendar
        // id, and from it alone the fragment must load the step's form and open the reminder
        // dialog.
        val step = ProgramStepFragment().apply {
            arguments = Bundle().apply { putLong("gadget_id", 117); putLong(ProgramStepFragment.CALENDAR_DATA_ID_ARG, reminderId) }
        }
        // replace swaps out the current screen in R.id.container; commit is asynchronous, so the
        // wait below is needed.
        a.supportFragmentManager.beginTransaction().replace(R.id.container, step).commit()
        waitFor { reminderDialog(a) != null }
        assertEquals("10 km", input(a, "Goal").text.toString())
        assertEquals("Run", reminderDialog(a)!!.findViewById<EditText>(R.id.etTitle).text.toString())
    }

    @Test
    fun `obligatory fields - empty ones keep the form, the server names a missing one, a kept image needs no new pick`() {
        val a = openProgram("Healthy habits")
        nextStep(a, "Week 1: Start moving")
        // Saving an empty form stays on the step and marks the Goal input with an error. Nothing
        // reaches the server, as the empty saved values show.
        view<View>(a, R.id.btnSaveStep).performClick()
        settle()
        assertTrue(top(a) is ProgramStepFragment)
        assertNotNull(input(a, "Goal").error)
        assertTrue(participation().formResults[0].values.isEmpty())

        fillWeek1(a)
        view<View>(a, R.id.btnSaveStep).performClick()
        // With everything but Sports filled, the form passes its own check, and the server's
        // validation error is shown as a toast naming the field.
        LoginHost.awaitToast("Validation failed\nSports:\ncan't be blank")

        running(a).isChecked = true
        save(a)
        details(a, "Week 1: Start moving")
        nextStep(a, "Week 1: Start moving")
        input(a, "Goal").setText("5 km")
        save(a)
        // The second save picks no new image, yet the stored photo path stays the one from the
        // first save.
        assertEquals("5 km" to "/uploads/program/1-13206.jpg", saved().let { it["Goal"] to it["Photo"] })
    }
}
