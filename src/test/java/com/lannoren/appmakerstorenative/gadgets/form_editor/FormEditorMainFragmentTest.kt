/*
 * Robolectric tests launch the form editor gadget through a real GadgetActivity, fill its field
 * views, press its buttons and check what the test server stored. setUp writes gadget 118 from
 * TestBackend into Realm before each test, and open() builds the start intent and returns the
 * field list under R.id.llGadget. Fields are reached by their id's position in that list. send()
 * waits until the server holds one more result and a new dialog is showing, then returns the
 * stored answers. Pickers are driven through ShadowDialog's latest dialog, so each pick must come
 * right after the click that shows its dialog.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor

import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.GadgetTransactionImpl
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import com.lannoren.appmakerstorenative.managers.RealmContentManager
import com.lannoren.appmakerstorenative.testing.TestBackend
import com.lannoren.appmakerstorenative.view.CustomDatePicker
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.FormEditorEndpoints
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

/** The form editor gadget (key "form_editor", gadget 118 of the stand-in) opened as the app opens it, filled and sent. */
class FormEditorMainFragmentTest : GadgetScreens() {

    /**
     * Set by every open() call; tests that reopen the form replace it, so the helpers always work
     * on the most recent activity.
     */
    private lateinit var controller: ActivityController<GadgetActivity>

    @Before
    fun setUp() {
        // Registers the Firebase init provider under the app's authority before any activity is
        // built in the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lannoren.appmakerstorenative.firebaseinitprovider")
        // Clears the token so each test starts signed out; FORM-3 signs in on its own before
        // opening.
        UserToken.setStaticToken(null)
        // open() builds its intent from this Realm record; use closes the Realm instance once the
        // gadget is stored.
        Realm.getDefaultInstance().use { RealmContentManager.addGadgetToRealm(it, TestBackend.api().getGadget(118, null)) }
    }

    private fun open(): View {
        // The !! makes a null start intent fail the test here with a NullPointerException.
        val intent = GadgetTransactionImpl.getStartIntent(RuntimeEnvironment.getApplication(), "form_editor", 118)!!
        // setup() takes the activity through create, start and resume, so the fragment's views
        // exist when the field list is read.
        controller = Robolectric.buildActivity(GadgetActivity::class.java, intent).setup()
        idle()
        return controller.get().findViewById(R.id.llGadget)
    }


    /**
     * Turns a field id into a child index by subtracting 1001, e.g. field(1004) is child 3. This
     * holds only while the form's field ids run consecutively from 1001 in display order, and the
     * receiver must be the llGadget LinearLayout.
     */
    private fun View.field(id: Long): View = (this as LinearLayout).getChildAt((id - 1001).toInt())

    /**
     * Sets the text directly on the field's input; no key events are sent.
     */
    private fun View.type(text: String) = findViewById<EditText>(R.id.et_input).setText(text)

    /**
     * Clicks the radio button at that index. The idle lets the selection's effects run first, such
     * as FORM-19 showing field 1006.
     */
    private fun View.choose(index: Int) {
        (findViewById<RadioGroup>(R.id.rgOptions).getChildAt(index)).performClick()
        idle()
    }

    /**
     * Text for 1001 and the first option of 1004 are enough for these tests to send; the
     * empty-form test shows that 1001 blocks sending.
     */
    private fun fillMandatory(fields: View) {
        fields.field(1001).type("Anna")
        fields.field(1004).choose(0)
    }

    /**
     * Every result the test server stored for gadget 118; send() compares its size before and
     * after the click.
     */
    private fun results() = FormEditorEndpoints.results(server, 118)

    private fun send(): JsonObject {
        // The count and the current dialog are taken before the click, so the wait can tell a new
        // result and a new dialog from old ones.
        val before = results().size()
        val dialog = ShadowDialog.getLatestDialog()
        controller.get().findViewById<View>(R.id.btnSend).performClick()
        // sent, stored, and the app shows its answer
        SpiceServiceHost.idleUntil { results().size() > before && ShadowDialog.getLatestDialog() !== dialog }
        // Answers are keyed by field id as a string, e.g. "1001".
        return results().last().asJsonObject.getAsJsonObject("answers")
    }

    /**
     * Null when the latest dialog is not an AppCompat AlertDialog or has no message view.
     */
    private fun latestMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Must follow a click that showed a TimePickerDialog, or the cast fails. Calling onClick with
     * BUTTON_POSITIVE acts as pressing OK after the time is set.
     */
    private fun pickTime(hour: Int, minute: Int) {
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        idle()
    }

    /**
     * Must follow a click that showed a dialog holding a list; the first ListView in that dialog
     * gets the click at position.
     */
    private fun pickListRow(position: Int) {
        val list = findList(ShadowDialog.getLatestDialog().window!!.decorView)!!
        shadowOf(list).performItemClick(position)
        idle()
    }

    /**
     * Searches depth-first in child order and returns the first ListView found, or null if there
     * is none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findList(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Writes a 20x20 bitmap as JPEG at quality 90 into a temp file and returns its path, which the
     * picture and signature results carry.
     */
    private fun jpegFile(): String {
        val file = File.createTempFile("photo", ".jpg")
        FileOutputStream(file).use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    /**
     * single() throws unless exactly one FormEditorMainFragment is attached.
     */
    private fun fragment() = controller.get().supportFragmentManager.fragments.filterIsInstance<FormEditorMainFragment>().single()

    /**
     * Field 1003 is never filled here, so its value comes from the form as loaded. "Question" is
     * the value sent for option 0 of 1004.
     */
    @Test
    fun `FORM-1 a filled form is sent, stored by the server and confirmed`() {
        val fields = open()
        fillMandatory(fields)
        val answers = send()
        assertEquals("Anna", answers["1001"].asString)
        assertEquals("Question", answers["1004"].asString)
        assertEquals("REF-1", answers["1003"].asString)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.data_sent_successfully), latestMessage())
    }

    /**
     * Only a click is made, with nothing filled. The alert text, the error under 1001 and an empty
     * result list show that the send was stopped.
     */
    @Test
    fun `mandatory fields left empty block sending with the alert`() {
        val fields = open()
        controller.get().findViewById<View>(R.id.btnSend).performClick()
        idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_fix_errors_and_try_again), latestMessage())
        assertEquals(View.VISIBLE, fields.field(1001).findViewById<View>(R.id.tvError).visibility)
        assertEquals(0, results().size())
    }

    /**
     * Option 1 of 1004 shows field 1006, and the first send is stopped until 1006 is typed. After
     * option 0 hides 1006 again, the sent answers lack the key "1006" altogether.
     */
    @Test
    fun `FORM-19 a select answer shows the field its rule names, and it is then mandatory`() {
        val fields = open()
        assertEquals(View.GONE, fields.field(1006).visibility)
        fields.field(1001).type("Anna")
        fields.field(1004).choose(1)
        assertEquals(View.VISIBLE, fields.field(1006).visibility)
        controller.get().findViewById<View>(R.id.btnSend).performClick()
        idle()
        assertEquals(0, results().size())
        fields.field(1006).type("C-77")
        assertEquals("C-77", send()["1006"].asString)
        // The name and option are set again after the first send, before the second one.
        fields.field(1001).type("Anna")
        fields.field(1004).choose(0)
        assertEquals(View.GONE, fields.field(1006).visibility)
        assertFalse(send().has("1006"))
    }

    /**
     * The token comes from a real login against the test backend and is saved before open(), so
     * the copy checkbox is already visible when the form is built.
     */
    @Test
    fun `FORM-3 a signed-in user gets a copy`() {
        UserToken.saveUserToken(TestBackend.api().endUserLogin(LoginModel("anna@example.com", "secret1")).token)
        val fields = open()
        val copy = controller.get().findViewById<CheckBox>(R.id.chbSendCopy)
        assertEquals(View.VISIBLE, copy.visibility)
        copy.isChecked = true
        fillMandatory(fields)
        send()
        assertEquals("anna@example.com", results().last().asJsonObject["copy_sent_to"].asString)
    }

    /**
     * After send and again after reset, the field list is looked up afresh rather than reusing the
     * old views. Reset asks for confirmation, answered with its positive button. Field 1001 comes
     * back but 1002 ends up empty.
     */
    @Test
    fun `FORM-4 FORM-7 reset brings back only the values kept after sending`() {
        var fields = open()
        fillMandatory(fields)
        fields.field(1002).type("Hello")
        send()
        fields = controller.get().findViewById(R.id.llGadget)
        fields.field(1002).type("Again")
        controller.get().findViewById<View>(R.id.btnReset).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        fields = controller.get().findViewById(R.id.llGadget)
        assertEquals("Anna", fields.field(1001).findViewById<EditText>(R.id.et_input).text.toString())
        assertEquals("", fields.field(1002).findViewById<EditText>(R.id.et_input).text.toString())
    }

    /**
     * isFinishing is checked right after the click, with no idle in between.
     */
    @Test
    fun `FORM-5 cancel leaves the form`() {
        open()
        controller.get().findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(controller.get().isFinishing)
    }

    /**
     * Destroying the activity stores the draft in Realm as a FormEditorInstanceStateItem. A date
     * set to today gets no "dateselect1008" entry. Reopening restores the text, and the restored
     * option 1 shows field 1006 again.
     */
    @Test
    fun `FORM-6 a draft survives leaving and reopening, today's date is no draft value`() {
        var fields = open()
        fields.field(1002).type("Half written")
        fields.field(1004).choose(1)
        val today = Calendar.getInstance()
        (fields.field(1008).findViewById<View>(1008) as CustomDatePicker).updateDate(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
        controller.pause().stop().destroy()
        Realm.getDefaultInstance().use { realm ->
            val keys = realm.where(FormEditorInstanceStateItem::class.java).findFirst()!!.fieldItemList.map { it.key }
            assertFalse(keys.toString(), keys.contains("dateselect1008"))
        }
        fields = open()
        assertEquals("Half written", fields.field(1002).findViewById<EditText>(R.id.et_input).text.toString())
        assertEquals(View.VISIBLE, fields.field(1006).visibility)
    }

    /**
     * Clicking the option at index 1 of 1005 is sent as an object whose key "0" holds "Phone",
     * i.e. the chosen values are keyed by their order in the answer.
     */
    @Test
    fun `FORM-8 text, predefined and multiselect answers`() {
        val fields = open()
        fillMandatory(fields)
        fields.field(1002).type("Line one")
        fields.field(1005).findViewById<LinearLayout>(R.id.llOptions).getChildAt(1).performClick()
        val answers = send()
        assertEquals("Line one", answers["1002"].asString)
        assertEquals("Phone", answers["1005"].asJsonObject["0"].asString)
    }

    /**
     * The picture dialog is dismissed, and request codes 111 and 1155 are delivered straight to
     * the fragment with temp JPEG paths, so no camera or signature screen has to run. The
     * signature button must still start SignatureActivity for a result.
     */
    @Test
    fun `FORM-9 FORM-10 a picture and a signature are sent as JPEG`() {
        val fields = open()
        fillMandatory(fields)
        val fragment = fragment()
        fields.field(1007).findViewById<View>(R.id.button).performClick()
        idle()
        ShadowDialog.getLatestDialog().dismiss()
        fragment.onActivityResult(111, Activity.RESULT_OK, Intent().putExtra("data", jpegFile()))
        fields.field(1011).findViewById<View>(R.id.button).performClick()
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals("com.lannoren.appmakerstorenative.SignatureActivity", started.intent.component!!.className)
        fragment.onActivityResult(1155, Activity.RESULT_OK, Intent().putExtra("result_path", jpegFile()))
        val answers = send()
        assertTrue(answers.has("1007"))
        assertTrue(answers.has("1011"))
    }

    /**
     * With no location known, the first press shows the field's error. After a GPS fix of 59.9,
     * 10.7 is simulated, a second press fills the field, and both numbers are sent as strings.
     */
    @Test
    fun `FORM-11 without a location the field says so, with one it sends the place`() {
        val fields = open()
        fillMandatory(fields)
        fields.field(1016).findViewById<View>(R.id.btnLocation).performClick()
        idle()
        assertEquals(View.VISIBLE, fields.field(1016).findViewById<View>(R.id.tvError).visibility)
        val manager = controller.get().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.9; longitude = 10.7 })
        fields.field(1016).findViewById<View>(R.id.btnLocation).performClick()
        idle()
        val place = send()["1016"].asJsonObject
        assertEquals("59.9", place["latitude"].asString)
        assertEquals("10.7", place["longitude"].asString)
    }

    /**
     * DatePicker months start at 0, so updateDate(2024, 2, 5) is March 5 and is sent without zero
     * padding as "2024-3-5".
     */
    @Test
    fun `FORM-12 a picked date is sent as yyyy-M-d`() {
        val fields = open()
        fillMandatory(fields)
        (fields.field(1008).findViewById<View>(1008) as CustomDatePicker).updateDate(2024, 2, 5)
        assertEquals("2024-3-5", send()["1008"].asString)
    }

    /**
     * Customer row 1 has no projects, so the project container is hidden. Choosing row 0 and then
     * project row 1 sends ids 501 and 602.
     */
    @Test
    fun `FORM-13 customer and project, a customer without projects has no project picker`() {
        val fields = open()
        fillMandatory(fields)
        val field = fields.field(1009)
        field.findViewById<Button>(R.id.btnSpinnerCustomer).performClick(); idle(); pickListRow(1)
        assertEquals(View.GONE, field.findViewById<View>(R.id.projectContainer).visibility)
        field.findViewById<Button>(R.id.btnSpinnerCustomer).performClick(); idle(); pickListRow(0)
        field.findViewById<Button>(R.id.btnSpinnerProject).performClick(); idle(); pickListRow(1)
        val answer = send()["1009"].asJsonObject
        assertEquals("501", answer["customer"].asString)
        assertEquals("602", answer["project"].asString)
    }

    /**
     * The truck list offers 2 rows. After the first send, a truck is picked again, and destroying
     * the activity saves it with the draft. The reopened form sends that truck, 803, together with
     * supplier 701 without any new pick.
     */
    @Test
    fun `FORM-14 only active trucks are offered, and a restored truck is sent`() {
        var fields = open()
        fillMandatory(fields)
        fields.field(1010).findViewById<Button>(R.id.btnSpinnerTrucks).performClick(); idle()
        assertEquals(2, findList(ShadowDialog.getLatestDialog().window!!.decorView)!!.adapter.count)
        pickListRow(1)
        assertEquals("803", send()["1010"].asJsonObject["truck"].asString)
        fields = controller.get().findViewById(R.id.llGadget)
        fields.field(1010).findViewById<Button>(R.id.btnSpinnerTrucks).performClick(); idle(); pickListRow(1)
        controller.pause().stop().destroy()
        fields = open()
        fillMandatory(fields)
        val answer = send()["1010"].asJsonObject
        assertEquals("701", answer["supplier"].asString)
        assertEquals("803", answer["truck"].asString)
    }

    /**
     * A time of 9:30 is shown as "09:30 AM" but sent as "09:30". The m3 text is sent as typed, and
     * list row 1 of the mass picker sends "Sand".
     */
    @Test
    fun `FORM-15 a load is sent with its time, amounts and places`() {
        val fields = open()
        fillMandatory(fields)
        val load = fields.field(1012)
        load.findViewById<View>(R.id.btnSpinnerTime).performClick(); idle(); pickTime(9, 30)
        assertEquals("09:30 AM", load.findViewById<TextView>(R.id.tvValueTime).text.toString())
        load.findViewById<EditText>(R.id.et_m3).setText("12")
        load.findViewById<View>(R.id.btnSpinnerMasse).performClick(); idle(); pickListRow(1)
        val answer = send()["1012"].asJsonObject
        assertEquals("09:30", answer["klokkeslett"].asString)
        assertEquals("12", answer["m3"].asString)
        assertEquals("Sand", answer["masse"].asString)
    }

    /**
     * A start of 7:10 is shown as 07:00, so 15:00 - 07:00 gives 8.0 hours. Machine 6:00 plus pause
     * 1:30 is 7.5, short of 8, and the error shows. Adding others 0:30 makes 8 and the error goes
     * away. The sent 6.5 equals machine 6 plus others 0.5, without the pause.
     */
    @Test
    fun `FORM-16 a shift is valid only when the categories add up to the hours, in 15-minute steps`() {
        val fields = open()
        fillMandatory(fields)
        val shift = fields.field(1014)
        shift.findViewById<View>(R.id.btnSpinnerStartTime).performClick(); idle(); pickTime(7, 10)
        shift.findViewById<View>(R.id.btnSpinnerFinishTime).performClick(); idle(); pickTime(15, 0)
        assertEquals("07:00", shift.findViewById<TextView>(R.id.tvValueStartTime).text.toString())
        assertEquals("8.0", shift.findViewById<EditText>(R.id.et_antall_timer).text.toString())
        shift.findViewById<View>(R.id.et_machine_override).performClick(); idle(); pickTime(6, 0)
        shift.findViewById<View>(R.id.et_pause_override).performClick(); idle(); pickTime(1, 30)
        assertEquals(View.VISIBLE, shift.findViewById<View>(R.id.tvError).visibility)
        shift.findViewById<View>(R.id.et_others_override).performClick(); idle(); pickTime(0, 30)
        assertEquals(View.GONE, shift.findViewById<View>(R.id.tvError).visibility)
        val answer = send()["1014"].asJsonObject
        assertEquals("8", answer["sumtimer"].asString)
        assertEquals("6.5", answer["fakturerbaretimer"].asString)
    }

    /**
     * 8:00 to 12:00 is 4 hours, and plowing takes all 4. The course field then opens no dialog,
     * seen from the unchanged count of shown dialogs. Paid hours are sent as hours:minutes without
     * padding, "4:0".
     */
    @Test
    fun `FORM-17 time registration keeps one open category and computes the paid hours`() {
        val fields = open()
        fillMandatory(fields)
        val time = fields.field(1013)
        time.findViewById<View>(R.id.btnSpinnerStartTime).performClick(); idle(); pickTime(8, 0)
        time.findViewById<View>(R.id.btnSpinnerFinishTime).performClick(); idle(); pickTime(12, 0)
        time.findViewById<View>(R.id.et_plowing_override).performClick(); idle(); pickTime(4, 0)
        val dialogs = ShadowDialog.getShownDialogs().size
        time.findViewById<View>(R.id.et_course_override).performClick(); idle()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        val answer = send()["1013"].asJsonObject
        assertEquals("4.0", answer["timeregistration_plowing"].asString)
        assertEquals("4", answer["timeregistration_sumtimer"].asString)
        assertEquals("4:0", answer["timeregistration_betalte_timer"].asString)
    }

    /**
     * A single click starts the watch and turns the button into "Stop". Sending records start_at
     * above 0 and end_at no earlier than start_at.
     */
    @Test
    fun `FORM-18 the stopwatch sends its start and end`() {
        val fields = open()
        fillMandatory(fields)
        val watch = fields.field(1015)
        watch.findViewById<View>(R.id.btnTime).performClick()
        assertEquals("Stop", watch.findViewById<Button>(R.id.btnTime).text.toString())
        val answer = send()["1015"].asJsonObject
        assertTrue(answer["start_at"].asLong > 0)
        assertTrue(answer["end_at"].asLong >= answer["start_at"].asLong)
    }
}
