/*
 * Robolectric tests for the form editor that keeps several drafts, opened the way the app opens
 * it. GadgetTransactionImpl starts from a plain host activity, and the intent it starts then
 * launches GadgetActivity. Drafts are read straight from Realm as FormEditorInstanceStateItem rows
 * ordered by creation. The tests add, switch and remove drafts through menu items, and each of
 * these is confirmed through an alert whose message is checked first. Fields are found by their
 * shown title rather than by position, because hidden load fields sit among them.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.GadgetTransactionImpl
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem
import com.lannoren.appmakerstorenative.managers.RealmContentManager
import com.lannoren.appmakerstorenative.testing.TestBackend
import com.lannoren.appmakerstorenative.testing.views
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import stubs.backend.FormEditorEndpoints
import java.time.Duration

/** The form editor with several drafts (gadget 120 of the stand-in, "editor_multiple"), opened as the app opens it. */
class FormEditorMultipleMainFragmentTest : GadgetScreens() {

    /**
     * Set by each open(), so helpers always read the GadgetActivity last launched.
     */
    private lateinit var controller: ActivityController<GadgetActivity>

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lannoren.appmakerstorenative.firebaseinitprovider")
        UserToken.setStaticToken(null)
        // Stores gadget 120 from the test backend, which open() then asks GadgetTransactionImpl to
        // show.
        Realm.getDefaultInstance().use { RealmContentManager.addGadgetToRealm(it, TestBackend.api().getGadget(120, null)) }
    }

    /** The app's gadget opening: a "form_editor" gadget with editor_multiple starts the multiple editor. */
    private fun open() {
        // The host is only created, not resumed; it serves only as the context whose next started
        // intent is captured.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        GadgetTransactionImpl(host).openGadget("form_editor", 120, 0, false)
        // nextStartedActivity is the intent openGadget started; it launches the real
        // GadgetActivity under test.
        controller = Robolectric.buildActivity(GadgetActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idle()
    }


    /**
     * Mandatory fields show a trailing " *", which is removed so "Name" matches either way. first
     * throws NoSuchElementException when no title matches.
     */
    private fun field(title: String): View {
        val fields = controller.get().findViewById<LinearLayout>(R.id.llGadget)
        return (0 until fields.childCount).map { fields.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvFieldTitle).text.toString().removeSuffix(" *") == title }
    }

    private fun type(title: String, text: String) = field(title).findViewById<EditText>(R.id.et_input).setText(text)

    private fun value(title: String) = field(title).findViewById<EditText>(R.id.et_input).text.toString()

    /**
     * Clicks the item through the activity's menu; the idle lets what the click posts run.
     */
    private fun menu(id: Int) {
        shadowOf(controller.get()).clickMenuItem(id)
        idle()
    }

    /** Confirms the latest alert and runs what it posts (the chooser's 500 ms progress). */
    private fun confirm(message: String) {
        // The cast and the message check fail the test when the latest dialog is not the expected
        // confirmation.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(shadowOf(dialog).message.toString().contains(message))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 600 ms covers the 500 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * The oldest draft comes first, so index 0 is the draft created first. associate keeps the
     * last value when a key repeats.
     */
    private fun drafts() = Realm.getDefaultInstance().use { realm ->
        realm.where(FormEditorInstanceStateItem::class.java).sort("create").findAll()
            .map { draft -> draft.fieldItemList.associate { it.key to it.value } }
    }

    private fun results() = FormEditorEndpoints.results(server, 120)

    /**
     * As in the single editor: count and dialog are captured first, then it waits for one more
     * stored result and a new dialog.
     */
    private fun send() {
        val before = results().size()
        val dialog = ShadowDialog.getLatestDialog()
        controller.get().findViewById<View>(R.id.btnSend).performClick()
        SpiceServiceHost.idleUntil { results().size() > before && ShadowDialog.getLatestDialog() !== dialog }
    }

    /**
     * A fresh RoboMenu is inflated by calling the fragment's onCreateOptionsMenu directly, so the
     * result reflects the current number of drafts.
     */
    private fun choiceVisible(): Boolean {
        val menu = RoboMenu(controller.get())
        controller.get().supportFragmentManager.fragments.filterIsInstance<FormEditorMultipleMainFragment>().single()
            .onCreateOptionsMenu(menu, controller.get().menuInflater)
        return menu.findItem(R.id.menu_item_choice).isVisible
    }

    /**
     * The choice item is hidden with one draft and visible once a second exists. The new draft's
     * Message is empty while the first keeps "First".
     */
    @Test
    fun `FORM-2 FORM-20 a new draft starts empty and the current one is kept`() {
        open()
        assertFalse(choiceVisible())
        type("Message", "First")
        menu(R.id.menu_item_add)
        confirm("Create new form?")
        assertEquals("", value("Message"))
        assertEquals("First", drafts()[0]["textarea12002"])
        assertEquals(2, drafts().size)
        assertTrue(choiceVisible())
    }

    /**
     * Row 0 is the older draft. Switching keeps the current draft's "Second" in the newer row. The
     * matched text leaves out the first letter, so either case of it passes.
     */
    @Test
    fun `FORM-21 drafts are switched by their creation time and show their values`() {
        open()
        type("Message", "First")
        menu(R.id.menu_item_add)
        confirm("Create new form?")
        type("Message", "Second")
        menu(R.id.menu_item_choice)
        val list = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().single()
        assertEquals(2, list.adapter.count)
        shadowOf(list).performItemClick(0)
        idle()
        confirm("hange the form to another one that was created: ")
        assertEquals("First", value("Message"))
        assertEquals("Second", drafts()[1]["textarea12002"])
    }

    /**
     * Removing the current draft opens the newest remaining one. Removing the last draft leaves
     * one new draft whose Message key is absent, so it maps to null.
     */
    @Test
    fun `FORM-22 deleting the current draft opens the newest other one, the last one a new one`() {
        open()
        type("Message", "First")
        menu(R.id.menu_item_add)
        confirm("Create new form?")
        type("Message", "Second")
        menu(R.id.menu_item_remove)
        confirm("Delete this form?")
        assertEquals("First", value("Message"))
        assertEquals(listOf("First"), drafts().map { it["textarea12002"] })
        menu(R.id.menu_item_remove)
        confirm("Delete this form?")
        assertEquals("", value("Message"))
        assertEquals(listOf(null), drafts().map { it["textarea12002"] })
    }

    /**
     * A send stopped by empty mandatory fields leaves both drafts in place. After a successful
     * send, the sent draft is gone, the new one has an empty Message, and Name still shows its
     * value.
     */
    @Test
    fun `FORM-1 FORM-2 a sent draft is gone and a new one follows, a refused send keeps it`() {
        open()
        type("Message", "Kept")
        menu(R.id.menu_item_add)
        confirm("Create new form?")
        type("Message", "Sent")
        controller.get().findViewById<View>(R.id.btnSend).performClick()
        idle()
        assertEquals(2, drafts().size)
        type("Name", "Anna")
        (field("Topic").findViewById<RadioGroup>(R.id.rgOptions).getChildAt(0)).performClick()
        send()
        assertEquals("Sent", results().last().asJsonObject.getAsJsonObject("answers")["12002"].asString)
        assertEquals("", value("Message"))
        assertEquals("Anna", value("Name"))
        assertEquals(listOf("Kept", null), drafts().map { it["textarea12002"] })
    }

    /**
     * The load fields start hidden. After three add clicks both shown loads are visible. Deleting
     * the second hides it, and its id 12017 is missing from the sent answers while 12012 carries
     * its m3.
     */
    @Test
    fun `FORM-15 the load group opens its hidden loads one by one, a deleted load is not sent`() {
        open()
        assertEquals(View.GONE, field("Load").visibility)
        val add = controller.get().findViewById<View>(R.id.btnAddLoad)
        add.performClick()
        add.performClick()
        add.performClick()
        assertEquals(View.VISIBLE, field("Load").visibility)
        assertEquals(View.VISIBLE, field("Second load").visibility)
        field("Load").findViewById<EditText>(R.id.et_m3).setText("12")
        field("Second load").findViewById<View>(R.id.btnDelete).performClick()
        assertEquals(View.GONE, field("Second load").visibility)
        type("Name", "Anna")
        (field("Topic").findViewById<RadioGroup>(R.id.rgOptions).getChildAt(0)).performClick()
        send()
        val answers = results().last().asJsonObject.getAsJsonObject("answers")
        assertEquals("12", answers["12012"].asJsonObject["m3"].asString)
        assertFalse(answers.has("12017"))
    }
}
